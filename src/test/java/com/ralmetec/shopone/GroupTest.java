/*
 * Checks the member team lists, the invite poster with its QR code, the 拼GO group goods list with
 * its type pages and banner, and opening a group goods from a deep link. All run under Robolectric
 * against ShopServer. qr decodes the poster's QR bitmap with ZXing so the text can be compared
 * with LINK. RefusingGallery swaps in a picture store whose insert returns null, which drives the
 * failed-save path. List sizes are checked as rows plus one for the list footer, and paging is
 * driven by scrolling a list to its end.
 */
package com.ralmetec.shopone;

import static com.ralmetec.shopone.HomeTest.asked;
import static com.ralmetec.shopone.HomeTest.rows;
import static com.ralmetec.shopone.HomeTest.text;
import static com.ralmetec.shopone.Fragment.MeFragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.ralmetec.shopone.Activity.LoginActivity;
import com.ralmetec.shopone.Activity.MainActivity;
import com.ralmetec.shopone.Activity.PGListActivty;
import com.ralmetec.shopone.Activity.PTShopDetailActivity;
import com.ralmetec.shopone.Activity.RegisterActivity;
import com.ralmetec.shopone.Activity.YQMActivity;
import com.ralmetec.shopone.Activity.ZhiJianTuiListActivty;
import com.ralmetec.shopone.Utils.SpUtil;

import java.awt.image.BufferedImage;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import shopserver.ShopServer;

/** The team, the invite poster, the 拼GO list and the deep link to a group goods, against the shop server replacement. */
@RunWith(RobolectricTestRunner.class)
public class GroupTest {
    /**
     * The text the poster's QR code must carry. Its ReferrCode is the same as the code 100001
     * shown in tv_yqm.
     */
    private static final String LINK = "https://shop.example/PluginView/Qt/phone/1/register.html?ReferrCode=100001";

    /** The text of the QR code in these pixels, read as a phone's scanner reads it. */
    private static String qr(int width, int height, int[] pixels) throws Exception {
        // Wraps the ARGB pixels as a luminance source, binarises them with HybridBinarizer and
        // decodes with QRCodeReader. If no code is found, decode throws, which fails the test.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)))).getText();
    }

    @Test
    public void theTeamShowsDirectMembersPagedAndTheMembersTheyInvited() throws Exception {
        // a new member registers with the invite code of 13800000001's direct member 13800000002
        Phone phone = Phone.launch();
        // An unknown number leads to registration, and submitting it with invite code 100002 lands
        // on the main screen.
        phone.login("13900000009").top(RegisterActivity.class);
        phone.type("login_et_yqm", "100002").tap("login_bt_select").top(MainActivity.class);
        // Clears the saved token before restarting and logging in as the team owner.
        SpUtil.SetConfigString("token", "");
        phone.restart().login("13800000001").tap("tv_tab_me").tap("ll_zthy").top(ZhiJianTuiListActivty.class);
        assertTrue(text(phone, "tv_dec").startsWith("团队说明"));
        // 10 members on the first page plus the footer row.
        assertEquals(10 + 1, rows(phone, "rv_txjl_list"));
        assertEquals("乐乐", text(phone.find("tv_name", "rv_txjl_list", 0)));
        // Numbers are masked to the first 3 and last 4 digits, as in 137****0013.
        assertEquals("137****0013", text(phone.find("tv_tel", "rv_txjl_list", 0)));
        // Two scrolls load the second page, giving 12 members plus the footer.
        phone.scroll("rv_txjl_list").scroll("rv_txjl_list");
        assertEquals(12 + 1, rows(phone, "rv_txjl_list"));
        assertEquals("华华", text(phone.find("tv_name", "rv_txjl_list", 11)));
        // Records the MyTeamList request count. Scrolling past the end shows -暂无更多- and sends no
        // further request.
        int asked = asked("MyTeamList");
        assertTrue(phone.scroll("rv_txjl_list").texts().contains("-暂无更多-"));
        assertEquals(asked, asked("MyTeamList"));
        // the members the direct ones invited, newest first; the member 浩然 invited by 小宇 is a level further down
        phone.tap("tv_JT");
        // 4 members on the next level plus the footer. Row 0 is the newest.
        assertEquals(4 + 1, rows(phone, "rv_txjl_list"));
        assertEquals("用户0009", text(phone.find("tv_name", "rv_txjl_list", 0)));
        assertEquals("小宇", text(phone.find("tv_name", "rv_txjl_list", 3)));
    }

