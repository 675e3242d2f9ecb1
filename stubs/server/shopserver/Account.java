/*
 * Shop server replacement, the member's own account (the me tab): the member's profile (MemberView, head
 * picture, nickname, referrer's invite code, push switch, feedback, log out, closing the account), the
 * uploaded pictures, the help page, and the wallet: balances kept as flows (billflows, one per change),
 * frozen reward income (freezeGolds), recharge orders (recharges), withdrawals (withdraws) to the bound
 * Alipay account, checked against the settings in rechargeCoins and withdrawCoins.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static shopserver.ShopServer.absolute;
import static shopserver.ShopServer.done;
import static shopserver.ShopServer.filter;
import static shopserver.ShopServer.find;
import static shopserver.ShopServer.oid;
import static shopserver.ShopServer.ok;
import static shopserver.ShopServer.round;
import static shopserver.ShopServer.table;

final class Account {
    private static final String[] WITHDRAW_STATUS = {"待审核", "已打款", "已拒绝"};
    private static final SecureRandom RANDOM = new SecureRandom();
    /** member OID -> {code, issued at}: the codes SendAlipayCode texted. */
    static final Map<String, String[]> ALIPAY_CODES = new HashMap<>();

    private Account() {
    }

    static void register() {
        ShopServer.route("MemberF/MemberView", req -> {
            JsonObject data = new JsonObject();
            data.add("member", memberView(req.member()));
            return ok(data);
        });
        ShopServer.route("common/uploadimg", req -> {
            if (req.files.isEmpty()) {
                throw new ShopServer.Refusal("请选择图片");
            }
            String name = req.fileNames.values().iterator().next();
            String path = "/img/upload/" + ShopServer.newId("U") + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".png");
            ShopServer.UPLOADS.put(path, req.files.values().iterator().next());
            JsonObject data = new JsonObject();
            data.addProperty("Url", absolute(path));
            return ok(data);
        });
        ShopServer.route("MemberF/SaveHeadIcon", req -> {
            JsonObject member = req.member();
            if (req.get("HeadIcon").isEmpty()) {
                throw new ShopServer.Refusal("请上传头像");
            }
            member.addProperty("HeadIcon", req.get("HeadIcon"));
            return done("头像修改成功");
        });
        ShopServer.route("MemberF/SaveNiName", req -> {
            JsonObject member = req.member();
            String name = req.get("NiName");
            if (name.isEmpty()) {
                throw new ShopServer.Refusal("昵称不能为空");
            }
            member.addProperty("NiName", name);
            return done("昵称修改成功");
        });
        ShopServer.route("MemberF/SaveReferrCode", req -> {
            JsonObject member = req.member();
            JsonObject referrer = find("members", "ReferrCode", req.get("ReferrCode"));
            if (referrer == null) {
                throw new ShopServer.Refusal("邀请码不存在");
            }
            if (referrer == member) {
                throw new ShopServer.Refusal("不能填写自己的邀请码");
            }
            member.addProperty("RecommendOID", referrer.get("OID").getAsString());
            return done("邀请码保存成功");
        });
        ShopServer.route("NoticeF/SendLetter", req -> {
            JsonObject member = req.member();
            if (req.get("Description").isEmpty()) {
                throw new ShopServer.Refusal("请输入您的意见或建议");
            }
            JsonObject letter = new JsonObject();
            letter.addProperty("OID", ShopServer.newId("L"));
            letter.addProperty("MemberOID", oid(member));
            letter.addProperty("Title", req.get("Title"));
            letter.addProperty("Description", req.get("Description"));
            letter.addProperty("CreateTime", ShopServer.now());
            table("letters").add(letter);
            return done("感谢您的反馈");
        });
        ShopServer.route("MemberF/SavePush", req -> {
            req.member().addProperty("IsPush", "0".equals(req.get("IsPush")) ? "0" : "1");
            return done("设置成功");
        });
        ShopServer.route("MemberF/Loginout", req -> {
            JsonObject member = req.member();
            JsonArray tokens = member.getAsJsonArray("Tokens");
            for (int i = tokens.size() - 1; i >= 0; i--) {
                if (tokens.get(i).getAsString().equals(req.token())) {
                    tokens.remove(i);
                }
            }
            return done("已退出登录");
        });
        ShopServer.route("MemberF/CancelMember", req -> {
            table("members").remove(req.member());
            return done("账号已注销");
        });
        ShopServer.page("help.html", req -> {
            StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>帮助中心</title></head><body>");
            for (String line : ShopServer.text("帮助中心").split("\n")) {
                html.append(line.isEmpty() ? "" : "<p>" + line + "</p>");
            }
            return new ShopServer.Page("text/html;charset=utf-8", html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
        });

        // ---- the wallet ----
        ShopServer.route("FinanceF/GetBillflowList", req -> {
            String key = req.get("goldKey");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject flow : lastAddedFirst(filter("billflows", "MemberOID", oid(req.member())))) {
                if (flow.get("GoldKey").getAsString().equals(key)) {
                    list.add(flow);
                }
            }
            return ok(ShopServer.page(list, req.getInt("pageIndex", 1), req.getInt("pageSize", 10)));
        });
        ShopServer.route("FinanceF/GetGreezeGold", req -> {
            double sum = 0;
            for (JsonObject gold : filter("freezeGolds", "MemberOID", oid(req.member()))) {
                sum += gold.get("Gold").getAsDouble();
            }
            JsonObject data = new JsonObject();
            data.addProperty("FreezeGold", round(sum));
            return ok(data);
        });
        ShopServer.route("FinanceF/GetFreezdGoldList", req -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject gold : lastAddedFirst(filter("freezeGolds", "MemberOID", oid(req.member())))) {
                JsonObject row = gold.deepCopy();
                JsonObject trigger = find("members", "OID", gold.get("TriggerMemberOID").getAsString());
                row.addProperty("TriggerMemberName", trigger == null ? "已注销用户" : trigger.get("NiName").getAsString());
                list.add(row);
            }
            return ok(ShopServer.page(list, req.getInt("pageIndex", 1), req.getInt("pageSize", 10)));
        });
        ShopServer.route("FinanceF/GetRechargeOnlineConfig", req -> {
            JsonObject member = req.member();
            JsonArray coins = new JsonArray();
            for (JsonElement e : table("rechargeCoins")) {
                JsonObject coin = e.getAsJsonObject().deepCopy();
                coin.addProperty("Balance", balance(member, coin.get("CoinKey").getAsString()));
                coins.add(coin);
            }
            JsonObject data = new JsonObject();
            data.add("RechargeCoins", coins);
            return ok(data);
        });
        ShopServer.route("FinanceF/RechargeOnlineSubmit", req -> {
            JsonObject member = req.member();
            JsonObject coin = find("rechargeCoins", "CoinOID", req.get("CoinOID"));
            if (coin == null) {
                throw new ShopServer.Refusal("充值币种不存在");
            }
            int count = amount(req.get("Count"), "请输入充值金额");
            if (!coin.get("Switch").getAsBoolean()) {
                throw new ShopServer.Refusal("暂时不支持充值");
            }
            if (count < coin.get("RechargeMin").getAsDouble() || count > coin.get("RechargeMax").getAsDouble()
                    || count % coin.get("Radix").getAsDouble() != 0) {
                throw new ShopServer.Refusal("充值金额须在" + coin.get("RechargeMin").getAsInt() + "到"
                        + coin.get("RechargeMax").getAsInt() + "之间，且是" + coin.get("Radix").getAsInt() + "的倍数");
            }
            String payType = req.get("PayType");
            if (!payType.equals("WeChat") && !payType.equals("Alipay")) {
                throw new ShopServer.Refusal("请选择充值方式");
            }
            JsonObject order = new JsonObject();
            order.addProperty("OID", ShopServer.newId("R"));
            order.addProperty("OrderCode", "CZ" + System.currentTimeMillis());
            order.addProperty("MemberOID", oid(member));
            order.addProperty("CoinOID", coin.get("CoinOID").getAsString());
            order.addProperty("Count", count);
            order.addProperty("Money", round(count * coin.get("UnitPrice").getAsDouble()));
            order.addProperty("PayType", payType);
            order.addProperty("Status", 0);
            order.addProperty("StatusName", "未支付");
            order.addProperty("CreateTime", ShopServer.now());
            table("recharges").add(order);
            return ok(Checkout.payParams(payType, order.get("OrderCode").getAsString(), order.get("Money").getAsDouble(), "余额充值"));
        });
        ShopServer.route("FinanceF/SubmitWithdraw", req -> {
            JsonObject member = req.member();
            JsonObject set = table("withdrawCoins").get(0).getAsJsonObject();
            if (!req.params.containsKey("Count")) {
                // asked with no amount: the withdraw settings, with the member's balance
                JsonObject coin = set.deepCopy();
                coin.addProperty("Balance", balance(member, set.get("CoinKey").getAsString()));
                JsonArray coins = new JsonArray();
                coins.add(coin);
                JsonObject data = new JsonObject();
                data.add("SetCoins", coins);
                return ok(data);
            }
            return withdraw(member, find("withdrawCoins", "CoinOid", req.get("CoinOID")), req.get("Count"));
        });
        ShopServer.route("FinanceF/GetWithdraws", req -> {
            JsonObject member = req.member();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject w : lastAddedFirst(filter("withdraws", "MemberOID", oid(member)))) {
                JsonObject row = new JsonObject();
                JsonObject coin = find("withdrawCoins", "CoinOid", w.get("GoldOID").getAsString());
                row.addProperty("GoldName", coin == null ? "" : coin.get("CoinName").getAsString());
                row.addProperty("UserName", w.get("AlipayName").getAsString());
                row.addProperty("Tel", member.get("Tel").getAsString());
                row.addProperty("UserNiName", member.get("NiName").getAsString());
                row.add("Withdraw", w);
                row.add("Bank", null);
                row.addProperty("StatusName", WITHDRAW_STATUS[w.get("Status").getAsInt()]);
                list.add(row);
            }
            return ok(ShopServer.page(list, req.getInt("pageIndex", 1), req.getInt("pageSize", 10)));
        });
        ShopServer.route("MemberF/GetAlipay", req -> {
            JsonObject member = req.member();
            JsonObject data = new JsonObject();
            data.addProperty("Alipay", str(member, "Alipay", ""));
            data.addProperty("AlipayName", str(member, "AlipayName", ""));
            data.addProperty("Tel", member.get("Tel").getAsString());
            return ok(data);
        });
        ShopServer.route("MemberF/SendAlipayCode", req -> {
            JsonObject member = req.member();
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            ALIPAY_CODES.put(oid(member), new String[]{code, String.valueOf(System.currentTimeMillis())});
            ShopServer.sendSms(member.get("Tel").getAsString(), "您正在绑定支付宝账号，验证码是" + code + "，10分钟内有效。");
            return done("验证码已发送");
        });
        ShopServer.route("MemberF/SaveAlipay", req -> {
            JsonObject member = req.member();
            if (req.get("AlipayName").isEmpty() || req.get("Alipay").isEmpty()) {
                throw new ShopServer.Refusal("请填写支付宝姓名和账号");
            }
            String[] sent = ALIPAY_CODES.get(oid(member));
            if (sent == null || !sent[0].equals(req.get("VerificationCode"))) {
                throw new ShopServer.Refusal("验证码错误");
            }
            if (System.currentTimeMillis() - Long.parseLong(sent[1]) > SignIn.CODE_MILLIS) {
                throw new ShopServer.Refusal("验证码已过期");
            }
            ALIPAY_CODES.remove(oid(member));
            member.addProperty("AlipayName", req.get("AlipayName"));
            member.addProperty("Alipay", req.get("Alipay"));
            return done("支付宝绑定成功");
        });
    }

    /**
     * The one place a balance changes: adds a flow of gold (negative: taken out) titled title to the
     * member's wallet goldKey ("YUE" the balance, "JLSY" reward income) and answers the new balance.
     * Taking more than the balance is refused with "余额不足" and changes nothing. An order paid from
     * the balance calls changeBalance(member, "YUE", -amount, "订单支付").
     */
    static double changeBalance(JsonObject member, String goldKey, double gold, String title) {
        double after = round(balance(member, goldKey) + gold);
        if (after < 0) {
            throw new ShopServer.Refusal("余额不足");
        }
        JsonObject flow = new JsonObject();
        flow.addProperty("MemberOID", oid(member));
        flow.addProperty("GoldKey", goldKey);
        flow.addProperty("Title", title);
        flow.addProperty("Gold", round(gold));
        flow.addProperty("CreateTime", ShopServer.now());
        table("billflows").add(flow);
        return after;
    }

    /** The member's balance in wallet goldKey: the sum of its flows. */
    static double balance(JsonObject member, String goldKey) {
        double sum = 0;
        for (JsonObject flow : filter("billflows", "MemberOID", oid(member))) {
            if (flow.get("GoldKey").getAsString().equals(goldKey)) {
                sum += flow.get("Gold").getAsDouble();
            }
        }
        return round(sum);
    }

    /** A withdrawal to the member's Alipay account, checked against the settings and the balance. */
    private static JsonObject withdraw(JsonObject member, JsonObject set, String countText) {
        if (set == null) {
            throw new ShopServer.Refusal("提现币种不存在");
        }
        int count = amount(countText, "请输入提现金额");
        if (!set.get("Switch").getAsBoolean()) {
            throw new ShopServer.Refusal("暂时不支持提现");
        }
        if (count < set.get("Min").getAsDouble()) {
            throw new ShopServer.Refusal("最低提现金额：" + set.get("Min").getAsInt());
        }
        if (count > set.get("Max").getAsDouble()) {
            throw new ShopServer.Refusal("最高提现金额：" + set.get("Max").getAsInt());
        }
        if (count % set.get("Radix").getAsDouble() != 0) {
            throw new ShopServer.Refusal("提现数量必须是：" + set.get("Radix").getAsInt() + "的倍数");
        }
        if (str(member, "Alipay", "").isEmpty()) {
            throw new ShopServer.Refusal("请先完善支付宝信息");
        }
        int today = 0;
        for (JsonObject w : filter("withdraws", "MemberOID", oid(member))) {
            if (w.get("CreateTime").getAsString().startsWith(ShopServer.now().substring(0, 10))) {
                today++;
            }
        }
        if (today >= set.get("Frequency").getAsInt()) {
            throw new ShopServer.Refusal("每天最多提现" + set.get("Frequency").getAsInt() + "次");
        }
        changeBalance(member, set.get("CoinKey").getAsString(), -count, "提现");
        double fee = round(count * set.get("Rate").getAsDouble());
        JsonObject w = new JsonObject();
        w.addProperty("OID", ShopServer.newId("W"));
        w.addProperty("OrderCode", "TX" + System.currentTimeMillis());
        w.addProperty("MemberOID", oid(member));
        w.addProperty("GoldOID", set.get("CoinOid").getAsString());
        w.addProperty("Gold", count);
        w.addProperty("Fee", fee);
        w.addProperty("RealGold", round(count - fee));
        w.addProperty("PutOutGold", round((count - fee) * set.get("Ratio").getAsDouble()));
        w.addProperty("Status", 0);
        w.addProperty("RefuseReason", "");
        w.addProperty("AlipayName", member.get("AlipayName").getAsString());
        w.addProperty("Alipay", member.get("Alipay").getAsString());
        w.addProperty("CreateTime", ShopServer.now());
        table("withdraws").add(w);
        return done("提现申请已提交，手续费" + money(fee) + "元");
    }

    /** The member as MemberView answers it: profile, role and grade, push switch, Alipay, wallets. */
    private static JsonObject memberView(JsonObject member) {
        JsonObject m = new JsonObject();
        for (String f : new String[]{"Name", "NiName", "Tel", "ReferrCode", "CreateDate", "Alipay", "AlipayName"}) {
            m.addProperty(f, str(member, f, ""));
        }
        m.addProperty("HeadIcon", absolute(str(member, "HeadIcon", "")));
        m.addProperty("IsPush", str(member, "IsPush", "1"));
        m.addProperty("RoleOID", str(member, "RoleOID", "Member"));
        m.addProperty("RoleName", str(member, "RoleName", "注册会员"));
        m.addProperty("GradeOID", str(member, "GradeOID", "G1"));
        m.addProperty("GradeName", str(member, "GradeName", "普通会员"));
        JsonObject referrer = find("members", "OID", str(member, "RecommendOID", ""));
        m.addProperty("RecommendName", referrer == null ? "" : referrer.get("NiName").getAsString());
        JsonArray wallets = new JsonArray();
        for (JsonElement e : table("wallets")) {
            JsonObject w = e.getAsJsonObject().deepCopy();
            w.addProperty("Balance", money(balance(member, w.get("MapKey").getAsString())));
            wallets.add(w);
        }
        m.add("WalletList", wallets);
        return m;
    }

    private static int amount(String text, String empty) {
        if (text.isEmpty()) {
            throw new ShopServer.Refusal(empty);
        }
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            throw new ShopServer.Refusal("金额须为整数");
        }
    }

    /** The list in the reverse of the order its records were added in. */
    private static List<JsonObject> lastAddedFirst(List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>(list);
        java.util.Collections.reverse(out);
        return out;
    }

    private static String str(JsonObject o, String field, String defaultValue) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : defaultValue;
    }

    private static String money(double v) {
        return String.format("%.2f", v);
    }
}
