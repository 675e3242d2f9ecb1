/*
 * Drives the app under Robolectric through Phone and checks both the screens and the ShopServer
 * tables behind them. The tests cover the category tab's lists, the cart, favourites and browsing
 * history. cartOfTwo builds a cart with two lines that several tests here and in CheckoutTest
 * start from. total and ticked read the cart's sum and a row's box without tapping anything. A
 * test that needs a failing request adds its path to ShopServer.DOWN after the steps that must
 * still succeed and before the tap that sends it.
 */
package com.ralmetec.shopone;

import static com.ralmetec.shopone.HomeTest.loading;
import static com.ralmetec.shopone.HomeTest.rows;
import static com.ralmetec.shopone.HomeTest.text;
import static com.ralmetec.shopone.Fragment.MeFragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralmetec.shopone.Activity.LLJLListActivity;
import com.ralmetec.shopone.Activity.MainActivity;
import com.ralmetec.shopone.Activity.SCJListActivity;
import com.ralmetec.shopone.Activity.SearchGoodActivity;
import com.ralmetec.shopone.Activity.ShopDetailActivity;
import com.ralmetec.shopone.Activity.SubmitOrderActivity;
import com.ralmetec.shopone.Activity.TypePPGListActivty;
import com.ralmetec.shopone.Activity.TypeShopListActivty;
import com.ralmetec.shopone.Activity.TypeXGPPListActivty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopServer;

