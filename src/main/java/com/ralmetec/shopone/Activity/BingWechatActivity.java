/*
 * Links a phone number to a third-party account whose user name, avatar and open id arrive as
 * intent extras. The user enters a number and requests an SMS code, which starts a 60-second
 * countdown on the code button. The number, the code and the open id are then sent together as a
 * JSON body. If the server says the number still needs an account, the user is sent to
 * registration with the number and code. Otherwise the returned token is stored in preferences and
 * in Constants.Token, OkGo is re-initialised, and the main screen opens while this one closes.
 */
package com.ralmetec.shopone.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.shopone.App;
import com.ralmetec.shopone.Base.BaseActivity;
import com.ralmetec.shopone.Bean.LoginDataBean;
import com.ralmetec.shopone.Bean.RegeditSumbitBean;
import com.ralmetec.shopone.Bean.WjPhoneCodeDataBean;
import com.ralmetec.shopone.R;
import com.ralmetec.shopone.Utils.Constants;
import com.ralmetec.shopone.Utils.CountDownTimerUtils;
import com.ralmetec.shopone.Utils.EasyToast;
import com.ralmetec.shopone.Utils.ImageLoaderUtil;
import com.ralmetec.shopone.Utils.SpUtil;
import com.ralmetec.shopone.http.JsonCallback;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class BingWechatActivity extends BaseActivity {

    private FrameLayout rlBack;
    private TextView tvTitle;
    private ImageView imgHead;
    private TextView tvName;
    private EditText loginEtZh;
    private EditText etPhoneYzm;
    private TextView getPhoneCode;
    private Button loginBtSelect;

    /**
     * Created anew on each successful code request; drives the countdown shown on the code button.
     */
    private CountDownTimerUtils mCountDownTimerUtils;
    private String userName;
    private String userIcon;
    /**
     * Third-party open id, passed unchanged into the TelCodeLogin request.
     */
    private String OpenID;

    @Override
    protected void initview() {
        rlBack = (FrameLayout) findViewById(R.id.rl_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        imgHead = (ImageView) findViewById(R.id.img_head);
        tvName = (TextView) findViewById(R.id.tv_name);
        loginEtZh = (EditText) findViewById(R.id.login_et_zh);
        etPhoneYzm = (EditText) findViewById(R.id.et_phone_yzm);
        getPhoneCode = (TextView) findViewById(R.id.get_phone_code);
        loginBtSelect = (Button) findViewById(R.id.login_bt_select);

        userName = getIntent().getStringExtra("userName");
        userIcon = getIntent().getStringExtra("userIcon");
        OpenID = getIntent().getStringExtra("openid");
        tvName.setText(userName);
        ImageLoaderUtil.getInstance().loadCircleImage(context, userIcon, imgHead);
    }

    @Override
    protected void initListener() {
        loginBtSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both checks show the field's own hint as the toast text, so the prompt matches
                // the field that is empty.
                if (TextUtils.isEmpty(loginEtZh.getText().toString().trim())) {
                    EasyToast.showShort(context, loginEtZh.getHint().toString().trim());
                    return;
                }
                if (TextUtils.isEmpty(etPhoneYzm.getText().toString().trim())) {
                    EasyToast.showShort(context, etPhoneYzm.getHint().toString().trim());
                    return;
                }
                // Inputs are trimmed before sending, so leading or trailing spaces never reach the
                // login request.
                TelCodeLogin(loginEtZh.getText().toString().trim(),etPhoneYzm.getText().toString().trim());

            }
        });
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        getPhoneCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(loginEtZh.getText().toString().trim())) {
                    EasyToast.showShort(context, loginEtZh.getHint().toString().trim());
                    return;
                }

                // Only the phone field is checked before requesting a code; the code field may
                // still be empty at this point.
                getSmsVerifyCode();

            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int setthislayout() {
        return R.layout.activity_bind_wechat;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private void register(){
        OkGo.<RegeditSumbitBean>post("https://api.mall.example/QT/DefaultF/RegeditSumbit")
                .headers("AppRq", "1")
                .execute(new JsonCallback<RegeditSumbitBean>() {
                    @Override
                    public void onSuccess(Response<RegeditSumbitBean> response) {
                        super.onSuccess(response);
                        if(response.body().isIsSuccess()){
                            EasyToast.showShort(context, "注册成功");
                            // The token is written to preferences first and then read back into
                            // Constants.Token, so both hold the same value.
                            SpUtil.SetConfigString("token", response.body().getData().getToken());
                            Constants.Token = SpUtil.GetConfigString("token");
                            startActivity(new Intent(BingWechatActivity.this, MainActivity.class));
                            finish();
                        }else {
                            EasyToast.showShort(context, response.body().getErrorMsg());
                        }
                    }
                });
    }
    /**
     * 获取验证码
     */
    public void getSmsVerifyCode() {
        OkGo.<WjPhoneCodeDataBean>post("https://api.mall.example/QT/DefaultF/RegisterCode")
                .headers("AppRq", "1")
                .params("Tel", loginEtZh.getText().toString())
                .execute(new JsonCallback<WjPhoneCodeDataBean>() {
                    @Override
                    public void onSuccess(Response<WjPhoneCodeDataBean> response) {
                        super.onSuccess(response);
                        if (response.body().isIsSuccess()) {
                            // 60000 ms in total with a 1000 ms tick, i.e. 60 one-second steps on
                            // the code button. The countdown starts only on success, so the button
                            // stays usable after a failed request.
                            mCountDownTimerUtils = new CountDownTimerUtils(getPhoneCode, 60000, 1000);
                            mCountDownTimerUtils.start();
                            EasyToast.showShort(context, "获取成功");
                        } else {
                            EasyToast.showShort(context, response.body().getErrorMsg());
                        }
                    }

                    @Override
                    public void onError(Response<WjPhoneCodeDataBean> response) {
                        super.onError(response);
                    }
                });
    }
    public void TelCodeLogin(final String Name, final String verifyCode) {

        // The map is turned into a JSONObject and sent as the request body through upJson, not as
        // form parameters.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("Tel", Name);
        paramsMap.put("VerificationCode", verifyCode);
        paramsMap.put("OpenID", OpenID);

        JSONObject jsonObject = new JSONObject(paramsMap);

        OkGo.<LoginDataBean>post("https://api.mall.example/QT/DefaultF/TelCodeLogin")
                .tag(this)
                .headers("AppRq", "1")
                .upJson(jsonObject)
                .execute(new JsonCallback<LoginDataBean>() {
                    @Override
                    public void onSuccess(Response<LoginDataBean> response) {
                        super.onSuccess(response);
                        if (response.body().isIsSuccess()) {
                            // GoRegister equal to 1 sends the user to registration and forwards
                            // the entered number and code so that screen can reuse them; this
                            // screen is not finished in that case.
                            if (response.body().getData().getGoRegister()==1){
                                startActivity(new Intent(context,RegisterActivity.class)
                                        .putExtra("Tel",Name)
                                        .putExtra("VerificationCode",verifyCode));
                            }else {
                                SpUtil.SetConfigString("token", response.body().getData().getToken());
                                Constants.Token = SpUtil.GetConfigString("token");
                                // Called only after Constants.Token already holds the new token.
                                App.initOkGo();
                                startActivity(new Intent(BingWechatActivity.this, MainActivity.class));
                                finish();
                            }


                        }else {
                            EasyToast.showShort(BingWechatActivity.this, response.body().getErrorMsg());
                        }
                    }
                });
    }
}
