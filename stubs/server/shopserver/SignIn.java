/*
 * Shop server replacement, signing in: SMS codes, phone sign-in, registration with an invite code,
 * WeChat openid sign-in and binding, and the description texts (agreements, ...).
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import static shopserver.ShopServer.find;
import static shopserver.ShopServer.ok;

final class SignIn {
    /** How long a text-message code stays good. */
    static final long CODE_MILLIS = 10 * 60 * 1000;
    private static final SecureRandom RANDOM = new SecureRandom();
    /** phone -> {code, issued at} */
    static final Map<String, String[]> CODES = new HashMap<>();

    private SignIn() {
    }

    static void register() {
        ShopServer.route("DefaultF/RegisterCode", req -> {
            String tel = req.get("Tel");
            if (!tel.matches("1\\d{10}")) {
                throw new ShopServer.Refusal("请输入正确的手机号");
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            CODES.put(tel, new String[]{code, String.valueOf(System.currentTimeMillis())});
            ShopServer.sendSms(tel, "您的验证码是" + code + "，10分钟内有效。");
            return ok(null);
        });
        ShopServer.route("DefaultF/TelCodeLogin", req -> {
            String tel = req.get("Tel");
            checkCode(tel, req.get("VerificationCode"));
            // the login screen sends IsAgree "0" with its agreement box not ticked; the WeChat binding sends none
            if (req.get("IsAgree").equals("0")) {
                throw new ShopServer.Refusal("请阅读并同意《用户协议》和《隐私协议》");
            }
            JsonObject member = find("members", "Tel", tel);
            JsonObject data = new JsonObject();
            if (member == null) {
                data.addProperty("GoRegister", 1);
                return ok(data);
            }
            if (!req.get("OpenID").isEmpty()) {
                member.addProperty("OpenID", req.get("OpenID"));
            }
            CODES.remove(tel);
            return ok(signedIn(member, data));
        });
        ShopServer.route("DefaultF/RegeditSumbit", req -> {
            String tel = req.get("Tel");
            checkCode(tel, req.get("VerificationCode"));
            if (find("members", "Tel", tel) != null) {
                throw new ShopServer.Refusal("该手机号已注册");
            }
            JsonObject referrer = find("members", "ReferrCode", req.get("RecommendName"));
            if (referrer == null) {
                throw new ShopServer.Refusal("邀请码不存在");
            }
            JsonObject member = new JsonObject();
            member.addProperty("OID", ShopServer.newId("M"));
            member.addProperty("Tel", tel);
            member.addProperty("NiName", "用户" + tel.substring(7));
            member.addProperty("HeadIcon", "/img/head/" + tel + ".png");
            member.addProperty("ReferrCode", inviteCode());
            member.addProperty("RecommendOID", referrer.get("OID").getAsString());
            member.addProperty("CreateDate", ShopServer.now());
            ShopServer.table("members").add(member);
            CODES.remove(tel);
            return ok(signedIn(member, new JsonObject()));
        });
        ShopServer.route("DefaultMobile/GetOpenId", req -> {
            JsonObject member = req.get("openid").isEmpty() ? null : find("members", "OpenID", req.get("openid"));
            JsonObject data = new JsonObject();
            if (member == null) {
                data.addProperty("GoBind", 1);
                return ok(data);
            }
            data.addProperty("GoBind", 0);
            return ok(signedIn(member, data));
        });
        ShopServer.route("DefaultF/GetDescDetail", req -> {
            JsonObject desc = new JsonObject();
            desc.addProperty("Type", req.get("Type"));
            desc.addProperty("Desc", ShopServer.text(req.get("Type")));
            JsonObject data = new JsonObject();
            data.add("Desc", desc);
            return ok(data);
        });
    }

    private static void checkCode(String tel, String code) {
        String[] sent = CODES.get(tel);
        if (sent == null || !sent[0].equals(code)) {
            throw new ShopServer.Refusal("验证码错误");
        }
        if (System.currentTimeMillis() - Long.parseLong(sent[1]) > CODE_MILLIS) {
            throw new ShopServer.Refusal("验证码已过期");
        }
    }

    /** Gives the member a new token; the reply's Data carries it with the member's MOID. */
    private static JsonObject signedIn(JsonObject member, JsonObject data) {
        String token = UUID.randomUUID().toString().replace("-", "");
        if (!member.has("Tokens")) {
            member.add("Tokens", new JsonArray());
        }
        member.getAsJsonArray("Tokens").add(token);
        data.addProperty("Token", token);
        data.addProperty("MOID", member.get("OID").getAsString());
        return data;
    }

    private static String inviteCode() {
        String code;
        do {
            code = String.format("%06d", RANDOM.nextInt(1000000));
        } while (find("members", "ReferrCode", code) != null);
        return code;
    }
}
