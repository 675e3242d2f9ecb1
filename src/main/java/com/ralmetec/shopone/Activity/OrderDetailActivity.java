/*
 * Shows one order, fetched by the "oid" intent extra, and offers only the actions its status
 * allows. onResume calls GetOrdeInfo. Its success handler stores the order in listBean, fills the
 * address, totals and logistics rows, picks which action buttons are visible, and rebuilds one row
 * per goods line with that line's own after-sale buttons. The click handlers set in initview and
 * on each row read listBean when they are clicked, then either open another screen with the
 * order's ids or post to the server. After a success, CancelOrder, ConfirmGoods and cancelRefund
 * call GetOrdeInfo again so the screen shows the new state.
 */
package com.ralmetec.shopone.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.shopone.Base.BaseActivity;
import com.ralmetec.shopone.Bean.CancelCollectBean;
import com.ralmetec.shopone.Bean.CancelRefundBean;
import com.ralmetec.shopone.Bean.GetMallNewOrderListBean;
import com.ralmetec.shopone.Bean.GetOrdeInfoBean;
import com.ralmetec.shopone.R;
import com.ralmetec.shopone.Utils.Constants;
import com.ralmetec.shopone.Utils.EasyToast;
import com.ralmetec.shopone.Utils.ImageLoaderUtil;
import com.ralmetec.shopone.View.CommomDialog;
import com.ralmetec.shopone.View.WuLiuDialog;
import com.ralmetec.shopone.http.JsonCallback;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/*
订单详情页面
 */
