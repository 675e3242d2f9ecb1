/*
 * Finishes sign-up by posting the phone number and verification code received as Intent extras,
 * together with one value typed by the user. On success it sets the push alias when an MOID comes
 * back, saves the returned token to preferences and Constants.Token, re-initialises the HTTP
 * client, then opens MainActivity and closes this screen; a failed response shows the server's
 * error message.
 */
package com.ralmetec.shopone.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.shopone.App;
import com.ralmetec.shopone.Base.BaseActivity;
import com.ralmetec.shopone.Bean.RegeditSumbitBean;
import com.ralmetec.shopone.R;
import com.ralmetec.shopone.Utils.Constants;
import com.ralmetec.shopone.Utils.EasyToast;
import com.ralmetec.shopone.Utils.SpUtil;
import com.ralmetec.shopone.http.JsonCallback;

public class RegisterActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.login_et_yqm)
    EditText loginEtYqm;
    @BindView(R.id.login_bt_select)
    Button loginBtSelect;
    /**
     * Read from the launching Intent's Tel extra; null if the extra is absent, and posted as it
     * is.
     */
    private String tel;
    /**
     * Read from the VerificationCode extra and posted unchanged.
     */
    private String verificationCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {//创建
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int setthislayout() {//layout
        return R.layout.activity_register;
    }

    @Override
    protected void initview() {//组件定义
        tel = getIntent().getStringExtra("Tel");
        verificationCode = getIntent().getStringExtra("VerificationCode");
    }

    @Override
    protected void initListener() {//监听
        loginBtSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty or whitespace-only entry shows the field's own hint as the toast and
                // sends nothing.
                if (TextUtils.isEmpty(loginEtYqm.getText().toString().trim())){
                    EasyToast.showShort(context, "" + loginEtYqm.getHint().toString().trim());
                    return;
                }
                register();
            }
        });

        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }

    @Override
    protected void initData() {//数据

    }

    //注册
    private void register() {
        // No Token header is sent here, unlike the other requests; the value typed by the user
        // goes as RecommendName.
        OkGo.<RegeditSumbitBean>post("https://buy.mall.example/QT/DefaultF/RegeditSumbit")
                .headers("AppRq", "1")
                .params("Tel", tel)
                .params("VerificationCode", verificationCode)
                .params("RecommendName", loginEtYqm.getText().toString().trim())
                .execute(new JsonCallback<RegeditSumbitBean>() {
                    @Override
                    public void onSuccess(Response<RegeditSumbitBean> response) {
                        super.onSuccess(response);
                        if (response.body().isIsSuccess()) {
                            // The alias is set only when MOID is non-empty; 200 is passed as
                            // JPush's sequence argument.
                            if(!TextUtils.isEmpty(response.body().getData().getMOID())){
                                JPushInterface.setAlias(context,200, response.body().getData().getMOID());
                            }
                            EasyToast.showShort(context, "注册成功");
                            // The token is written to preferences and read back, so
                            // Constants.Token holds exactly what SpUtil stored.
                            SpUtil.SetConfigString("token", response.body().getData().getToken());
                            Constants.Token = SpUtil.GetConfigString("token");
                            // Runs only after Constants.Token has been updated.
                            App.initOkGo();
                            startActivity(new Intent(RegisterActivity.this, MainActivity.class));
                            // Finishing means Back from MainActivity does not return to
                            // registration.
                            finish();
                        } else {
                            // Failure shows the server's message and stays on this screen so the
                            // user can retry.
                            EasyToast.showShort(context, response.body().getErrorMsg());
                        }


                    }

                });

    }
}
