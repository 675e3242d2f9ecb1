/*
 * Runs the recharge screen: the user types an amount, picks WeChat or Alipay in a pop-up panel,
 * and submits. initData fetches the recharge config, and its first coin entry becomes the rules
 * the submit button checks against. A valid submit posts the order to the server, and the reply
 * drives either the WeChat SDK or the Alipay SDK, each started on its own thread. The Alipay
 * result comes back through mHandler on the main thread, which shows a toast and posts a
 * BankEvent. This activity subscribes to that event itself and closes on a successful "pay" event,
 * so EventBus registration in initview must be paired with the unregister in onDestroy.
 */
package com.ralmetec.shopone.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.ralmetec.shopone.Base.BaseActivity;
import com.ralmetec.shopone.Bean.BankEvent;
import com.ralmetec.shopone.Bean.GetRechargeOnlineConfigBean;
import com.ralmetec.shopone.Bean.PayResult;
import com.ralmetec.shopone.Bean.RechargeOnlineSubmitBean;
import com.ralmetec.shopone.R;
import com.ralmetec.shopone.Utils.EasyToast;
import com.ralmetec.shopone.http.JsonCallback;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 充值
 */
public class ChongZhiActivity extends BaseActivity {

    /**
     * Code that tags the Alipay result message sent from the payment thread to mHandler;
     * handleMessage ignores any other code.
     */
    private static final int SDK_PAY_FLAG = 1;
    private FrameLayout rlBack;
    private TextView tvTxjl;
    private LinearLayout llCzfs;
    private ImageView imgZffs;
    private TextView tvZffs;
    private EditText etJe;
    private TextView tvTx;
    private RelativeLayout rlCzfs;
    private ImageView imgClose;
    private LinearLayout llContent;
    private CheckBox cbCheckWx;
    private CheckBox cbCheckZfb;
    private TextView tvQdzf;
    /**
     * Null until the config request succeeds; while it is null the submit handler refuses every
     * amount.
     */
    private GetRechargeOnlineConfigBean.DataBean.RechargeCoinsBean rechargeCoinsBean;

    @Override
    protected void onDestroy() {
        // Drops the subscription made in initview before teardown, so later BankEvents no longer
        // reach this destroyed screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected int setthislayout() {
        return R.layout.activity_chongzhi;
    }

