package com.ralmetec.shopone.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.ralmetec.shopone.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: FlashActivity routes on the saved token once the ad service serves no ad (with a token: SignInTest). */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void withNoTokenTheLoginScreenShowsWithItsViewsBound() throws Exception {
        LoginActivity login = Phone.launch().top(LoginActivity.class);
        assertNotNull(login.loginEtZh);
        assertNotNull(login.etPhoneYzm);
        assertNotNull(login.getPhoneCode);
        assertNotNull(login.loginBtSelect);
        assertNotNull(login.tv_xy);
        assertNotNull(login.IMG_WX);
        assertNotNull(login.cb_check);
        assertEquals("已阅读并同意《用户协议》和《隐私协议》", login.tv_xy.getText().toString());
    }
}
