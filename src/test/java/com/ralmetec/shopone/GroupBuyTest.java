/*
 * Drives the app under Robolectric against the ShopServer replacement to check group buying from
 * start to end. Each test taps through the 拼GO list into the group checkout, then pays or cancels,
 * and reads back the server's groups, orders, goods and balances. The helpers checkout, as, group,
 * staged and row are shared steps: checkout leaves the phone on the group submit screen, as
 * switches the signed-in member, and the others read server records or list rows. Paying, the
 * newest order and the balance come from CheckoutTest, so these assertions hold only while those
 * helpers keep their meaning.
 */
package com.ralmetec.shopone;

import static com.ralmetec.shopone.CheckoutTest.balance;
import static com.ralmetec.shopone.CheckoutTest.newest;
import static com.ralmetec.shopone.CheckoutTest.pay;
import static com.ralmetec.shopone.Fragment.MeFragmentTest.text;
import static com.ralmetec.shopone.HomeTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralmetec.shopone.Activity.PTShopDetailActivity;
import com.ralmetec.shopone.Activity.PTSubmitOrderActivity;
import com.ralmetec.shopone.Activity.WDFQPTListActivty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import shopserver.ShopServer;

/** Group buying: starting a group and paying, joining it, the groups started and joined, cancelling one not paid for, and a group's status as members join. */
@RunWith(RobolectricTestRunner.class)
public class GroupBuyTest {

    /** The group checkout of the 拼GO goods of row, to start a group (ll_FQPG) or join one (ll_CJPG). */
    static Phone checkout(Phone phone, int row, String button) {
        // Taps the row-th goods in the 拼GO list, then the start or join button, then tv_Shopnow,
        // and ends on the submit screen where callers pay or submit. In these tests row 0 leads to
        // goods G42 and row 1 to G41.
        phone.tapText("拼GO").item("rv_txjl_list", row).tap(button).tap("tv_Shopnow").top(PTSubmitOrderActivity.class);
        return phone;
    }

    /** The app started again, its member signed out and tel signed in. */
    static Phone as(Phone phone, String tel) {
        // Goes through the me tab, settings and the exit confirmation dialog before logging in.
        // Later steps then run as another member while the earlier members' orders and groups stay
        // on the server.
        return phone.restart().tap("tv_tab_me").tap("img_setting").tap("relative_exit").tap("tv_dialog_submit").login(tel);
    }

    static JsonObject group(String goods) {
        // Looks up a group record by its GoodsOID field. Each test here starts a single group per
        // goods.
        return ShopServer.find("groups", "GoodsOID", goods);
    }

    static String staged(String member) {
        // Reads AttrValues from the first entry in the member's staged List. This is the spec
        // value the group checkout carries, e.g. G42-11 for the first flavour.
        return ShopServer.find("staged", "MemberOID", member).getAsJsonArray("List").get(0).getAsJsonObject().get("AttrValues").getAsString();
    }

    static String row(Phone phone, String id) {
        // Reads the text of a view in row 0 of rv_txjl_list, which is the top entry of the group
        // list now shown.
        return text(phone.find(id, "rv_txjl_list", 0));
    }

    @Test
    public void aMemberStartsAGroupAndPaysForItByBalance() throws Exception {
        Phone phone = checkout(Phone.launch().login("13800000001"), 0, "ll_FQPG");
        assertEquals("燕麦奶 250ml×12盒", text(phone, "tv_title"));
        // Pays with 余额支付 and expects to land back on the group detail screen.
        pay(phone, "余额支付").top(PTShopDetailActivity.class);
        assertEquals("提交成功！", phone.lastToast());
        JsonObject group = group("G42");
        assertEquals("拼团中", group.get("StatusName").getAsString());
        // The member's newest order points at the new group, and its status reads 1 once it is
        // paid.
        assertEquals(group.get("OID"), newest("M1").get("GroupOID"));
        assertEquals(1, newest("M1").get("Status").getAsInt());
        // The seeded 523.10 less the 39.9 group price leaves 483.20. The 0.001 tolerance absorbs
        // floating-point error.
        assertEquals(523.10 - 39.9, balance("M1"), 0.001);
        // Reopening the same goods from the list shows the starter counted as its one member.
        phone.back().item("rv_txjl_list", 0);
        assertEquals("当前人数：1", text(phone, "tv_dqrs"));
    }

