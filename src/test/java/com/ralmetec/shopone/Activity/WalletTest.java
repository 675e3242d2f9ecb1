/*
 * Drives the wallet screens through the Phone helper, against ShopServer, whose tables the tests
 * read and whose DOWN list they add to. Each test starts from meTab, taps views by id and types
 * into fields. It then checks view texts, the last toast and server rows. The first three tests
 * cover recharging, withdrawing reward income and the withdrawal limits. The last two take
 * endpoints down and expect that no showing dialog is left and that the pay action is refused with
 * a toast.
 */
package com.ralmetec.shopone.Activity;

import static com.ralmetec.shopone.Fragment.MeFragmentTest.meTab;
import static com.ralmetec.shopone.Fragment.MeFragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.JsonObject;
import com.ralmetec.shopone.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import shopserver.ShopServer;

/** The wallet: balance and its flows, recharge, reward and frozen income, the Alipay account, withdrawals. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @Test
    public void theWalletListsTheBalanceFlowsPagedARechargeEndsUnpaidAndTheWithdrawalsShow() throws Exception {
        Phone phone = meTab("13800000001").tap("ll_yue");
        assertEquals("523.10", text(phone.find("tv_money")));
        assertEquals("-199.00", text(phone.find("tv_money", "rv_czjl_list", 0)));
        // Scrolling the list loads the next page before row 11 is read.
        phone.scroll("rv_czjl_list");
        assertEquals("2026-01-06 10:20:00", text(phone.find("tv_time", "rv_czjl_list", 11)));

        // The first attempt ends with a failure toast. After choosing cb_check_wx in the
        // pay-method sheet, the second attempt is made too, so two recharges are expected, one per
        // PayType.
        phone.tap("tv_CZ").type("et_je", "100").tap("tv_tx");
        assertEquals("支付失败，请重试", phone.lastToast());
        phone.tap("ll_czfs").tap("cb_check_wx").tap("tv_qdzf").tap("tv_tx").top(ChongZhiActivity.class);
        assertEquals(2, ShopServer.table("recharges").size());
        for (String payType : new String[]{"Alipay", "WeChat"}) {
            JsonObject order = ShopServer.find("recharges", "PayType", payType);
            // Both orders are expected to be unpaid (Status 0) and for the 100 typed.
            assertEquals(0, order.get("Status").getAsInt());
            assertEquals(100, order.get("Count").getAsInt());
        }

        phone.tap("tv_txjl").top(TXListActivity.class);
        // Row 0 is a refused withdrawal with its reason; row 1 shows the amount received.
        assertEquals("已拒绝", text(phone.find("tv_state", "rv_yjsy_list", 0)));
        assertEquals("拒绝原因：支付宝账号与实名不符", text(phone.find("tv_state_dec", "rv_yjsy_list", 0)));
        assertEquals("到账金额：99.0", text(phone.find("tv_dzje", "rv_yjsy_list", 1)));
    }

    @Test
    public void rewardIncomeIsWithdrawnToTheAlipayAccountBoundWithAnSmsCode() throws Exception {
        Phone phone = meTab("13800000002").tap("ll_jlsy");
        assertEquals("100.00", text(phone.find("tv_ktxje")));
        assertEquals("7.20", text(phone.find("tv_yjsy")));
        phone.tap("ll_yjsy");
        assertEquals("首单返现", text(phone.find("tv_title", "rv_yjsy_list", 0)));
        assertEquals("+7.2", text(phone.find("tv_money", "rv_yjsy_list", 0)));

        phone.back().tap("tv_tx").top(AddZFBActivity.class);
        // Binding the account needs the SMS code for this number, which Phone.smsCode reads back.
        phone.type("et_name", "李华").type("et_zh", "lihua@example.com").tap("btn_submit").tap("tv_getyzm");
        phone.type("et_phone_yzm", Phone.smsCode("13800000002")).tap("tv_QD").top(TiXianActivity.class);
        phone.type("et_je", "60").tap("tv_tx");
        // The fee 0.60 is 1% of the 60 typed.
        assertEquals("提现申请已提交，手续费0.60元", phone.lastToast());
        phone.tap("tv_txjl");
        assertEquals("提现金额：60.0", text(phone.find("tv_txje", "rv_yjsy_list", 0)));
        assertEquals("待审核", text(phone.find("tv_state", "rv_yjsy_list", 0)));

        phone.back().back().back().tap("ll_jlsy");
        // After the withdrawal, 100.00 - 60.00 = 40.00 remains, and the newest row of the list is
        // the -60.00.
        assertEquals("40.00", text(phone.find("tv_wdjlsy")));
        assertEquals("-60.00", text(phone.find("tv_money", "rv_jlsy_list", 0)));
    }

    @Test
    public void aWithdrawalUnderTheMinimumOrOverTheBalanceIsRefused() throws Exception {
        Phone phone = meTab("13800000001").tap("ll_jlsy").tap("tv_tx");
        phone.top(TiXianActivity.class);
        // 30 is below the minimum given in the toast, and 300 is more than the balance; neither
        // adds a row, so M1 still has 2 withdraw rows.
        phone.type("et_je", "30").tap("tv_tx");
        assertEquals("最低提现金额：50.0", phone.lastToast());
        phone.type("et_je", "300").tap("tv_tx");
        assertEquals("余额不足", phone.lastToast());
        assertEquals(2, ShopServer.filter("withdraws", "MemberOID", "M1").size());
    }

    @Test
    public void aWalletListThatFailsToLoadLetsTheMemberGoOnAndRechargeWaitsForItsSettings() throws Exception {
        Phone phone = meTab("13800000001").tap("ll_yue");
        // the replacement matches the endpoints taken down in lower case
        ShopServer.DOWN.add("financef/getbillflowlist");
        // A page load that fails must not leave a loading dialog showing.
        phone.scroll("rv_czjl_list");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // the recharge settings never come
        ShopServer.DOWN.add("financef/getrechargeonlineconfig");
        // With the recharge settings down, the recharge is refused with a toast instead of
        // waiting.
        phone.tap("tv_CZ").type("et_je", "100").tap("tv_tx");
        assertEquals("暂时不支持充值", phone.lastToast());
        ShopServer.DOWN.add("financef/getwithdraws");
        phone.tap("tv_txjl").top(TXListActivity.class);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void rewardIncomeListsThatFailToLoadLetTheMemberGoOnAndAWithdrawalWaitsForItsSettings() throws Exception {
        Phone phone = meTab("13800000001");
        // The endpoints are taken down before any wallet screen opens, so the first load of each
        // list fails.
        ShopServer.DOWN.add("financef/getbillflowlist");
        ShopServer.DOWN.add("financef/getfreezdgoldlist");
        // the withdraw settings never come
        ShopServer.DOWN.add("financef/submitwithdraw");
        phone.tap("ll_jlsy");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        phone.tap("ll_yjsy").top(YJSYActivity.class);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        phone.back().tap("tv_tx").top(TiXianActivity.class);
        phone.tap("tv_all").type("et_je", "100").tap("tv_tx");
        // With submitwithdraw down, the withdrawal of 100 is refused with the not-supported toast.
        assertEquals("暂时不支持提现", phone.lastToast());
    }
}
