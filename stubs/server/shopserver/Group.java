/*
 * Shop server replacement, the member's team and group buying (拼GO): the team made by registering with
 * the member's invite code (members' RecommendOID names their referrer: Grade 1 the members the member
 * invited, Grade 2 the members those invited), the invite poster's background and the member's referral
 * link ("invite" in shop.json), and the group goods (GoodsType 4) by type.
 * Group buying: "groups" keeps each group {OID, GoodsOID, OwnerOID (the member who started it),
 * TotalCount (the goods' Spell), Status (0 forming, 1 succeeded, 2 failed or cancelled) and
 * StatusName (待支付 until its starter has paid, then 拼团中; 拼团成功; 已取消), Members: the starter
 * first, then the members who joined, each {MemberOID, OrderOID, IsPay, CreateTime}, CreateTime,
 * EndTime}. The checkout calls in here: an order of a group goods (SubmitOrder, JoinGroup) starts a
 * group, or with IsJoin 1 takes a place in the oldest forming group the starter has paid for (the
 * one OwnerOID started, when given) that the member is not in yet; the order keeps its GroupOID.
 * A place counts once its order is paid; when the paid places reach TotalCount the group succeeds,
 * the unpaid orders in it are cancelled and the goods' SaleCount (已拼购成功) goes up. A starter cancels a group not paid for yet
 * (CancelPaySpell), which cancels its order. A goods' Spell.NowCount is the paid places of the group
 * a newcomer joins.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import static shopserver.ShopServer.filter;
import static shopserver.ShopServer.find;
import static shopserver.ShopServer.ok;
import static shopserver.ShopServer.table;

final class Group {
    private static final int FORMING = 0;
    private static final int SUCCEEDED = 1;
    private static final int FAILED = 2;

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
                o.addProperty("HeadIcon", ShopServer.absolute(m.get("HeadIcon").getAsString()));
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
        ShopServer.route("MallNewF/MyMakeGroupList", req -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject group : filter("groups", "OwnerOID", req.member().get("OID").getAsString())) {
                if (group.get("Status").getAsString().equals(req.get("Status"))) {
                    list.add(row(group, group.get("CreateTime")));
                }
            }
            Collections.reverse(list);
            return ok(ShopServer.page(list, req.getInt("pageIndex", 1), req.getInt("pageSize", 10)));
        });
        ShopServer.route("MallNewF/MyJoinGroupList", req -> {
            String member = req.member().get("OID").getAsString();
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : table("groups")) {
                JsonObject group = e.getAsJsonObject();
                JsonObject place = place(group, member);
                // the groups the member joined and paid for, not those the member started
                if (place != null && !group.get("OwnerOID").getAsString().equals(member) && place.get("IsPay").getAsInt() == 1
                        && group.get("Status").getAsString().equals(req.get("Status"))) {
                    list.add(row(group, place.get("CreateTime")));
                }
            }
            Collections.reverse(list);
            return ok(ShopServer.page(list, req.getInt("pageIndex", 1), req.getInt("pageSize", 10)));
        });
        ShopServer.route("MallNewF/CancelPaySpell", req -> {
            JsonObject group = find("groups", "OID", req.get("OID"));
            if (group == null || !group.get("OwnerOID").getAsString().equals(req.member().get("OID").getAsString())) {
                throw new ShopServer.Refusal("拼团不存在");
            }
            if (group.get("Status").getAsInt() != FORMING || count(group) > 0) {
                throw new ShopServer.Refusal("只能取消未支付的拼团");
            }
            close(group, FAILED, "已取消");
            return ShopServer.done("取消成功");
        });
    }

    /**
     * An order is placed (Checkout): an order of a group goods starts a group, or with IsJoin 1 takes a
     * place in the group a newcomer joins (started by OwnerOID when given); refuses when there is none.
     */
    static void placed(JsonObject member, JsonObject order, ShopServer.Req req) {
        JsonObject goods = order.getAsJsonArray("GoodsJson").get(0).getAsJsonObject().getAsJsonObject("goods");
        if (goods.get("GoodsType").getAsInt() != Home.GROUP) {
            return;
        }
        JsonObject g = find("goods", "OID", goods.get("OID").getAsString());
        JsonObject spell = g.getAsJsonObject("Spell");
        String now = ShopServer.now();
        JsonObject group;
        if (req.get("IsJoin").equals("1")) {
            group = open(g, req.get("OwnerOID"), member.get("OID").getAsString());
            if (group == null) {
                throw new ShopServer.Refusal("暂无可参加的拼团");
            }
        } else {
            if (!spell.get("CanMakeGroup").getAsBoolean()) {
                throw new ShopServer.Refusal("该商品暂不能发起拼GO");
            }
            group = new JsonObject();
            group.addProperty("OID", ShopServer.newId("PT"));
            group.add("GoodsOID", g.get("OID"));
            group.add("OwnerOID", member.get("OID"));
            group.addProperty("TotalCount", spell.get("TotalCount").getAsInt());
            group.addProperty("Status", FORMING);
            group.addProperty("StatusName", "待支付");
            group.add("Members", new JsonArray());
            group.addProperty("CreateTime", now);
            group.addProperty("EndTime", "");
            table("groups").add(group);
        }
        JsonObject place = new JsonObject();
        place.add("MemberOID", member.get("OID"));
        place.add("OrderOID", order.get("OID"));
        place.addProperty("IsPay", 0);
        place.addProperty("CreateTime", now);
        group.getAsJsonArray("Members").add(place);
        order.add("GroupOID", group.get("OID"));
    }

    /** An order is paid (Checkout): its place in a group counts; a full group succeeds. */
    static void paid(JsonObject order) {
        if (!order.has("GroupOID")) {
            return;
        }
        JsonObject group = find("groups", "OID", order.get("GroupOID").getAsString());
        place(group, order.get("MemberOID").getAsString()).addProperty("IsPay", 1);
        group.addProperty("StatusName", "拼团中");
        if (count(group) >= group.get("TotalCount").getAsInt()) {
            close(group, SUCCEEDED, "拼团成功");
            JsonObject g = find("goods", "OID", group.get("GoodsOID").getAsString());
            g.addProperty("SaleCount", g.get("SaleCount").getAsInt() + 1);
        }
    }

    /**
     * An unpaid order is cancelled (Orders): its place in a forming group goes; a group its starter
     * has not paid for ends with it.
     */
    static void cancelled(JsonObject order) {
        JsonObject group = order.has("GroupOID") ? find("groups", "OID", order.get("GroupOID").getAsString()) : null;
        if (group == null || group.get("Status").getAsInt() != FORMING) {
            return;
        }
        if (group.get("OwnerOID").getAsString().equals(order.get("MemberOID").getAsString()) && count(group) == 0) {
            close(group, FAILED, "已取消");
        } else {
            group.getAsJsonArray("Members").remove(place(group, order.get("MemberOID").getAsString()));
        }
    }

    /** The goods' Spell as its detail shows it: NowCount, the paid places of the group a newcomer joins. */
    static JsonObject spell(JsonObject g) {
        if (g.get("GoodsType").getAsInt() != Home.GROUP) {
            return null;
        }
        JsonObject spell = g.getAsJsonObject("Spell").deepCopy();
        JsonObject group = open(g, "", "");
        spell.addProperty("NowCount", String.valueOf(group == null ? 0 : count(group)));
        return spell;
    }

    /** The oldest forming group of the goods that its starter has paid for, started by owner (any when ""), without the member. */
    private static JsonObject open(JsonObject g, String owner, String member) {
        for (JsonObject group : filter("groups", "GoodsOID", g.get("OID").getAsString())) {
            if (group.get("Status").getAsInt() == FORMING && count(group) > 0 && place(group, member) == null
                    && (owner.isEmpty() || group.get("OwnerOID").getAsString().equals(owner))) {
                return group;
            }
        }
        return null;
    }

    /** Ends the group; the orders in it not paid yet are cancelled and their goods go back to stock. */
    private static void close(JsonObject group, int status, String name) {
        group.addProperty("Status", status);
        group.addProperty("StatusName", name);
        group.addProperty("EndTime", ShopServer.now());
        for (JsonElement e : group.getAsJsonArray("Members")) {
            JsonObject order = find("orders", "OID", e.getAsJsonObject().get("OrderOID").getAsString());
            if (order != null && order.get("Status").getAsInt() == 0) {
                order.addProperty("Status", -1);
                order.addProperty("StatusName", "已取消");
                for (JsonElement line : order.getAsJsonArray("GoodsJson")) {
                    JsonObject l = line.getAsJsonObject();
                    JsonObject g = find("goods", "OID", l.getAsJsonObject("goods").get("OID").getAsString());
                    g.addProperty("StockCount", g.get("StockCount").getAsInt() + l.get("GoodsNumber").getAsInt());
                }
            }
        }
    }

    /** The paid places. */
    private static int count(JsonObject group) {
        int n = 0;
        for (JsonElement e : group.getAsJsonArray("Members")) {
            n += e.getAsJsonObject().get("IsPay").getAsInt();
        }
        return n;
    }

    private static JsonObject place(JsonObject group, String member) {
        for (JsonElement e : group.getAsJsonArray("Members")) {
            if (e.getAsJsonObject().get("MemberOID").getAsString().equals(member)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A group as the lists show it (MyJoinGroupListBean), at this time. */
    private static JsonObject row(JsonObject group, JsonElement time) {
        JsonObject g = find("goods", "OID", group.get("GoodsOID").getAsString());
        JsonObject o = new JsonObject();
        o.add("OID", group.get("OID"));
        o.add("GoodsOID", g.get("OID"));
        o.add("GoodsName", g.get("Name"));
        o.add("Img", g.get("Img"));
        o.add("GoodsPrice", g.get("Price"));
        o.addProperty("NowCount", count(group));
        o.add("TotalCount", group.get("TotalCount"));
        o.add("Status", group.get("Status"));
        o.addProperty("IsPay", count(group) > 0 ? 1 : 0);
        o.add("StatusName", group.get("StatusName"));
        o.add("CreateTime", time);
        return o;
    }

    private static JsonObject invite() {
        return ShopServer.data().getAsJsonObject("invite");
    }
}