public class OrderDetailActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    /**
     * Holds one inflated row per goods line. GetOrdeInfo clears it before adding rows, so repeated
     * loads do not pile up duplicates.
     */
    @BindView(R.id.ll_googs_content)
    LinearLayout llGoogsContent;
    @BindView(R.id.tv_menu_include)
    TextView tvMenuInclude;
    @BindView(R.id.tv_YF)
    TextView tvYF;
    /**
     * Shows the sum of price times count over all goods lines, worked out on the client, not a
     * server field.
     */
    @BindView(R.id.tv_SPZE)
    TextView tvSPZE;
    @BindView(R.id.tv_SFK)
    TextView tvSFK;
    @BindView(R.id.tv_DDBH)
    TextView tvDDBH;
    /**
     * This row and ll_order_code are hidden when the order's logistics name is null or empty.
     */
    @BindView(R.id.ll_order_type)
    LinearLayout llOrderType;
    @BindView(R.id.ll_order_code)
    LinearLayout llOrderCode;
    @BindView(R.id.tv_KDFS)
    TextView tvKDFS;
    @BindView(R.id.tv_KDDH)
    TextView tvKDDH;
    @BindView(R.id.tv_DDCJSJ)
    TextView tvDDCJSJ;
    @BindView(R.id.tv_state_msg)
    TextView tvStateMsg;
    @BindView(R.id.tv_QRSH)
    TextView tvQRSH;
    @BindView(R.id.tv_CKWL)
    TextView tvCKWL;
    @BindView(R.id.tv_QPJ)
    TextView tvQPJ;
    @BindView(R.id.tv_QFK)
    TextView tvQFK;
    /**
     * The order from the most recent successful GetOrdeInfo call. It stays null until the first
     * response arrives, and every click handler here dereferences it.
     */
    private GetOrdeInfoBean.DataBean.OrderBean listBean;

    /**
     * Shows the total item count together with the server's OrderCash, not the client-computed
     * goods total.
     */
    @BindView(R.id.tv_order_pricess)
    TextView tvOrderPricess;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_TXFH)
    TextView tvTXFH;
    @BindView(R.id.tv_QXDD)
    TextView tvQXDD;
    @BindView(R.id.tv_XGDZ)
    TextView tvXGDZ;
    /**
     * Shown while a goods line's status is in the after-sale range, that is, nonzero and below 8.
     */
    @BindView(R.id.ll_THSM)
    LinearLayout llTHSM;
    @BindView(R.id.tv_QZP)
    TextView tvQZP;

    /**
     * Gives the base activity the layout resource for this screen.
     */
    @Override
    protected int setthislayout() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's views. It follows super.onCreate so
        // those views exist.
        ButterKnife.bind(this);
    }

    /**
     * Only wires click handlers. Which buttons are visible, and the order they act on, come later
     * from GetOrdeInfo.
     */
    @Override
    protected void initview() {
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvQRSH.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the OID of the order currently held in listBean. ConfirmGoods refreshes the
                // screen once the post succeeds.
                ConfirmGoods(listBean.getOID());
            }
        });
        tvQXDD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancels by OID with no confirmation dialog. CancelOrder reloads the order and
                // shows the server message afterwards.
                CancelOrder(listBean.getOID());

            }
        });
        /*
        修改地址
         */
        tvXGDZ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address screen gets only the order's OID. The new address shows up here when
                // onResume runs GetOrdeInfo again on return.
                context.startActivity(new Intent(context, ChangeAddressActivity.class)
                        .putExtra("oid", listBean.getOID()));

            }
        });
        /*
        去付款
         */
        tvQFK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The amount is OrderCash turned into a String by concatenation, so a double such
                // as 59.7 arrives as "59.7".
                context.startActivity(new Intent(context, OrderPayActivity.class)
                        .putExtra("order_id", listBean.getOID())
                        .putExtra("payprice", listBean.getOrderCash() + ""));
            }
        });
        /*
        查看物流
         */

        tvCKWL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog gets the logistics name and tracking code straight from the order's
                // ExpressJson, with no request made here.
                WuLiuDialog dialog = new WuLiuDialog(context, R.style.dialog, listBean.getExpressJson().getLogisticsName(), listBean.getExpressJson().getLogisticsCode());
                dialog.show();

            }
        });
        /*
        提醒发货
         */
        tvTXFH.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only shows a local toast. No request is sent to the server.
                EasyToast.showShort(context, "提示卖家发货成功");
            }
        });
        /*
        去追评
         */
        tvQZP.setOnClickListener(new View.OnClickListener() {
            // Visible only when AppraiseStatus is 1, as set in GetOrdeInfo.
            @Override
            public void onClick(View v) {
                // the review screens read the order as the order list hands it (its OID and goods lines)
                context.startActivity(new Intent(context, ZJPJActivity.class)
                        .putExtra("goodsJson", new Gson().fromJson(new Gson().toJson(listBean), GetMallNewOrderListBean.DataBean.ListBean.class)));
            }
        });
        /*
        去评价
         */
        tvQPJ.setOnClickListener(new View.OnClickListener() {
            // Visible only for order status 5. It hands over the same converted copy of the order
            // that the follow-up review button uses.
            @Override
            public void onClick(View v) {
                // the review screens read the order as the order list hands it (its OID and goods lines)
                context.startActivity(new Intent(context, PJActivity.class)
                        .putExtra("goodsJson", new Gson().fromJson(new Gson().toJson(listBean), GetMallNewOrderListBean.DataBean.ListBean.class)));
            }
        });

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * Reloads on every resume, not only in onCreate, so changes made on the pay, address or
     * after-sale screens appear on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Each call replaces listBean and redraws the whole screen from the response.
        GetOrdeInfo();
    }

    //    查询订单详情
    public void GetOrdeInfo() {
        // Sends the Token and AppRQ headers, and takes oid from the launching intent. A missing
        // extra is passed as null.
        OkGo.<GetOrdeInfoBean>get("https://buy.shop.example/QT/MallNewF/GetOrdeInfo")
                .tag(this)
                .headers("AppRQ", "1")
                .headers("Token", Constants.Token)
                .params("oid", getIntent().getStringExtra("oid"))
                .execute(new JsonCallback<GetOrdeInfoBean>() {
                    @Override
                    public void onSuccess(Response<GetOrdeInfoBean> response) {
                        try {
                            // A response marked unsuccessful leaves the screen and listBean as
                            // they were.
                            if (response.body().isIsSuccess()) {
                                listBean = response.body().getData().getOrder();
                                tvName.setText(listBean.getAddrJson().getAccepterName());
                                tvPhone.setText(listBean.getAddrJson().getAccepterTel());
                                // The address is joined from province, city, county and street
                                // with no separators between them.
                                tvAddress.setText(listBean.getAddrJson().getProvince() + listBean.getAddrJson().getCity() + listBean.getAddrJson().getCounty() + listBean.getAddrJson().getStreet());
                                // Made visible again on each load because status 4 hides it, and a
                                // later load may bring a different status.
                                tvStateMsg.setVisibility(View.VISIBLE);
                                // Each status branch sets the header text and the visibility of
                                // the order-level buttons. A status matching none of these values
                                // leaves them as they were.
                                if (listBean.getStatus() == 0) {
                                    tvState.setText("待付款");
                                    tvStateMsg.setText("您有订单未付款，请尽快付款");
                                    // Status 0 is the only status that shows the pay, cancel and
                                    // change-address buttons.
                                    tvQFK.setVisibility(View.VISIBLE);
                                    tvQXDD.setVisibility(View.VISIBLE);
                                    tvQRSH.setVisibility(View.GONE);
                                    tvCKWL.setVisibility(View.GONE);
                                    tvQPJ.setVisibility(View.GONE);
                                    tvXGDZ.setVisibility(View.VISIBLE);
                                    tvTXFH.setVisibility(View.GONE);
                                } else if (listBean.getStatus() == 1) {
                                    tvState.setText("待发货");
                                    tvStateMsg.setText("买家已付款，等待卖家发货");
                                    tvQFK.setVisibility(View.GONE);
                                    tvQXDD.setVisibility(View.GONE);
                                    tvQRSH.setVisibility(View.GONE);
                                    tvCKWL.setVisibility(View.GONE);
                                    tvQPJ.setVisibility(View.GONE);
                                    tvXGDZ.setVisibility(View.GONE);
                                    // Status 1 shows only the button whose click shows the local
                                    // toast.
                                    tvTXFH.setVisibility(View.VISIBLE);
                                } else if (listBean.getStatus() == 2) {
                                    tvState.setText("待收货");
                                    tvStateMsg.setText("卖家已发货，等待买家确认收货");
                                    tvQFK.setVisibility(View.GONE);
                                    tvQXDD.setVisibility(View.GONE);
                                    // Status 2 is the only status that shows the button wired to
                                    // ConfirmGoods.
                                    tvQRSH.setVisibility(View.VISIBLE);
                                    tvCKWL.setVisibility(View.VISIBLE);
                                    tvQPJ.setVisibility(View.GONE);
                                    tvXGDZ.setVisibility(View.GONE);
                                    tvTXFH.setVisibility(View.GONE);

                                } else if (listBean.getStatus() == 3) {
                                    tvState.setText("已完成");
                                    tvStateMsg.setText("交易已完成");
                                    tvQFK.setVisibility(View.GONE);
                                    tvQXDD.setVisibility(View.GONE);
                                    tvQRSH.setVisibility(View.GONE);
                                    tvCKWL.setVisibility(View.VISIBLE);
                                    tvQPJ.setVisibility(View.GONE);
                                    tvXGDZ.setVisibility(View.GONE);
                                    tvTXFH.setVisibility(View.GONE);
                                } else if (listBean.getStatus() == 4) {
                                    tvState.setText("退款/售后");
                                    // Status 4 hides the message line and every order-level
                                    // button.
                                    tvStateMsg.setVisibility(View.GONE);
                                    tvQFK.setVisibility(View.GONE);
                                    tvQXDD.setVisibility(View.GONE);
                                    tvQRSH.setVisibility(View.GONE);
                                    tvCKWL.setVisibility(View.GONE);
                                    tvQPJ.setVisibility(View.GONE);
                                    tvXGDZ.setVisibility(View.GONE);
                                    tvTXFH.setVisibility(View.GONE);
                                } else if (listBean.getStatus() == 5) {
                                    tvState.setText("待评价");
                                    tvStateMsg.setText("交易已完成");
                                    tvQFK.setVisibility(View.GONE);
                                    tvQXDD.setVisibility(View.GONE);
                                    tvQRSH.setVisibility(View.GONE);
                                    tvCKWL.setVisibility(View.VISIBLE);
                                    // Status 5 is the only status that shows the review button.
                                    tvQPJ.setVisibility(View.VISIBLE);
                                    tvXGDZ.setVisibility(View.GONE);
                                    tvTXFH.setVisibility(View.GONE);
                                } else if (listBean.getStatus() == 6) {
                                    tvState.setText("待追加");
                                    tvStateMsg.setText("交易已完成");
                                    tvQFK.setVisibility(View.GONE);
                                    tvQXDD.setVisibility(View.GONE);
                                    tvQRSH.setVisibility(View.GONE);
                                    tvCKWL.setVisibility(View.VISIBLE);
                                    tvQPJ.setVisibility(View.GONE);
                                    tvXGDZ.setVisibility(View.GONE);
                                    tvTXFH.setVisibility(View.GONE);
                                } else if (listBean.getStatus() == -1) {
                                    tvState.setText("已取消");
                                    tvStateMsg.setText("交易已取消");
                                    tvQFK.setVisibility(View.GONE);
                                    tvQXDD.setVisibility(View.GONE);
                                    tvXGDZ.setVisibility(View.GONE);
                                    tvQRSH.setVisibility(View.GONE);
                                    tvCKWL.setVisibility(View.GONE);
                                }
                                // Cleared before the goods loop so each refresh rebuilds the rows
                                // from scratch.
                                llGoogsContent.removeAllViews();
                                //是否允许追评
                                if (listBean.getAppraiseStatus() == 1) {
                                    tvQZP.setVisibility(View.VISIBLE);
                                } else {
                                    tvQZP.setVisibility(View.GONE);
                                }
                                for (int i = 0; i < listBean.getGoodsJson().size(); i++) {
                                    //判断商品是否售后中
                                    if (listBean.getGoodsJson().get(i).getStatus() != 0 && listBean.getGoodsJson().get(i).getStatus() < 8) {
                                        tvState.setText("售后中");
                                        tvStateMsg.setText("订单中有商品正在申请售后");
                                        tvQFK.setVisibility(View.GONE);
                                        tvQXDD.setVisibility(View.GONE);
                                        tvQRSH.setVisibility(View.GONE);
                                        tvCKWL.setVisibility(View.GONE);
                                        tvQPJ.setVisibility(View.GONE);
                                        tvXGDZ.setVisibility(View.GONE);
                                        tvTXFH.setVisibility(View.GONE);
                                        llTHSM.setVisibility(View.VISIBLE);

                                    } else {
                                        llTHSM.setVisibility(View.GONE);
                                    }
                                    // Inflated without a parent. addView below attaches it to
                                    // llGoogsContent.
                                    View view = View.inflate(OrderDetailActivity.this, R.layout.item_order_detail_content_list, null);
                                    ImageView img_good = view.findViewById(R.id.img_good);
                                    TextView tv_title = view.findViewById(R.id.tv_title);
                                    final TextView tv_guige = view.findViewById(R.id.tv_guige);
                                    TextView tv_price = view.findViewById(R.id.tv_price);
                                    TextView tv_count = view.findViewById(R.id.tv_count);
                                    TextView tv_SQSH = view.findViewById(R.id.tv_SQSH);
                                    TextView tv_CXSQ = view.findViewById(R.id.tv_CXSQ);
                                    TextView tv_ZCSH = view.findViewById(R.id.tv_ZCSH);
                                    final TextView tv_state = view.findViewById(R.id.tv_state);
                                    // Anonymous listeners can only capture final locals, so the
                                    // loop index is copied. listBean itself is read when the row
                                    // is clicked.
                                    final int finalI1 = i;
                                    //跳转查看商品状态
                                    tv_state.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Opens the per-item after-sale screen with the order
                                            // OID and this line's goods OID.
                                            startActivity(new Intent(context, ShopShouHouActivity.class)
                                                    .putExtra("OID", listBean.getOID())
                                                    .putExtra("GOID", listBean.getGoodsJson().get(finalI1).getGoods().getOID()));
                                        }
                                    });
                                    // Chooses the row buttons from the line's status. At 0 only
                                    // the apply button shows. From 1 to 7 the withdraw button and
                                    // status name show. At 8 or above the reapply button and
                                    // status name show.
                                    if (listBean.getGoodsJson().get(i).getStatus() == 0) {
                                        tv_SQSH.setVisibility(View.VISIBLE);
                                        tv_CXSQ.setVisibility(View.GONE);
                                        tv_ZCSH.setVisibility(View.GONE);
                                        tv_state.setVisibility(View.GONE);
                                    } else if (listBean.getGoodsJson().get(i).getStatus() < 8) {
                                        tv_SQSH.setVisibility(View.GONE);
                                        tv_CXSQ.setVisibility(View.VISIBLE);
                                        tv_ZCSH.setVisibility(View.GONE);
                                        tv_state.setVisibility(View.VISIBLE);
                                        tv_state.setText(listBean.getGoodsJson().get(i).getStatusName());
                                    } else {
                                        tv_SQSH.setVisibility(View.GONE);
                                        tv_CXSQ.setVisibility(View.GONE);
                                        tv_ZCSH.setVisibility(View.VISIBLE);
                                        tv_state.setVisibility(View.VISIBLE);
                                        tv_state.setText(listBean.getGoodsJson().get(i).getStatusName());
                                    }
                                    // Order status 3 hides the apply button even on lines with
                                    // status 0.
                                    if (listBean.getStatus() == 3) {
                                        tv_SQSH.setVisibility(View.GONE);
                                    }
                                    // Order status 0 hides the apply button as well, so no line in
                                    // that order offers it.
                                    if (listBean.getStatus() == 0) {
                                        tv_SQSH.setVisibility(View.GONE);
                                    }
                                    ImageLoaderUtil.getInstance().loadImage(context, listBean.getGoodsJson().get(i).getGoods().getImg(), img_good);
                                    tv_title.setText(listBean.getGoodsJson().get(i).getGoods().getName());
                                    // A line with no specs gets an empty spec text. That text is
                                    // what the after-sale screens later receive as AttrNames.
                                    if (listBean.getGoodsJson().get(i).getSpecs() != null) {
                                        tv_guige.setText("规格：" + listBean.getGoodsJson().get(i).getSpecs().getAttrNames());
                                    } else {
                                        tv_guige.setText("");
                                    }
                                    // The unit price and count are shown as given. The line's
                                    // total is only summed in the loop further down.
                                    tv_price.setText("¥" + listBean.getGoodsJson().get(i).getPrice());
                                    tv_count.setText("x" + listBean.getGoodsJson().get(i).getGoodsNumber());
                                    llGoogsContent.addView(view);
                                    final int finalI = i;
                                    //再次申请售后
                                    tv_ZCSH.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (listBean.getStatus() == 1) {
                                                startActivity(new Intent(context, WYTKActivity.class)
                                                        .putExtra("orderoid", listBean.getOID())
                                                        .putExtra("goodImg", listBean.getGoodsJson().get(finalI).getGoods().getImg())
                                                        .putExtra("Name", listBean.getGoodsJson().get(finalI).getGoods().getName())
                                                        .putExtra("AttrNames", tv_guige.getText().toString())
                                                        .putExtra("id", listBean.getGoodsJson().get(finalI).getGoods().getOID())
                                                        .putExtra("Price", listBean.getGoodsJson().get(finalI).getPrice() + "")
                                                        .putExtra("GoodsNumber", listBean.getGoodsJson().get(finalI).getGoodsNumber() + ""));
                                            } else {
                                                startActivity(new Intent(context, SQSHActivity.class)
                                                        .putExtra("orderoid", listBean.getOID())
                                                        .putExtra("goodImg", listBean.getGoodsJson().get(finalI).getGoods().getImg())
                                                        .putExtra("Name", listBean.getGoodsJson().get(finalI).getGoods().getName())
                                                        .putExtra("AttrNames", tv_guige.getText().toString())
                                                        .putExtra("id", listBean.getGoodsJson().get(finalI).getGoods().getOID())
                                                        .putExtra("Price", listBean.getGoodsJson().get(finalI).getPrice() + "")
                                                        .putExtra("GoodsNumber", listBean.getGoodsJson().get(finalI).getGoodsNumber() + ""));
                                            }

                                        }
                                    });
                                    //申请售后
                                    tv_SQSH.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (listBean.getStatus() == 1) {
                                                startActivity(new Intent(context, WYTKActivity.class)
                                                        .putExtra("orderoid", listBean.getOID())
                                                        .putExtra("goodImg", listBean.getGoodsJson().get(finalI).getGoods().getImg())
                                                        .putExtra("Name", listBean.getGoodsJson().get(finalI).getGoods().getName())
                                                        .putExtra("AttrNames", tv_guige.getText().toString())
                                                        .putExtra("id", listBean.getGoodsJson().get(finalI).getGoods().getOID())
                                                        .putExtra("Price", listBean.getGoodsJson().get(finalI).getPrice() + "")
                                                        .putExtra("GoodsNumber", listBean.getGoodsJson().get(finalI).getGoodsNumber() + ""));
                                            } else {
                                                startActivity(new Intent(context, SQSHActivity.class)
                                                        .putExtra("orderoid", listBean.getOID())
                                                        .putExtra("goodImg", listBean.getGoodsJson().get(finalI).getGoods().getImg())
                                                        .putExtra("Name", listBean.getGoodsJson().get(finalI).getGoods().getName())
                                                        .putExtra("AttrNames", tv_guige.getText().toString())
                                                        .putExtra("id", listBean.getGoodsJson().get(finalI).getGoods().getOID())
                                                        .putExtra("Price", listBean.getGoodsJson().get(finalI).getPrice() + "")
                                                        .putExtra("GoodsNumber", listBean.getGoodsJson().get(finalI).getGoodsNumber() + ""));
                                            }
                                        }
                                    });
                                    //撤销申请
                                    tv_CXSQ.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Asks for confirmation first. Either choice closes
                                            // the dialog, and only confirm calls cancelRefund for
                                            // this line's goods OID.
                                            new CommomDialog(context, R.style.dialog, "您确定撤销申请么？", new CommomDialog.OnCloseListener() {
                                                @Override
                                                public void onClick(Dialog dialog, boolean confirm) {
                                                    if (confirm) {
                                                        dialog.dismiss();
                                                        cancelRefund(listBean.getOID(), listBean.getGoodsJson().get(finalI).getGoods().getOID());
                                                    } else {
                                                        dialog.dismiss();
                                                    }
                                                }
                                            }).setTitle("提示").show();
                                        }
                                    });
                                }
                                // Recounts items and price from the goods lines after the rows are
                                // built. An empty list gives 0 and ¥0.0.
                                int num = 0;
                                double total = 0;
                                for (int q = 0; q < listBean.getGoodsJson().size(); q++) {
                                    num = num + listBean.getGoodsJson().get(q).getGoodsNumber();
                                    // Multiplies the unit price by the count for each line. For
                                    // example, 19.9 × 3 plus 5.0 × 1 sums to about 64.7.
                                    total = total + listBean.getGoodsJson().get(q).getPrice() * listBean.getGoodsJson().get(q).getGoodsNumber();
                                }
                                tvOrderPricess.setText("共" + num + "件 , 小计：¥" + listBean.getOrderCash());
                                // Rounds to two decimals without forcing trailing zeros. For
                                // example, 64.69999 becomes round(6469.999)=6470, then 6470/100.0,
                                // which is shown as ¥64.7.
                                tvSPZE.setText("¥" + Math.round(total * 100) / 100.0);
                                tvYF.setText("¥" + listBean.getOrderFare());
                                tvSFK.setText("¥" + listBean.getOrderCash());
                                tvDDBH.setText(listBean.getOrderCode());
                                // TextUtils.isEmpty treats null and "" alike, so both hide the two
                                // logistics rows. Nothing here shows them again.
                                if (TextUtils.isEmpty(listBean.getExpressJson().getLogisticsName())) {
                                    llOrderType.setVisibility(View.GONE);
                                    llOrderCode.setVisibility(View.GONE);
                                }
                                tvKDFS.setText(listBean.getExpressJson().getLogisticsName());
                                tvKDDH.setText(listBean.getExpressJson().getLogisticsCode());
                                tvDDCJSJ.setText(listBean.getCreateTime());


                            }

                        } catch (Exception e) {
                            // Any exception while filling the views is only printed. Views set
                            // before the failure keep their new values, and the rest keep their
                            // old ones.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<GetOrdeInfoBean> response) {
                        super.onError(response);

                    }
                });
    }

    //取消订单
    private void CancelOrder(String oid) {
        // Posts the OID as a form parameter. No Token header is added to this request.
        OkGo.<CancelCollectBean>post("https://buy.shop.example/QT/MallNewF/CancelOrder")
                .tag(this)
                .headers("AppRq", "1")
                .params("OID", oid)
                .execute(new JsonCallback<CancelCollectBean>() {
                    @Override
                    public void onSuccess(Response<CancelCollectBean> response) {
                        super.onSuccess(response);
                        // isSuccessful here is OkGo's check that the call finished without an
                        // exception. It does not check the server's own success flag, so the
                        // refresh and the toast both run even if the server declined.
                        if (response.isSuccessful()) {
                            GetOrdeInfo();
                            EasyToast.showShort(context, response.body().getErrorMsg());
                        }
                    }
                });
    }

    //确认收货
    private void ConfirmGoods(String oid) {
        // Same request shape as CancelOrder, but on success it only reloads the order and shows no
        // message.
        OkGo.<CancelCollectBean>post("https://buy.shop.example/QT/MallNewF/ConfirmGoods")
                .tag(this)
                .headers("AppRq", "1")
                .params("OID", oid)
                .execute(new JsonCallback<CancelCollectBean>() {
                    @Override
                    public void onSuccess(Response<CancelCollectBean> response) {
                        super.onSuccess(response);
                        if (response.isSuccessful()) {
                            GetOrdeInfo();
                        }
                    }
                });
    }

    /**
     * Withdraws the after-sale request for one goods line. It sends OID and GOID as a JSON body
     * instead of form parameters.
     */
    public void cancelRefund(String oid, String goid) {
        Map<String, String> map = new HashMap<>();
        map.put("OID", oid);
        map.put("GOID", goid);

        // Builds the JSON object from the map, so the body is {"OID": oid, "GOID": goid}.
        JSONObject jsonObject = new JSONObject(map);

        OkGo.<CancelRefundBean>post("https://buy.shop.example/QT/MallNewF/CancelRefund")
                .tag(this)
                .upJson(jsonObject)
                .execute(new JsonCallback<CancelRefundBean>() {
                    @Override
                    public void onSuccess(Response<CancelRefundBean> response) {
                        try {
                            // Checks the server's own success flag. Only success reloads the
                            // order, but the server message is toasted either way.
                            if (response.body().isIsSuccess()) {
                                GetOrdeInfo();
                                EasyToast.showShort(context, response.body().getErrorMsg());
                            } else {
                                EasyToast.showShort(context, response.body().getErrorMsg());
                            }
                        } catch (Exception e) {
                            // A missing body or message is only printed, and the screen stays as
                            // it was.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<CancelRefundBean> response) {
                        super.onError(response);
                    }
                });
    }
}