    @Override
    protected void initview() {
        rlBack = (FrameLayout) findViewById(R.id.rl_back);
        tvTxjl = (TextView) findViewById(R.id.tv_txjl);
        llCzfs = (LinearLayout) findViewById(R.id.ll_czfs);
        imgZffs = (ImageView) findViewById(R.id.img_zffs);
        tvZffs = (TextView) findViewById(R.id.tv_zffs);
        etJe = (EditText) findViewById(R.id.et_je);
        tvTx = (TextView) findViewById(R.id.tv_tx);
        rlCzfs = (RelativeLayout) findViewById(R.id.rl_czfs);
        imgClose = (ImageView) findViewById(R.id.img_close);
        llContent = (LinearLayout) findViewById(R.id.ll_content);
        cbCheckWx = (CheckBox) findViewById(R.id.cb_check_wx);
        cbCheckZfb = (CheckBox) findViewById(R.id.cb_check_zfb);
        tvQdzf = (TextView) findViewById(R.id.tv_qdzf);

        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initview harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initListener() {
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only hides the panel; the checkbox choice and the summary row stay as they were.
                rlCzfs.setVisibility(View.GONE);

            }
        });
        llCzfs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlCzfs.setVisibility(View.VISIBLE);

            }
        });
        // Checking one box unchecks the other, but unchecking a box leaves the other alone, so
        // both can be unchecked at once.
        cbCheckWx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cbCheckZfb.setChecked(false);
                }
            }
        });
        cbCheckZfb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cbCheckWx.setChecked(false);
                }
            }
        });
        tvQdzf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any state other than WeChat checked, including neither box checked, is shown as
                // Alipay, which matches the PayType that RechargeOnlineSubmit sends.
                if (cbCheckWx.isChecked()) {
                    imgZffs.setBackground(context.getResources().getDrawable(R.mipmap.wechat));
                    tvZffs.setText("微信");
                } else {
                    imgZffs.setBackground(context.getResources().getDrawable(R.mipmap.zfbzf));
                    tvZffs.setText("支付宝");
                }
                rlCzfs.setVisibility(View.GONE);
            }
        });
        tvTxjl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, TXListActivity.class));
            }
        });
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Checks run in order: empty, no config yet, below minimum, above maximum, not a multiple of
        // radix, then the on/off switch. For example, with min 100, max 5000 and radix 100, an entry
        // of 300 is submitted, 250 is rejected as not a multiple, and 50 is rejected as below the
        // minimum.
        tvTx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed so surrounding spaces are not part of the amount; the same trimmed text
                // is what gets sent as Count.
                String s = etJe.getText().toString().trim();
                if (TextUtils.isEmpty(s)) {
                    EasyToast.showShort(context, "请输入充值金额");
                    return;
                } else {
                    if (rechargeCoinsBean == null) {
                        EasyToast.showShort(context, "暂时不支持充值");
                        return;
                    }
                    // The parsed whole number is used only for the checks; the server receives the
                    // original trimmed text.
                    int i = Integer.parseInt(s);
                    if (rechargeCoinsBean.getRechargeMin() > i) {
                        EasyToast.showShort(context, "最低充值金额：" + rechargeCoinsBean.getRechargeMin());
                        return;
                    }
                    if (rechargeCoinsBean.getRechargeMax() < i) {
                        EasyToast.showShort(context, "最高充值金额：" + rechargeCoinsBean.getRechargeMax());
                        return;
                    }

                    // The on/off switch is tested only after the range and multiple checks pass,
                    // so a disabled config still reports those errors first.
                    if (i % rechargeCoinsBean.getRadix() == 0) {
                        if (rechargeCoinsBean.isSwitch()) {
                            RechargeOnlineSubmit();
                        } else {
                            EasyToast.showShort(context, "暂时不支持充值");
                        }

                    } else {
                        EasyToast.showShort(context, "充值数量必须是：" + rechargeCoinsBean.getRadix() + "的倍数");
                        return;

                    }
                }



            }
        });
    }

    @Override
    protected void initData() {
        // Requests the config once; until the reply arrives, a submit gets the "not supported"
        // toast because rechargeCoinsBean is still null.
        GetRechargeOnlineConfig();
    }

    /**
     * 充值
     */
    private void RechargeOnlineSubmit() {
        // PayType is read from the checkbox when the request is sent, but the success handler
        // reads it again, so the SDK launched follows the checkbox state at the time the reply
        // arrives.
        OkGo.<RechargeOnlineSubmitBean>post("https://shop.example/QT/FinanceF/RechargeOnlineSubmit")
                .tag(this)
                .headers("AppRq", 1 + "")
                .params("CoinOID", rechargeCoinsBean.getCoinOID())
                .params("Count", etJe.getText().toString().trim())
                .params("PayType", cbCheckWx.isChecked()?"WeChat":"Alipay")
                .execute(new JsonCallback<RechargeOnlineSubmitBean>() {
            @Override
            public void onSuccess(final Response<RechargeOnlineSubmitBean> response) {
                super.onSuccess(response);
                // An unsuccessful response ends here with no toast and no payment started.
                if (response.isSuccessful()) {
                    if (cbCheckWx.isChecked()) {
                        // The API object is created and registered with the app id before the
                        // request is sent; the runnable captures it, which is why it is final.
                        final IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");//appid
                        api.registerApp("YOUR_WECHAT_APP_ID");

                        // Every PayReq field except packageValue is copied from call_pay_json in
                        // the reply; "Sign=WXPay" is the fixed package value the WeChat SDK uses
                        // for app payments.
                        Runnable payRunnable = new Runnable() { // 在子线程中调起微信支付
                            @Override
                            public void run() {
                                PayReq request = new PayReq();

                                request.appId = response.body().getData().getCall_pay_json().getAppid();
                                request.partnerId = response.body().getData().getCall_pay_json().getPartnerid();
                                request.prepayId = response.body().getData().getCall_pay_json().getPrepayid();
                                request.packageValue = "Sign=WXPay";
                                request.nonceStr = response.body().getData().getCall_pay_json().getNoncestr();
                                request.timeStamp = response.body().getData().getCall_pay_json().getTimestamp();
                                request.sign = response.body().getData().getCall_pay_json().getSign();
                                api.sendReq(request);
                            }
                        };
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();


                    } else {


                        Runnable payRunnable = new Runnable() {
                            @Override
                            public void run() {
                                // payV2 blocks until the user finishes paying, so it runs off the
                                // main thread; the true argument asks the SDK to show its loading
                                // view.
                                PayTask alipay = new PayTask(ChongZhiActivity.this);

                                Map<String, String> result = alipay.payV2(response.body().getData().getPostForm().toString(), true);
                                Log.e("msp", result.toString());

                                // The result map cannot be shown from this worker thread, so it is
                                // handed to mHandler, which runs on the main thread.
                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                mHandler.sendMessage(msg);

                            }
                        };
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    }
                }
            }
        });
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    Log.e("PayActivity", payResult.getResult().toString());
                    String resultStatus = payResult.getResultStatus();
                    Log.e("PayActivity", resultStatus.toString());
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        EasyToast.showShort(context, "支付成功");
                        // onEventMainThread in this same activity receives this event and closes
                        // the screen; a "bad" event leaves it open so the user can retry.
                        EventBus.getDefault().post(new BankEvent("good", "pay"));

                    } else {
                        EasyToast.showShort(context, "支付失败，请重试");
                        EventBus.getDefault().post(new BankEvent("bad", "pay"));
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 获取充值配置
     */
    private void GetRechargeOnlineConfig() {
        OkGo.<GetRechargeOnlineConfigBean>get("https://shop.example/QT/FinanceF/GetRechargeOnlineConfig")
                .tag(this)
                .headers("AppRq", 1 + "")
                .execute(new JsonCallback<GetRechargeOnlineConfigBean>() {
            @Override
            public void onSuccess(Response<GetRechargeOnlineConfigBean> response) {
                super.onSuccess(response);
                if (response.isSuccessful()) {
                    // Only the first recharge-coin entry is kept; a failed request leaves the
                    // field null.
                    rechargeCoinsBean = response.body().getData().getRechargeCoins().get(0);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BankEvent message) {  // 解析相应类型的event,即可获得数据
        String msg = message.getMsg();
        if (!TextUtils.isEmpty(message.getmType())) {
            if ("pay".equals(message.getmType())) {
                if ("good".equals(msg)) {
                    onBackPressed();


                } else if ("bad".equals(msg)) {
                }
            }
        }
    }

}
