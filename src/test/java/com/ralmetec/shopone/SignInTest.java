/*
 * Drives the app's sign-in screens under Robolectric through the Phone helper, which types into
 * views by id, taps them, and checks which activity is on top and which toast appeared last. Each
 * test starts from Phone.launch(). SMS codes are read back with Phone.smsCode, and server records
 * are checked through ShopServer.find and ShopServer.log. Stored config from SpUtil decides where
 * a restart lands.
 */
package com.ralmetec.shopone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.ralmetec.shopone.Activity.BingWechatActivity;
import com.ralmetec.shopone.Activity.LoginActivity;
import com.ralmetec.shopone.Activity.MainActivity;
import com.ralmetec.shopone.Activity.RegisterActivity;
import com.ralmetec.shopone.Activity.WebXYActivity;
import com.ralmetec.shopone.Utils.Constants;
import com.ralmetec.shopone.Utils.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopServer;

/** Signing in against the shop server replacement: phone and SMS code, registration, WeChat, agreements. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Test
    public void phoneAndCodeSignInSavesTheTokenAndTheNextStartGoesToMain() throws Exception {
        Phone phone = Phone.launch();
        // the agreement box not ticked: the server refuses
        phone.type("login_et_zh", "13800000001").tap("get_phone_code");
        // The code is submitted before the agreement box is ticked, and top(LoginActivity) asserts
        // that the screen stayed put.
        phone.type("et_phone_yzm", Phone.smsCode("13800000001")).tap("login_bt_select").top(LoginActivity.class);
        assertEquals("请阅读并同意《用户协议》和《隐私协议》", phone.lastToast());
        // The same phone and code are accepted once the box is ticked, so the refusal left the
        // code usable.
        phone.tap("cb_check").tap("login_bt_select").top(MainActivity.class);
        String token = SpUtil.GetConfigString("token");
        assertFalse(token.isEmpty());
        // The token saved in config and the in-memory Constants.Token must agree.
        assertEquals(token, Constants.Token);
        // On restart the stored token alone must skip the login screen.
        phone.restart().top(MainActivity.class);
        // the code, the token and the pages went over https only
        for (String line : ShopServer.log()) {
            // Each log line is passed as the assertion message, so a failure names the offending
            // request.
            assertTrue(line, line.contains(" https://"));
        }
    }

    @Test
    public void emptyFieldsShowTheirHintsAndAWrongCodeTheServersMessage() throws Exception {
        Phone phone = Phone.launch();
        phone.tap("login_bt_select");
        assertEquals("请输入手机号", phone.lastToast());
        phone.type("login_et_zh", "13800000001").tap("login_bt_select");
        assertEquals("请输入验证码", phone.lastToast());
        phone.tap("get_phone_code");
        String code = Phone.smsCode("13800000001");
        // This picks a code that surely differs from the real one: "111111" if the SMS code is
        // "000000", otherwise "000000".
        phone.type("et_phone_yzm", code.equals("000000") ? "111111" : "000000").tap("login_bt_select");
        assertEquals("验证码错误", phone.lastToast());
        phone.top(LoginActivity.class);
    }

    @Test
    public void aPhoneWithNoAccountRegistersWithAnInviteCode() throws Exception {
        Phone phone = Phone.launch();
        // A number with no member record is sent to registration instead of Main.
        phone.login("13900000009").top(RegisterActivity.class);
        phone.type("login_et_yqm", "999999").tap("login_bt_select");
        assertEquals("邀请码不存在", phone.lastToast());
        phone.type("login_et_yqm", "100001").tap("login_bt_select").top(MainActivity.class);
        // Invite code 100001 must record member M1 as the recommender.
        assertEquals("M1", ShopServer.find("members", "Tel", "13900000009").get("RecommendOID").getAsString());
        // signed in at once: the 我的 tab shows the new member
        phone.tap("tv_tab_me");
        // The default name uses the last four digits of the phone number: 13900000009 gives
        // 用户0009.
        assertEquals("用户0009", ((TextView) phone.find("tv_user_name")).getText().toString());
        assertEquals("我的邀请码：" + ShopServer.find("members", "Tel", "13900000009").get("ReferrCode").getAsString(),
                ((TextView) phone.find("tv_yqm")).getText().toString());
    }

    @Test
    public void weChatSignInBindsAPhoneThenOpensMain() throws Exception {
        Phone phone = Phone.launch();
        phone.tap("IMG_WX").top(BingWechatActivity.class);
        phone.type("login_et_zh", "13800000002").tap("get_phone_code");
        phone.type("et_phone_yzm", Phone.smsCode("13800000002")).tap("login_bt_select").top(MainActivity.class);
        // the openid is bound now: the next WeChat sign-in needs no binding
        SpUtil.SetConfigString("token", "");
        phone.restart().tap("IMG_WX").top(MainActivity.class);
    }

    @Test
    public void theAgreementLinksOpenTheirTexts() throws Exception {
        Phone phone = Phone.launch();
        // The index picks a link inside tv_xy: 0 opens the user agreement and 1 the privacy
        // agreement.
        phone.link("tv_xy", 0).top(WebXYActivity.class);
        assertEquals("用户协议", ((TextView) phone.find("tv_title")).getText().toString());
        assertTrue(((TextView) phone.find("tv_content")).getText().toString().startsWith("用户协议"));
        phone.back().link("tv_xy", 1);
        assertTrue(((TextView) phone.find("tv_content")).getText().toString().startsWith("隐私协议"));
    }
}
