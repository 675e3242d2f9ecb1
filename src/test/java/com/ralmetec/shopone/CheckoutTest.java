/*
 * Drives checkout under Robolectric from buy now and from the cart. Each test then checks the
 * orders, billflows, goods, carts, staged and addresses tables in ShopServer. buyNow reaches the
 * order screen and pay picks a method and confirms. orders, newest and balance read a member's
 * orders and balance from the server, so each assertion is checked against stored data and not
 * only against the screen. M1 starts with two orders and a balance of 523.10; M2 starts with no
 * address.
 */
package com.ralmetec.shopone;

import static com.ralmetec.shopone.Fragment.MeFragmentTest.text;
import static com.ralmetec.shopone.HomeTest.rows;
import static com.ralmetec.shopone.HomeTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.ralmetec.shopone.Activity.AddAddressActivity;
import com.ralmetec.shopone.Activity.AddressListActivity;
import com.ralmetec.shopone.Activity.ChangeAddressActivity;
import com.ralmetec.shopone.Activity.GoodPayActivity;
import com.ralmetec.shopone.Activity.OrderListActivty;
import com.ralmetec.shopone.Activity.OrderPayActivity;
import com.ralmetec.shopone.Activity.ShopDetailActivity;
import com.ralmetec.shopone.Activity.SubmitOrderActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopServer;

