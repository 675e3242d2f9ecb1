/*
 * Shows an order-confirmation screen that loads delivery addresses and cart lines from the server,
 * lets the user pick an address and a payment method, and submits the order. initview starts two
 * GET requests, one for addresses and goods in SubmitOrder and one for coin payment rows in
 * GetPayType, and wires the buttons. The AddrOID and PayType fields are the shared state that
 * SaveOrder reads. SaveOrder posts the order and, depending on PayType, hands the server's payment
 * data to the WeChat or Alipay SDK or just reports the server message. An Alipay result travels
 * from a worker thread through mHandler to an EventBus BankEvent, which onEventMainThread turns
 * into a GoodPayActivity launch before finishing.
 */
package com.ralmetec.shopone.Activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.ralmetec.shopone.Adapter.ShopOrderSubmitListAdapter;
import com.ralmetec.shopone.Base.BaseActivity;
import com.ralmetec.shopone.Bean.BankEvent;
import com.ralmetec.shopone.Bean.GetPayTypeBean;
import com.ralmetec.shopone.Bean.PayResult;
import com.ralmetec.shopone.Bean.SaveOrderBean;
import com.ralmetec.shopone.Bean.SubmitOrderBean;
import com.ralmetec.shopone.R;
import com.ralmetec.shopone.Utils.Constants;
import com.ralmetec.shopone.Utils.EasyToast;
import com.ralmetec.shopone.Utils.ImageLoaderUtil;
import com.ralmetec.shopone.http.JsonCallback;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * EventBus registration and the "shoporder" receiver are set up in initview and released in
 * onDestroy, so each pair must stay together.
 */
public class SubmitOrderActivity extends BaseActivity {

    @BindView(R.id.ll_content)
    LinearLayout llContent;

