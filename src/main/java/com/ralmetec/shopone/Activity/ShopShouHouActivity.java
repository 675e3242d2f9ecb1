/*
 * Shows the after-sales detail for one order item and lets the buyer cancel a pending request or
 * start a new one. The item is identified by the "OID" and "GOID" intent extras. initData shows a
 * loading dialog and calls GetApplyRefund, which fetches the record, keeps it in info and fills
 * the views. The status code from that record decides the labels and which of the two action
 * buttons is visible. The cancel button confirms through a CommomDialog and then calls
 * cancelRefund, which fetches the record again on success so the screen shows the new status. The
 * reapply button reads info, so a fetch must have succeeded before it is pressed.
 */
package com.ralmetec.shopone.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.shopone.Base.BaseActivity;
import com.ralmetec.shopone.Bean.CancelRefundBean;
import com.ralmetec.shopone.Bean.GetApplyRefundBean;
import com.ralmetec.shopone.R;
import com.ralmetec.shopone.Utils.EasyToast;
import com.ralmetec.shopone.Utils.ImageLoaderUtil;
import com.ralmetec.shopone.Utils.Utils;
import com.ralmetec.shopone.View.CommomDialog;
import com.ralmetec.shopone.http.JsonCallback;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ShopShouHouActivity extends BaseActivity {
    private TextView titleView;
    private ImageView btnBack;
    private Dialog dialog;
    private TextView tvState;
    private TextView tvStateDec;
    private TextView tvType;
    private ImageView imgGood;
    private TextView tvTitle;
    private TextView tvGuige;
    private TextView tvCount;
    private TextView tvTkyy;
    private TextView tvTkje;
    private TextView tvSqsj;
    private LinearLayout llMjAddress;
    private TextView tvName;
    private TextView tvTel;
    private TextView tvAddress;
    /**
     * Record from the last successful fetch. It stays null until GetApplyRefund succeeds, and the
     * tv_ZCSQ click handler reads it without a check.
     */
    private GetApplyRefundBean.DataBean.InfoBean info;
    /**
     * Cancel button: shown for statuses 1–5 and hidden for 6–10.
     */
    private TextView tvCXSQ;
    /**
     * Reapply button: shown only for the rejected statuses 8–10.
     */
    private TextView tv_ZCSQ;

    @Override
    protected void initview() {
        titleView = (TextView) findViewById(R.id.titleView);
        btnBack = (ImageView) findViewById(R.id.btn_back);
        tvState = (TextView) findViewById(R.id.tv_state);
        tvStateDec = (TextView) findViewById(R.id.tv_state_dec);
        tvType = (TextView) findViewById(R.id.tv_type);
        imgGood = (ImageView) findViewById(R.id.img_good);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvGuige = (TextView) findViewById(R.id.tv_guige);
        tvCount = (TextView) findViewById(R.id.tv_count);
        tvTkyy = (TextView) findViewById(R.id.tv_tkyy);
        tvTkje = (TextView) findViewById(R.id.tv_tkje);
        tvSqsj = (TextView) findViewById(R.id.tv_sqsj);
        llMjAddress = (LinearLayout) findViewById(R.id.ll_mj_address);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvTel = (TextView) findViewById(R.id.tv_tel);
        tvAddress = (TextView) findViewById(R.id.tv_address);
        tvCXSQ = (TextView) findViewById(R.id.tv_CXSQ);
        tv_ZCSQ = (TextView) findViewById(R.id.tv_ZCSQ);
        // The request is sent only on confirm. Both branches dismiss the dialog, so cancelling
        // just closes it.
        tvCXSQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CommomDialog(context, R.style.dialog, "您确定撤销申请么？", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            dialog.dismiss();
                            // The ids are read again from the launching intent, so the cancel
                            // targets the same record that GetApplyRefund fetched.
                            cancelRefund(getIntent().getStringExtra("OID"),getIntent().getStringExtra("GOID"));
                        } else {
                            dialog.dismiss();
                        }
                    }
                }).setTitle("提示").show();

            }
        });
        tv_ZCSQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status 1 opens WYTKActivity and every other status opens SQSHActivity. Both
                // intents carry the same extras, and price and count are turned into strings by
                // concatenating them with "".
                if (info.getStatus() == 1) {
                    startActivity(new Intent(context, WYTKActivity.class).putExtra("orderoid", info.getOrderOID()).putExtra("goodImg", info.getImg()).putExtra("Name", info.getName()).putExtra("AttrNames", info.getAttrNames()).putExtra("id", info.getGOID()).putExtra("Price", "" + info.getPrice()).putExtra("GoodsNumber", "" + info.getGoodsNumber()));
                } else {
                    startActivity(new Intent(context, SQSHActivity.class).putExtra("orderoid", info.getOrderOID()).putExtra("goodImg", info.getImg()).putExtra("Name", info.getName()).putExtra("AttrNames", info.getAttrNames()).putExtra("id", info.getGOID()).putExtra("Price", "" + info.getPrice()).putExtra("GoodsNumber", "" + info.getGoodsNumber()));
                }


            }
        });
    }

    @Override
    protected int setthislayout() {
        return R.layout.activity_shop_shouhou;
    }

    @Override
    protected void initData() {
        // Kept in a field so both the success and the error callback of GetApplyRefund can dismiss
        // it.
        dialog = Utils.showLoadingDialog(context);
        dialog.show();
        GetApplyRefund();

    }

    @Override
    protected void initListener() {
        // Behaves the same as the system back key.
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Sends a GET request with the AppRq header and OID/GOID query parameters, then renders the
     * result. It is tagged with this activity so OkGo requests can be cancelled by tag.
     * cancelRefund also calls it to refresh the screen.
     */
    private void GetApplyRefund() {
        OkGo.<GetApplyRefundBean>get("https://mall.example/QT/MallNewF/GetApplyRefund").tag(this)
                .headers("AppRq", "1")
                .params("OID", getIntent().getStringExtra("OID"))
                .params("GOID", getIntent().getStringExtra("GOID"))
                .execute(new JsonCallback<GetApplyRefundBean>() {
                    @Override
                    public void onSuccess(Response<GetApplyRefundBean> response) {
                        super.onSuccess(response);
                        // Dismissed before the isSuccessful check, so the loading dialog closes
                        // even when the body is not used.
                        dialog.dismiss();
                        if (response.isSuccessful()) {
                            // Stored before the switch so the reapply handler sees the same record
                            // the views show.
                            info = response.body().getData().getInfo();
                            // Statuses 1–5 are open requests and show the cancel button. Statuses
                            // 6–7 are finished, so both buttons are hidden. Statuses 8–10 are
                            // rejections: they show the server note as the description and offer
                            // reapply. Any other value leaves the previous texts and visibility
                            // unchanged.
                            switch (response.body().getData().getInfo().getStatus()) {
                                case 1:
                                    tvState.setText("申请退款");
                                    tvStateDec.setText("买家已申请退款，请耐心等待");
                                    tv_ZCSQ.setVisibility(View.GONE);
                                    tvCXSQ.setVisibility(View.VISIBLE);
                                    break;
                                case 2:
                                    tvState.setText("申请退款退货");
                                    tvStateDec.setText("买家已申请退款退货，请耐心等待");
                                    tv_ZCSQ.setVisibility(View.GONE);
                                    tvCXSQ.setVisibility(View.VISIBLE);
                                    break;
                                case 3:
                                    tvState.setText("申请换货");
                                    tvStateDec.setText("买家已申请换货，请耐心等待");
                                    tv_ZCSQ.setVisibility(View.GONE);
                                    tvCXSQ.setVisibility(View.VISIBLE);
                                    break;
                                case 4:
                                    tvState.setText("退款退货_处理中");
                                    tvStateDec.setText("退款退货_处理中，请耐心等待");
                                    tv_ZCSQ.setVisibility(View.GONE);
                                    tvCXSQ.setVisibility(View.VISIBLE);
                                    break;
                                case 5:
                                    tvState.setText("换货_处理中");
                                    tvStateDec.setText("换货_处理中，请耐心等待");
                                    tv_ZCSQ.setVisibility(View.GONE);
                                    tvCXSQ.setVisibility(View.VISIBLE);
                                    break;
                                case 6:
                                    tvState.setText("已退款");
                                    tvStateDec.setText("您申请的售后已处理成功，期待您的再次使用！");
                                    tv_ZCSQ.setVisibility(View.GONE);
                                    tvCXSQ.setVisibility(View.GONE);
                                    break;
                                case 7:
                                    tvState.setText("已换货");
                                    tvStateDec.setText("您申请的售后已处理成功，期待您的再次使用！");
                                    tv_ZCSQ.setVisibility(View.GONE);
                                    tvCXSQ.setVisibility(View.GONE);
                                    break;
                                case 8:
                                    tvState.setText("拒绝退货退款");
                                    // The rejection reason comes from the server note, not a fixed
                                    // string.
                                    tvStateDec.setText(response.body().getData().getInfo().getNote());
                                    tv_ZCSQ.setVisibility(View.VISIBLE);
                                    tvCXSQ.setVisibility(View.GONE);
                                    break;
                                case 9:
                                    tvState.setText("拒绝换货");
                                    tvStateDec.setText(response.body().getData().getInfo().getNote());
                                    tv_ZCSQ.setVisibility(View.VISIBLE);
                                    tvCXSQ.setVisibility(View.GONE);
                                    break;
                                case 10:
                                    tvState.setText("拒绝退款");
                                    tvStateDec.setText(response.body().getData().getInfo().getNote());
                                    tv_ZCSQ.setVisibility(View.VISIBLE);
                                    tvCXSQ.setVisibility(View.GONE);
                                    break;
                            }
                            // These fields are filled for every status, including values the
                            // switch above does not handle.
                            tvType.setText(response.body().getData().getInfo().getRefundTypeName());
                            ImageLoaderUtil.getInstance().loadImageHead(context, response.body().getData().getInfo().getImg(), imgGood);
                            tvTitle.setText(response.body().getData().getInfo().getName());
                            // The quantity gets a "*" prefix, so a count of 3 shows as "*3".
                            tvCount.setText("*" + response.body().getData().getInfo().getGoodsNumber());
                            // A null or empty attribute string shows as blank text.
                            if (TextUtils.isEmpty(response.body().getData().getInfo().getAttrNames())) {
                                tvGuige.setText("");
                            } else {
                                tvGuige.setText(response.body().getData().getInfo().getAttrNames());
                            }
                            tvTkyy.setText(response.body().getData().getInfo().getReasons());
                            // The total is turned into text by concatenation, so a value of 12.5
                            // shows as "12.5".
                            tvTkje.setText(response.body().getData().getInfo().getTotalPrice() + "");
                            tvSqsj.setText(response.body().getData().getInfo().getRefundTime());
                            // Refund type 1 hides the address block. Types 2 and 3 show it only
                            // when AddrInfo is non-empty and hide it otherwise. Other values leave
                            // its visibility as it was.
                            switch (response.body().getData().getInfo().getRefundType()) {
                                case 1:
                                    llMjAddress.setVisibility(View.GONE);
                                    break;
                                case 2:
                                    llMjAddress.setVisibility(View.VISIBLE);
                                    // Name and phone are only written when an address exists, so
                                    // an empty AddrInfo never shows a half-filled block.
                                    if (!TextUtils.isEmpty(response.body().getData().getInfo().getAddrInfo())) {
                                        tvName.setText(response.body().getData().getInfo().getAccepterName());
                                        tvTel.setText(response.body().getData().getInfo().getAccepterTel());
                                        tvAddress.setText(response.body().getData().getInfo().getAddrInfo());
                                    } else {
                                        llMjAddress.setVisibility(View.GONE);
                                    }

                                    break;
                                case 3:
                                    llMjAddress.setVisibility(View.VISIBLE);
                                    if (!TextUtils.isEmpty(response.body().getData().getInfo().getAddrInfo())) {
                                    tvName.setText(response.body().getData().getInfo().getAccepterName());
                                    tvTel.setText(response.body().getData().getInfo().getAccepterTel());
                                    tvAddress.setText(response.body().getData().getInfo().getAddrInfo());
                                    } else {
                                        llMjAddress.setVisibility(View.GONE);
                                    }
                                    break;
                            }


                        }
                    }

                    @Override
                    public void onError(Response<GetApplyRefundBean> response) {
                        // On failure only the loading dialog is closed, and the views keep
                        // whatever they showed before.
                        super.onError(response);
                        dialog.dismiss();
                    }

                });
    }

    /**
     * Sends OID and GOID as a JSON body, for example {"OID":"a","GOID":"b"}, in a POST to
     * CancelRefund. No loading dialog is shown for this call.
     */
    public void cancelRefund(String OID,String GOID) {
        Map<String, String> paMap = new HashMap<>();
        paMap.put("OID", OID);
        paMap.put("GOID", GOID);
        // The org.json constructor copies the map's entries into the JSON body.
        JSONObject jsonObject = new JSONObject(paMap);
        OkGo.<CancelRefundBean>post("https://mall.example/QT/MallNewF/CancelRefund").tag(this)
                .upJson(jsonObject)
                .execute(new JsonCallback<CancelRefundBean>() {
                    @Override
                    public void onSuccess(Response<CancelRefundBean> response) {
                        try {
                            // The record is fetched again only when the server reports success,
                            // which updates the status labels and button visibility.
                            if (response.body().isIsSuccess()) {
                                GetApplyRefund();
                            }
                            // The server message is shown whether or not the cancel succeeded. If
                            // the body or a field access throws, the catch prints the stack trace
                            // and no toast appears.
                            EasyToast.showShort(context, response.body().getErrorMsg());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Response<CancelRefundBean> response) {
                        // Adds nothing to the base handling, so a failed cancel gives the user no
                        // feedback on this screen.
                        super.onError(response);
                    }
                });
    }

}
