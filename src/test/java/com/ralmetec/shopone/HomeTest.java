/*
 * Checks the home tab and the screens it opens, under Robolectric against ShopServer. Covered are
 * banners, tiles, the notice, paged goods lists, search with hot words and history, messages and
 * the empty view. The class also supplies static helpers that other tests import: rows counts a
 * RecyclerView's adapter items, text reads a TextView by id, loading checks the latest dialog, and
 * asked counts logged server requests for an action. Paging checks pair a row count with asked, so
 * a test can show that a scroll at the end of a list sent no further request.
 */
package com.ralmetec.shopone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.ralmetec.shopone.Activity.CWVIPActivty;
import com.ralmetec.shopone.Activity.HDLBActivty;
import com.ralmetec.shopone.Activity.HomeTypeListActivty;
import com.ralmetec.shopone.Activity.JPTJListActivty;
import com.ralmetec.shopone.Activity.MsgListActivty;
import com.ralmetec.shopone.Activity.RXBDListActivty;
import com.ralmetec.shopone.Activity.SYXPListActivty;
import com.ralmetec.shopone.Activity.SearchGoodActivity;
import com.ralmetec.shopone.Activity.ShopDetailActivity;
import com.ralmetec.shopone.Activity.TypePPGListActivty;
import com.ralmetec.shopone.Activity.WebGGActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import shopserver.ShopServer;

