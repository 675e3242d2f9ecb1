/*
 * Robolectric tests that drive the app through Phone (taps, typing, back, picking pictures)
 * against ShopServer's tables, then check both what the screens show and what the order records
 * hold. The JsonObjects got from ShopServer.find, newest and bought are read again after taps, so
 * the tests rely on them being the records the server itself changes; the tests also edit them
 * directly to stand in for changes made elsewhere. A path added to ShopServer.DOWN makes the app's
 * requests to it fail until it is removed. bought and ship set up an order in a given state,
 * actions reads the action buttons shown, loading checks for a dialog left up, and picture makes a
 * file to upload.
 */
package com.ralmetec.shopone;

import static com.ralmetec.shopone.CheckoutTest.buyNow;
import static com.ralmetec.shopone.CheckoutTest.newest;
import static com.ralmetec.shopone.CheckoutTest.pay;
import static com.ralmetec.shopone.Fragment.MeFragmentTest.fetch;
import static com.ralmetec.shopone.HomeTest.asked;
import static com.ralmetec.shopone.HomeTest.rows;
import static com.ralmetec.shopone.HomeTest.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralmetec.shopone.Activity.ChangeAddressActivity;
import com.ralmetec.shopone.Activity.OrderDetailActivity;
import com.ralmetec.shopone.Activity.OrderListActivty;
import com.ralmetec.shopone.Activity.OrderPayActivity;
import com.ralmetec.shopone.Activity.PJActivity;
import com.ralmetec.shopone.Activity.PJZXListActivity;
import com.ralmetec.shopone.Activity.SQSHActivity;
import com.ralmetec.shopone.Activity.ShopShouHouActivity;
import com.ralmetec.shopone.Activity.WYHHActivity;
import com.ralmetec.shopone.Activity.WYTHActivity;
import com.ralmetec.shopone.Activity.WYTKActivity;

import java.io.File;
import java.nio.file.Files;
import java.awt.image.BufferedImage;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import shopserver.ShopServer;

