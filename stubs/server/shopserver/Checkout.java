/*
 * Shop server replacement, the checkout: the member's delivery addresses ("addresses"), the goods
 * staged for the next checkout (Home's OnlyBuy, Cart's SubmitSelBuyCarGoods) shown with the
 * addresses, the pay ways, the order made from them and its payment, one order (GetOrdeInfo, its
 * address while unpaid) and the member's orders by status (GetMallNewOrderList).
 * "orders" keeps each order as the order list and the order detail read it (GetMallNewOrderListBean,
 * GetOrdeInfoBean): OID, OrderCode, MemberOID, Status (-1 已取消, 0 待付款, 1 待发货, 2 待收货,
 * 3 已完成, 4 退款/售后, 5 待评价, 6 待追加) and StatusName, the times (CreateTime, PayTime, SendTime,
 * ReceiveTime, ReturnTime), PayType (the pay way's name once paid), OrderCash (goods and fare),
 * OrderFare, Remark, AppraiseStatus, RefundStatus and their names, the address as the order keeps it
 * (AccepterName, AccepterTel, AddrInfo, AddrJson), ExpressJson {LogisticsName, LogisticsCode} and
 * GoodsJson, one line per goods: {goods {OID, Name, Img, Price, ...}, Specs (the chosen spec, or
 * null), SpecsOID, GoodsNumber, Price, Fare, TotalPrice, Status 0 and StatusName (after-sales)}.
 * Making an order takes the goods from stock and the bought lines from the cart; paying by a coin
 * (payCoins: the balance) takes the order's cash through Account.changeBalance and makes it 待发货;
 * Alipay and WeChat Pay answer the parameters their clients need, and the order waits for payment.
 * JoinGroup (the group checkout) is SubmitOrder; Group is told of each order placed and paid.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static shopserver.ShopServer.done;
import static shopserver.ShopServer.filter;
import static shopserver.ShopServer.find;
import static shopserver.ShopServer.oid;
import static shopserver.ShopServer.ok;
import static shopserver.ShopServer.round;
import static shopserver.ShopServer.table;

final class Checkout {
    private static final String[] STATUS = {"已取消", "待付款", "待发货", "待收货", "已完成", "退款/售后", "待评价", "待追加"};
    private static final SecureRandom RANDOM = new SecureRandom();

    private Checkout() {
    }

    static void register() {
        // ---- addresses ----
        ShopServer.route("MallNewF/GetMallNewAddrList", req -> {
            JsonObject data = new JsonObject();
            data.add("AddrList", ShopServer.GSON.toJsonTree(filter("addresses", "MemberOID", oid(req.member()))));
            return ok(data);
        });
        ShopServer.route("MallNewF/SaveMallNewAddr", req -> {
            JsonObject member = req.member();
            String[] fields = {"AccepterName", "AccepterTel", "Province", "City", "County", "Street"};
            String[] missing = {"请输入收货人姓名", "请输入收货人手机号", "请选择所在地区", "请选择所在地区", "请选择所在地区", "请输入详细地址"};
            for (int i = 0; i < fields.length; i++) {
                if (req.get(fields[i]).isEmpty()) {
                    throw new ShopServer.Refusal(missing[i]);
                }
            }
            if (!req.get("AccepterTel").matches("1\\d{10}")) {
                throw new ShopServer.Refusal("手机号格式不正确");
            }
            JsonObject addr;
            if (req.get("OID").isEmpty()) {
                addr = new JsonObject();
                addr.addProperty("OID", ShopServer.newId("A"));
                addr.addProperty("MemberOID", oid(member));
                addr.addProperty("CreateTime", ShopServer.now());
                table("addresses").add(addr);
            } else {
                addr = address(member, req.get("OID"));
            }
            for (String f : fields) {
                addr.addProperty(f, req.get(f));
            }
            addr.addProperty("AddrInfo", req.get("Province") + req.get("City") + req.get("County") + req.get("Street"));
            boolean isDefault = req.getInt("IsDefault", 0) != 0;
            if (isDefault) {
                for (JsonObject a : filter("addresses", "MemberOID", oid(member))) {
                    a.addProperty("IsDefault", 0);
                }
            }
            addr.addProperty("IsDefault", isDefault ? 1 : 0);
            return done("保存成功");
        });
        ShopServer.route("MallNewF/DelMallNewAddr", req -> {
            table("addresses").remove(address(req.member(), req.get("OID")));
            return done("删除成功");
        });

        // ---- the checkout and the order ----
        ShopServer.Api submit = req -> {
            JsonObject member = req.member();
            JsonObject staged = find("staged", "MemberOID", oid(member));
            if (!req.params.containsKey("PayType")) {
                // asked with nothing: what the checkout shows
                JsonArray list = new JsonArray();
                for (JsonElement e : staged == null ? new JsonArray() : staged.getAsJsonArray("List")) {
                    JsonObject s = e.getAsJsonObject();
                    list.add(Cart.line(s.get("GoodsOID").getAsString(), s.get("AttrValues").getAsString(), s.get("GoodsNumber").getAsInt()));
                }
                JsonObject data = new JsonObject();
                data.add("AddrList", ShopServer.GSON.toJsonTree(filter("addresses", "MemberOID", oid(member))));
                data.add("List", list);
                return ok(data);
            }
            if (staged == null || staged.getAsJsonArray("List").size() == 0) {
                throw new ShopServer.Refusal("请先选择要购买的商品");
            }
            JsonObject addr = find("addresses", "OID", req.get("AddrOID"));
            if (addr == null || !addr.get("MemberOID").getAsString().equals(oid(member))) {
                throw new ShopServer.Refusal("请选择收货地址");
            }
            JsonObject coin = payWay(req.get("PayType"));
            JsonObject order = order(member, staged.getAsJsonArray("List"), addr, req.get("Remark"));
            double cash = order.get("OrderCash").getAsDouble();
            if (coin != null && Account.balance(member, coin.get("CoinKey").getAsString()) < cash) {
                throw new ShopServer.Refusal("余额不足");
            }
            Group.placed(member, order, req);
            // the order is made: its goods leave the stock, the cart and the checkout
            for (JsonElement e : staged.getAsJsonArray("List")) {
                JsonObject s = e.getAsJsonObject();
                JsonObject g = Cart.goods(s.get("GoodsOID").getAsString());
                JsonObject spec = Cart.spec(g, s.get("AttrValues").getAsString());
                int n = s.get("GoodsNumber").getAsInt();
                g.addProperty("StockCount", g.get("StockCount").getAsInt() - n);
                if (spec != null) {
                    spec.addProperty("Stock", spec.get("Stock").getAsInt() - n);
                }
                if (s.has("CarOID")) {
                    table("carts").remove(find("carts", "OID", s.get("CarOID").getAsString()));
                }
            }
            table("staged").remove(staged);
            table("orders").add(order);
            if (coin != null) {
                pay(member, order, coin);
                return done("提交成功！");
            }
            return ok(payParams(req.get("PayType"), order.get("OrderCode").getAsString(), order.get("OrderCash").getAsDouble(), "商城订单"));
        };
        ShopServer.route("MallNewF/SubmitOrder", submit);
        // the group checkout (PTSubmitOrderActivity) places its order the same way; Group keeps the group
        ShopServer.route("MallNewF/JoinGroup", submit);
        ShopServer.route("MallNewF/EditBuyCarOrderNumber", req -> {
            JsonObject staged = find("staged", "MemberOID", oid(req.member()));
            for (JsonElement e : staged == null ? new JsonArray() : staged.getAsJsonArray("List")) {
                JsonObject s = e.getAsJsonObject();
                if (s.get("GoodsOID").getAsString().equals(req.get("GoodsOID"))) {
                    int count = req.getInt("number", 0);
                    if (count < 1 || count > Cart.stock(Cart.goods(req.get("GoodsOID")), s.get("AttrValues").getAsString())) {
                        throw new ShopServer.Refusal(count < 1 ? "购买数量有误" : "库存不足");
                    }
                    s.addProperty("GoodsNumber", count);
                    return done("修改成功");
                }
            }
            throw new ShopServer.Refusal("商品不存在");
        });
        ShopServer.route("MallNewF/GetPayType", req -> {
            JsonObject data = new JsonObject();
            data.add("MCoins", table("payCoins"));
            return ok(data);
        });
        ShopServer.route("MallNewF/PayOrderMoney", req -> {
            JsonObject member = req.member();
            JsonObject order = order(member, req.get("OID"));
            if (order.get("Status").getAsInt() != 0) {
                throw new ShopServer.Refusal("订单不是待付款状态");
            }
            JsonObject coin = payWay(req.get("PayType"));
            if (coin != null) {
                pay(member, order, coin);
                return done("支付成功");
            }
            return ok(payParams(req.get("PayType"), order.get("OrderCode").getAsString(), order.get("OrderCash").getAsDouble(), "商城订单"));
        });

        // ---- one order ----
        ShopServer.route("MallNewF/GetMallNewOrderList", req -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : filter("orders", "MemberOID", oid(req.member()))) {
                if (req.get("status").isEmpty() || o.get("Status").getAsString().equals(req.get("status"))) {
                    list.add(o);
                }
            }
            Collections.reverse(list);
            return ok(ShopServer.page(list, req.getInt("pageIndex", 1), req.getInt("pageSize", 10)));
        });
        ShopServer.route("MallNewF/GetOrdeInfo", req -> {
            JsonObject data = new JsonObject();
            data.add("Order", order(req.member(), req.get("oid")));
            return ok(data);
        });
        ShopServer.route("MallNewF/UpdateOrderAddr", req -> {
            JsonObject member = req.member();
            JsonObject order = order(member, req.get("OrderOID"));
            if (order.get("Status").getAsInt() != 0) {
                throw new ShopServer.Refusal("只有待付款的订单可以修改地址");
            }
            JsonObject addr = find("addresses", "OID", req.get("AddrOID"));
            if (addr == null || !addr.get("MemberOID").getAsString().equals(oid(member))) {
                throw new ShopServer.Refusal("请选择收货地址");
            }
            deliverTo(order, addr);
            return done("修改成功");
        });
    }

    /** A new order of these goods lines to this address, waiting for payment. */
    private static JsonObject order(JsonObject member, JsonArray lines, JsonObject addr, String remark) {
        JsonObject order = new JsonObject();
        String id = ShopServer.newId("O");
        order.addProperty("OID", id);
        order.addProperty("OrderCode", "DD" + ShopServer.now().replaceAll("\\D", "") + id.substring(1));
        order.addProperty("MemberOID", oid(member));
        status(order, 0);
        order.addProperty("CreateTime", ShopServer.now());
        for (String time : new String[]{"PayTime", "SendTime", "ReceiveTime", "ReturnTime", "PayType"}) {
            order.addProperty(time, "");
        }
        order.addProperty("Remark", remark);
        order.addProperty("AppraiseStatus", 0);
        order.addProperty("AppraiseStatusName", "未评价");
        order.addProperty("RefundStatus", 0);
        order.addProperty("RefundStatusName", "");
        deliverTo(order, addr);
        JsonObject express = new JsonObject();
        express.addProperty("LogisticsName", "");
        express.addProperty("LogisticsCode", "");
        order.add("ExpressJson", express);
        JsonArray goodsJson = new JsonArray();
        double cash = 0;
        for (JsonElement e : lines) {
            JsonObject s = e.getAsJsonObject();
            JsonObject g = Cart.goods(s.get("GoodsOID").getAsString());
            JsonObject spec = Cart.spec(g, s.get("AttrValues").getAsString());
            int n = s.get("GoodsNumber").getAsInt();
            if (n > Cart.stock(g, s.get("AttrValues").getAsString())) {
                throw new ShopServer.Refusal("库存不足：" + g.get("Name").getAsString());
            }
            JsonObject goods = new JsonObject();
            for (String field : new String[]{"OID", "Name", "Summary", "Img", "Price", "MarketPrice", "TypeOID", "Type1OID", "BrandID", "GoodsType"}) {
                goods.add(field, g.get(field));
            }
            JsonObject line = new JsonObject();
            line.add("goods", goods);
            JsonObject specs = null;
            if (spec != null) {
                specs = spec.deepCopy();
                specs.add("GoodsOID", g.get("OID"));
            }
            line.add("Specs", specs);
            line.addProperty("SpecsOID", spec == null ? "" : spec.get("AttrValues").getAsString());
            line.addProperty("GoodsNumber", n);
            double price = (spec == null ? g : spec).get("Price").getAsDouble();
            line.addProperty("Price", price);
            line.addProperty("Fare", 0);
            line.addProperty("TotalPrice", round(price * n));
            line.addProperty("TotalFare", 0);
            line.addProperty("Status", 0);
            line.addProperty("StatusName", "");
            goodsJson.add(line);
            cash += price * n;
        }
        order.add("GoodsJson", goodsJson);
        order.addProperty("OrderFare", 0);
        order.addProperty("OrderCash", round(cash));
        return order;
    }

    /** Pays the order from the member's coin wallet: the balance goes down, the order waits for delivery. */
    private static void pay(JsonObject member, JsonObject order, JsonObject coin) {
        Account.changeBalance(member, coin.get("CoinKey").getAsString(), -order.get("OrderCash").getAsDouble(), "订单支付");
        status(order, 1);
        order.addProperty("PayTime", ShopServer.now());
        order.add("PayType", coin.get("CoinName"));
        Group.paid(order);
    }

    /** The pay way asked for: a coin of payCoins, or null for Alipay and WeChat Pay; refuses anything else. */
    private static JsonObject payWay(String payType) {
        JsonObject coin = find("payCoins", "CoinOid", payType);
        if (coin == null && !payType.equals("Alipay") && !payType.equals("WeChat")) {
            throw new ShopServer.Refusal("请选择支付方式");
        }
        return coin;
    }

    /** What the Alipay client (PostForm, its order string) or the WeChat client (call_pay_json) needs to pay the order. */
    static JsonObject payParams(String payType, String code, double amount, String subject) {
        JsonObject data = new JsonObject();
        if (payType.equals("WeChat")) {
            JsonObject call = new JsonObject();
            call.addProperty("appid", "YOUR_WECHAT_APP_ID");
            call.addProperty("partnerid", "1500000001");
            call.addProperty("prepayid", "wx" + code);
            call.addProperty("noncestr", Long.toHexString(RANDOM.nextLong()));
            call.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            data.add("call_pay_json", call);
        } else {
            data.addProperty("PostForm", "app_id=2021000000000001&method=alipay.trade.app.pay&charset=utf-8"
                    + "&biz_content={\"out_trade_no\":\"" + code + "\",\"total_amount\":\""
                    + String.format("%.2f", amount) + "\",\"subject\":\"" + subject + "\"}");
        }
        return data;
    }

    /** The address the order is delivered to, copied into the order. */
    private static void deliverTo(JsonObject order, JsonObject addr) {
        order.add("AccepterName", addr.get("AccepterName"));
        order.add("AccepterTel", addr.get("AccepterTel"));
        order.add("AddrInfo", addr.get("AddrInfo"));
        order.add("AddrJson", addr.deepCopy());
    }

    static void status(JsonObject order, int status) {
        order.addProperty("Status", status);
        order.addProperty("StatusName", STATUS[status + 1]);
    }

    static JsonObject order(JsonObject member, String oid) {
        JsonObject order = find("orders", "OID", oid);
        if (order == null || !order.get("MemberOID").getAsString().equals(oid(member))) {
            throw new ShopServer.Refusal("订单不存在");
        }
        return order;
    }

    private static JsonObject address(JsonObject member, String oid) {
        JsonObject addr = find("addresses", "OID", oid);
        if (addr == null || !addr.get("MemberOID").getAsString().equals(oid(member))) {
            throw new ShopServer.Refusal("地址不存在");
        }
        return addr;
    }
}
