/*
 * Shop server replacement, the cart tab, favourites and browsing history: the member's cart lines
 * ("carts", kept by Home's AddBuyCar) with recommended goods, a line's count, removing lines, and
 * handing the chosen lines to the checkout (staged, as Home's OnlyBuy does, each line with its CarOID
 * so that the order made from it removes it from the cart); the favourites ("collects") and the
 * browsing history ("browses", one group per day) and removing records of it.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static shopserver.ShopServer.done;
import static shopserver.ShopServer.filter;
import static shopserver.ShopServer.find;
import static shopserver.ShopServer.oid;
import static shopserver.ShopServer.ok;
import static shopserver.ShopServer.table;

final class Cart {
    private Cart() {
    }

    static void register() {
        ShopServer.route("MallNewF/GetBuyCarGoodsList", req -> {
            List<JsonObject> lines = new ArrayList<>();
            List<String> held = new ArrayList<>();
            for (JsonObject c : newestFirst(filter("carts", "MemberOID", oid(req.member())))) {
                JsonObject line = line(c.get("GoodsOID").getAsString(), c.get("AttrValues").getAsString(), c.get("GoodsNumber").getAsInt());
                line.add("CarOID", c.get("OID"));
                lines.add(line);
                held.add(c.get("GoodsOID").getAsString());
            }
            // recommended: the best sellers of the shop that are not in the cart already
            List<JsonObject> goods = new ArrayList<>();
            for (JsonElement e : table("goods")) {
                JsonObject g = e.getAsJsonObject();
                if (g.get("GoodsType").getAsInt() < Home.VIP && !held.contains(g.get("OID").getAsString())) {
                    goods.add(g);
                }
            }
            goods.sort(Comparator.comparing((JsonObject g) -> g.get("SaleCount").getAsInt()).reversed());
            JsonArray recommended = new JsonArray();
            for (JsonObject g : goods.subList(0, Math.min(6, goods.size()))) {
                JsonObject r = new JsonObject();
                for (String field : new String[]{"OID", "Name", "Img", "Price", "MarketPrice"}) {
                    r.add(field, g.get(field));
                }
                recommended.add(r);
            }
            JsonObject data = new JsonObject();
            data.add("List", ShopServer.GSON.toJsonTree(lines));
            data.add("GoodsList", recommended);
            return ok(data);
        });
        ShopServer.route("MallNewF/EditBuyCarNumber", req -> {
            JsonObject c = cartLine(req.member(), req.get("CarOID"));
            int count = req.getInt("number", 0);
            if (count < 1) {
                throw new ShopServer.Refusal("购买数量有误");
            }
            if (count > stock(goods(c.get("GoodsOID").getAsString()), c.get("AttrValues").getAsString())) {
                throw new ShopServer.Refusal("库存不足");
            }
            c.addProperty("GoodsNumber", count);
            return done("修改成功");
        });
        ShopServer.route("MallNewF/RemoveGoods", req -> {
            JsonObject member = req.member();
            if (req.get("CarOIDS").isEmpty()) {
                throw new ShopServer.Refusal("请选择要删除的商品");
            }
            for (String id : req.get("CarOIDS").split(",")) {
                table("carts").remove(cartLine(member, id.trim()));
            }
            return done("删除成功");
        });
        ShopServer.route("MallNewF/SubmitSelBuyCarGoods", req -> {
            JsonObject member = req.member();
            JsonArray chosen = req.get("GoodsLists").isEmpty() ? new JsonArray() : JsonParser.parseString(req.get("GoodsLists")).getAsJsonArray();
            if (chosen.size() == 0) {
                throw new ShopServer.Refusal("请选择要下单的商品");
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : chosen) {
                JsonObject c = cartLine(member, e.getAsJsonObject().get("CarOID").getAsString());
                int count = Integer.parseInt(e.getAsJsonObject().get("Count").getAsString());
                if (count < 1 || count > stock(goods(c.get("GoodsOID").getAsString()), c.get("AttrValues").getAsString())) {
                    throw new ShopServer.Refusal(count < 1 ? "购买数量有误" : "库存不足");
                }
                JsonObject line = new JsonObject();
                line.add("CarOID", c.get("OID"));
                line.add("GoodsOID", c.get("GoodsOID"));
                line.add("AttrValues", c.get("AttrValues"));
                line.addProperty("GoodsNumber", count);
                list.add(line);
            }
            table("staged").remove(find("staged", "MemberOID", oid(member)));
            JsonObject staged = new JsonObject();
            staged.addProperty("MemberOID", oid(member));
            staged.add("List", list);
            staged.addProperty("CreateTime", ShopServer.now());
            table("staged").add(staged);
            return done("请确认订单信息");
        });

        // ---- favourites and browsing history ----
        ShopServer.route("MallNewF/MyCollectGoodsList", req -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : newestFirst(filter("collects", "MemberOID", oid(req.member())))) {
                list.add(line(c.get("GoodsOID").getAsString(), "", 1));
            }
            return ok(ShopServer.page(list, req.getInt("pageIndex", 1), req.getInt("pageSize", 10)));
        });
        ShopServer.route("MallNewF/GoodsBrowse", req -> {
            Map<String, JsonObject> days = new LinkedHashMap<>();
            for (JsonObject b : newestFirst(filter("browses", "MemberOID", oid(req.member())))) {
                String date = b.get("CreateTime").getAsString().substring(0, 10);
                JsonObject day = days.computeIfAbsent(date, d -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("BrowseDate", d);
                    o.add("BrowseList", new JsonArray());
                    return o;
                });
                JsonObject record = line(b.get("GoodsOID").getAsString(), "", 1);
                record.add("OID", b.get("OID"));
                day.getAsJsonArray("BrowseList").add(record);
            }
            return ok(ShopServer.page(new ArrayList<>(days.values()), req.getInt("pageIndex", 1), req.getInt("pageSize", 10)));
        });
        ShopServer.route("MallNewF/CancelBrowse", req -> {
            String member = oid(req.member());
            if (req.get("OIDs").isEmpty()) {
                throw new ShopServer.Refusal("请选择要删除的记录");
            }
            for (String id : req.get("OIDs").split(",")) {
                JsonObject b = find("browses", "OID", id.trim());
                if (b != null && b.get("MemberOID").getAsString().equals(member)) {
                    table("browses").remove(b);
                }
            }
            return done("删除成功");
        });
    }

    /** A goods line as the cart, the lists and the checkout show it: name, picture, chosen spec, price, count. */
    static JsonObject line(String goodsOID, String attrValues, int count) {
        JsonObject g = goods(goodsOID);
        JsonObject spec = spec(g, attrValues);
        JsonObject line = new JsonObject();
        line.add("GoodsOID", g.get("OID"));
        line.add("GoodsName", g.get("Name"));
        line.add("Img", spec == null ? g.get("Img") : spec.get("ImgUrl"));
        line.addProperty("AttrNames", spec == null ? "" : spec.get("AttrNames").getAsString());
        line.add("GoodsPrice", spec == null ? g.get("Price") : spec.get("Price"));
        line.addProperty("GoodsNumber", count);
        return line;
    }

    /** The spec of the goods these chosen values name, or null (a goods without specs, or no such spec). */
    static JsonObject spec(JsonObject goods, String attrValues) {
        for (JsonElement s : goods.getAsJsonArray("specList")) {
            if (s.getAsJsonObject().get("AttrValues").getAsString().equals(attrValues)) {
                return s.getAsJsonObject();
            }
        }
        return null;
    }

    /** How many of the goods in this spec can be had. */
    static int stock(JsonObject goods, String attrValues) {
        JsonObject spec = spec(goods, attrValues);
        return spec == null ? goods.get("StockCount").getAsInt() : spec.get("Stock").getAsInt();
    }

    static JsonObject goods(String oid) {
        JsonObject g = find("goods", "OID", oid);
        if (g == null) {
            throw new ShopServer.Refusal("商品不存在");
        }
        return g;
    }

    private static JsonObject cartLine(JsonObject member, String carOID) {
        JsonObject c = find("carts", "OID", carOID);
        if (c == null || !c.get("MemberOID").getAsString().equals(oid(member))) {
            throw new ShopServer.Refusal("购物车中没有该商品");
        }
        return c;
    }

    /** By CreateTime, newest first; of the same time, the one added last first. */
    private static List<JsonObject> newestFirst(List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>(list);
        Collections.reverse(out);
        out.sort(Comparator.comparing((JsonObject o) -> o.get("CreateTime").getAsString()).reversed());
        return out;
    }
}