/** My orders by status, an order's detail, after-sales requests and reviews, on orders the checkout made. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    /**
     * The ids are read in this order, so the words actions() returns come in this order too; the
     * expected strings in eachStatusShowsItsActionsInTheListAndTheDetail are written to match it.
     */
    private static final String[] ACTIONS = {"tv_XGDZ", "tv_QXDD", "tv_QFK", "tv_TXFH", "tv_CKWL", "tv_QRSH", "tv_QPJ", "tv_QZP", "tv_SQSH", "tv_CXSQ"};

    /** Signed in as 13800000001, home list row `row` bought now and paid by balance: the new order, 待发货. */
    static JsonObject bought(Phone phone, int row, String... specs) {
        // Relies on the paid order being the newest one newest("M1") finds, so call this before
        // adding other orders.
        pay(buyNow(phone, row, specs), "余额支付");
        return newest("M1");
    }

    /** The shop's staff ship the order: 待收货, with its carrier and tracking number. */
    static JsonObject ship(JsonObject order) {
        // Changes the given record in place and returns that same object, so callers holding it,
        // and screens that read it from the server, see the new status.
        order.addProperty("Status", 2);
        order.addProperty("StatusName", "待收货");
        // ExpressJson must already be on the order, or getAsJsonObject gives null and the next
        // line throws; the tracking number set here is the one checked on the logistics screen.
        JsonObject express = order.getAsJsonObject("ExpressJson");
        express.addProperty("LogisticsName", "中通快递");
        express.addProperty("LogisticsCode", "ZT7530012345");
        return order;
    }

    /** The order's actions shown under this view, in one line. */
    static String actions(View root) {
        StringBuilder sb = new StringBuilder();
        for (String id : ACTIONS) {
            // The id is looked up by name, so one helper serves both list rows and the detail
            // screen; an id the tree lacks gives a null view and is skipped.
            View v = root.findViewById(root.getResources().getIdentifier(id, "id", root.getContext().getPackageName()));
            // isShown needs the view and every parent visible, so a button hidden by its row or a
            // hidden container is left out.
            if (v != null && v.isShown()) {
                // A space goes only between words, so no visible action gives "" (the cancelled
                // order's list row expects exactly that); each action view is taken to be a
                // TextView.
                sb.append(sb.length() == 0 ? "" : " ").append(((TextView) v).getText());
            }
        }
        return sb.toString();
    }

    /** A loading dialog still covers the screen. */
    static boolean loading() {
        // getShownDialogs can still hold dialogs that were dismissed, so only those still showing
        // count.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                return true;
            }
        }
        return false;
    }

    static File picture() throws Exception {
        // A new BufferedImage is all black; the file's bytes are later compared with the uploaded
        // voucher.
        File file = File.createTempFile("picture", ".png");
        ImageIO.write(new BufferedImage(12, 12, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    @Test
    public void theOrderListShowsEachStatusTabPagedAndTheButtonsOfEachOrderDoTheirWork() throws Exception {
        // The login and the purchase below both go through the server, so its orders hold the
        // seeded ones plus the new one.
        Phone phone = Phone.launch().login("13800000001");
        bought(phone, 6, "曜石黑", "350ml");
        // Ten cancelled copies of O2 (O90 to O99) make the orders more than one page.
        for (int i = 0; i < 10; i++) {
            JsonObject old = ShopServer.find("orders", "OID", "O2").deepCopy();
            old.addProperty("OID", "O9" + i);
            old.addProperty("Status", -1);
            ShopServer.table("orders").add(old);
        }
        phone.back().tap("tv_tab_me").tap("ll_order").top(OrderListActivty.class);
        // Each count adds one for the footer row the list puts after its rows; a first page shows
        // 10.
        assertEquals(10 + 1, rows(phone, "rv_txjl_list"));
        phone.scroll("rv_txjl_list");
        // 13 = the 10 copies plus O1, O2 and the order just bought, all on the second page after
        // the scroll.
        assertEquals(13 + 1, rows(phone, "rv_txjl_list"));
        phone.tap("ll_item", "rv_txjl_list", 0).top(OrderDetailActivity.class);
        phone.back().top(OrderListActivty.class);
        // Back from the detail the list is loaded again from its first page, so it shows 10 again,
        // not 13.
        assertEquals(10 + 1, rows(phone, "rv_txjl_list"));

        // Each waitFor after a tab lets that tab's list load before the tap that follows.
        phone.tapText("待付款").waitFor(500).tapText("取消订单");
        assertEquals("订单已取消", phone.lastToast());
        assertEquals("已取消", text(phone, "tv_state"));
        assertEquals(-1, ShopServer.find("orders", "OID", "O2").get("Status").getAsInt());
        // Cancelling changes the goods' stock count as well as the order's status.
        assertEquals(502, ShopServer.find("goods", "OID", "G07").get("StockCount").getAsInt());

        phone.tapText("待发货").waitFor(500);
        assertEquals("316不锈钢保温杯", ((TextView) phone.find("tv_title", "rv_txjl_list", 0)).getText().toString());
        phone.tapText("提醒发货");
        assertEquals("提示卖家发货成功", phone.lastToast());

        phone.tapText("待收货").waitFor(500).tapText("查看物流");
        assertEquals("物流单号：SF1402876541230", text(phone, "tv_wuliu_code"));
        phone.back().tapText("确认收货");
        assertEquals("已完成", text(phone, "tv_state"));
        assertEquals(5, ShopServer.find("orders", "OID", "O1").get("Status").getAsInt());
        phone.tapText("待评价").waitFor(500);
        assertEquals("待评价", ((TextView) phone.find("tv_state", "rv_txjl_list", 0)).getText().toString());
        phone.tapText("全部").waitFor(500);
        assertEquals("已取消", ((TextView) phone.find("tv_state", "rv_txjl_list", 0)).getText().toString());
    }

    @Test
    public void aFailedOrderListDropsItsLoadingDialogAndLoadsThePageAgainAndARefusedCancelOrReceiptLeavesTheOrderAsItIs() throws Exception {
        Phone phone = Phone.launch().login("13800000001");
        for (int i = 0; i < 10; i++) {
            JsonObject old = ShopServer.find("orders", "OID", "O2").deepCopy();
            old.addProperty("OID", "O9" + i);
            old.addProperty("Status", -1);
            ShopServer.table("orders").add(old);
        }
        // With the list request failing, the loading dialog must still be dropped, and a reopened
        // list loads the first page.
        ShopServer.DOWN.add("mallnewf/getmallneworderlist");
        phone.tap("tv_tab_me").tap("ll_order").top(OrderListActivty.class);
        assertFalse(loading());
        ShopServer.DOWN.remove("mallnewf/getmallneworderlist");
        phone.back().tap("ll_order");
        assertEquals(10 + 1, rows(phone, "rv_txjl_list"));
        // The second page fails once; scrolling again asks for it again and gets 12 = 10 copies
        // plus O1 and O2.
        ShopServer.DOWN.add("mallnewf/getmallneworderlist");
        phone.scroll("rv_txjl_list");
        ShopServer.DOWN.remove("mallnewf/getmallneworderlist");
        phone.scroll("rv_txjl_list");
        assertEquals(12 + 1, rows(phone, "rv_txjl_list"));

        // the unpaid order was paid and the shipped one received on another phone meanwhile
        phone.back().tap("ll_dfk");
        // The status is changed on the server after the tab has loaded, so the screen still offers
        // the cancel and the server refuses it.
        ShopServer.find("orders", "OID", "O2").addProperty("Status", 1);
        phone.tapText("取消订单");
        assertEquals("只有待付款的订单可以取消", phone.lastToast());
        // A refused action leaves the row's state as it was.
        assertEquals("待付款", ((TextView) phone.find("tv_state", "rv_txjl_list", 0)).getText().toString());
        phone.back().tap("ll_dsh");
        ShopServer.find("orders", "OID", "O1").addProperty("Status", 5);
        phone.tapText("确认收货");
        assertEquals("订单不是待收货状态", phone.lastToast());
        assertEquals("待收货", ((TextView) phone.find("tv_state", "rv_txjl_list", 0)).getText().toString());
    }

    @Test
    public void theOrderDetailShowsTheGoodsAddressAmountsAndStatusWithTheSameActions() throws Exception {
        Phone phone = Phone.launch().login("13800000001");
        JsonObject order = ship(bought(phone, 6, "曜石黑", "350ml"));
        phone.back().tap("tv_tab_me").tap("ll_dsh").tap("ll_item", "rv_txjl_list", 0).top(OrderDetailActivity.class);
        assertEquals("待收货", text(phone, "tv_state"));
        assertEquals("卖家已发货，等待买家确认收货", text(phone, "tv_state_msg"));
        assertEquals("广东省深圳市南山区科苑路15号科兴科学园B座", text(phone, "tv_address"));
        assertEquals("316不锈钢保温杯", text(phone, "tv_title"));
        assertEquals("规格：曜石黑,350ml", text(phone, "tv_guige"));
        assertEquals("共1件 , 小计：¥89.0", text(phone, "tv_order_pricess"));
        // The three amounts are joined with spaces so that one assert checks all of them.
        assertEquals("¥89.0 ¥0.0 ¥89.0", text(phone, "tv_SPZE") + " " + text(phone, "tv_YF") + " " + text(phone, "tv_SFK"));
        assertEquals(order.get("OrderCode").getAsString(), text(phone, "tv_DDBH"));
        assertEquals("中通快递", text(phone, "tv_KDFS"));
        phone.tap("tv_CKWL");
        assertEquals("物流单号：ZT7530012345", text(phone, "tv_wuliu_code"));
        phone.back().tap("tv_QRSH");
        assertEquals("待评价", text(phone, "tv_state"));
        // The tap's result shows on the record bought returned, with 5 as the status the screen
        // calls 待评价.
        assertEquals(5, order.get("Status").getAsInt());
        phone.tap("tv_QPJ").top(PJActivity.class);
        assertEquals("316不锈钢保温杯", text(phone, "tv_title"));

        // Three backs leave the review, detail and list screens for the Me tab, where 待付款 opens
        // the unpaid O2.
        phone.back().back().back().tap("ll_dfk").tap("ll_item", "rv_txjl_list", 0);
        assertEquals("¥118.0", text(phone, "tv_SPZE"));
        phone.tap("tv_QFK").top(OrderPayActivity.class);
        assertEquals("¥118.0", text(phone, "tv_price"));
        phone.back().tap("tv_XGDZ").top(ChangeAddressActivity.class);
        phone.back().tap("tv_QXDD");
        assertEquals("已取消", text(phone, "tv_state"));
        // Once cancelled only the after-sales action is left, as in the -1 case of the status
        // table.
        assertEquals("申请售后", actions(phone.window()));
    }

    @Test
    public void aReturnOfAReceivedOrderIsAskedWithAReasonAndPicturesShownAndWithdrawn() throws Exception {
        Phone phone = Phone.launch().login("13800000001");
        JsonObject order = ship(bought(phone, 5));
        phone.back().tap("tv_tab_me").tap("ll_dsh").tap("ll_item", "rv_txjl_list", 0).tap("tv_QRSH");
        phone.tap("tv_SQSH").top(SQSHActivity.class);
        // Submitting without a reason is stopped in the app: asked counts no ApplyRefund request.
        phone.tap("ll_WYHHTK").tap("tv_TJ");
        assertEquals("请选择退款原因", phone.lastToast());
        assertEquals(0, asked("ApplyRefund"));
        phone.tap("ll_TKYY").item("rv_TKYY", 1).tap("tv_QD").type("et_content", "箱子一角破了");
        File picture = picture();
        phone.tapText("+").choosePicture(picture).tap("tv_TJ").top(SQSHActivity.class);
        assertEquals("提交成功，请等待商家处理", phone.lastToast());
        JsonObject line = order.getAsJsonArray("GoodsJson").get(0).getAsJsonObject();
        assertEquals(2, line.get("Status").getAsInt());
        assertEquals("商品质量问题", line.get("Reasons").getAsString());
        // The voucher fetched from the server has the same bytes as the picked file.
        assertArrayEquals(Files.readAllBytes(picture.toPath()), fetch(line.get("Voucher").getAsString()));
        assertEquals(4, order.get("Status").getAsInt());

        phone.back().back().tapText("退款/售后").waitFor(500).tap("ll_item", "rv_txjl_list", 0).top(OrderDetailActivity.class);
        assertEquals("售后中", text(phone, "tv_state"));
        assertEquals("撤销申请", actions(phone.window()));
        phone.tapText("申请退款退货").top(ShopShouHouActivity.class);
        assertEquals("退货退款", text(phone, "tv_type"));
        assertEquals("商城售后组", text(phone, "tv_name"));
        phone.tap("tv_CXSQ").tap("tv_dialog_submit");
        assertEquals("撤销成功", phone.lastToast());
        // Withdrawing puts the order back to 5 and the line to 0; a second withdrawal finds
        // nothing to withdraw.
        assertEquals(5, order.get("Status").getAsInt());
        assertEquals(0, line.get("Status").getAsInt());
        phone.tap("tv_CXSQ").tap("tv_dialog_submit");
        assertEquals("没有可撤销的售后申请", phone.lastToast());
        phone.tap("btn_back").top(OrderDetailActivity.class);
        assertEquals("待评价", text(phone, "tv_state"));
        assertEquals("交易已完成", text(phone, "tv_state_msg"));
    }

    @Test
    public void anAfterSalesRequestShowsItsAmountToTheCentAndIsNotSentWhileAPictureHasNoUpload() throws Exception {
        Phone phone = Phone.launch().login("13800000001");
        // Two img_jia taps raise the quantity before buying, and the amount below is checked to
        // the cent.
        pay(phone.item("recycler_JXHW", 7).tap("ll_LJGM").tapText("清爽薄荷").tap("img_jia").tap("img_jia").tap("tv_Shopnow"), "余额支付");
        JsonObject order = ship(newest("M1"));
        phone.back().tap("tv_tab_me").tap("ll_dsh").tap("ll_item", "rv_txjl_list", 0).tap("tv_QRSH");
        phone.tap("tv_SQSH").tap("ll_WYTK").top(WYTKActivity.class);
        assertEquals("¥119.7", text(phone, "tv_TKJE"));

        ShopServer.DOWN.add("common/uploadimg");
        phone.back().tap("ll_WYHHTK").top(WYTHActivity.class);
        assertEquals("¥119.7", text(phone, "tv_TKJE"));
        phone.tap("ll_TKYY").item("rv_TKYY", 1).tap("tv_QD").tapText("+").choosePicture(picture()).tap("tv_TJ");
        assertEquals("图片未上传完成", phone.lastToast());
        phone.back().tap("ll_WYHH").top(WYHHActivity.class);
        assertEquals("¥119.7", text(phone, "tv_TKJE"));
        phone.tap("ll_TKYY").item("rv_TKYY", 4).tap("tv_QD").tapText("+").choosePicture(picture()).tap("tv_TJ");
        assertEquals("图片未上传完成", phone.lastToast());
        assertEquals(0, asked("ApplyRefund"));
        ShopServer.DOWN.remove("common/uploadimg");
        File picture = picture();
        // Uploads work again; a newly picked picture lets the request go through.
        phone.tapText("+").choosePicture(picture).tap("tv_TJ").top(SQSHActivity.class);
        assertEquals("提交成功，请等待商家处理", phone.lastToast());
        JsonObject line = order.getAsJsonArray("GoodsJson").get(0).getAsJsonObject();
        assertArrayEquals(Files.readAllBytes(picture.toPath()), fetch(line.get("Voucher").getAsString()));
    }

    @Test
    public void eachGoodsOfAReceivedOrderIsReviewedThenFollowedUpAndTheReviewCentreListsWhatIsLeft() throws Exception {
        Phone phone = Phone.launch().login("13800000001");
        JsonObject order = ship(bought(phone, 6, "曜石黑", "350ml"));
        phone.back().tap("tv_tab_me").tap("ll_dsh").tapText("确认收货").back().tap("ll_dpj").top(PJZXListActivity.class);
        // One order to review plus the footer row.
        assertEquals(1 + 1, rows(phone, "rv_txjl_list"));
        phone.tap("tv_QPJ").top(PJActivity.class);
        phone.tap("img_4").type("et_pj_content", "保温效果很好，一整天都是热的").tap("tv_TJ");
        // A review is refused until it has a picture.
        assertEquals("请选择评价图片2", phone.lastToast());
        phone.tapText("+").choosePicture(picture()).tap("tv_TJ").top(PJZXListActivity.class);
        assertEquals("评价成功", phone.lastToast());
        JsonObject review = ShopServer.find("appraises", "OrderOID", order.get("OID").getAsString());
        assertEquals("G13", review.get("GoodsOID").getAsString());
        assertEquals(4, review.get("TotalScore").getAsInt());
        assertTrue(review.get("ImgUrls").getAsString().startsWith("https://shop.example/img/upload/"));
        // With its only order reviewed the centre shows its empty view and just the footer row.
        assertEquals(View.VISIBLE, phone.find("LL_empty").getVisibility());
        assertEquals(0 + 1, rows(phone, "rv_txjl_list"));

        phone.tap("tv_kpj").tap("tv_QZP").tap("img_5").type("et_pj_content", "用了一个月，依然不漏水").tap("tv_TJ");
        assertEquals("追评成功", phone.lastToast());
        assertEquals("用了一个月，依然不漏水", review.get("AddToDesc").getAsString());
        // After the follow-up review the order is at status 3, and the list stays empty.
        assertEquals(3, order.get("Status").getAsInt());
        assertEquals(View.VISIBLE, phone.top(PJZXListActivity.class).findViewById(R.id.LL_empty).getVisibility());
    }

    @Test
    public void theReviewCentreShownAgainListsFromItsFirstPageAndOneThatFailsLetsTheMemberGoOn() throws Exception {
        Phone phone = Phone.launch().login("13800000001");
        // Eleven copies of O1 at status 5 are the orders to review here: a page of 10 and one
        // more.
        for (int i = 0; i < 11; i++) {
            JsonObject order = ShopServer.find("orders", "OID", "O1").deepCopy();
            order.addProperty("OID", "O1-" + i);
            order.addProperty("Status", 5);
            ShopServer.table("orders").add(order);
        }
        // eleven orders to review: two pages; shown again, the list starts from its first page
        phone.tap("tv_tab_me").tap("ll_dpj").scroll("rv_txjl_list");
        assertEquals(11 + 1, rows(phone, "rv_txjl_list"));
        phone.tap("tv_QPJ").top(PJActivity.class);
        phone.back().top(PJZXListActivity.class);
        assertEquals(10 + 1, rows(phone, "rv_txjl_list"));
        // With the list failing, coming back from a review must not leave the loading dialog
        // showing.
        ShopServer.DOWN.add("mallnewf/getmallneworderlist");
        phone.tap("tv_QPJ").back().top(PJZXListActivity.class);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void eachStatusShowsItsActionsInTheListAndTheDetail() throws Exception {
        Phone phone = Phone.launch().login("13800000001").tap("tv_tab_me").tap("ll_order");
        JsonObject order = ShopServer.find("orders", "OID", "O1");
        JsonObject line = order.getAsJsonArray("GoodsJson").get(0).getAsJsonObject();
        String[][] cases = {
                {"0", "0", "修改地址 取消订单 去付款", "修改地址 取消订单 去付款"},
                {"1", "0", "提醒发货", "提醒发货 申请售后"},
                {"2", "0", "查看物流 确认收货", "查看物流 确认收货 申请售后"},
                {"3", "0", "查看物流 去评价", "查看物流"},
                {"3", "2", "查看物流", "查看物流"},
                {"5", "0", "查看物流 去评价", "查看物流 去评价 申请售后"},
                {"6", "1", "查看物流 追加评价", "查看物流 追加评价 申请售后"},
                {"-1", "0", "", "申请售后"},
                {"4", "0", "", "撤销申请"},
        };
        for (String[] c : cases) {
            order.addProperty("Status", Integer.parseInt(c[0]));
            order.addProperty("AppraiseStatus", Integer.parseInt(c[1]));
            line.addProperty("Status", c[0].equals("4") ? 2 : 0);
            // Row 1 is the same order each time; the detail is opened first, and on back the list
            // row is checked after it shows the new status.
            phone.tap("ll_item", "rv_txjl_list", 1).top(OrderDetailActivity.class);
            assertEquals("detail " + c[0], c[3], actions(phone.window()));
            phone.back();
            assertEquals("list " + c[0], c[2], actions(phone.row("rv_txjl_list", 1)));
        }
        // The loop ends with the status 4 case, so the row shows its after-sales state.
        assertEquals("售后中", ((TextView) phone.find("tv_state", "rv_txjl_list", 1)).getText().toString());
    }

    @Test
    public void aRefundOfAnUnshippedOrderNeedsNoReturnAddressAnExchangeGivesItAndACancelledOrderTakesNoRequest() throws Exception {
        Phone phone = Phone.launch().login("13800000001");
        JsonObject paid = bought(phone, 6, "曜石黑", "350ml");
        phone.back().tap("tv_tab_me").tap("ll_dfh").tap("ll_item", "rv_txjl_list", 0).tap("tv_SQSH").top(WYTKActivity.class);
        phone.tap("ll_TKYY").item("rv_TKYY", 0).tap("tv_QD").tap("tv_TJ");
        JsonObject line = paid.getAsJsonArray("GoodsJson").get(0).getAsJsonObject();
        assertEquals("申请退款", line.get("StatusName").getAsString());
        // With the refund details request failing, no loading dialog may stay on the after-sales
        // screen.
        ShopServer.DOWN.add("mallnewf/getapplyrefund");
        phone.tapText("申请退款").top(ShopShouHouActivity.class);
        assertFalse(loading());
        ShopServer.DOWN.remove("mallnewf/getapplyrefund");
        phone.back().tapText("申请退款").top(ShopShouHouActivity.class);
        assertEquals("仅退款", text(phone, "tv_type"));
        // A refund of an unshipped order hides the return address block.
        assertEquals(View.GONE, phone.top().findViewById(R.id.ll_mj_address).getVisibility());

        phone.back().back().back().tap("ll_dsh").tapText("确认收货").tap("ll_item", "rv_txjl_list", 0);
        phone.tap("tv_SQSH").tap("ll_WYHH").tap("ll_TKYY").item("rv_TKYY", 4).tap("tv_QD").tap("tv_TJ");
        // The exchange request is read from the O1 record on the server.
        assertEquals("申请换货", ShopServer.find("orders", "OID", "O1").getAsJsonArray("GoodsJson").get(0).getAsJsonObject().get("StatusName").getAsString());
        phone.back().tapText("申请换货");
        assertEquals("广东省深圳市宝安区福永街道凤凰物流园5号仓", text(phone, "tv_address"));

        // O2 is cancelled on the server, so its after-sales request is refused.
        ShopServer.find("orders", "OID", "O2").addProperty("Status", -1);
        phone.back().back().back().tap("ll_order").tap("ll_item", "rv_txjl_list", 1).tap("tv_SQSH").tap("ll_WYTK").tap("ll_TKYY").item("rv_TKYY", 0).tap("tv_QD").tap("tv_TJ");
        assertEquals("该订单不能申请售后", phone.lastToast());
    }
}
