/*
 * Lets the user pick a payment method for one order and starts the payment. initview reads the
 * order id and price extras and registers the activity with EventBus and the WeChat API. initData
 * fills the method list with a WeChat row, an Alipay row, and then rows returned by the GetPayType
 * request. Tapping a row sets the shared PayType string. Submit sends that value with the order id
 * to PayOrderMoney, which leads to a WeChat PayReq or an Alipay PayTask run on a background
 * thread. An Alipay result is routed through mHandler into a BankEvent, and onEventMainThread
 * turns that event into a GoodPayActivity launch and a finish.
 */
package com.ralmetec.shopone.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.ralmetec.shopone.Base.BaseActivity;
import com.ralmetec.shopone.Bean.BankEvent;
import com.ralmetec.shopone.Bean.GetPayTypeBean;
import com.ralmetec.shopone.Bean.PayResult;
import com.ralmetec.shopone.Bean.SaveOrderBean;
import com.ralmetec.shopone.R;
import com.ralmetec.shopone.Utils.Constants;
import com.ralmetec.shopone.Utils.EasyToast;
import com.ralmetec.shopone.Utils.ImageLoaderUtil;
import com.ralmetec.shopone.http.JsonCallback;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderPayActivity extends BaseActivity {
    private TextView titleView;
    private ImageView btnBack;
    private TextView tvPrice;
    private LinearLayout llShopPayContent;
    private Button btnSubmit;
    /**
     * The order_id and payprice values come from intent extras in initview. payprice is only shown
     * after "¥" and forwarded on failure, and is never parsed as a number.
     */
    private String order_id;
    private String payprice;
    private String TYPE = "";
    private IWXAPI api;// IWXAPI 是第三方app和微信通信的openApi接口
    /**
     * This flag is static, so it is shared by every instance. onResume finishes the screen when
     * the flag is set and clears it, so other code can close this screen the next time it returns
     * to the foreground.
     */
    public static boolean isfinish = false;

    @Override
    protected void initview() {
        titleView = (TextView) findViewById(R.id.titleView);
        btnBack = (ImageView) findViewById(R.id.btn_back);
        tvPrice = (TextView) findViewById(R.id.tv_price);
        llShopPayContent = (LinearLayout) findViewById(R.id.ll_shop_pay_content);
        btnSubmit = (Button) findViewById(R.id.btn_submit);
        // The isRegistered check keeps a repeated initview from registering twice, since EventBus
        // rejects a duplicate register.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);//订阅
        }
        // Resetting here stops a flag left over from an earlier instance from closing this new
        // screen on its first onResume.
        isfinish = false;
        order_id = getIntent().getStringExtra("order_id");
        payprice = getIntent().getStringExtra("payprice");
        tvPrice.setText("¥" + payprice);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToPay(order_id);
            }
        });
        // The api field is only checked for null before WeChat payment. The actual request goes
        // through a second instance created in the callback.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    @Override
    protected void initData() {
        GetPayType();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int setthislayout() {
        return R.layout.activity_order_pay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Stays empty until the user taps a row. It then holds "WeChat", "Alipay" or a coin oid taken
     * from the GetPayType response.
     */
    String PayType = "";

    /**
     * 去支付
     */
    public void ToPay(String id) {
        // The request is sent whatever PayType holds, including an empty string. The server answer
        // then picks the branch below.
        OkGo.<SaveOrderBean>post("https://buy.shop.example/QT/MallNewF/PayOrderMoney")
                .headers("Token", Constants.Token)
                .params("PayType", PayType)
                .params("OID", id)
                .execute(new JsonCallback<SaveOrderBean>() {
                    @Override
                    public void onSuccess(final Response<SaveOrderBean> response) {
                        try {
                            // When isIsSuccess is false nothing happens, and no message is shown.
                            // An exception thrown while reading the body, such as from a null data
                            // object, is caught and only printed.
                            if (response.body().isIsSuccess()) {
                                if (PayType.equals("WeChat")) {//微信支付
                                    if (api != null) {
                                        IWXAPI msgApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
                                        msgApi.registerApp("YOUR_WECHAT_APP_ID");
                                        Runnable payRunnable = new Runnable() {
                                            @Override
                                            public void run() {
                                                PayReq request = new PayReq();
                                                request.appId = response.body().getData().getCall_pay_json().getAppid();
                                                request.partnerId = response.body().getData().getCall_pay_json().getPartnerid();
                                                request.prepayId = response.body().getData().getCall_pay_json().getPrepayid();
                                                // "Sign=WXPay" is the fixed package value the WeChat
                                                // SDK expects for app payments. The other fields are
                                                // copied from call_pay_json as returned by the
                                                // server.
                                                request.packageValue = "Sign=WXPay";
                                                request.nonceStr = response.body().getData().getCall_pay_json().getNoncestr();
                                                request.timeStamp = response.body().getData().getCall_pay_json().getTimestamp();
                                                request.sign = response.body().getData().getCall_pay_json().getSign();
                                                msgApi.sendReq(request);
                                            }
                                        };
                                        Thread payThread = new Thread(payRunnable);
                                        payThread.start();
                                    }
                                } else if (PayType.equals("Alipay")) {//支付宝
                                    Runnable payRunnable = new Runnable() {
                                        @Override
                                        public void run() {
                                            PayTask alipay = new PayTask(OrderPayActivity.this);
                                            // payV2 blocks until the Alipay flow ends, so it runs
                                            // on its own thread. Passing true shows the SDK's
                                            // loading indicator. The result map is handed to
                                            // mHandler so that it is processed on the UI thread.
                                            Map<String, String> result = alipay.payV2(response.body().getData().getPostForm().toString(), true);
                                            Log.e("msp", result.toString());
                                            Message msg = new Message();
                                            msg.what = SDK_PAY_FLAG;
                                            msg.obj = result;//返回参数
                                            mHandler.sendMessage(msg);
                                        }
                                    };
                                    // 必须异步调用
                                    Thread payThread = new Thread(payRunnable);
                                    payThread.start();
                                } else if (PayType.equals("")) {
                                    EasyToast.showShort(context, response.body().getErrorMsg());
                                    onBackPressed();
                                } else {
                                    EasyToast.showShort(context, response.body().getErrorMsg());
                                    onBackPressed();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private static final int SDK_PAY_FLAG = 1;
    /**
     * A Handler built with no looper argument attaches to the thread that creates the activity,
     * which is the main thread. handleMessage can therefore show toasts.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    Log.e("PayActivity", payResult.getResult().toString());
                    String resultStatus = payResult.getResultStatus();
                    Log.e("PayActivity", resultStatus.toString());
                    //判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        EasyToast.showShort(context, "支付成功");
                        // The activity posts this event to itself through EventBus.
                        // onEventMainThread then picks the next screen for both success and
                        // failure.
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

    //事件更新
    @Subscribe(threadMode = ThreadMode.MAIN) //在ui线程执行
    public void onEventMainThread(BankEvent event) {
        //用于更新界面
        if (!TextUtils.isEmpty(event.getmType())) {
            // Only events whose type is "pay" are handled. Any message other than "good" or "bad"
            // is ignored.
            if ("pay".equals(event.getmType())) {
                if ("good".equals(event.getMsg())) {
                    // Either way the same intent is started, so the room extra does not change
                    // where the user goes.
                    if (TextUtils.isEmpty(getIntent().getStringExtra("room"))) {
                        startActivity(new Intent(OrderPayActivity.this, GoodPayActivity.class).putExtra("type", "good").putExtra("order_id", getIntent().getStringExtra("order_id")));
                    } else {
                        startActivity(new Intent(OrderPayActivity.this, GoodPayActivity.class).putExtra("type", "good").putExtra("order_id", getIntent().getStringExtra("order_id")));
                    }
                    finish();
                } else if ("bad".equals(event.getMsg())) {
                    // The failure path omits the type extra and passes payprice instead.
                    // GoodPayActivity can use that difference to tell the two cases apart.
                    startActivity(new Intent(OrderPayActivity.this, GoodPayActivity.class).putExtra("order_id", getIntent().getStringExtra("order_id")).putExtra("payprice", payprice));
                    finish();
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isfinish) {
            // The flag is cleared before finishing, so the next instance does not close
            // immediately.
            isfinish = !isfinish;
            finish();
        }
    }

    /**
     * 获取支付列表
     */
    private void GetPayType() {
        // Clearing first keeps a repeated call from stacking duplicate rows.
        llShopPayContent.removeAllViews();//清空原有列表
        // The WeChat row only gets an icon. Its label stays at whatever the item_pay layout
        // defines.
        View view = View.inflate(context, R.layout.item_pay, null);
        LinearLayout llZF = view.findViewById(R.id.ll_ZF);
        ImageView imgZF = view.findViewById(R.id.img_zf);
        TextView tvZF = view.findViewById(R.id.tv_zfb);
        CheckBox cbZf = view.findViewById(R.id.cb_zf);
        //添加微信支付
        imgZF.setBackground(context.getResources().getDrawable(R.mipmap.wechat));
        //添加支付宝
        View zfbView = View.inflate(context, R.layout.item_pay, null);
        LinearLayout llZF2 = zfbView.findViewById(R.id.ll_ZF);
        ImageView imgZF2 = zfbView.findViewById(R.id.img_zf);
        TextView tvZF2 = zfbView.findViewById(R.id.tv_zfb);
        CheckBox cbZf2 = zfbView.findViewById(R.id.cb_zf);
        imgZF2.setBackground(context.getResources().getDrawable(R.mipmap.zfbzf));
        tvZF2.setText("支付宝");
        llZF2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PayType = "Alipay";
                // Every row unchecks the cb_zf box of all children and then checks its own, which
                // keeps the choice single-select. Each child added to this container must contain
                // a cb_zf view.
                for (int i = 0; i < llShopPayContent.getChildCount(); i++) {
                    CheckBox checkBox = llShopPayContent.getChildAt(i).findViewById(R.id.cb_zf);
                    checkBox.setChecked(false);
                }
                cbZf2.setChecked(true);
            }
        });
        llZF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PayType = "WeChat";
                for (int i = 0; i < llShopPayContent.getChildCount(); i++) {
                    CheckBox checkBox = llShopPayContent.getChildAt(i).findViewById(R.id.cb_zf);
                    checkBox.setChecked(false);
                }
                cbZf.setChecked(true);
            }
        });
        // The order is fixed: WeChat first, then Alipay, then the server rows appended when the
        // response arrives.
        llShopPayContent.addView(view);
        llShopPayContent.addView(zfbView);
        // tag(this) allows OkGo to cancel this request by the activity as its tag. The AppRq
        // header is sent with value "1".
        OkGo.<GetPayTypeBean>get("https://buy.shop.example/QT/MallNewF/GetPayType")
                .tag(this)
                .headers("AppRq", "1")
                .execute(new JsonCallback<GetPayTypeBean>() {
                    @Override
                    public void onSuccess(Response<GetPayTypeBean> response) {
                        super.onSuccess(response);
                        if (response.isSuccessful()) {
                            // Each entry in MCoins becomes a row showing its image URL and coin
                            // name. An empty list adds nothing beyond the two fixed rows.
                            for (int i = 0; i < response.body().getData().getMCoins().size(); i++) {
                                View itemView = View.inflate(context, R.layout.item_pay, null);
                                LinearLayout llZF = itemView.findViewById(R.id.ll_ZF);
                                ImageView imgZF = itemView.findViewById(R.id.img_zf);
                                TextView tvZF = itemView.findViewById(R.id.tv_zfb);
                                CheckBox cbZf = itemView.findViewById(R.id.cb_zf);
                                ImageLoaderUtil.getInstance().loadImage(context, response.body().getData().getMCoins().get(i).getImgUrl(), imgZF);
                                tvZF.setText(response.body().getData().getMCoins().get(i).getCoinName());
                                // The loop index is copied into an effectively final local so the
                                // click listener can capture it. Selecting the row then stores
                                // that coin's oid in PayType.
                                int finalI = i;
                                llZF.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        for (int j = 0; j < llShopPayContent.getChildCount(); j++) {
                                            CheckBox checkBox = llShopPayContent.getChildAt(j).findViewById(R.id.cb_zf);
                                            checkBox.setChecked(false);
                                        }
                                        cbZf.setChecked(true);
                                        PayType = response.body().getData().getMCoins().get(finalI).getCoinOid();
                                    }
                                });
                                llShopPayContent.addView(itemView);
                            }
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // The unregister call pairs with the register in initview. It runs before super.onDestroy
        // so that no event arrives at a destroyed activity.
        EventBus.getDefault().unregister(this);//反订阅
        super.onDestroy();
    }
}