    @BindView(R.id.et_bz)
    EditText etBz;

    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @BindView(R.id.tv_money)
    TextView tvMoney;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.tv_address_empty)
    TextView tvAddressEmpty;

    @BindView(R.id.l_recycler)
    RecyclerView lRecycler;

    @BindView(R.id.tv_count)
    TextView tvCount;

    @BindView(R.id.titleView)
    TextView titleView;

    ShopOrderSubmitListAdapter adapter;

    /**
     * Sum of goodsNumber × goodsPrice over all cart lines, recomputed from zero in SubmitOrder and
     * in the "shoporder" receiver, and shown with a "¥" prefix in tvMoney and tv_pay_price.
     */
    private double maxPrice;

    /**
     * Number of cart lines, not the total quantity: two lines holding 3 and 1 items give 2.
     */
    private int maxCheck;

    private String name;

    private String phone;

    private String address;

    @BindView(R.id.btn_back)
    ImageView btnBack;

    private BroadcastReceiver receiver;
    /**
     * Server id of the delivery address to submit. It is null until SubmitOrder picks one or the
     * address picker returns one, and the submit button will not open the payment panel while it
     * is empty.
     */
    private String AddrOID;
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Request code for the address picker, matched in onActivityResult.
     */
    private int addressCode = 200;


    @BindView(R.id.ll_Pay)
    LinearLayout ll_Pay;
    @BindView(R.id.img_pay_close)
    ImageView img_pay_close;
    @BindView(R.id.tv_Shopnow)
    TextView tv_Shopnow;
    @BindView(R.id.tv_pay_price)
    TextView tv_pay_price;
    @BindView(R.id.ll_shop_pay_content)
    LinearLayout ll_shop_pay_content;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so the
     * Alipay worker thread posts its result here before any toast or EventBus post happens.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the map returned by PayTask.payV2 in SaveOrder.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    Log.e("PayActivity", payResult.getResult().toString());
                    String resultStatus = payResult.getResultStatus();
                    Log.e("PayActivity", resultStatus.toString());
                    // Only status "9000" takes the success branch; every other status is posted as
                    // a "bad" BankEvent.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        EasyToast.showShort(context,"支付成功");
                        // The BankEvent is consumed by onEventMainThread below, which opens the
                        // result screen and finishes this activity.
                        EventBus.getDefault().post(new BankEvent("good", "pay"));
                    } else {
                        EasyToast.showShort(context,"支付失败，请重试");
                        EventBus.getDefault().post(new BankEvent("bad", "pay"));
                    }
                    break;
                }
                default:
                    break;
            }
        }

    };

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int setthislayout() {
        return R.layout.activity_submit_order;
    }

    @Override
    protected void initview() {
        // The isRegistered check keeps a repeated call from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }


        // Both requests are asynchronous; addresses, goods and coin payment rows appear only when
        // their callbacks run.
        SubmitOrder();
        GetPayType();
        lRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));


        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(AddrOID)) {
                    EasyToast.showShort(context,"请选择收货地址");
                }
            }
        });

        // Tapping the address area opens the address list in "backAddress" mode; the choice comes
        // back through onActivityResult under addressCode.
        llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(context, AddressListActivity.class).putExtra("type","backAddress"), addressCode);
            }
        });

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Recomputes count and totals from the adapter's current list whenever a "shoporder"
        // broadcast arrives. Example: lines of 2 × 10.5 and 1 × 3.0 give maxCheck 2 and maxPrice
        // 24.0, displayed as "¥24.0".
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                maxPrice = 0;
                maxCheck = 0;

                for (int i = 0; i < adapter.getDataList().size(); i++) {
                    maxCheck++;
                    maxPrice += adapter.getDataList().get(i).getGoodsNumber() * adapter.getDataList().get(i).getGoodsPrice();
                }
                tvCount.setText("共" + maxCheck + "件，小计:");
                tv_pay_price.setText("¥" + maxPrice);
                tvMoney.setText("¥" + maxPrice);

            }
        };
        // Registered on this activity's context and matched by unregisterReceiver in onDestroy.
        registerReceiver(receiver, new IntentFilter("shoporder"));

        // The payment panel starts hidden. The submit button below reveals it once an address is
        // chosen, and the order is sent from tv_Shopnow.
        ll_Pay.setVisibility(View.GONE);
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(AddrOID)) {
                    EasyToast.showShort(context,"请选择收货地址");
                    return;
                }
                ll_Pay.setVisibility(View.VISIBLE);
            }
        });
        img_pay_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_Pay.setVisibility(View.GONE);
            }
        });
        // Sends the order only after a payment row has set PayType; an address was already
        // required to open this panel.
        tv_Shopnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(PayType)) {
                    SaveOrder();
                } else {
                    EasyToast.showShort(context,"请选择支付方式");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Both registrations made in initview are released here, so the destroyed activity no
        // longer receives events or broadcasts.
        EventBus.getDefault().unregister(this);
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Payment method chosen in the pay panel: "WeChat", "Alipay", or a coin's CoinOid from
     * GetPayType. An empty value blocks tv_Shopnow.
     */
    String PayType = "";

    /**
     * Posts the chosen address, payment method and trimmed remark with the Token header, then
     * dispatches on PayType. For WeChat the server's call_pay_json fields fill a PayReq sent to
     * the WeChat app. For Alipay the server's postForm string is handed to PayTask.payV2. For any
     * other type, such as a coin, the server message is shown, and the screen closes only when
     * that message is "提交成功！".
     */
    public void SaveOrder() {
        String remark = etBz.getText().toString().trim();
        OkGo.<SaveOrderBean>post("https://shop.example/QT/MallNewF/SubmitOrder")
                .headers("Token", Constants.Token)
                .params("PayType", PayType)
                .params("AddrOID", AddrOID)
                .params("Remark", remark)
                .execute(new JsonCallback<SaveOrderBean>() {
                    @Override
                    public void onError(Response<SaveOrderBean> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(final Response<SaveOrderBean> response) {
                        try {
                            // A failed submission shows the server's ErrorMsg and leaves the pay
                            // panel open for another try.
                            if (response.body().isIsSuccess()) {
                                if (PayType.equals("WeChat")) {
                                    IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
                                    api.registerApp("YOUR_WECHAT_APP_ID");
                                    Runnable payRunnable = new Runnable() {
                                        @Override
                                        public void run() {
                                            PayReq request = new PayReq();
                                            request.appId = response.body().getData().getCall_pay_json().getAppid();
                                            request.partnerId = response.body().getData().getCall_pay_json().getPartnerid();
                                            request.prepayId = response.body().getData().getCall_pay_json().getPrepayid();
                                            // packageValue is the fixed "Sign=WXPay" string used
                                            // for WeChat app payment; every other field comes from
                                            // the server response.
                                            request.packageValue = "Sign=WXPay";
                                            request.nonceStr = response.body().getData().getCall_pay_json().getNoncestr();
                                            request.timeStamp = response.body().getData().getCall_pay_json().getTimestamp();
                                            request.sign = response.body().getData().getCall_pay_json().getSign();

                                            api.sendReq(request);
                                        }
                                    };
                                    Thread payThread = new Thread(payRunnable);
                                    payThread.start();
                                } else if (PayType.equals("Alipay")) {
                                    // payV2 blocks until the Alipay flow ends, so it runs on a new
                                    // thread and returns its result map to mHandler under
                                    // SDK_PAY_FLAG instead of touching views directly.
                                    Runnable payRunnable = new Runnable() {
                                        @Override
                                        public void run() {
                                            PayTask alipay = new PayTask(SubmitOrderActivity.this);
                                            Map<String, String> result = alipay.payV2(response.body().getData().getPostForm().toString(), true);
                                            Log.e("msp", result.toString());
                                            Message msg = new Message();
                                            msg.what = SDK_PAY_FLAG;
                                            msg.obj = result;
                                            mHandler.sendMessage(msg);
                                        }
                                    };
                                    Thread payThread = new Thread(payRunnable);
                                    payThread.start();

                                } else {
                                    EasyToast.showShort(context,response.body().getErrorMsg());
                                    // This is an exact string match: any other message only shows
                                    // the toast and keeps the screen open.
                                    if (response.body().getErrorMsg().equals("提交成功！")){
                                        onBackPressed();
                                    }
                                }

                            } else {
                                EasyToast.showShort(context,response.body().getErrorMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }


    /**
     * Loads addresses and cart goods for the confirmation screen, sending the AppRq header.
     */
    private void SubmitOrder() {
        OkGo.<SubmitOrderBean>get("https://shop.example/QT/MallNewF/SubmitOrder")
                .tag(this)
                .headers("AppRq", "1")
                .execute(new JsonCallback<SubmitOrderBean>() {
                    @Override
                    public void onSuccess(Response<SubmitOrderBean> response) {
                        super.onSuccess(response);
                        if (response.isSuccessful()) {
                            // llContent stays visible in both cases so the user can still tap it
                            // to pick or add an address; tvAddressEmpty shows only when the list
                            // is empty.
                            if (response.body().getData().getAddrList().isEmpty()) {
                                tvAddressEmpty.setVisibility(View.VISIBLE);
                                llContent.setVisibility(View.VISIBLE);
                            } else {
                                tvAddressEmpty.setVisibility(View.GONE);
                                llContent.setVisibility(View.VISIBLE);
                            }
                            boolean IsDefault = false;
                            // Every address with IsDefault == 1 overwrites the displayed one, so
                            // if several are flagged the last one wins.
                            for (int k = 0; k < response.body().getData().getAddrList().size(); k++) {
                                if (response.body().getData().getAddrList().get(k).getIsDefault() == 1) {
                                    tvName.setText(response.body().getData().getAddrList().get(k).getAccepterName());
                                    tvPhone.setText(response.body().getData().getAddrList().get(k).getAccepterTel());
                                    tvAddress.setText(response.body().getData().getAddrList().get(k).getProvince()
                                            + response.body().getData().getAddrList().get(k).getCity()
                                            + response.body().getData().getAddrList().get(k).getCounty()
                                            + response.body().getData().getAddrList().get(k).getStreet());
                                    AddrOID = "" + response.body().getData().getAddrList().get(k).getOID();
                                    IsDefault = true;
                                }
                            }
                            // Without a flagged default the first address is used. With an empty
                            // list AddrOID stays unset, so submission is blocked until one is
                            // picked.
                            if (!response.body().getData().getAddrList().isEmpty()) {
                                if (IsDefault == false){
                                    tvName.setText(response.body().getData().getAddrList().get(0).getAccepterName());
                                    tvPhone.setText(response.body().getData().getAddrList().get(0).getAccepterTel());
                                    tvAddress.setText(response.body().getData().getAddrList().get(0).getProvince()
                                            + response.body().getData().getAddrList().get(0).getCity()
                                            + response.body().getData().getAddrList().get(0).getCounty()
                                            + response.body().getData().getAddrList().get(0).getStreet());
                                    AddrOID = "" + response.body().getData().getAddrList().get(0).getOID();
                                }
                            }
                            // The adapter is created once, and only when there are goods; an empty
                            // goods list leaves the totals as the layout shows them.
                            if (!response.body().getData().getList().isEmpty() && adapter == null) {
                                adapter = new ShopOrderSubmitListAdapter(SubmitOrderActivity.this, response.body().getData().getList());
                                lRecycler.setAdapter(adapter);

                                // Same total as in the "shoporder" receiver, computed here for the
                                // initial list.
                                maxPrice = 0;
                                maxCheck = 0;
                                for (int i = 0; i < adapter.getDataList().size(); i++) {
                                    maxCheck++;
                                    maxPrice += adapter.getDataList().get(i).getGoodsNumber() * adapter.getDataList().get(i).getGoodsPrice();
                                }
                                tv_pay_price.setText("¥" + maxPrice);
                                tvCount.setText("共" + maxCheck + "件，小计:");
                                tvMoney.setText("¥" + maxPrice);
                            }
                        }

                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for addressCode that carries an Intent replaces the shown address and
        // AddrOID, whatever its resultCode; returning without data keeps the previous choice.
        if (requestCode == addressCode) {
            if (data == null) {
                return;
            }
            // INVISIBLE hides the empty-address hint but keeps its space in the layout.
            tvAddressEmpty.setVisibility(View.INVISIBLE);
            tvName.setVisibility(View.VISIBLE);
            tvAddress.setVisibility(View.VISIBLE);
            tvPhone.setVisibility(View.VISIBLE);

            name = data.getStringExtra("name");
            tvName.setText(name);
            phone = data.getStringExtra("phone");
            tvPhone.setText(phone);
            address = data.getStringExtra("address");
            tvAddress.setText(address);
            AddrOID = data.getStringExtra("addressid");
        }
    }

    /**
     * Fills the pay panel with radio-like rows built from item_pay. The WeChat and Alipay rows are
     * added at once, then one row per coin returned by GetPayType is appended. Each row's click
     * unchecks the cb_zf box in every child of ll_shop_pay_content, checks its own box and sets
     * PayType, so only one box is checked at a time.
     */
    private void GetPayType() {
        // Clearing first means rows from an earlier call are not kept.
        ll_shop_pay_content.removeAllViews();
        View inflate = View.inflate(context, R.layout.item_pay, null);
        LinearLayout ll_ZF = inflate.findViewById(R.id.ll_ZF);
        ImageView img_zf = inflate.findViewById(R.id.img_zf);
        TextView tv_zfb = inflate.findViewById(R.id.tv_zfb);
        CheckBox cb_zf = inflate.findViewById(R.id.cb_zf);
        // The WeChat row keeps the label text from item_pay; only the Alipay row's label is set
        // here.
        img_zf.setBackground(context.getResources().getDrawable(R.mipmap.wechat));

        View inflatezfb = View.inflate(context, R.layout.item_pay, null);
        LinearLayout ll_ZFzfb = inflatezfb.findViewById(R.id.ll_ZF);
        ImageView img_zfzfb = inflatezfb.findViewById(R.id.img_zf);
        TextView tv_zfbzfb = inflatezfb.findViewById(R.id.tv_zfb);
        CheckBox cb_zfzfb = inflatezfb.findViewById(R.id.cb_zf);
        img_zfzfb.setBackground(context.getResources().getDrawable(R.mipmap.zfbzf));
        tv_zfbzfb.setText("支付宝");

        ll_ZFzfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PayType = "Alipay";
                for (int i = 0; i < ll_shop_pay_content.getChildCount(); i++) {
                    CheckBox _cb = ll_shop_pay_content.getChildAt(i).findViewById(R.id.cb_zf);
                    _cb.setChecked(false);
                }
                cb_zfzfb.setChecked(true);

            }
        });
        ll_ZF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PayType = "WeChat";
                for (int i = 0; i < ll_shop_pay_content.getChildCount(); i++) {
                    CheckBox _cb = ll_shop_pay_content.getChildAt(i).findViewById(R.id.cb_zf);
                    _cb.setChecked(false);
                }
                cb_zf.setChecked(true);
            }
        });
        ll_shop_pay_content.addView(inflate);
        ll_shop_pay_content.addView(inflatezfb);

        OkGo.<GetPayTypeBean>get("https://shop.example/QT/MallNewF/GetPayType")
                .tag(this)
                .headers("AppRq", "1")
                .execute(new JsonCallback<GetPayTypeBean>() {
                    @Override
                    public void onSuccess(Response<GetPayTypeBean> response) {
                        super.onSuccess(response);
                        if (response.isSuccessful()) {
                            for (int i = 0; i < response.body().getData().getMCoins().size(); i++) {
                                View inflateConins = View.inflate(context, R.layout.item_pay, null);
                                LinearLayout ll_ZF_Coins = inflateConins.findViewById(R.id.ll_ZF);
                                ImageView img_zf_coins = inflateConins.findViewById(R.id.img_zf);
                                TextView tv_zfb_coins = inflateConins.findViewById(R.id.tv_zfb);
                                final CheckBox cb_zf_coins = inflateConins.findViewById(R.id.cb_zf);
                                ImageLoaderUtil.getInstance().loadImage(context, response.body().getData().getMCoins().get(i).getImgUrl(), img_zf_coins);
                                tv_zfb_coins.setText(response.body().getData().getMCoins().get(i).getCoinName());
                                // finalI captures the loop index for the listener, which reads the
                                // coin id from the response when the row is clicked.
                                final int finalI = i;
                                ll_ZF_Coins.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        for (int j = 0; j < ll_shop_pay_content.getChildCount(); j++) {
                                            CheckBox _cb = ll_shop_pay_content.getChildAt(j).findViewById(R.id.cb_zf);
                                            _cb.setChecked(false);
                                        }
                                        cb_zf_coins.setChecked(true);
                                        // PayType becomes the coin's CoinOid, which SaveOrder
                                        // sends unchanged and handles in its final else branch.
                                        PayType = response.body().getData().getMCoins().get(finalI).getCoinOid();
                                    }
                                });
                                ll_shop_pay_content.addView(inflateConins);
                            }
                        }
                    }
                });
    }

    /**
     * 支付结果
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BankEvent event) {
        // Only "pay" events are handled. "good" opens GoodPayActivity with type "good", and "bad"
        // opens it without a type. Both pass on this activity's order_id extra and finish this
        // screen.
        if (!TextUtils.isEmpty(event.getmType())) {
            if ("pay".equals(event.getmType())) {
                if ("good".equals(event.getMsg())) {
                    if (TextUtils.isEmpty(getIntent().getStringExtra("room"))){
                        startActivity(new Intent(this, GoodPayActivity.class).putExtra("type", "good").putExtra("order_id", getIntent().getStringExtra("order_id")));
                    }else {
                        startActivity(new Intent(this, GoodPayActivity.class).putExtra("type", "good").putExtra("order_id", getIntent().getStringExtra("order_id")));
                    }
                    // finish removes this screen, so Back from the result screen does not return
                    // here.
                    finish();
                } else if ("bad".equals(event.getMsg())) {
                    startActivity(new Intent(this, GoodPayActivity.class).putExtra("order_id", getIntent().getStringExtra("order_id")));
                    finish();
                }
            }
        }
    }

}