    @Test
    public void aGroupGoodsShowsItsSpecsAndOrdersTheOneShownChosen() throws Exception {
        Phone phone = Phone.launch().login("13800000001");
        JsonObject goods = ShopServer.find("goods", "OID", "G42");
        // Gives G42 one attribute with two values, plus two specs of equal price and stock, so the
        // spec picker has a choice to make.
        goods.add("attrList", JsonParser.parseString("[{\"OID\":\"G42-1\",\"Name\":\"口味\",\"values\":"
                + "[{\"OID\":\"G42-11\",\"Name\":\"原味\"},{\"OID\":\"G42-12\",\"Name\":\"巧克力味\"}]}]"));
        goods.add("specList", JsonParser.parseString("[{\"AttrValues\":\"G42-11\",\"AttrNames\":\"原味\",\"Price\":39.9,\"Stock\":100,\"ImgUrl\":\"https://shop.example/img/goods/g42.jpg\"},"
                + "{\"AttrValues\":\"G42-12\",\"AttrNames\":\"巧克力味\",\"Price\":39.9,\"Stock\":100,\"ImgUrl\":\"https://shop.example/img/goods/g42.jpg\"}]"));
        checkout(phone, 0, "ll_FQPG");
        // With no choice made, the first value G42-11 is staged.
        assertEquals("G42-11", staged("M1"));
        // Picking 巧克力味 on the spec picker stages G42-12 instead.
        phone.back().tap("ll_FQPG").tapText("巧克力味").tap("tv_Shopnow").top(PTSubmitOrderActivity.class);
        assertEquals("G42-12", staged("M1"));
    }

    @Test
    public void aGroupOrderWithNoAddressIsRefusedBeforePaying() throws Exception {
        // This member has no shipping address, so submitting stops at the address toast.
        Phone phone = checkout(Phone.launch().login("13800000002"), 0, "ll_FQPG").tap("tv_submit");
        assertEquals("请选择收货地址", phone.lastToast());
        // No payment choice appears and no order is created, so the refusal happens before any
        // order reaches the server.
        assertFalse(phone.texts().contains("支付宝"));
        assertTrue(ShopServer.filter("orders", "MemberOID", "M2").isEmpty());
    }

    @Test
    public void aSecondMemberJoinsTheGroupFromItsDetail() throws Exception {
        // The first member starts and pays for a G42 group, so the next member has a group to
        // join.
        Phone phone = pay(checkout(Phone.launch().login("13800000001"), 0, "ll_FQPG"), "余额支付");
        // ll_CJPG is the join path, and the joining member's saved address is filled in on the
        // submit screen.
        checkout(as(phone, "13700000003"), 0, "ll_CJPG");
        assertEquals("浙江省杭州市西湖区文三路90号", text(phone, "tv_address"));
        pay(phone, "余额支付").top(PTShopDetailActivity.class);
        assertEquals("提交成功！", phone.lastToast());
        // Index 1 of Members is the joiner, after the starter at index 0.
        JsonObject joined = group("G42").getAsJsonArray("Members").get(1).getAsJsonObject();
        assertEquals("M3", joined.get("MemberOID").getAsString());
        assertEquals(newest("M3").get("OID"), joined.get("OrderOID"));
        // The joiner's 100 less 39.9 leaves 60.1.
        assertEquals(100 - 39.9, balance("M3"), 0.001);
        // The sale count read after both payments is 88 + 1 = 89.
        assertEquals(88 + 1, ShopServer.find("goods", "OID", "G42").get("SaleCount").getAsInt());
    }

    @Test
    public void theGroupsStartedAndJoinedAreListedByStatus() throws Exception {
        Phone phone = pay(checkout(Phone.launch().login("13800000001"), 0, "ll_FQPG"), "余额支付");
        // tv_wdfq opens the groups this member started.
        phone.restart().tap("tv_tab_me").tap("ll_ptjl").tap("tv_wdfq").top(WDFQPTListActivty.class);
        assertEquals("拼团中", row(phone, "tv_state"));
        // After the starter pays, 1 of the 2 places is filled. No 取消拼团 button is shown for a paid
        // group.
        assertEquals("已参团1/2人", row(phone, "tv_count"));
        assertFalse(phone.texts().contains("取消拼团"));
        // A second member joins and pays, filling both places.
        pay(checkout(as(phone, "13700000003"), 0, "ll_CJPG"), "余额支付");
        phone.restart().tap("tv_tab_me").tap("ll_ptjl");
        // The tab first shown for the joined groups is empty, because the group is no longer
        // forming.
        assertTrue(phone.find("LL_empty").isShown());
        phone.tap("ll_PTCG");
        assertEquals("拼团成功", row(phone, "tv_state"));
        assertEquals("已参团2/2人", row(phone, "tv_count"));
        // The list formats the price with two decimals, so 39.9 shows as ¥39.90.
        assertEquals("¥39.90", row(phone, "tv_price"));
        // 拼团中 has none now: the group is no longer listed there
        phone.tap("ll_PTZ");
        assertFalse(phone.texts().contains("已参团2/2人"));
        // the starter sees the group among the succeeded ones started, not among those joined
        as(phone, "13800000001").tap("tv_tab_me").tap("ll_ptjl").tap("ll_PTCG");
        assertTrue(phone.find("LL_empty").isShown());
        phone.tap("tv_wdfq").tap("ll_PTCG");
        assertEquals("燕麦奶 250ml×12盒", row(phone, "tv_title"));
        phone.item("rv_txjl_list", 0);
        // The row opens the group detail and carries the goods id G42 in the id extra.
        assertEquals("G42", phone.top(PTShopDetailActivity.class).getIntent().getStringExtra("id"));
        // no group started has failed
        phone.back().tap("ll_PTSB");
        assertFalse(phone.texts().contains("燕麦奶 250ml×12盒"));
    }

