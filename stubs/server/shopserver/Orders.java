/*
 * Shop server replacement, after the order is made (the orders of Checkout): cancelling an unpaid
 * order (its goods go back to stock), confirming receipt of a shipped one, after-sales requests on a
 * goods line and their withdrawal, and the reviews of a received order and their follow-up.
 * An order moves 0 待付款 -> -1 已取消, or 2 待收货 -> 5 待评价 (ConfirmGoods) -> 6 待追加 (GoodsAppraise,
 * AppraiseStatus 1) -> 3 已完成 (GoodsAddAppraise, AppraiseStatus 2). Shipping (1 -> 2, ExpressJson) is
 * the shop staff's and has no endpoint here.
 * An after-sales request is kept on its goods line of GoodsJson: Status (1 申请退款, 2 申请退款退货,
 * 3 申请换货, the ServiceStatus Value asked for; 4-10 are the staff's: 处理中, done or refused, with a
 * Note) and StatusName, RefundType and RefundTypeName, Reasons, Remark, Voucher (the uploaded pictures'
 * URLs joined by ","), RefundTime and, for a return or an exchange, the address to send the goods to
 * (afterSales.ReturnAddress). While a line is in after-sales the order is 4 退款/售后, RefundStatus 1;
 * it goes back to its status before (StatusBeforeRefund) when no line is left in after-sales.
 * The service types, the reasons and the return address are "afterSales" in shop.json; reviews are
 * kept in "appraises" with the goods detail's reviews (Home).
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import static shopserver.Checkout.status;
import static shopserver.ShopServer.done;
import static shopserver.ShopServer.filter;
import static shopserver.ShopServer.ok;
import static shopserver.ShopServer.table;

final class Orders {
    private static final String[] REFUND_TYPE = {"", "仅退款", "退货退款", "换货"};
    private static final String[] LINE_STATUS = {"", "申请退款", "申请退款退货", "申请换货", "退款退货_处理中",
            "换货_处理中", "已退款", "已换货", "拒绝退货退款", "拒绝换货", "拒绝退款"};

    private Orders() {
    }

    static void register() {
        ShopServer.route("MallNewF/CancelOrder", req -> {
            JsonObject order = Checkout.order(req.member(), req.get("OID"));
            if (order.get("Status").getAsInt() != 0) {
                throw new ShopServer.Refusal("只有待付款的订单可以取消");
            }
            for (JsonElement e : order.getAsJsonArray("GoodsJson")) {
                JsonObject line = e.getAsJsonObject();
                JsonObject g = Cart.goods(line.getAsJsonObject("goods").get("OID").getAsString());
                JsonObject spec = Cart.spec(g, line.get("SpecsOID").getAsString());
                int n = line.get("GoodsNumber").getAsInt();
                g.addProperty("StockCount", g.get("StockCount").getAsInt() + n);
                if (spec != null) {
                    spec.addProperty("Stock", spec.get("Stock").getAsInt() + n);
                }
            }
            status(order, -1);
            Group.cancelled(order);
            return done("订单已取消");
        });
        ShopServer.route("MallNewF/ConfirmGoods", req -> {
            JsonObject order = Checkout.order(req.member(), req.get("OID"));
            if (order.get("Status").getAsInt() != 2) {
                throw new ShopServer.Refusal("订单不是待收货状态");
            }
            status(order, 5);
            order.addProperty("ReceiveTime", ShopServer.now());
            return done("确认收货成功");
        });

        // ---- after-sales ----
        ShopServer.route("MallNewF/GetMallNewOrderStatus", req -> {
            JsonObject afterSales = ShopServer.data().getAsJsonObject("afterSales");
            JsonObject data = new JsonObject();
            data.add("ServiceStatus", afterSales.get("ServiceStatus"));
            data.add("ReasonStatus", afterSales.get("ReasonStatus"));
            data.add("ReasonStatusCheck", new JsonArray());
            return ok(data);
        });
        ShopServer.route("MallNewF/ApplyRefund", req -> {
            JsonObject order = Checkout.order(req.member(), req.get("OID"));
            JsonObject line = line(order, req.get("GOID"));
            int type = req.getInt("Status", 0);
            int status = order.get("Status").getAsInt();
            if (req.get("Reasons").isEmpty() || req.get("Reasons").equals("请选择")) {
                throw new ShopServer.Refusal("请选择退款原因");
            }
            if (type < 1 || type >= REFUND_TYPE.length) {
                throw new ShopServer.Refusal("请选择售后类型");
            }
            if (status == 0 || status == -1 || status == 3) {
                throw new ShopServer.Refusal(status == 3 ? "订单已完成，不能申请售后" : "该订单不能申请售后");
            }
            if (status == 1 && type != 1) {
                throw new ShopServer.Refusal("订单未发货，只能申请退款");
            }
            if (inAfterSales(line)) {
                throw new ShopServer.Refusal("该商品正在售后中");
            }
            lineStatus(line, type);
            line.addProperty("RefundType", type);
            line.addProperty("RefundTypeName", REFUND_TYPE[type]);
            line.addProperty("Reasons", req.get("Reasons"));
            line.addProperty("Remark", req.get("Remark"));
            line.addProperty("Voucher", req.get("Voucher"));
            line.addProperty("RefundTime", ShopServer.now());
            line.addProperty("Note", "");
            JsonObject returnTo = ShopServer.data().getAsJsonObject("afterSales").getAsJsonObject("ReturnAddress");
            for (String f : new String[]{"AccepterName", "AccepterTel", "AddrInfo"}) {
                line.addProperty(f, type == 1 ? "" : returnTo.get(f).getAsString());
            }
            if (status != 4) {
                order.addProperty("StatusBeforeRefund", status);
                status(order, 4);
            }
            order.addProperty("RefundStatus", 1);
            order.addProperty("RefundStatusName", "售后中");
            return done("提交成功，请等待商家处理");
        });
        ShopServer.route("MallNewF/GetApplyRefund", req -> {
            JsonObject order = Checkout.order(req.member(), req.get("OID"));
            JsonObject line = line(order, req.get("GOID"));
            if (!line.has("RefundType")) {
                throw new ShopServer.Refusal("该商品没有售后申请");
            }
            JsonObject goods = line.getAsJsonObject("goods");
            JsonObject info = new JsonObject();
            info.add("Status", line.get("Status"));
            info.add("OrderOID", order.get("OID"));
            info.add("GOID", goods.get("OID"));
            info.add("Img", goods.get("Img"));
            info.add("Name", goods.get("Name"));
            info.addProperty("AttrNames", line.get("Specs").isJsonNull() ? "" : line.getAsJsonObject("Specs").get("AttrNames").getAsString());
            for (String f : new String[]{"Price", "GoodsNumber", "TotalPrice", "RefundType", "RefundTypeName", "Reasons",
                    "RefundTime", "Note", "AccepterName", "AccepterTel", "AddrInfo"}) {
                info.add(f, line.get(f));
            }
            JsonObject data = new JsonObject();
            data.add("Info", info);
            return ok(data);
        });
        ShopServer.route("MallNewF/CancelRefund", req -> {
            JsonObject order = Checkout.order(req.member(), req.get("OID"));
            JsonObject line = line(order, req.get("GOID"));
            int status = line.get("Status").getAsInt();
            if (status < 1 || status > 5) {
                throw new ShopServer.Refusal(status == 0 ? "没有可撤销的售后申请" : "售后已处理，不能撤销");
            }
            lineStatus(line, 0);
            for (JsonElement e : order.getAsJsonArray("GoodsJson")) {
                if (inAfterSales(e.getAsJsonObject())) {
                    return done("撤销成功");
                }
            }
            status(order, order.get("StatusBeforeRefund").getAsInt());
            order.addProperty("RefundStatus", 0);
            order.addProperty("RefundStatusName", "");
            return done("撤销成功");
        });

        // ---- reviews ----
        ShopServer.route("MallNewF/GoodsAppraise", req -> {
            JsonObject member = req.member();
            JsonObject order = Checkout.order(member, req.get("OrderOID"));
            int status = order.get("Status").getAsInt();
            if ((status != 5 && status != 3) || order.get("AppraiseStatus").getAsInt() != 0) {
                throw new ShopServer.Refusal("该订单暂不能评价");
            }
            JsonArray goods = reviews(order, req.get("goods"));
            for (JsonElement e : goods) {
                JsonObject g = e.getAsJsonObject();
                if (!text(g, "TotalScore").matches("[1-5]")) {
                    throw new ShopServer.Refusal("请选择评价星级");
                }
                if (text(g, "Description").isEmpty()) {
                    throw new ShopServer.Refusal("请输入评价内容");
                }
            }
            for (JsonElement e : goods) {
                JsonObject g = e.getAsJsonObject();
                JsonObject a = new JsonObject();
                a.addProperty("OID", ShopServer.newId("PJ"));
                a.addProperty("GoodsOID", text(g, "GoodsOID"));
                a.add("MemberOID", member.get("OID"));
                a.add("OrderOID", order.get("OID"));
                a.addProperty("TotalScore", Integer.parseInt(text(g, "TotalScore")));
                a.addProperty("Description", text(g, "Description"));
                a.addProperty("ImgUrls", text(g, "ImgUrls"));
                a.addProperty("IsAnonymous", text(g, "IsAnonymous"));
                a.addProperty("AddToDesc", "");
                a.addProperty("AddToImgUrls", "");
                a.addProperty("CreateTime", ShopServer.now());
                a.addProperty("ModifyTime", ShopServer.now());
                table("appraises").add(a);
            }
            status(order, 6);
            order.addProperty("AppraiseStatus", 1);
            order.addProperty("AppraiseStatusName", "已评价");
            return done("评价成功");
        });
        ShopServer.route("MallNewF/GoodsAddAppraise", req -> {
            JsonObject order = Checkout.order(req.member(), req.get("OrderOID"));
            if (order.get("AppraiseStatus").getAsInt() != 1) {
                throw new ShopServer.Refusal("该订单暂不能追评");
            }
            JsonArray goods = reviews(order, req.get("goods"));
            for (JsonElement e : goods) {
                if (text(e.getAsJsonObject(), "AddToDesc").isEmpty()) {
                    throw new ShopServer.Refusal("请输入评价内容");
                }
            }
            for (JsonElement e : goods) {
                JsonObject g = e.getAsJsonObject();
                for (JsonObject a : filter("appraises", "OrderOID", order.get("OID").getAsString())) {
                    if (a.get("GoodsOID").getAsString().equals(text(g, "GoodsOID"))) {
                        a.addProperty("AddToDesc", text(g, "AddToDesc"));
                        a.addProperty("AddToImgUrls", text(g, "AddToImgUrls"));
                        a.addProperty("ModifyTime", ShopServer.now());
                    }
                }
            }
            status(order, 3);
            order.addProperty("AppraiseStatus", 2);
            order.addProperty("AppraiseStatusName", "已追评");
            return done("追评成功");
        });
    }

    /** The goods line of the order for this goods OID. */
    private static JsonObject line(JsonObject order, String goodsOID) {
        for (JsonElement e : order.getAsJsonArray("GoodsJson")) {
            if (e.getAsJsonObject().getAsJsonObject("goods").get("OID").getAsString().equals(goodsOID)) {
                return e.getAsJsonObject();
            }
        }
        throw new ShopServer.Refusal("订单中没有该商品");
    }

    private static boolean inAfterSales(JsonObject line) {
        int status = line.get("Status").getAsInt();
        return status >= 1 && status <= 7;
    }

    private static void lineStatus(JsonObject line, int status) {
        line.addProperty("Status", status);
        line.addProperty("StatusName", LINE_STATUS[status]);
    }

    /** The reviews sent as "goods" (a JSON array), one per goods of the order, each naming a goods of it. */
    private static JsonArray reviews(JsonObject order, String json) {
        JsonArray goods = json.isEmpty() ? new JsonArray() : JsonParser.parseString(json).getAsJsonArray();
        if (goods.size() != order.getAsJsonArray("GoodsJson").size()) {
            throw new ShopServer.Refusal("请评价订单中的每件商品");
        }
        for (JsonElement e : goods) {
            line(order, text(e.getAsJsonObject(), "GoodsOID"));
        }
        return goods;
    }

    private static String text(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString().trim() : "";
    }
}