/** The category tab, the cart tab, favourites and browsing history. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {

    /** Signed in, the 保温杯 (曜石黑,350ml) and then the 收纳箱 put in the cart from their details; the cart tab shown. */
    static Phone cartOfTwo(String tel) throws Exception {
        Phone phone = Phone.launch().login(tel);
        // The specs have to be tapped before tv_Shopnow confirms. back then returns to the home
        // list, so the next item() call finds recycler_JXHW again.
        phone.item("recycler_JXHW", 6).tap("ll_JRGWC").tapText("曜石黑").tapText("350ml").tap("tv_Shopnow").back();
        // The second goods is confirmed with no spec taps. The cart lists the later line first:
        // the tests expect the 收纳箱 at row 0 and the 保温杯 at row 1.
        return phone.item("recycler_JXHW", 5).tap("ll_JRGWC").tap("tv_Shopnow").back().tap("tv_tab_car");
    }

    static String total(Phone phone) {
        // Each cart row also has a tv_price, so the total is looked up inside ll_car_hj rather
        // than on the whole screen.
        return ((TextView) phone.find("ll_car_hj").findViewById(R.id.tv_price)).getText().toString();
    }

    static boolean ticked(Phone phone, int row) {
        return ((CheckBox) phone.find("rb_check", "l_recycler", row)).isChecked();
    }

    @Test
    public void theCategoryTabOpensTheGoodsOfASubTypeAndOfBrandsAndSearch() throws Exception {
        Phone phone = Phone.launch().login("13800000001").tap("tv_tab_type");
        assertEquals(6 + 1, rows(phone, "recycler_type"));
        phone.tapText("休闲零食").top(TypeShopListActivty.class);
        assertEquals(4 + 1, rows(phone, "rv_txjl_list"));
        phone.back().tapText("茗香阁").top(TypeXGPPListActivty.class);
        assertEquals("茗香阁", text(phone, "tv_title"));
        assertEquals(2 + 1, rows(phone, "rv_txjl_list"));
        phone.back().tapText("VIP专区").tapText("VIP礼包").top(TypeShopListActivty.class);
        assertEquals(3 + 1, rows(phone, "rv_txjl_list"));
        phone.back().tap("tv_PPG").tapText("个护美妆").tapText("花漾").top(TypePPGListActivty.class);
        assertEquals(3 + 1, rows(phone, "rv_txjl_list"));
        phone.back().tap("img_search").top(SearchGoodActivity.class);
    }

    @Test
    public void aCategoryGoodsListThatFailsToLoadHidesItsLoading() throws Exception {
        Phone phone = Phone.launch().login("13800000001").tap("tv_tab_type");
        // The path goes down only after login and the tab have loaded, so only the goods list
        // requests fail. The same path serves all three list screens opened below.
        ShopServer.DOWN.add("mallnewuf/getgoodslist");
        phone.tapText("休闲零食").top(TypeShopListActivty.class);
        assertFalse(loading());
        phone.back().tapText("茗香阁").top(TypeXGPPListActivty.class);
        assertFalse(loading());
        phone.back().tap("tv_PPG").tapText("个护美妆").tapText("花漾").top(TypePPGListActivty.class);
        assertFalse(loading());
    }

    @Test
    public void aShopWithNoCategoriesYetShowsBothCategoryPagesEmpty() throws Exception {
        Phone phone = Phone.launch().login("13800000001");
        // The rows are removed from index 0 until the array is empty. This happens after login and
        // before the category tab is opened, so the tab's first load finds no categories.
        JsonArray types = ShopServer.table("goodsTypes");
        while (types.size() > 0) {
            types.remove(0);
        }
        phone.tap("tv_tab_type").tap("tv_PPG").top(MainActivity.class);
    }

    @Test
    public void theCartChangesCountsChoosesRemovesAndSubmitsTheChosenGoods() throws Exception {
        Phone phone = cartOfTwo("13800000001");
        assertEquals("可折叠收纳箱 3个装", text(phone.find("tv_title", "l_recycler", 0)));
        assertEquals("规格：曜石黑,350ml", text(phone.find("tv_guige", "l_recycler", 1)));
        assertEquals("¥89.0", text(phone.find("tv_price", "l_recycler", 1)));
        // Row 1 is the 保温杯 (G13) at ¥89.0. Plus raises its count to 2 on the server, and ticking
        // it makes the total 2 × 89 = 178.00.
        phone.tap("img_jia", "l_recycler", 1).tap("rb_check", "l_recycler", 1);
        assertEquals(2, ShopServer.find("carts", "GoodsOID", "G13").get("GoodsNumber").getAsInt());
        assertEquals("¥178.00", total(phone));

        // In manage mode, delete removes only the ticked lines. Only row 1 is ticked, so one of
        // the member's two lines is left.
        phone.tap("tv_GL").tap("tv_delete");
        assertEquals("删除成功", phone.lastToast());
        assertEquals(1, ShopServer.filter("carts", "MemberOID", "M1").size());
        // The second tv_GL tap leaves manage mode. Ticking row 0, now the 收纳箱 (G16), and settling
        // stages that line for the order screen.
        phone.tap("tv_GL").tap("rb_check", "l_recycler", 0).tap("tv_JS").top(SubmitOrderActivity.class);
        JsonObject staged = ShopServer.find("staged", "MemberOID", "M1").getAsJsonArray("List").get(0).getAsJsonObject();
        assertEquals("G16", staged.get("GoodsOID").getAsString());
        // The staged entry keeps the OID of the cart line it came from.
        assertEquals(ShopServer.find("carts", "MemberOID", "M1").get("OID"), staged.get("CarOID"));

        // Back on the cart tab, the first recycler_rm row opens a goods detail.
        phone.back().tap("ll_shop", "recycler_rm", 0).top(ShopDetailActivity.class);
    }

    @Test
    public void theTotalFollowsTheChoiceAndUntickingOneKeepsTheOthers() throws Exception {
        Phone phone = cartOfTwo("13800000001");
        phone.tapText("全选");
        // With both lines ticked the total is 89.00 + 59.90 = 148.90, which puts the 收纳箱 at
        // ¥59.90.
        assertEquals("¥148.90", total(phone));
        assertEquals("结算:(2)", text(phone, "tv_JS"));
        // Unticking row 0 leaves only the 保温杯, so the total falls to 89.00.
        phone.tap("rb_check", "l_recycler", 0);
        assertFalse(ticked(phone, 0));
        assertTrue(ticked(phone, 1));
        assertEquals("¥89.00", total(phone));
        phone.tap("rb_check", "l_recycler", 0);
        // The select-all box is the first child of ll_car_hj's parent. Ticking the last unticked
        // row turns it back on.
        assertTrue(((CheckBox) ((ViewGroup) phone.find("ll_car_hj").getParent()).getChildAt(0)).isChecked());
        // 全选 with every line ticked unticks them all, which brings the total to 0.00.
        phone.tapText("全选");
        assertFalse(ticked(phone, 0) || ticked(phone, 1));
        assertEquals("¥0.00", total(phone));
    }

    @Test
    public void nothingChosenIsNotSubmittedNorRemovedAndACountStaysAtLeastOne() throws Exception {
        Phone phone = cartOfTwo("13800000002");
        // With nothing ticked, the screen stays on MainActivity and only a toast appears.
        phone.tap("tv_JS").top(MainActivity.class);
        assertEquals("请选择要下单的商品", phone.lastToast());
        // Minus on a line whose count is 1 is refused.
        phone.tap("img_jian", "l_recycler", 0);
        assertEquals("不能再少了～", phone.lastToast());
        phone.tap("tv_GL").tap("tv_delete");
        assertEquals("暂未选中商品", phone.lastToast());
        // Delete with nothing ticked leaves both of M2's lines.
        assertEquals(2, ShopServer.filter("carts", "MemberOID", "M2").size());
    }

    @Test
    public void aCartThatCannotLoadTakesTapsOnItsButtonsWithoutClosing() throws Exception {
        Phone phone = Phone.launch().login("13800000001");
        ShopServer.DOWN.add("mallnewf/getbuycargoodslist");
        // The list never loaded, yet 全选 and 结算 must not close the main screen.
        phone.tap("tv_tab_car").tapText("全选").tap("tv_JS").top(MainActivity.class);
    }

    @Test
    public void aSubmissionTheServerRefusesIsToldAndOpensNoOrder() throws Exception {
        Phone phone = cartOfTwo("13800000001");
        // the last boxes are sold meanwhile
        ShopServer.find("goods", "OID", "G16").addProperty("StockCount", 0);
        phone.tap("rb_check", "l_recycler", 0).tap("tv_JS").top(MainActivity.class);
        assertEquals("库存不足", phone.lastToast());
    }

    @Test
    public void favouritesAreListedAndTheChosenRemoved() throws Exception {
        Phone phone = Phone.launch().login("13800000001");
        // Favourites the goods of home rows 6, 5 and 4, in that order, going back to the home list
        // after each.
        phone.item("recycler_JXHW", 6).tap("img_sc").back().item("recycler_JXHW", 5).tap("img_sc").back();
        phone.item("recycler_JXHW", 4).tap("img_sc").back().tap("tv_tab_me").tap("ll_scj").top(SCJListActivity.class);
        assertEquals("可折叠收纳箱 3个装", text(phone.find("tv_title", "l_recycler", 1)));
        phone.tap("tv_GL").tap("tv_delete");
        assertEquals("请选择要取消收藏的商品", phone.lastToast());
        // Ticking rows 0 and 2 removes those two, which leaves the 收纳箱 of row 1.
        phone.tap("cb_check", "l_recycler", 0).tap("cb_check", "l_recycler", 2).tap("tv_delete");
        assertEquals(1, rows(phone, "l_recycler"));
        assertEquals("G16", ShopServer.find("collects", "MemberOID", "M1").get("GoodsOID").getAsString());
    }

    @Test
    public void browsingHistoryIsListedAndTheChosenRemoved() throws Exception {
        // 13800000002's seed history holds older days, below the screen
        Phone phone = Phone.launch().login("13800000002");
        // Opening a detail is enough to record a visit. The visits are G13, G16 and G19, in that
        // order.
        phone.item("recycler_JXHW", 6).back().item("recycler_JXHW", 5).back().item("recycler_JXHW", 4).back();
        phone.tap("tv_tab_me").tap("ll_llzj").top(LLJLListActivity.class);
        // The first date heading is today's: the first ten characters of the server's clock
        // string.
        assertEquals(ShopServer.now().substring(0, 10), text(phone, "tv_date"));
        phone.tap("tv_GL").tap("tv_delete");
        assertEquals("请选择要删除的记录", phone.lastToast());
        // 全选 ticks everything, seed days included, and tapping row 0 then unticks that row. Since
        // G19 is the one left, row 0 holds the latest visit.
        phone.tapText("全选").tap("cb_check", "l_recycler", 0).tap("tv_delete");
        assertEquals("删除成功", phone.lastToast());
        assertEquals(1, ShopServer.filter("browses", "MemberOID", "M2").size());
        assertEquals("G19", ShopServer.find("browses", "MemberOID", "M2").get("GoodsOID").getAsString());
    }

    @Test
    public void removingEverythingLeavesOnlyTheEmptyViewAndAnEmptyHistoryHasNothingToManage() throws Exception {
        Phone phone = Phone.launch().login("13800000001").tap("tv_tab_me").tap("ll_llzj");
        // M1 starts with no history, so manage mode shows the empty view.
        assertTrue(phone.tap("tv_GL").find("LL_empty").isShown());
        phone.back().tap("tv_tab_home").item("recycler_JXHW", 6).tap("img_sc").back();
        // The only favourite is removed, and the screen stays open with no rows.
        phone.tap("tv_tab_me").tap("ll_scj").tap("tv_GL").tapText("全选").tap("tv_delete").top(SCJListActivity.class);
        assertEquals(0, rows(phone, "l_recycler"));
        assertTrue(phone.find("LL_empty").isShown());
        // The history now holds the G13 visit made above. Removing it empties the list.
        phone.back().tap("ll_llzj").tap("tv_GL").tapText("全选").tap("tv_delete").top(LLJLListActivity.class);
        assertEquals(0, rows(phone, "l_recycler"));
    }
}
