/*
 * Shop server replacement, the home tab and the goods it leads to: banners, goods types and brands,
 * notices, goods lists (by kind, type, brand, name; best sellers), hot search words, the member's
 * messages, the goods detail with its description page and reviews, the customer service contact,
 * favourites, adding to the cart and buying now (staged for the checkout).
 * What a member does here is kept for the screens of later parts: "collects" and "browses"
 * {OID, MemberOID, GoodsOID, CreateTime}; "carts" {OID, MemberOID, GoodsOID, AttrValues (the chosen
 * spec, as GuiGe sends it), GoodsNumber, IsCheck, CreateTime}; "staged" {MemberOID, List: [{GoodsOID,
 * AttrValues, GoodsNumber}], CreateTime}, the goods the next checkout shows.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static shopserver.Cart.goods;
import static shopserver.ShopServer.absolute;
import static shopserver.ShopServer.done;
import static shopserver.ShopServer.filter;
import static shopserver.ShopServer.find;
import static shopserver.ShopServer.ok;
import static shopserver.ShopServer.table;

final class Home {
    /** GoodsType of the goods: 0 ordinary, 1 featured (精选), 2 activity, 3 VIP, 4 group (拼GO, listed apart). */
    static final int VIP = 3;
    static final int GROUP = 4;

    private Home() {
    }

    static void register() {
        ShopServer.route("DefaultF/GetCarouselImage", req -> ok(ShopServer.data().get("carousel")));
        ShopServer.route("MallNewUF/GetGoodsType", req -> {
            String parent = req.get("ParentOID");
            JsonObject data = new JsonObject();
            data.add("TypeList", array(filter("goodsTypes", "ParentOID", parent)));
            data.add("BindList", array(parent.isEmpty() ? new ArrayList<>() : filter("brands", "TypeOID", parent)));
            return ok(data);
        });
        ShopServer.route("MallNewUF/GetGoodsList", req -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject g : objects("goods")) {
                int kind = g.get("GoodsType").getAsInt();
                boolean shown = kind != GROUP && (kind != VIP || !req.get("Type1OID").isEmpty() || !req.get("GoodsTypeOID").isEmpty())
                        && matches(g, "GoodsType", req.get("GoodsType")) && matches(g, "Type1OID", req.get("Type1OID"))
                        && matches(g, "TypeOID", req.get("GoodsTypeOID")) && matches(g, "BrandID", req.get("BrandID"))
                        && g.get("Name").getAsString().toLowerCase().contains(req.get("GoodsName").toLowerCase());
                if (shown) {
                    list.add(brief(g));
                }
            }
            list.sort(Comparator.comparing((JsonObject g) -> g.get("CreateTime").getAsString()).reversed());
            JsonObject data = ShopServer.page(list, req.getInt("pageIndex", 1), req.getInt("pageSize", 10));
            JsonObject brand = find("brands", "ID", req.get("BrandID"));
            if (brand != null) {
                data.add("Name", brand.get("Name"));
                data.add("BannerUrl", brand.get("BannerUrl"));
            }
            return ok(data);
        });
        ShopServer.route("MallNewUF/GetHotGoodsList", req -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject g : objects("goods")) {
                if (g.get("GoodsType").getAsInt() < VIP) {
                    list.add(brief(g));
                }
            }
            list.sort(Comparator.comparing((JsonObject g) -> g.get("SaleCount").getAsInt()).reversed());
            return ok(ShopServer.page(list, req.getInt("pageIndex", 1), req.getInt("pageSize", 10)));
        });
        ShopServer.route("DefaultF/NewNews", req -> {
            JsonObject latest = null;
            for (JsonObject n : objects("news")) {
                if (latest == null || n.get("CreateTime").getAsString().compareTo(latest.get("CreateTime").getAsString()) > 0) {
                    latest = n;
                }
            }
            JsonObject data = new JsonObject();
            data.add("News", latest);
            return ok(data);
        });
        ShopServer.route("DefaultF/GetNewsDetail", req -> {
            JsonObject news = find("news", "OID", req.get("OID"));
            if (news == null) {
                throw new ShopServer.Refusal("公告不存在");
            }
            JsonObject data = new JsonObject();
            data.add("News", news);
            return ok(data);
        });
        ShopServer.route("MallNewUF/GetHotSearch", req -> {
            JsonObject data = new JsonObject();
            data.add("List", table("hotSearch"));
            return ok(data);
        });
        ShopServer.route("MessageF/GetOwnerMessageList", req -> {
            List<JsonObject> list = filter("messages", "MemberOID", req.member().get("OID").getAsString());
            list.sort(Comparator.comparing((JsonObject m) -> m.get("CreateTime").getAsString()).reversed());
            return ok(ShopServer.page(list, req.getInt("pageIndex", 1), req.getInt("pageSize", 10)));
        });
        ShopServer.route("DefaultF/GetKFInfo", req -> ok(ShopServer.data().get("kefu")));
        ShopServer.route("MallNewUF/GetGoodsInfo", Home::goodsInfo);
        ShopServer.page("describe.html", req -> {
            JsonObject g = goods(req.get("oid"));
            StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>商品详情</title>"
                    + "<meta name=\"viewport\" content=\"width=device-width\"></head><body><h3>" + g.get("Name").getAsString()
                    + "</h3><p>" + g.get("Description").getAsString() + "</p>");
            for (JsonElement img : g.getAsJsonArray("RotationImgsList")) {
                html.append("<img style=\"width:100%\" src=\"").append(img.getAsString()).append("\">");
            }
            return new ShopServer.Page("text/html;charset=utf-8", html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
        });
        ShopServer.route("MallNewF/GetGoodsAppraise", req -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : filter("appraises", "GoodsOID", req.get("GOID"))) {
                list.add(appraise(a));
            }
            list.sort(Comparator.comparing((JsonObject a) -> a.get("CreateTime").getAsString()).reversed());
            return ok(ShopServer.page(list, req.getInt("pageIndex", 1), req.getInt("pageSize", 20)));
        });
        ShopServer.route("MallNewF/CollectGoods", req -> {
            String member = req.member().get("OID").getAsString();
            String oid = goods(req.get("GoodsOID")).get("OID").getAsString();
            if (collect(member, oid) == null) {
                JsonObject c = new JsonObject();
                c.addProperty("OID", ShopServer.newId("SC"));
                c.addProperty("MemberOID", member);
                c.addProperty("GoodsOID", oid);
                c.addProperty("CreateTime", ShopServer.now());
                table("collects").add(c);
            }
            return done("收藏成功");
        });
        ShopServer.route("MallNewF/CancelCollect", req -> {
            String member = req.member().get("OID").getAsString();
            if (req.get("GoodsOID").isEmpty()) {
                throw new ShopServer.Refusal("请选择要取消收藏的商品");
            }
            for (String oid : req.get("GoodsOID").split(",")) {
                table("collects").remove(collect(member, oid.trim()));
            }
            return done("已取消收藏");
        });
        ShopServer.route("MallNewF/AddBuyCar", req -> {
            String member = req.member().get("OID").getAsString();
            JsonObject line = null;
            for (JsonObject c : filter("carts", "MemberOID", member)) {
                if (c.get("GoodsOID").getAsString().equals(req.get("GoodsOID")) && c.get("AttrValues").getAsString().equals(req.get("GuiGe"))) {
                    line = c;
                }
            }
            int count = checkStock(req, line == null ? 0 : line.get("GoodsNumber").getAsInt());
            if (line == null) {
                line = new JsonObject();
                line.addProperty("OID", ShopServer.newId("C"));
                line.addProperty("MemberOID", member);
                line.addProperty("GoodsOID", req.get("GoodsOID"));
                line.addProperty("AttrValues", req.get("GuiGe"));
                line.addProperty("IsCheck", false);
                line.addProperty("CreateTime", ShopServer.now());
                table("carts").add(line);
            }
            line.addProperty("GoodsNumber", count);
            return done("已加入购物车");
        });
        ShopServer.route("MallNewF/OnlyBuy", req -> {
            String member = req.member().get("OID").getAsString();
            JsonObject staged = find("staged", "MemberOID", member);
            if (staged != null) {
                table("staged").remove(staged);
            }
            int count = checkStock(req, 0);
            JsonObject goods = new JsonObject();
            goods.addProperty("GoodsOID", req.get("GoodsOID"));
            goods.addProperty("AttrValues", req.get("GuiGe"));
            goods.addProperty("GoodsNumber", count);
            staged = new JsonObject();
            staged.addProperty("MemberOID", member);
            staged.add("List", new JsonArray());
            staged.getAsJsonArray("List").add(goods);
            staged.addProperty("CreateTime", ShopServer.now());
            table("staged").add(staged);
            return done("请确认订单信息");
        });
    }

    private static Object goodsInfo(ShopServer.Req req) {
        JsonObject g = goods(req.get("OID"));
        String oid = g.get("OID").getAsString();
        JsonObject member = req.memberOrNull();
        JsonObject data = new JsonObject();
        JsonObject info = brief(g);
        info.add("MaxPrice", g.get("MarketPrice"));
        data.add("GoodsInfo", info);
        data.addProperty("isCollect", member != null && collect(member.get("OID").getAsString(), oid) != null);
        // the VIP detail names the member who invited this one
        JsonElement by = member == null ? null : member.get("RecommendOID");
        JsonObject referrer = by == null || by.isJsonNull() ? null : find("members", "OID", by.getAsString());
        data.addProperty("RecommendName", referrer == null ? "" : referrer.get("NiName").getAsString());
        data.addProperty("HeadIcon", referrer == null ? "" : absolute(referrer.get("HeadIcon").getAsString()));
        data.add("Spell", Group.spell(g));
        data.add("attrList", g.get("attrList"));
        data.add("specList", g.get("specList"));
        List<JsonObject> hot = new ArrayList<>();
        for (JsonObject o : filter("goods", "Type1OID", g.get("Type1OID").getAsString())) {
            if (o != g && o.get("GoodsType").getAsInt() != GROUP) {
                JsonObject h = new JsonObject();
                for (String field : new String[]{"OID", "Name", "Img", "MarketPrice", "SaleCount"}) {
                    h.add(field, o.get(field));
                }
                h.add("price", o.get("Price"));
                hot.add(h);
            }
        }
        hot.sort(Comparator.comparing((JsonObject h) -> h.get("SaleCount").getAsInt()).reversed());
        data.add("HotList", array(hot.subList(0, Math.min(6, hot.size()))));
        JsonObject latest = null;
        for (JsonObject a : filter("appraises", "GoodsOID", oid)) {
            if (latest == null || a.get("CreateTime").getAsString().compareTo(latest.get("CreateTime").getAsString()) > 0) {
                latest = a;
            }
        }
        data.add("Appraise", latest == null ? null : appraise(latest));
        if (member != null) {
            // the browsing record a detail leaves: one per goods, with the time of the last visit
            for (JsonObject b : filter("browses", "MemberOID", member.get("OID").getAsString())) {
                if (b.get("GoodsOID").getAsString().equals(oid)) {
                    table("browses").remove(b);
                }
            }
            JsonObject b = new JsonObject();
            b.addProperty("OID", ShopServer.newId("LL"));
            b.add("MemberOID", member.get("OID"));
            b.addProperty("GoodsOID", oid);
            b.addProperty("CreateTime", ShopServer.now());
            table("browses").add(b);
        }
        return ok(data);
    }

    /** The count asked for, checked against the goods and the chosen spec; added to what is already held. */
    private static int checkStock(ShopServer.Req req, int held) {
        JsonObject g = goods(req.get("GoodsOID"));
        int count = req.getInt("Count", 0);
        if (count < 1) {
            throw new ShopServer.Refusal("购买数量有误");
        }
        if (g.getAsJsonArray("attrList").size() > 0 && Cart.spec(g, req.get("GuiGe")) == null) {
            throw new ShopServer.Refusal("请选择规格");
        }
        if (held + count > Cart.stock(g, req.get("GuiGe"))) {
            throw new ShopServer.Refusal("库存不足");
        }
        return held + count;
    }

    /** A goods as the lists show it: the record without its specs. */
    private static JsonObject brief(JsonObject g) {
        JsonObject o = g.deepCopy();
        o.remove("attrList");
        o.remove("specList");
        o.remove("Spell");
        return o;
    }

    private static JsonObject appraise(JsonObject a) {
        JsonObject o = a.deepCopy();
        JsonObject m = find("members", "OID", a.get("MemberOID").getAsString());
        o.add("NiName", m.get("NiName"));
        o.addProperty("HeadIcon", absolute(m.get("HeadIcon").getAsString()));
        return o;
    }

    private static JsonObject collect(String member, String goods) {
        for (JsonObject c : filter("collects", "MemberOID", member)) {
            if (c.get("GoodsOID").getAsString().equals(goods)) {
                return c;
            }
        }
        return null;
    }

    private static boolean matches(JsonObject g, String field, String wanted) {
        return wanted.isEmpty() || g.get(field).getAsString().equals(wanted);
    }

    private static List<JsonObject> objects(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table(name)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }
}