    @Test
    public void groupListsThatFailToLoadLetTheMemberGoOn() throws Exception {
        Phone phone = Phone.launch().login("13800000001").tap("tv_tab_me");
        // Both group list endpoints are marked down before the lists open. Each list must then
        // leave no loading dialog showing.
        ShopServer.DOWN.add("mallnewf/myjoingrouplist");
        ShopServer.DOWN.add("mallnewf/mymakegrouplist");
        phone.tap("ll_ptjl");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        phone.tap("tv_wdfq").top(WDFQPTListActivty.class);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aGroupNotPaidForIsCancelledByItsStarter() throws Exception {
        // After choosing 支付宝, the group is left waiting for payment, as the next checks expect.
        Phone phone = pay(checkout(Phone.launch().login("13800000001"), 0, "ll_FQPG"), "支付宝");
        phone.restart().tap("tv_tab_me").tap("ll_ptjl").tap("tv_wdfq");
        assertEquals("待支付", row(phone, "tv_state"));
        // No paid place yet, so 0 of 2.
        assertEquals("已参团0/2人", row(phone, "tv_count"));
        // Taps tv_cancel inside row 0 of the list.
        phone.tap("tv_cancel", "rv_txjl_list", 0);
        assertEquals("取消成功", phone.lastToast());
        phone.tap("ll_PTSB");
        assertEquals("已取消", row(phone, "tv_state"));
        // Status -1 marks the starter's order cancelled, and G42's stock reads 200.
        assertEquals(-1, newest("M1").get("Status").getAsInt());
        assertEquals(200, ShopServer.find("goods", "OID", "G42").get("StockCount").getAsInt());
    }

    @Test
    public void cancellingTheStartersUnpaidOrderFromTheOrderListEndsTheGroup() throws Exception {
        Phone phone = pay(checkout(Phone.launch().login("13800000001"), 0, "ll_FQPG"), "支付宝");
        // Keeps the group id before cancelling, because the cancel goes through the order, not the
        // group.
        String group = newest("M1").get("GroupOID").getAsString();
        // ll_dfk opens the unpaid orders, and tv_QXDD cancels the first one.
        phone.restart().tap("tv_tab_me").tap("ll_dfk").tap("tv_QXDD", "rv_txjl_list", 0);
        assertEquals("订单已取消", phone.lastToast());
        assertEquals("已取消", ShopServer.find("groups", "OID", group).get("StatusName").getAsString());
    }

    @Test
    public void aGroupFormsUntilItsPaidPlacesReachItsCountThenSucceedsAndCancelsItsUnpaidOrders() throws Exception {
        // 桂圆红枣茶 (row 1) is bought by three; there is no group to join before one is started and paid for
        Phone phone = pay(checkout(Phone.launch().login("13800000001"), 1, "ll_CJPG"), "余额支付");
        // Joining before any group exists only shows this toast.
        assertEquals("暂无可参加的拼团", phone.lastToast());
        pay(checkout(phone.restart(), 1, "ll_FQPG"), "余额支付");
        // Joining again as the same member, right after starting, is refused the same way.
        pay(checkout(phone.restart(), 1, "ll_CJPG"), "余额支付");
        assertEquals("暂无可参加的拼团", phone.lastToast());
        pay(checkout(as(phone, "13700000003"), 1, "ll_CJPG"), "余额支付");
        // Two paid places out of the goods' three, so the group is still forming.
        assertEquals("拼团中", group("G41").get("StatusName").getAsString());
        // a place not paid for does not count
        pay(checkout(as(phone, "13700000004"), 1, "ll_CJPG"), "支付宝");
        phone.restart().tapText("拼GO").item("rv_txjl_list", 1);
        // The unpaid order is not counted, leaving 2.
        assertEquals("当前人数：2", text(phone, "tv_dqrs"));
        // the third, with no address yet, adds one in the group checkout
        checkout(as(phone, "13800000002"), 1, "ll_CJPG").tap("ll_content").tapText("+ 新增收货地址");
        phone.type("et_name", "李华").type("et_phone", "13800000002").type("et_address", "天府大道100号");
        // Picks province, city and district, saves the address, then chooses the first entry in
        // l_recycler for the checkout.
        phone.tap("tv_address").tapText("四川省").tapText("成都市").tapText("武侯区").tap("btn_submit").item("l_recycler", 0);
        pay(phone, "余额支付");
        JsonObject group = group("G41");
        // With 3 paid places the group's Status is 1 and its name is 拼团成功.
        assertEquals(1, group.get("Status").getAsInt());
        assertEquals("拼团成功", group.get("StatusName").getAsString());
        // The unpaid member's order is cancelled, with status -1.
        assertEquals(-1, newest("M4").get("Status").getAsInt());
        // Stock is expected at 197, which is three below 200.
        assertEquals(200 - 3, ShopServer.find("goods", "OID", "G41").get("StockCount").getAsInt());
    }
}
