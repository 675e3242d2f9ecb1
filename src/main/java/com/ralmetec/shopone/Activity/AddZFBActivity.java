/*
 * Collects an Alipay account name and number, confirms them with a verification code requested for
 * the phone number shown in tvTel, and saves them to the server. initData loads the saved values
 * and the phone number into the form. Submit only checks the two fields, then reveals the code
 * panel. The panel's buttons request a code and save all three values. A successful save closes
 * the screen.
 */
package com.ralmetec.shopone.Activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.shopone.Base.BaseActivity;
import com.ralmetec.shopone.Bean.GetAlipayBean;
import com.ralmetec.shopone.Bean.SendAlipayCodeBean;
import com.ralmetec.shopone.R;
import com.ralmetec.shopone.Utils.CountDownTimerUtils;
import com.ralmetec.shopone.Utils.EasyToast;
import com.ralmetec.shopone.http.JsonCallback;

public class AddZFBActivity extends BaseActivity {
    /**
     * These are views of the verification panel rlYzm, which stays hidden until submit passes its
     * checks.
     */
    private TextView tvTel;
    private EditText etPhoneYzm;
    private TextView tv_QD;
    private RelativeLayout rlYzm;
    private ImageView imgClose;
    private TextView tvGetyzm;

    private TextView titleView;
    private ImageView btnBack;
    private EditText etName;
    private EditText etZh;
    private Button btnSubmit;
    /**
     * Created anew on each successful code request, with tvGetyzm as its target.
     */
    private CountDownTimerUtils mCountDownTimerUtils;//倒计时

    @Override
    protected void initview() {
        // Views are looked up here rather than bound, and initListener relies on these fields
        // already being set.
        titleView = (TextView) findViewById(R.id.titleView);
        btnBack = (ImageView) findViewById(R.id.btn_back);

        etName = (EditText)findViewById(R.id.et_name);
        etZh = (EditText)findViewById(R.id.et_zh);
        btnSubmit = (Button) findViewById(R.id.btn_submit);
        rlYzm = (RelativeLayout) findViewById(R.id.rl_yzm);
        imgClose = (ImageView) findViewById(R.id.img_close);
        tvTel = (TextView) findViewById(R.id.tv_tel);
        etPhoneYzm = (EditText)findViewById(R.id.et_phone_yzm);
        tvGetyzm = (TextView) findViewById(R.id.tv_getyzm);
        tv_QD = (TextView) findViewById(R.id.tv_QD);
    }

    @Override
    protected void initListener() {
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(etName.getText().toString().trim())){
                    EasyToast.showShort(context,etName.getHint().toString().trim());
                    return;
                }
                if (TextUtils.isEmpty(etZh.getText().toString().trim())){
                    EasyToast.showShort(context,etZh.getHint().toString().trim());
                    return;
                }

                // Only reveals the code panel; nothing is sent until the panel's confirm button
                // calls SaveAlipay.
                rlYzm.setVisibility(View.VISIBLE);
            }
        });
        // Hidden at start, so the panel appears only after the name and account checks pass.
        rlYzm.setVisibility(View.GONE);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlYzm.setVisibility(View.GONE);
            }
        });
        tvGetyzm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendAlipayCode();
            }
        });
        tv_QD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SaveAlipay();
            }
        });
    }

    @Override
    protected void initData() {
        GetAlipay();
    }

    @Override
    protected int setthislayout() {
        return R.layout.activity_add_zfb;
    }


    private void GetAlipay() {
        OkGo.<GetAlipayBean>get("https://mall.example/QT/MemberF/GetAlipay")
                .tag(this)
                .headers("AppRq", "1")
                .execute(new JsonCallback<GetAlipayBean>() {
                    @Override
                    public void onSuccess(Response<GetAlipayBean> response) {
                        super.onSuccess(response);

                        // Fields are filled only on a successful response, and only from non-empty
                        // server values; otherwise the user's input is left as is.
                        if (response.isSuccessful()) {
                            if (!TextUtils.isEmpty(response.body().getData().getAlipay())) {
                                etName.setText(response.body().getData().getAlipayName());
                            }
                            if (!TextUtils.isEmpty(response.body().getData().getAlipayName())) {
                                etZh.setText(response.body().getData().getAlipay());
                            }
                            if (!TextUtils.isEmpty(response.body().getData().getTel())) {
                                tvTel.setText(response.body().getData().getTel());
                            }
                        }
                    }
                });
    }

    public void SendAlipayCode() {
        // The phone number is whatever tvTel shows at tap time, as filled earlier by GetAlipay.
        OkGo.<SendAlipayCodeBean>post("https://mall.example/QT/MemberF/SendAlipayCode")
                .headers("AppRq", "1")
                .params("Tel",tvTel.getText().toString())
                .execute(new JsonCallback<SendAlipayCodeBean>() {
                    @Override
                    public void onSuccess(Response<SendAlipayCodeBean> response) {
                        super.onSuccess(response);
                        if (!response.body().isIsSuccess()) {
                            EasyToast.showShort(context, response.body().getErrorMsg());
                        } else {
                            EasyToast.showShort(AddZFBActivity.this,response.body().getErrorMsg());
                            // A total of 60 * 1000 ms with a 1000 ms step gives 60 one-second
                            // ticks. The server message is shown in both branches.
                            mCountDownTimerUtils = new CountDownTimerUtils(tvGetyzm,60 * 1000L,1000L);
                            mCountDownTimerUtils.start();
                        }
                    }
                });
    }
    public void SaveAlipay(){
        // Sends the form values untrimmed, with the code as typed, and closes the screen only if
        // the server reports success.
        OkGo.<SendAlipayCodeBean>post("https://mall.example/QT/MemberF/SaveAlipay")
                .headers("AppRq", "1")
                .params("AlipayName",etName.getText().toString())
                .params("Alipay",etZh.getText().toString())
                .params("VerificationCode",etPhoneYzm.getText().toString())
                .execute(new JsonCallback<SendAlipayCodeBean>() {
                    @Override
                    public void onSuccess(Response<SendAlipayCodeBean> response) {
                        super.onSuccess(response);
                        EasyToast.showShort(context,response.body().getErrorMsg());
                        if (response.body().isIsSuccess()){
                            onBackPressed();
                        }
                    }
                });
    }
}