    @Test
    public void aMemberWithNoTeamSeesTheEmptyView() throws Exception {
        Phone phone = Phone.launch().login("13700000017").tap("tv_tab_me").tap("ll_zthy");
        assertTrue(phone.find("LL_empty").isShown());
    }

    @Test
    public void aLevelWithNoMembersShowsNoneOfTheOtherLevelsAndAPageThatFailsLetsTheMemberGoOn() throws Exception {
        // 小宇's one member 浩然 invited no one
        Phone phone = Phone.launch().login("13700000014").tap("tv_tab_me").tap("ll_zthy");
        assertTrue(phone.texts().contains("浩然"));
        // tv_JT switches to the next level, which shows the empty view and none of the first
        // level's rows.
        phone.tap("tv_JT");
        assertTrue(phone.find("LL_empty").isShown());
        assertFalse(phone.texts().contains("浩然"));
        SpUtil.SetConfigString("token", "");
        phone.restart().login("13800000001").tap("tv_tab_me").tap("ll_zthy");
        // Takes the team list endpoint down after the first page loads. The scroll's failed page
        // must leave no dialog showing.
        ShopServer.DOWN.add("memberf/myteamlist");
        phone.scroll("rv_txjl_list");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theInvitePosterCarriesTheReferralLinkIsSharedAndSavedAsAPicture() throws Exception {
        Phone phone = Phone.launch().login("13800000001").tap("tv_tab_me").tap("ll_jthy");
        phone.top(YQMActivity.class);
        assertEquals("100001", text(phone, "tv_yqm"));
        // Takes the bitmap drawn in img_ewm and copies its pixels row by row, using the width as
        // the stride.
        Bitmap code = ((BitmapDrawable) ((ImageView) phone.find("img_ewm")).getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        assertEquals(LINK, qr(code.getWidth(), code.getHeight(), pixels));
        // ll_fxhy opens the share choices. The share results are checked through the OnekeyShare
        // log tag: first the chat share, then the moments share, each as a picture.
        phone.tap("ll_fxhy").tap("ll_fxpyq");
        assertTrue(ShadowLog.getLogsForTag("OnekeyShare").get(0).msg.startsWith("shared to Wechat: picture"));
        assertTrue(ShadowLog.getLogsForTag("OnekeyShare").get(1).msg.startsWith("shared to WechatMoments: picture"));
        phone.tap("ll_bcbd");
        assertEquals("保存成功", phone.lastToast());
        // Exactly one picture is written to the test gallery.
        assertEquals(1, Phone.Gallery.PICTURES.size());
        // the picture is the poster: the background with the QR code and the invite code
        BufferedImage saved = ImageIO.read(Phone.Gallery.PICTURES.get(0));
        // The saved image is the size of the rl_share view, so the whole poster layout is what
        // gets saved.
        assertEquals(phone.find("rl_share").getWidth(), saved.getWidth());
        assertEquals(phone.find("rl_share").getHeight(), saved.getHeight());
    }

    /** A picture store that takes no picture, as on a phone where the app may not write to storage. */
    public static class RefusingGallery extends Phone.Gallery {
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // A null Uri gives the app nowhere to write the picture.
            return null;
        }
    }

    @Test
    public void aPosterThePhoneDoesNotSaveIsNotToldSaved() throws Exception {
        Phone phone = Phone.launch().login("13800000001").tap("tv_tab_me").tap("ll_jthy");
        // Registered after the poster screen opens, so only the save goes to this store.
        Robolectric.setupContentProvider(RefusingGallery.class, MediaStore.AUTHORITY);
        phone.tap("ll_bcbd").top(YQMActivity.class);
        // The app stays on the poster screen and reports 保存失败.
        assertEquals("保存失败", phone.lastToast());
    }

    @Test
    public void groupGoListsGroupGoodsByTypePagedAndAGoodsOrBannerOpensItsGroupDetail() throws Exception {
        Phone phone = Phone.launch().login("13800000001");
        phone.tapText("拼GO").top(PGListActivty.class);
        // The first type page holds 10 goods plus the footer. Two scrolls bring it to 11.
        assertEquals(10 + 1, rows(phone, "rv_txjl_list"));
        assertEquals("燕麦奶 250ml×12盒", text(phone.find("tv_title", "rv_txjl_list", 0)));
        // The list shows the old price with two decimals. The detail below shows its price as
        // ¥39.9.
        assertEquals("¥56.00", text(phone.find("tv_price_old", "rv_txjl_list", 0)));
        phone.scroll("rv_txjl_list").scroll("rv_txjl_list");
        assertEquals(11 + 1, rows(phone, "rv_txjl_list"));
        // Row 10 is the goods loaded by the second page.
        phone.item("rv_txjl_list", 10).top(PTShopDetailActivity.class);
        assertEquals("夏威夷果 500g", text(phone, "tv_title"));
        assertEquals("¥39.9", text(phone, "tv_price"));
        // No member has joined yet, and this goods needs 3 for a group.
        assertEquals("当前人数：0", text(phone, "tv_dqrs"));
        assertEquals("拼GO人数：3", text(phone, "tv_pgrs"));
        // swiped to the second type's page
        String shown = phone.back().tapPage("item_viewpager", 1).texts();
        assertTrue(shown.contains("氨基酸洗面奶 两支装") && !shown.contains("燕麦奶"));
        // the first type's page, shown again with a new view, lists its goods from page 1 (then page 2 at its end)
        phone.tapText("数码家电").waitFor(1000).tapText("食品生鲜").waitFor(1000);
        assertEquals(11 + 1, rows(phone, "rv_txjl_list"));
        assertEquals("燕麦奶 250ml×12盒", text(phone.find("tv_title", "rv_txjl_list", 0)));
        phone.tapPage("home_banner", 1);
        // Banner page 1 opens the group detail for G38.
        assertEquals("G38", phone.top(PTShopDetailActivity.class).getIntent().getStringExtra("id"));
        // a banner without a picture is not shown: the first page shown opens the second banner's goods
        ShopServer.data().getAsJsonObject("carousel").getAsJsonArray("SpellList").get(0).getAsJsonObject().addProperty("Image", "");
        phone.back().back().tapText("拼GO").tapPage("home_banner", 0);
        assertEquals("G38", phone.top(PTShopDetailActivity.class).getIntent().getStringExtra("id"));
    }

    @Test
    public void aGroupGoPageThatCannotLoadClosesItsLoadingDialog() throws Exception {
        Phone phone = Phone.launch().login("13800000001");
        phone.tapText("拼GO").top(PGListActivty.class);
        // The group goods endpoint is down before the scroll. The 10 goods already loaded stay,
        // and the dialog closes.
        ShopServer.DOWN.add("mallnewuf/getgroupgoodslist");
        phone.scroll("rv_txjl_list");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(10 + 1, rows(phone, "rv_txjl_list"));
        // Switching type while the endpoint is still down must close the dialog as well.
        phone.tapText("数码家电").waitFor(1000);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aDeepLinkOpensTheGroupGoodsItNamesForTheInvitingMember() throws Exception {
        // Launches from a shopone link naming goods G38 and member M2, without logging in.
        Phone phone = Phone.launch(Uri.parse("shopone://open?oid=G38&useroid=M2"));
        PTShopDetailActivity detail = phone.top(PTShopDetailActivity.class);
        // The inviting member's id is carried into the detail intent as useroid.
        assertEquals("M2", detail.getIntent().getStringExtra("useroid"));
        assertEquals("安吉白茶 100g", text(phone, "tv_title"));
        assertEquals("拼GO人数：2", text(phone, "tv_pgrs"));
        // Going back from the detail leads to the login screen, since no member is signed in.
        phone.back().top(LoginActivity.class);
    }
}
