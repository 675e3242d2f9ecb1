/*
 * Drives the goods detail and the VIP goods detail under Robolectric, checking the screen, the
 * loaded description page and the browses, collects, carts and staged tables. only asserts that a
 * member has exactly one row in a table and returns it, so each test also checks for duplicates.
 * Some tests remove specs from the server before the detail opens, or take goodsinfo down, to
 * check refusals. M1 and M2 start with empty collects and carts here.
 */
package com.ralmetec.shopone;

import static com.ralmetec.shopone.HomeTest.rows;
import static com.ralmetec.shopone.HomeTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.ralmetec.shopone.Activity.AllPJListActivity;
import com.ralmetec.shopone.Activity.ShopDetailActivity;
import com.ralmetec.shopone.Activity.SubmitOrderActivity;
import com.ralmetec.shopone.Activity.VIPShopDetailActivity;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopServer;

/** The goods detail and the VIP goods detail: pictures, specs, description, reviews, favourite, cart, buy now. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest {

    private static JsonObject only(String table, String member) {
        // A count other than one fails the test, and so does an empty list.
        List<JsonObject> rows = ShopServer.filter(table, "MemberOID", member);
        assertEquals(1, rows.size());
        return rows.get(0);
    }

    @Test
    public void goodsDetailShowsItsGoodsFavouritesAddsAChosenSpecToTheCartAndBuysNow() throws Exception {
        Phone phone = Phone.launch().login("13800000001");
        phone.tap("ll_shop", "recycler_JXHW", 6).top(ShopDetailActivity.class);
        assertEquals("316不锈钢保温杯", text(phone, "tv_title"));
        assertEquals("¥89.0", text(phone, "tv_price"));
        // Just opening the detail records one browse for G13.
        assertEquals("G13", only("browses", "M1").get("GoodsOID").getAsString());
        // The description WebView is the first child of ll_shop_detail.
        String url = shadowOf((WebView) ((ViewGroup) phone.find("ll_shop_detail")).getChildAt(0)).getLastLoadedUrl();
        assertEquals("https://mall.example/PluginView/Qt/phone/1/describe.html?oid=G13", url);
        assertTrue(new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8).contains("316不锈钢内胆，保温12小时以上"));
        assertEquals("华华", text(phone, "tv_pj_name"));
        assertEquals(5, rows(phone, "recycler_XGTJ"));

        phone.tap("img_sc");
        assertEquals("G13", only("collects", "M1").get("GoodsOID").getAsString());
        // The favourite button toggles: a second tap removes the collect row.
        phone.tap("img_sc");
        assertTrue(ShopServer.filter("collects", "MemberOID", "M1").isEmpty());

        phone.tap("ll_JRGWC").tap("tv_Shopnow");
        // Confirming with no spec chosen is refused.
        assertEquals("请选中规格", phone.lastToast());
        phone.tapText("曜石黑").tapText("500ml").tap("tv_Shopnow");
        assertEquals("库存不足", phone.lastToast());
        // Only 350ml is tapped here, yet both values are stored below, so the panel keeps the
        // earlier 曜石黑 choice. Plus brings the count to 2.
        phone.tap("ll_JRGWC").tapText("350ml").tap("img_jia").tap("tv_Shopnow");
        assertEquals("已加入购物车", phone.lastToast());
        JsonObject line = only("carts", "M1");
        assertEquals("G13-12,G13-21", line.get("AttrValues").getAsString());
        assertEquals(2, line.get("GoodsNumber").getAsInt());

        phone.tap("tv_PJ_More").top(AllPJListActivity.class);
        assertEquals(2 + 1, rows(phone, "l_recycler"));
        phone.back().tap("ll_LXKF");
        assertTrue(phone.texts().contains("客服电话：400-820-1688"));
        // Buy now stages the same spec and count of 2 that the panel still holds.
        phone.back().tap("ll_LJGM").tap("tv_Shopnow").top(SubmitOrderActivity.class);
        JsonObject staged = only("staged", "M1").getAsJsonArray("List").get(0).getAsJsonObject();
        assertEquals("G13-12,G13-21", staged.get("AttrValues").getAsString());
        assertEquals(2, staged.get("GoodsNumber").getAsInt());
    }

    @Test
    public void favouriteAndBuyTappedWhenTheGoodsDidNotLoadDoNothing() throws Exception {
        Phone phone = Phone.launch().login("13800000002");
        ShopServer.DOWN.add("mallnewuf/getgoodsinfo");
        // With goodsinfo down, favourite and buy on both detail screens leave no rows on the
        // server and do not close the screen.
        phone.tap("ll_shop", "recycler_JXHW", 6).tap("img_sc").tap("ll_LJGM").tap("tv_Shopnow").top(ShopDetailActivity.class);
        phone.back().tapText("成为VIP").item("rv_txjl_list", 2).tap("img_sc").tap("ll_JRGWC").tap("tv_Shopnow").top(VIPShopDetailActivity.class);
        assertNull(ShopServer.find("collects", "MemberOID", "M2"));
        assertNull(ShopServer.find("carts", "MemberOID", "M2"));
    }

    @Test
    public void aSpecChangedToACombinationWithNoSpecIsNotAddedToTheCart() throws Exception {
        Phone phone = Phone.launch().login("13800000002");
        // the shop offers no 曜石黑 500ml and no 茶饮款
        ShopServer.find("goods", "OID", "G13").getAsJsonArray("specList").remove(3);
        ShopServer.find("goods", "OID", "G29").getAsJsonArray("specList").remove(1);
        phone.tap("ll_shop", "recycler_JXHW", 6).tap("ll_JRGWC").tapText("曜石黑").tapText("500ml").tap("tv_Shopnow");
        assertEquals("请选中规格", phone.lastToast());
        phone.back().tapText("成为VIP").item("rv_txjl_list", 2).tap("ll_JRGWC").tapText("零食款").tapText("茶饮款").tap("tv_Shopnow");
        assertEquals("请选中规格", phone.lastToast());
        assertNull(ShopServer.find("carts", "MemberOID", "M2"));
    }

    @Test
    public void vipGoodsDetailNamesTheInviterAndFavouritesAddsToTheCartAndBuysNow() throws Exception {
        Phone phone = Phone.launch().login("13800000002");
        phone.tapText("成为VIP").item("rv_txjl_list", 2).top(VIPShopDetailActivity.class);
        assertEquals("VIP尊享零食礼包", text(phone, "tv_title"));
        // The invite line names M2's referrer, whose nickname is 小明.
        assertEquals("小明邀请您开通VIP", text(phone, "tv_yq_name"));
        assertEquals("华华", text(phone, "tv_pj_name"));
        phone.tap("img_sc");
        assertEquals("G29", only("collects", "M2").get("GoodsOID").getAsString());
        phone.tap("img_sc");
        assertNull(ShopServer.find("collects", "MemberOID", "M2"));
        // One choice, 茶饮款, is enough here, and its single value is stored.
        phone.tap("ll_JRGWC").tapText("茶饮款").tap("tv_Shopnow");
        assertEquals("已加入购物车", phone.lastToast());
        assertEquals("G29-12", only("carts", "M2").get("AttrValues").getAsString());
        phone.tap("tv_PJ_More").top(AllPJListActivity.class);
        assertEquals(1 + 1, rows(phone, "l_recycler"));
        phone.back().tap("ll_LJGM").tap("tv_Shopnow").top(SubmitOrderActivity.class);
        assertEquals("G29", only("staged", "M2").getAsJsonArray("List").get(0).getAsJsonObject().get("GoodsOID").getAsString());
    }
}
