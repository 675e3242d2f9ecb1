/*
 * Shop server replacement, the member's team and group buying (拼GO): the team made by registering with
 * the member's invite code (members' RecommendOID names their referrer: Grade 1 the members the member
 * invited, Grade 2 the members those invited), the invite poster's background and the member's referral
 * link ("invite" in shop.json), and the group goods (GoodsType 4) by type.
 */
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static shopserver.ShopServer.filter;
import static shopserver.ShopServer.ok;
import static shopserver.ShopServer.table;

final class Group {
    private Group() {
    }

    static void register() {
        ShopServer.route("MemberF/MyTeamList", req -> {
            List<JsonObject> level = filter("members", "RecommendOID", req.member().get("OID").getAsString());
            if (req.get("Grade").equals("2")) {
                List<JsonObject> below = new ArrayList<>();
                for (JsonObject m : level) {
                    below.addAll(filter("members", "RecommendOID", m.get("OID").getAsString()));
                }
                level = below;
            }
            level.sort(Comparator.comparing((JsonObject m) -> m.get("CreateDate").getAsString()).reversed());
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : level) {
                JsonObject o = new JsonObject();
                String head = m.get("HeadIcon").getAsString();
                o.addProperty("HeadIcon", head.startsWith("/") ? "http://shop.example" + head : head);
                o.add("NiName", m.get("NiName"));
                // a member sees the phone numbers of the team masked
                o.addProperty("Tel", m.get("Tel").getAsString().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
                o.add("CreateTime", m.get("CreateDate"));
                list.add(o);
            }
            return ok(ShopServer.page(list, req.getInt("pageIndex", 1), req.getInt("pageSize", 10)));
        });
        ShopServer.route("DefaultF/GetBackGroundUrl", req -> {
            JsonObject data = new JsonObject();
            data.add("BackGroundUrl", invite().get("BackGroundUrl"));
            return ok(data);
        });
        ShopServer.route("MemberF/GetReferralLink", req -> {
            String code = req.member().get("ReferrCode").getAsString();
            String link = invite().get("ReferralLink").getAsString() + code;
            JsonObject data = new JsonObject();
            data.addProperty("ReferralLink", link);
            data.addProperty("QRCodeUrl", link);
            data.addProperty("ReferrCode", code);
            return ok(data);
        });
        ShopServer.route("MallNewUF/GetGroupGoodsList", req -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : table("goods")) {
                JsonObject g = e.getAsJsonObject();
                if (g.get("GoodsType").getAsInt() == Home.GROUP
                        && (req.get("Type1OID").isEmpty() || g.get("Type1OID").getAsString().equals(req.get("Type1OID")))) {
                    JsonObject o = new JsonObject();
                    for (String field : new String[]{"OID", "Name", "Img", "Price", "SaleCount", "CreateTime"}) {
                        o.add(field, g.get(field));
                    }
                    o.add("MaxPrice", g.get("MarketPrice"));
                    list.add(o);
                }
            }
            list.sort(Comparator.comparing((JsonObject g) -> g.get("CreateTime").getAsString()).reversed());
            return ok(ShopServer.page(list, req.getInt("pageIndex", 1), req.getInt("pageSize", 10)));
        });
    }

    private static JsonObject invite() {
        return ShopServer.data().getAsJsonObject("invite");
    }
}
