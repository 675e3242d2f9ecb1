/*
 * Runs an order screen that joins a group order and starts payment. On start it fetches the
 * address list and goods from the server and shows the default address, the goods and their total.
 * It also builds a single-choice list of pay options. The user can swap the address through
 * AddressListActivity, open the pay panel, pick a pay type and submit. JoinGroup then reads the
 * shared fields AddrOID, goodsOID and PayType that the earlier callbacks filled. It hands the
 * returned pay data to the WeChat SDK or to Alipay, whose result is sent back to the main thread
 * through mHandler and then broadcast as a BankEvent on EventBus.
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

public class PTSubmitOrderActivity extends BaseActivity {
    @BindView(R.id.ll_Pay)
    LinearLayout ll_Pay;
    @BindView(R.id.img_pay_close)
    ImageView img_pay_close;
    @BindView(R.id.tv_Shopnow)
    TextView tv_Shopnow;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.titleView)
    TextView titleView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_address_empty)
    TextView tvAddressEmpty;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.l_recycler)
    RecyclerView lRecycler;
    @BindView(R.id.et_bz)
    EditText etBz;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_pay_price)
    TextView tv_pay_price;

    @BindView(R.id.ll_shop_pay_content)
    LinearLayout ll_shop_pay_content;


    /**
     * Value put in Message.what for Alipay results; mHandler only acts on messages carrying this
     * value.
     */
    private static final int SDK_PAY_FLAG = 1;

    private String name;
    private String phone;
    private String address;


    /**
     * Id of the chosen address, sent to the server as AddrOID. It is set from the default or first
     * address in SubmitOrder, or from the picker result, and submit is blocked while it is null or
     * empty.
     */
    private String AddrOID;
    /**
     * Number of goods rows, not the sum of quantities: rows of 3 and 1 items give 2.
     */
    private int maxCheck;
    /**
     * Sum of quantity times price over all rows. For rows 2×10.5 and 1×3.0 it is 24.0, shown as
     * "¥24.0".
     */
    private double maxPrice;
    /**
     * Request code for the address picker, matched again in onActivityResult.
     */
    private int addressCode = 200;
    ShopOrderSubmitListAdapter adapter;

    /**
     * Empty means no pay option is chosen. Otherwise it holds "WeChat", "Alipay" or a coin OID
     * from the server, set by the rows built in GetPayType.
     */
    String PayType = "";
    /**
     * Taken from the first goods row only, in SubmitOrder's callback.
     */
    private String goodsOID;
    private IWXAPI api;

    @Override
    protected int setthislayout() {
        return R.layout.activity_submit_order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected void initData() {
        // JoinGroup sends WeChat pay requests through this api and skips them when it is null.
        api = WXAPIFactory.createWXAPI( PTSubmitOrderActivity.this, "YOUR_WECHAT_APP_ID",false);
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    @Override
    protected void initview() {
        // Both requests are asynchronous, so the address, goods and server pay rows appear only
        // when their callbacks run.
        SubmitOrder();
        GetPayType();
        lRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(AddrOID)) {
                } else {
                    EasyToast.showShort(context, "请选择收货地址");
                    return;
                }
            }
        });
        llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker's reply comes back through onActivityResult under addressCode.
                startActivityForResult(new Intent(context, AddressListActivity.class).putExtra("type", "backAddress"), addressCode);
            }
        });
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        // Recounts rows and total from the adapter's current list on each "shoporder" broadcast.
        // It resets both values first so repeated broadcasts do not add onto the old total.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                maxPrice = 0.00;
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
        // Registered here and unregistered in onDestroy, so the receiver lives as long as the
        // activity.
        registerReceiver(receiver, new IntentFilter("shoporder"));

        // The pay panel stays hidden until submit passes the address check.
        ll_Pay.setVisibility(View.GONE);
        // A view keeps only one click listener, so this handler replaces the one set earlier on
        // tvSubmit. It shows the pay panel only when an address is chosen.
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(AddrOID)) {
                    EasyToast.showShort(context, "请选择收货地址");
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
        tv_Shopnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // JoinGroup needs a pay type, which is set only by tapping a row built in
                // GetPayType.
                if (!TextUtils.isEmpty(PayType)) {
                    JoinGroup();
                } else {
                    EasyToast.showShort(context, "请选择支付方式");
                }
            }
        });
    }

    private BroadcastReceiver receiver;

    @Override
    protected void initListener() {

    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    /**
     * @method 参团下单，并按所选支付方式发起支付
     **/
    public void JoinGroup() {


        // The remark is trimmed, so input made only of spaces is sent as an empty string.
        String Remark = etBz.getText().toString().trim();


        // IsJoin and OwnerOID are passed through from the launching intent as they are. goodsOID
        // and AddrOID come from the fields filled earlier, and the Token header comes from
        // Constants.
        OkGo.<SaveOrderBean>post("https://buy.shop.example/QT/MallNewF/JoinGroup").headers("Token", Constants.Token).params("PayType", PayType).params("GoodsOID", goodsOID).params("AddrOID" , AddrOID)
                .params("Remark", Remark).params("IsJoin", getIntent().getStringExtra("IsJoin")).params("OwnerOID", getIntent().getStringExtra("OwnerOID"))
                .execute(new JsonCallback<SaveOrderBean>() {
                    @Override
                    public void onSuccess(Response<SaveOrderBean> response) {
                        try {

                            // Only a server success starts payment, and the branch then depends on
                            // the PayType chosen in GetPayType.
                            if (response.body().isIsSuccess()) {
                                if (PayType.equals("WeChat")) {
                                    if (api != null) {
                                        // Fills the WeChat pay request from the call_pay_json
                                        // fields of the reply. Only packageValue and appId are
                                        // fixed here.
                                        PayReq request = new PayReq();

                                        request.appId = "YOUR_WECHAT_APP_ID";

                                        request.partnerId = response.body().getData().getCall_pay_json().getPartnerid();
                                        request.prepayId = response.body().getData().getCall_pay_json().getPrepayid();
                                        request.packageValue = "Sign=WXPay";
                                        request.nonceStr = response.body().getData().getCall_pay_json().getNoncestr();
                                        request.timeStamp = response.body().getData().getCall_pay_json().getTimestamp();
                                        request.sign = response.body().getData().getCall_pay_json().getSign();


                                        // Hands the request to the WeChat app. This class does not
                                        // handle its result.
                                        api.sendReq(request);
                                    }

                                } else if (PayType.equals("Alipay")) {
                                    // payV2 blocks until the Alipay flow ends, so it runs on a new
                                    // thread instead of the main thread.
                                    Runnable payRunnable = new Runnable() {

                                        @Override
                                        public void run() {
                                            PayTask alipay = new PayTask(PTSubmitOrderActivity.this);
                                            //传入需要支付宝支付的订单信息
                                            Map<String, String> result = alipay.payV2(response.body().getData().getPostForm().toString(), true);
                                            Log.e("msp", result.toString());

                                            // The result map is passed through mHandler so the
                                            // toast and EventBus post happen on the thread that
                                            // owns the handler.
                                            Message msg = new Message();
                                            msg.what = SDK_PAY_FLAG;
                                            msg.obj = result;
                                            mHandler.sendMessage(msg);
                                        }
                                    };

                                    Thread payThread = new Thread(payRunnable);
                                    payThread.start();
                                } else {
                                    // A server pay type, such as a coin OID, lands here. The
                                    // server's message is shown and the screen closes.
                                    EasyToast.showShort(context, response.body().getErrorMsg());
                                    onBackPressed();

                                }
                            } else {
                                // On a server failure the error message is shown and the screen
                                // stays open, so the user can retry.
                                EasyToast.showShort(context, response.body().getErrorMsg());
                            }
                        } catch (Exception e) {
                            // Any exception in the reply handling, such as a missing nested field,
                            // is printed and goes no further.
                            e.printStackTrace();
                        }
                    }
                });

    }

    // 显示支付结果消息
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {

                    // PayResult wraps the raw map from payV2, and its status string decides
                    // success below.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    Log.e("PayActivity", resultInfo.toString());
                    String resultStatus = payResult.getResultStatus();
                    Log.e("PayActivity", resultStatus.toString());
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        EasyToast.showShort(context, "支付成功");
                        // Posts a "good" BankEvent on success and a "bad" one in the else branch,
                        // for subscribers elsewhere in the app.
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
     * @method 获取提交订单的地址、商品等信息
     **/
    private void SubmitOrder() {
        // Tagged with this activity and sent with the AppRq header, but without the Token header
        // that JoinGroup sends.
        OkGo.<SubmitOrderBean>get("https://buy.shop.example/QT/MallNewF/SubmitOrder").tag(this).headers("AppRq", "1")
                .execute(new JsonCallback<SubmitOrderBean>() {

                    @Override
                    public void onSuccess(Response<SubmitOrderBean> response) {
                        super.onSuccess(response);
                        if (response.isSuccessful()) {
                            // llContent is made visible in both cases, so the user can always tap
                            // it to pick an address. The empty hint shows only when the list is
                            // empty.
                            if (response.body().getData().getAddrList().isEmpty()) {
                                tvAddressEmpty.setVisibility(View.VISIBLE);
                                llContent.setVisibility(View.VISIBLE);
                            } else {
                                tvAddressEmpty.setVisibility(View.GONE);
                                llContent.setVisibility(View.VISIBLE);
                            }
                            // Every address is checked, so if several are flagged default the last
                            // one wins. For flags 0, 1, 1 the third address is used.
                            boolean isDefault = false;
                            for (int i = 0; i < response.body().getData().getAddrList().size(); i++) {
                                if (response.body().getData().getAddrList().get(i).getIsDefault() == 1) {
                                    tvName.setText(response.body().getData().getAddrList().get(i).getAccepterName());
                                    tvPhone.setText(response.body().getData().getAddrList().get(i).getAccepterTel());
                                    tvAddress.setText(response.body().getData().getAddrList().get(i).getProvince() + response.body().getData().getAddrList().get(i).getCity() + response.body().getData().getAddrList().get(i).getCounty() + response.body().getData().getAddrList().get(i).getStreet());
                                    AddrOID = response.body().getData().getAddrList().get(i).getOID() + "";
                                    isDefault = true;
                                }
                            }
                            // 没有默认地址时使用第一个地址
                            if (!isDefault && !response.body().getData().getAddrList().isEmpty()) {
                                tvName.setText(response.body().getData().getAddrList().get(0).getAccepterName());
                                tvPhone.setText(response.body().getData().getAddrList().get(0).getAccepterTel());
                                tvAddress.setText(response.body().getData().getAddrList().get(0).getProvince() + response.body().getData().getAddrList().get(0).getCity() + response.body().getData().getAddrList().get(0).getCounty() + response.body().getData().getAddrList().get(0).getStreet());
                                AddrOID = response.body().getData().getAddrList().get(0).getOID() + "";
                            }

                            // The adapter is built only once. A later reply with goods does not
                            // replace the list or recompute the totals here.
                            if (!response.body().getData().getList().isEmpty()) {
                                if (adapter == null) {
                                    adapter = new ShopOrderSubmitListAdapter(PTSubmitOrderActivity.this, response.body().getData().getList());
                                    lRecycler.setAdapter(adapter);
                                    maxPrice = 0.00;
                                    maxCheck = 0;
                                    // Same total rule as the receiver: for rows 2×10.5 and 1×3.0
                                    // this gives 2 rows and 24.0.
                                    for (int i = 0; i < adapter.getDataList().size(); i++) {
                                        maxCheck++;
                                        maxPrice += adapter.getDataList().get(i).getGoodsNumber() * adapter.getDataList().get(i).getGoodsPrice();
                                    }
                                    goodsOID = response.body().getData().getList().get(0).getGoodsOID();
                                    tv_pay_price.setText("¥" + maxPrice);
                                    tvCount.setText("共" + maxCheck + "件，小计:");
                                    tvMoney.setText("¥" + maxPrice);
                                }
                            }

                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results count here. Any non-null data replaces the shown address and
        // AddrOID, while null data leaves the previous choice in place.
        if (requestCode == addressCode) {
            if (data != null) {
                // INVISIBLE hides the empty hint but keeps its space in the layout.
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
    }

    /**
     * Builds the pay option rows: two fixed rows, WeChat then Alipay, and then one row per MCoins
     * entry once the server replies. Each row's click clears every cb_zf in the container and
     * checks its own, so only one option is checked at a time. The same click sets PayType.
     */
    private void GetPayType() {
        // Clears old rows first, so calling this again does not duplicate the list.
        ll_shop_pay_content.removeAllViews();
        View view = View.inflate(context, R.layout.item_pay, null);
        final LinearLayout ll_ZF = (LinearLayout) view.findViewById(R.id.ll_ZF);
        final ImageView img_zf = (ImageView) view.findViewById(R.id.img_zf);
        TextView tv_zfb = (TextView) view.findViewById(R.id.tv_zfb);
        final CheckBox cb_zf = (CheckBox) view.findViewById(R.id.cb_zf);
        // The WeChat row gets only its icon and keeps the label text from item_pay, while the
        // Alipay row gets its label set below.
        img_zf.setBackground(context.getResources().getDrawable(R.mipmap.wechat));
        View view1 = View.inflate(context, R.layout.item_pay, null);
        final LinearLayout ll_ZF1 = (LinearLayout) view1.findViewById(R.id.ll_ZF);
        final ImageView img_zf1 = (ImageView) view1.findViewById(R.id.img_zf);
        TextView tv_zfb1 = (TextView) view1.findViewById(R.id.tv_zfb);
        final CheckBox cb_zf1 = (CheckBox) view1.findViewById(R.id.cb_zf);
        img_zf1.setBackground(context.getResources().getDrawable(R.mipmap.zfbzf));
        tv_zfb1.setText("支付宝");
        ll_ZF1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PayType = "Alipay";
                // This casts without a check; it works because every child of ll_shop_pay_content
                // is inflated from item_pay and so holds a cb_zf.
                for (int i = 0; i < ll_shop_pay_content.getChildCount(); i++) {
                    CheckBox checkBox = (CheckBox) ll_shop_pay_content.getChildAt(i).findViewById(R.id.cb_zf);
                    checkBox.setChecked(false);
                }
                cb_zf1.setChecked(true);
            }
        });

        ll_ZF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PayType = "WeChat";
                for (int i = 0; i < ll_shop_pay_content.getChildCount(); i++) {
                    CheckBox checkBox = (CheckBox) ll_shop_pay_content.getChildAt(i).findViewById(R.id.cb_zf);
                    checkBox.setChecked(false);
                }
                cb_zf.setChecked(true);
            }
        });
        // The fixed rows are added before the request is sent, so they always come before the
        // server rows.
        ll_shop_pay_content.addView(view);
        ll_shop_pay_content.addView(view1);
        OkGo.<GetPayTypeBean>get("https://buy.shop.example/QT/MallNewF/GetPayType").tag(this).headers("AppRq", "1")
                .execute(new JsonCallback<GetPayTypeBean>() {

                    @Override
                    public void onSuccess(Response<GetPayTypeBean> response) {
                        super.onSuccess(response);
                        if (response.isSuccessful()) {
                            // One row is added per coin entry, after the two fixed rows. An empty
                            // list adds nothing.
                            for (int i = 0; i < response.body().getData().getMCoins().size(); i++) {
                                View view = View.inflate(context, R.layout.item_pay, null);
                                final LinearLayout ll_ZF = (LinearLayout) view.findViewById(R.id.ll_ZF);
                                ImageView img_zf = (ImageView) view.findViewById(R.id.img_zf);
                                TextView tv_zfb = (TextView) view.findViewById(R.id.tv_zfb);
                               final CheckBox cb_zf = (CheckBox) view.findViewById(R.id.cb_zf);
                                ImageLoaderUtil.getInstance().loadImage(context, response.body().getData().getMCoins().get(i).getImgUrl(), img_zf);
                                tv_zfb.setText(response.body().getData().getMCoins().get(i).getCoinName());
                                // Copies the loop index into an effectively final local so the
                                // click listener can use it.
                                int finalI = i;
                                ll_ZF.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        for (int i = 0; i < ll_shop_pay_content.getChildCount(); i++) {
                                            CheckBox checkBox = (CheckBox) ll_shop_pay_content.getChildAt(i).findViewById(R.id.cb_zf);
                                            checkBox.setChecked(false);
                                        }
                                        cb_zf.setChecked(true);
                                        // PayType becomes the coin's OID, which JoinGroup sends to
                                        // the server and which then takes its last pay branch.
                                        PayType = response.body().getData().getMCoins().get(finalI).getCoinOid();
                                    }
                                });
                                ll_shop_pay_content.addView(view);
                            }
                        }
                    }
                });
    }

}