/** The home tab against the shop server replacement: its parts, the goods lists it opens, search, messages. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    static int rows(Phone phone, String listId) {
        // Counts adapter items rather than visible rows, so a footer row is counted too. A list
        // with no adapter set would throw a NullPointerException.
        return ((RecyclerView) phone.find(listId)).getAdapter().getItemCount();
    }

    static String text(Phone phone, String id) {
        return ((TextView) phone.find(id)).getText().toString();
    }

    /** The loading dialog (or another) is shown. */
    static boolean loading() {
        // getLatestDialog is null before any dialog has been made in the test, and that counts as
        // not loading.
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing();
    }

    static int asked(String action) {
        int n = 0;
        for (String line : ShopServer.log()) {
            // Matches on the line's ending only and is case-sensitive. For example, action
            // GetGoodsList counts each line ending in /GetGoodsList.
            n += line.endsWith("/" + action) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void homeShowsBannersTilesNoticeAndListsAndTheGridLoadsItsNextPageAtItsEnd() throws Exception {
        Phone phone = Phone.launch().login("13800000001");
        String shown = phone.texts();
        assertTrue(shown.contains("热销榜单") && shown.contains("拼GO") && shown.contains("食品生鲜") && shown.contains("家居日用"));
        // 数码家电 is a type that is not among the home tiles.
        assertFalse(shown.contains("数码家电"));
        assertEquals("春季焕新节开幕", text(phone, "tv_gg_title"));
        // The banner's first child is its ViewPager, which holds 3 pages.
        assertEquals(3, ((ViewPager) ((ViewGroup) phone.find("home_banner")).getChildAt(0)).getAdapter().getCount());
        // 2 rows in the event list and 10 in the hot list.
        assertEquals(2, rows(phone, "recycler_HD"));
        assertEquals(10, rows(phone, "recycler_RX"));
        // 12 featured goods: a page of 10 and the footer, then the last 2 when scrolled to the end
        assertEquals(11, rows(phone, "recycler_JXHW"));
        phone.scroll("recycler_JXHW");
        assertEquals(13, rows(phone, "recycler_JXHW"));
        // Takes the request count after the last page. Another scroll then must not raise it.
        int lists = asked("GetGoodsList");
        phone.scroll("recycler_JXHW");
        assertEquals(lists, asked("GetGoodsList"));
    }

    @Test
    public void eachTileAndMoreOpenTheirPagedListsAndAGoodsOpensItsDetail() throws Exception {
        Phone phone = Phone.launch().login("13800000001");
        phone.tapText("热销榜单").top(RXBDListActivty.class);
        assertEquals("玻尿酸补水面膜", ((TextView) phone.find("tv_title", "rv_txjl_list", 0)).getText().toString());
        // Two scrolls page the hot list to 28 goods plus the footer.
        phone.scroll("rv_txjl_list").scroll("rv_txjl_list");
        assertEquals(28 + 1, rows(phone, "rv_txjl_list"));
        // ll_more opens the same hot list as its tile.
        phone.back().tap("ll_more").top(RXBDListActivty.class);
        phone.back().tapText("成为VIP").top(CWVIPActivty.class);
        // 3 goods plus the footer.
        assertEquals(3 + 1, rows(phone, "rv_txjl_list"));
        phone.back().tapText("首页新品").top(SYXPListActivty.class);
        assertEquals("防泼水双肩电脑包", ((TextView) phone.find("tv_title", "rv_txjl_list", 0)).getText().toString());
        phone.back().tapText("精品推荐").top(JPTJListActivty.class);
        phone.scroll("rv_txjl_list");
        assertEquals(12 + 1, rows(phone, "rv_txjl_list"));
        phone.back().tapText("食品生鲜").top(HomeTypeListActivty.class);
        assertEquals("食品生鲜", text(phone, "tv_title"));
        assertEquals(6 + 1, rows(phone, "rv_txjl_list"));
        // ll_shop in row 0 opens the detail of G06, whose id is in the intent.
        phone.tap("ll_shop", "rv_txjl_list", 0);
        assertEquals("G06", phone.top(ShopDetailActivity.class).getIntent().getStringExtra("id"));
    }

    @Test
    public void aListWhosePageFailsToLoadHidesItsLoadingAndStopsAskingForIt() throws Exception {
        Phone phone = Phone.launch().login("13800000001");
        // While the goods list endpoint is down, the VIP list, the type list and the list opened
        // by banner 2 each open with the loading dialog hidden.
        ShopServer.DOWN.add("mallnewuf/getgoodslist");
        phone.tapText("成为VIP").top(CWVIPActivty.class);
        assertFalse(loading());
        phone.back().tapText("食品生鲜").top(HomeTypeListActivty.class);
        assertFalse(loading());
        phone.back().tapPage("home_banner", 2).top(HDLBActivty.class);
        assertFalse(loading());
        // Clears the downed endpoints so the hot list can load its first page.
        ShopServer.DOWN.clear();
        phone.back().tapText("热销榜单").top(RXBDListActivty.class);
        // The failed page is asked for once, so the count rises by exactly one.
        int asked = asked("GetHotGoodsList");
        ShopServer.DOWN.add("mallnewuf/gethotgoodslist");
        phone.scroll("rv_txjl_list");
        assertFalse(loading());
        assertEquals(asked + 1, asked("GetHotGoodsList"));
        phone.back().tap("img_msg").top(MsgListActivty.class);
        ShopServer.DOWN.add("messagef/getownermessagelist");
        phone.scroll("rv_txjl_list");
        assertFalse(loading());
    }

    @Test
    public void searchShowsHotWordsKeepsTheHistoryAndRefusesAnEmptyWord() throws Exception {
        Phone phone = Phone.launch().login("13800000001");
        phone.tap("img_search").top(SearchGoodActivity.class);
        // 6 hot words plus one extra row.
        assertEquals(6 + 1, rows(phone, "rv_rmss"));
        int lists = asked("GetGoodsList");
        // An empty search gives a toast and sends no GetGoodsList request.
        phone.enter("et_search");
        assertEquals("请输入商品名称", phone.lastToast());
        assertEquals(lists, asked("GetGoodsList"));
        phone.type("et_search", "保温").enter("et_search");
        assertEquals("316不锈钢保温杯", ((TextView) phone.find("tv_title", "rv_search_list", 0)).getText().toString());
        // Tapping hot word 1 runs a search for that word.
        phone.item("rv_rmss", 1);
        assertEquals("玻尿酸补水面膜", ((TextView) phone.find("tv_title", "rv_search_list", 0)).getText().toString());
        phone.type("et_search", "口红").enter("et_search");
        // A word that matches no goods shows the empty view.
        assertTrue(phone.find("LL_empty").isShown());
        // the history is kept on the phone: the next search screen shows both words
        phone.back().tap("img_search");
        // Two typed words in the history plus the extra row.
        assertEquals(2 + 1, rows(phone, "rv_lsss"));
        phone.item("rv_lsss", 0);
        // History row 0 is 保温, the first word typed, and tapping it puts the word back in the box.
        assertEquals("保温", text(phone, "et_search"));
        // Its single matching goods plus the footer.
        assertEquals(1 + 1, rows(phone, "rv_search_list"));
        phone.tap("img_qkls");
        // img_qkls clears the history, leaving only the extra row.
        assertEquals(0 + 1, rows(phone, "rv_lsss"));
    }

    @Test
    public void aNewSearchListsItsGoodsFromTheFirstPageAndAFailedPageHidesTheLoading() throws Exception {
        Phone phone = Phone.launch().login("13800000001");
        // Adds copies of G13 with ids G90 to G99. 保温 then matches 11 goods, which is more than a
        // page of 10.
        for (int i = 0; i < 10; i++) {
            JsonObject cup = ShopServer.find("goods", "OID", "G13").deepCopy();
            cup.addProperty("OID", "G9" + i);
            ShopServer.table("goods").add(cup);
        }
        phone.tap("img_search").type("et_search", "保温").enter("et_search");
        // The second page fails, and the loading dialog must still close.
        ShopServer.DOWN.add("mallnewuf/getgoodslist");
        phone.scroll("rv_search_list");
        assertFalse(loading());
        ShopServer.DOWN.clear();
        // Entering the same word again restarts the search from page 1. A scroll then loads page
        // 2, giving 11 goods plus the footer.
        phone.enter("et_search").scroll("rv_search_list");
        assertEquals(11 + 1, rows(phone, "rv_search_list"));
        phone.type("et_search", "面膜").enter("et_search");
        // A new word's results replace the old list rather than being added to it.
        assertEquals(1 + 1, rows(phone, "rv_search_list"));
        // Even after the 保温 list has paged on, hot word 1 shows its own results from the top.
        phone.type("et_search", "保温").enter("et_search").scroll("rv_search_list").item("rv_rmss", 1);
        assertEquals("玻尿酸补水面膜", ((TextView) phone.find("tv_title", "rv_search_list", 0)).getText().toString());
    }

    @Test
    public void messagesPageOnToTheirEndAndTheNoticeOpensItsPage() throws Exception {
        Phone phone = Phone.launch().login("13800000001");
        phone.tap("img_msg").top(MsgListActivty.class);
        assertEquals("VIP会员权益", ((TextView) phone.find("tv_title", "rv_txjl_list", 0)).getText().toString());
        // 10 messages plus the footer.
        assertEquals(10 + 1, rows(phone, "rv_txjl_list"));
        phone.scroll("rv_txjl_list");
        // One scroll adds the last 2, and another shows the end text.
        assertEquals(12 + 1, rows(phone, "rv_txjl_list"));
        assertTrue(phone.scroll("rv_txjl_list").texts().contains("-暂无更多-"));
        phone.back().tap("ll_GG").top(WebGGActivity.class);
        assertEquals("春季焕新节开幕", text(phone, "tv_news_title"));
        // ll_GG opens the notice page with the same title shown on the home tab.
        assertTrue(text(phone, "tv_content").startsWith("3月10日至3月31日春季焕新节"));
    }

    @Test
    public void aBannerOpensWhatItsLinkTypeNames() throws Exception {
        Phone phone = Phone.launch().login("13800000001");
        phone.tapPage("home_banner", 0);
        // Banner 0 links a goods, banner 1 a brand with BrandID 7, and banner 2 an activity list
        // of 4 entries.
        assertEquals("G13", phone.top(ShopDetailActivity.class).getIntent().getStringExtra("id"));
        phone.back().tapPage("home_banner", 1);
        assertEquals("7", phone.top(TypePPGListActivty.class).getIntent().getStringExtra("BrandID"));
        phone.back().tapPage("home_banner", 2).top(HDLBActivty.class);
        assertEquals(4 + 1, rows(phone, "rv_txjl_list"));
    }

    @Test
    public void anEmptyFirstPageShowsTheEmptyView() throws Exception {
        Phone phone = Phone.launch().login("13800000002");
        phone.tap("img_msg").top(MsgListActivty.class);
        // This member's first page of messages is empty, so the empty view shows.
        assertTrue(phone.find("LL_empty").isShown());
    }
}
