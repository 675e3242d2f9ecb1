/*
 * Drives the me tab, the profile screen and its settings under Robolectric, and checks the results
 * against ShopServer's members and letters tables. The public helpers meTab, text and fetch are
 * also used by the other test classes. Server-side state is changed directly in some tests, then
 * phone.restart() reloads the app so the tab shows the new state. The tests also cover what the
 * server refuses and what the app does when the profile cannot load.
 */
package com.ralmetec.shopone.Fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.ralmetec.shopone.Activity.ChangeNameActivity;
import com.ralmetec.shopone.Activity.LoginActivity;
import com.ralmetec.shopone.Activity.MainActivity;
import com.ralmetec.shopone.Activity.RegisterActivity;
import com.ralmetec.shopone.Activity.UserActivity;
import com.ralmetec.shopone.Activity.WebHELPActivity;
import com.ralmetec.shopone.Phone;
import com.ralmetec.shopone.R;
import com.ralmetec.shopone.Utils.Constants;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopServer;

/** The me tab (我的) and the profile and settings screens it opens, against the shop server replacement. */
@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {

    public static Phone meTab(String tel) throws Exception {
        return Phone.launch().login(tel).tap("tv_tab_me");
    }

    public static String text(View v) {
        // Throws ClassCastException when the view is not a TextView.
        return ((TextView) v).getText().toString();
    }

    static JsonObject member(String tel) {
        // Returns null when no member has that number; the account-closing test relies on this.
        return ShopServer.find("members", "Tel", tel);
    }

    /** What the server answers at this URL, fetched as the app's requests are. */
    public static byte[] fetch(String url) throws Exception {
        // Reads the whole body into memory and does not check the HTTP status.
        return OkGo.getInstance().getOkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().bytes();
    }

    @Test
    public void theMeTabShowsTheMemberAndEachEntryOpensItsScreen() throws Exception {
        Phone phone = meTab("13800000001");
        assertEquals("小明", text(phone.find("tv_user_name")));
        assertEquals("我的邀请码：100001", text(phone.find("tv_yqm")));
        assertEquals("黄金合伙人", text(phone.find("tv_hhr")));
        assertEquals("会员等级：黄金会员", text(phone.find("tv_hydj")));
        ImageView avatar = (ImageView) phone.find("circle_user_avatar");
        // Polls for up to 50 × 100 ms = 5 s before the final check.
        for (int i = 0; i < 50 && !(avatar.getDrawable() instanceof BitmapDrawable); i++) {
            phone.waitFor(100); // Glide fetches the picture
        }
        assertTrue(avatar.getDrawable() instanceof BitmapDrawable);
        String[][] entries = {{"ll_order", "OrderListActivty"}, {"ll_dfk", "OrderListActivty"},
                {"ll_dfh", "OrderListActivty"}, {"ll_dsh", "OrderListActivty"}, {"ll_dpj", "PJZXListActivity"},
                {"ll_tksh", "OrderListActivty"}, {"ll_yue", "QianBaoActivity"}, {"ll_jlsy", "JLSYActivity"},
                {"ll_hyzx", "WebFANActivity"}, {"ll_scj", "SCJListActivity"}, {"ll_llzj", "LLJLListActivity"},
                {"ll_dzgl", "AddressListActivity"}, {"ll_zthy", "ZhiJianTuiListActivty"}, {"ll_jthy", "YQMActivity"},
                {"ll_hhr", "WebFANActivity"}, {"ll_ptjl", "PTJLListActivty"}, {"img_setting", "UserActivity"}};
        for (String[] entry : entries) {
            phone.tap(entry[0]);
            // The entry id is used as the failure message. Up to three backs return to
            // MainActivity, so the next entry is tapped on the tab.
            assertEquals(entry[0], entry[1], phone.top().getClass().getSimpleName());
            for (int i = 0; i < 3 && !(phone.top() instanceof MainActivity); i++) {
                phone.back();
            }
        }
        // 全部订单 opens the 全部 tab
        phone.tap("ll_order");
        assertEquals(0, ((ViewPager) phone.find("item_viewpager")).getCurrentItem());
    }

    @Test
    public void thePartnerBadgeFollowsTheMembersRole() throws Exception {
        Phone phone = meTab("13800000002");
        assertEquals("注册会员", text(phone.find("tv_hhr")));
        assertEquals(View.GONE, phone.top().findViewById(R.id.img_hhr).getVisibility());
        // The role is changed on the server. The badge updates only after restart and reopening
        // the tab.
        member("13800000002").addProperty("RoleOID", "SilverPartner");
        phone.restart().tap("tv_tab_me");
        assertEquals("白银合伙人", text(phone.find("tv_hhr")));
        assertEquals(View.VISIBLE, phone.top().findViewById(R.id.img_hhr).getVisibility());
    }

    @Test
    public void theProfileChangesPictureNicknameAndReferrerTakesFeedbackAndPushOpensHelpAndClearsTheCache() throws Exception {
        Phone phone = meTab("13800000001").tap("img_setting").tap("rl_change_head");
        File picture = File.createTempFile("head", ".png");
        // A 16×16 PNG is written to a temp file and chosen as the picture. The URL stored in
        // HeadIcon must serve exactly those bytes.
        ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "png", picture);
        phone.choosePicture(picture);
        assertArrayEquals(Files.readAllBytes(picture.toPath()), fetch(member("13800000001").get("HeadIcon").getAsString()));
        assertEquals("头像修改成功", phone.lastToast());

        phone.tap("relative_ni_name").type("et_new_name", "明明").tap("tv_save").top(UserActivity.class);
        assertEquals("明明", text(phone.find("nick_name")));
        // 100002 is another member's invite code (M1's is 100001), and the server records M2 as
        // the referrer.
        phone.tap("relative_yqm").type("et_new_name", "100002").tap("tv_save").top(UserActivity.class);
        assertEquals("M2", member("13800000001").get("RecommendOID").getAsString());

        phone.tap("relative_yjfk").type("et_content", "希望增加夜间模式").tap("tv_save").top(UserActivity.class);
        assertEquals("感谢您的反馈", phone.lastToast());
        assertEquals("希望增加夜间模式", ShopServer.table("letters").get(0).getAsJsonObject().get("Description").getAsString());
        // One tap on the push row stores IsPush as "0".
        phone.tap("relative_tz");
        assertEquals("0", member("13800000001").get("IsPush").getAsString());

        phone.tap("relative_help");
        WebView web = phone.top(WebHELPActivity.class).findViewById(R.id.web_view);
        assertEquals(Constants.HELP, shadowOf(web).getLastLoadedUrl());
        assertTrue(new String(fetch(Constants.HELP), "UTF-8").contains("如何提现"));
        // The cache-cleared toast is read only after a 2000 ms wait.
        phone.back().tap("relative_clear").waitFor(2000);
        assertEquals("缓存清除成功", phone.lastToast());
    }

    @Test
    public void theServerRefusesABlankNicknameAndAnInviteCodeNoOtherMemberHas() throws Exception {
        Phone phone = meTab("13800000001").tap("img_setting").tap("relative_ni_name");
        // An empty nickname and a blank one of spaces give different messages. The screen stays
        // open in both cases.
        phone.type("et_new_name", "").tap("tv_save");
        assertEquals("请输入昵称", phone.lastToast());
        phone.type("et_new_name", "   ").tap("tv_save");
        assertEquals("昵称不能为空", phone.lastToast());
        phone.top(ChangeNameActivity.class);
        // An unknown code and the member's own code are both refused. Afterwards the nickname is
        // unchanged and RecommendOID is still JSON null.
        phone.back().tap("relative_yqm").type("et_new_name", "999999").tap("tv_save");
        assertEquals("邀请码不存在", phone.lastToast());
        phone.type("et_new_name", "100001").tap("tv_save");
        assertEquals("不能填写自己的邀请码", phone.lastToast());
        assertEquals("小明", member("13800000001").get("NiName").getAsString());
        assertTrue(member("13800000001").get("RecommendOID").isJsonNull());
    }

    @Test
    public void theNicknameAndInviteCodeRowsDoNothingWhileTheProfileCannotLoad() throws Exception {
        Phone phone = meTab("13800000001");
        ShopServer.DOWN.add("memberf/memberview");
        // With the profile down, neither row opens an edit screen.
        phone.tap("img_setting").tap("relative_ni_name").tap("relative_yqm").top(UserActivity.class);
    }

    @Test
    public void loggingOutDropsTheTokenAndClosingTheAccountRemovesTheMember() throws Exception {
        Phone phone = meTab("13800000001").tap("img_setting").tap("relative_exit").tap("tv_dialog_submit");
        phone.top(LoginActivity.class);
        // Logout empties the member's Tokens, so after a restart the app opens on the login
        // screen.
        assertEquals(0, member("13800000001").getAsJsonArray("Tokens").size());
        phone.restart().top(LoginActivity.class);

        phone.login("13800000002").tap("tv_tab_me").tap("img_setting").tap("relative_ZXZH").tap("tv_dialog_submit");
        phone.top(LoginActivity.class);
        assertNull(member("13800000002"));
        // Closing the account deletes the member, so logging in again with that number leads to
        // registration.
        phone.restart().login("13800000002").top(RegisterActivity.class);
    }
}