/** The checkout from buy now and from the cart, paying, paying an order again, the address book and an order's address. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {

    /** Buys the goods of home list row `row` now, in these specs: the checkout. */
    static Phone buyNow(Phone phone, int row, String... specs) {
        // ll_LJGM opens the spec panel. The specs are tapped in the given order, and the confirm
        // must land on SubmitOrderActivity.
        phone.item("recycler_JXHW", row).tap("ll_LJGM");
        for (String spec : specs) {
            phone.tapText(spec);
        }
        phone.tap("tv_Shopnow").top(SubmitOrderActivity.class);
        return phone;
    }

    static Phone pay(Phone phone, String way) {
        // Returns without checking the screen, so each caller asserts where a refused or failed
        // payment leaves it.
        return phone.tap("tv_submit").tapText(way).tap("tv_Shopnow");
    }

    static List<JsonObject> orders(String member) {
        return ShopServer.filter("orders", "MemberOID", member);
    }

    static JsonObject newest(String member) {
        List<JsonObject> list = orders(member);
        // Takes the last row in table order as the newest. It throws IndexOutOfBoundsException
        // when the member has no orders.
        return list.get(list.size() - 1);
    }

    static double balance(String member) {
        double sum = 0;
        for (JsonObject flow : ShopServer.filter("billflows", "MemberOID", member)) {
            // Only YUE flows count. A balance payment has to lower this sum: after paying 89, the
            // tests expect 523.10 − 89.
            sum += flow.get("GoldKey").getAsString().equals("YUE") ? flow.get("Gold").getAsDouble() : 0;
        }
        return sum;
    }

    @Test
    public void theAddressBookAddsEditsMakesADefaultAndDeletesAndRefusesWhatIsMissing() throws Exception {
        Phone phone = Phone.launch().login("13800000002").tap("tv_tab_me").tap("ll_dzgl").tapText("+ 新增收货地址");
        // The form checks the name, then the phone number, then the region. The street is filled
        // in before the region, so the region message shows.
        phone.tap("btn_submit");
        assertEquals("请输入收货人姓名", phone.lastToast());
        phone.type("et_name", "李华").tap("btn_submit");
        assertEquals("请输入手机号", phone.lastToast());
        phone.type("et_phone", "13800000002").type("et_address", "文三路90号").tap("btn_submit");
        assertEquals("请选择所在地区", phone.lastToast());
        // The region is picked in three taps: province, city, district.
        phone.tap("tv_address").tapText("浙江省").tapText("杭州市").tapText("西湖区").tap("btn_submit").top(AddressListActivity.class);
        phone.tapText("+ 新增收货地址").type("et_name", "李华").type("et_phone", "13800000002").type("et_address", "天府大道100号");
        // The second address is saved as the default.
        phone.tap("tv_address").tapText("四川省").tapText("成都市").tapText("武侯区").tap("img_mrxz").tap("btn_submit");
        assertEquals(2 + 1, rows(phone, "l_recycler"));
        assertEquals("浙江省杭州市西湖区文三路90号", text(phone.find("tv_ADDRESS", "l_recycler", 0)));

        phone.tap("ll_BJ", "l_recycler", 0).top(AddAddressActivity.class);
        // Making the first address the default clears the second's flag, which was set just above.
        phone.type("et_address", "文三路100号").tap("img_mrxz").tap("btn_submit");
        assertEquals("默认", text(phone.find("tv_MRDZ", "l_recycler", 0)));
        List<JsonObject> book = ShopServer.filter("addresses", "MemberOID", "M2");
        assertEquals("文三路100号", book.get(0).get("Street").getAsString());
        assertEquals(1, book.get(0).get("IsDefault").getAsInt());
        assertEquals(0, book.get(1).get("IsDefault").getAsInt());

        // The delete is done from row 1's edit screen.
        phone.tap("ll_BJ", "l_recycler", 1).tap("tv_delete");
        assertEquals("删除成功", phone.lastToast());
        assertEquals(1, ShopServer.filter("addresses", "MemberOID", "M2").size());
    }

    @Test
    public void buyingNowShowsTheGoodsAndAddressPaysByBalanceOrEndsUnpaidByAlipay() throws Exception {
        Phone phone = buyNow(Phone.launch().login("13800000001"), 6, "曜石黑", "350ml");
        assertEquals("316不锈钢保温杯", text(phone, "tv_title"));
        assertEquals("1", text(phone, "tv_count"));
        assertEquals("广东省深圳市南山区科苑路15号科兴科学园B座", text(phone, "tv_address"));
        // The checkout starts on the default address. ll_content opens the address list, and row 1
        // picks A2.
        phone.tap("ll_content").item("l_recycler", 1);
        assertEquals("广东省广州市天河区天河路385号太古汇一座", text(phone, "tv_address"));
        phone.tap("tv_submit");
        assertEquals(3, ((ViewGroup) phone.find("ll_shop_pay_content")).getChildCount());
        // A balance payment goes back to the goods detail that opened buy now.
        phone.tapText("余额支付").tap("tv_Shopnow").top(ShopDetailActivity.class);
        assertEquals("提交成功！", phone.lastToast());
        JsonObject order = newest("M1");
        assertEquals(1, order.get("Status").getAsInt());
        assertEquals("A2", order.getAsJsonObject("AddrJson").get("OID").getAsString());
        assertEquals(523.10 - 89, balance("M1"), 0.001);
        assertEquals(149, ShopServer.find("goods", "OID", "G13").get("StockCount").getAsInt());

        // The Alipay payment fails in this setup. The order is kept unpaid (Status 0), giving M1's
        // two seed orders plus the two made here.
        pay(buyNow(phone.back(), 5), "支付宝").top(GoodPayActivity.class);
        assertTrue(phone.texts().contains("支付失败"));
        assertEquals(0, newest("M1").get("Status").getAsInt());
        assertEquals(2 + 2, orders("M1").size());
    }

    @Test
    public void theCartsChosenGoodsAreOrderedTogetherAndLeaveTheCart() throws Exception {
        Phone phone = CartTest.cartOfTwo("13800000001").tapText("全选").tap("tv_JS");
        phone.top(SubmitOrderActivity.class);
        assertEquals(2, rows(phone, "l_recycler"));
        phone.tap("img_jia", "l_recycler", 0);
        // Plus on row 0, the 收纳箱 at 59.9, gives 2 × 59.9 + 89 = 208.8.
        assertEquals("¥208.8", text(phone, "tv_money"));
        pay(phone, "支付宝").top(GoodPayActivity.class);
        JsonObject order = newest("M1");
        assertEquals(2, order.getAsJsonArray("GoodsJson").size());
        assertEquals(208.8, order.get("OrderCash").getAsDouble(), 0.001);
        assertEquals(0, order.get("Status").getAsInt());
        // Ordering clears the cart lines and their staged entry even though the order is unpaid.
        assertNull(ShopServer.find("carts", "MemberOID", "M1"));
        assertNull(ShopServer.find("staged", "MemberOID", "M1"));
    }

    @Test
    public void anUnpaidOrderIsPaidAgainFromItsResultPage() throws Exception {
        // M1's unpaid seed order O2 costs ¥118.0.
        Phone phone = Phone.launch().login("13800000001").tap("tv_tab_me").tap("ll_dfk").tapText("去付款");
        phone.top(OrderPayActivity.class);
        phone.tapText("支付宝").tap("btn_submit").top(GoodPayActivity.class);
        phone.tap("btn_abckorder").top(OrderListActivty.class);
        // A failed repayment offers btn_repay, which goes back to the pay screen for the same
        // order.
        phone.tapText("去付款").tapText("支付宝").tap("btn_submit").tap("btn_repay").top(OrderPayActivity.class);
        assertEquals("¥118.0", text(phone, "tv_price"));
        // Paying by balance sets O2 to Status 1 and lowers the balance by 118.
        phone.tapText("余额支付").tap("btn_submit").top(OrderListActivty.class);
        assertEquals("支付成功", phone.lastToast());
        assertEquals(1, ShopServer.find("orders", "OID", "O2").get("Status").getAsInt());
        assertEquals(523.10 - 118, balance("M1"), 0.001);
    }

    @Test
    public void theAddressOfAnUnpaidOrderIsChanged() throws Exception {
        Phone phone = Phone.launch().login("13800000001").tap("tv_tab_me").tap("ll_dfk").tapText("修改地址");
        phone.top(ChangeAddressActivity.class);
        assertEquals("广东省深圳市南山区科苑路15号科兴科学园B座", text(phone, "tv_address"));
        // Submitting without picking another address stays on the screen.
        phone.tap("tv_TJXG").top(ChangeAddressActivity.class);
        // The change stores both the chosen address record and its text.
        phone.tap("ll_content").item("l_recycler", 1).tap("tv_TJXG").top(OrderListActivty.class);
        JsonObject order = ShopServer.find("orders", "OID", "O2");
        assertEquals("A2", order.getAsJsonObject("AddrJson").get("OID").getAsString());
        assertEquals("广东省广州市天河区天河路385号太古汇一座", order.get("AddrInfo").getAsString());
    }

    @Test
    public void aShortBalanceIsRefusedAndChangesNothingAndWeChatPayLeavesTheOrderUnpaid() throws Exception {
        Phone phone = Phone.launch().login("13800000001").item("recycler_JXHW", 4).tap("ll_LJGM").tapText("黑色");
        // Row 4's goods in 黑色, raised twice to a count of 3, costs 597.0, which is 3 × 199.0. That
        // is more than the 523.10 balance.
        pay(phone.tap("img_jia").tap("img_jia").tap("tv_Shopnow"), "余额支付").top(SubmitOrderActivity.class);
        assertEquals("余额不足", phone.lastToast());
        // The refused payment creates no order and leaves the stock alone.
        assertEquals(2, orders("M1").size());
        assertEquals(140, ShopServer.find("goods", "OID", "G19").get("StockCount").getAsInt());
        // WeChat Pay creates a 597.0 order that stays unpaid and leaves the balance untouched.
        phone.tapText("微信支付").tap("tv_Shopnow").top(SubmitOrderActivity.class);
        assertEquals(0, newest("M1").get("Status").getAsInt());
        assertEquals(597.0, newest("M1").get("OrderCash").getAsDouble(), 0.001);
        assertEquals(523.10, balance("M1"), 0.001);
    }

    @Test
    public void anOrderWithNoAddressIsRefused() throws Exception {
        // M2 has no address, so submitting is refused before any payment choice appears.
        Phone phone = buyNow(Phone.launch().login("13800000002"), 5).tap("tv_submit");
        phone.top(SubmitOrderActivity.class);
        assertEquals("请选择收货地址", phone.lastToast());
        assertFalse(phone.texts().contains("支付宝"));
        assertEquals(0, orders("M2").size());
    }
}
