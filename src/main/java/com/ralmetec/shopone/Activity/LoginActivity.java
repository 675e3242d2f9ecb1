/*
 * Runs the login screen, which offers two ways in: a phone number with an SMS code, or WeChat
 * authorization through ShareSDK. Phone login first asks the server for a code and starts a
 * 60-second countdown on the request button, then posts the number, code and agreement flag. The
 * reply either sends the user to registration or returns a token. WeChat login reads the user's
 * name, icon, token and unionid in the ShareSDK callback, then calls GetOpenId, which either opens
 * the binding screen or returns a token. Both token paths end the same way: the token is saved to
 * SpUtil, copied into Constants.Token, App.initOkGo is called, MainActivity opens and this screen
 * finishes.
 */
package com.ralmetec.shopone.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.utils.Log;
import com.ralmetec.shopone.App;
import com.ralmetec.shopone.Base.BaseActivity;
import com.ralmetec.shopone.Bean.GetOpenIdBean;
import com.ralmetec.shopone.Bean.LoginDataBean;
import com.ralmetec.shopone.Bean.WjPhoneCodeDataBean;
import com.ralmetec.shopone.R;
import com.ralmetec.shopone.Utils.Constants;
import com.ralmetec.shopone.Utils.CountDownTimerUtils;
import com.ralmetec.shopone.Utils.EasyToast;
import com.ralmetec.shopone.Utils.SpUtil;
import com.ralmetec.shopone.Utils.Utils;
import com.ralmetec.shopone.http.JsonCallback;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class LoginActivity extends BaseActivity {
    //输入用户名
    @BindView(R.id.login_et_zh)
    EditText loginEtZh;
    /**
     * SMS code input. When it is empty on login, its hint is shown as the toast text.
     */
    @BindView(R.id.et_phone_yzm)
    EditText etPhoneYzm;
    /**
     * Tapping it requests an SMS code. After a successful request it also becomes the text view
     * that CountDownTimerUtils counts down on.
     */
    @BindView(R.id.get_phone_code)
    TextView getPhoneCode;
    //登录
    @BindView(R.id.login_bt_select)
    Button loginBtSelect;
    //协议
    @BindView(R.id.tv_xy)
    TextView tv_xy;
    //第三方登录
    @BindView(R.id.IMG_WX)
    ImageView IMG_WX;
    /**
     * Set in the WeChat onComplete callback and read later in GetOpenId, which forwards both to
     * BingWechatActivity when the account must be bound.
     */
    private String userName, userIcon;
    /***
     * 加载
     */
    private Dialog dialog;
    /**
     * 获取验证码
     */
    private CountDownTimerUtils mCountDownTimerUtils;
    /**
     * Its checked state is sent as IsAgree "1" or "0" in handlerLogin. Login is not blocked on it
     * here; the state is only reported to the server.
     */
    @BindView(R.id.cb_check)
    CheckBox cb_check;

    @Override
    protected int setthislayout() {
        return R.layout.activity_login;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    @Override
    protected void initview() {

    }
    @Override
    protected void initData() {

    }
    @Override
    protected void initListener() {
        // One loading dialog shared by this screen. It is shown only on the WeChat path, before
        // GetOpenId, and dismissed in GetOpenId's onSuccess.
        dialog = Utils.showLoadingDialog(context);
        loginBtSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The phone field is checked before the code field, so only the first empty one is
                // reported. Trimmed values are what reach handlerLogin.
                if (TextUtils.isEmpty(loginEtZh.getText().toString().trim())) {
                    EasyToast.showShort(context, loginEtZh.getHint().toString().trim());
                    return;
                }
                if (TextUtils.isEmpty(etPhoneYzm.getText().toString().trim())) {
                    EasyToast.showShort(context, etPhoneYzm.getHint().toString().trim());
                } else {
                    handlerLogin(loginEtZh.getText().toString().trim(), etPhoneYzm.getText().toString().trim());
                }
            }
        });
        getPhoneCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A phone number is required before a code is requested, but getSmsVerifyCode
                // reads the field again untrimmed.
                if (TextUtils.isEmpty(loginEtZh.getText().toString().trim())) {
                    EasyToast.showShort(context, loginEtZh.getHint().toString().trim());
                } else {
                    getSmsVerifyCode();
                }
            }
        });
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("已阅读并同意《用户协议》和《隐私协议》");
        // Both spans open WebXYActivity, and the "type" extra tells it which agreement to display.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, WebXYActivity.class).putExtra("type", "用户协议"));
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, WebXYActivity.class).putExtra("type", "隐私协议"));
            }
        };
        // End offsets are exclusive. In the appended sentence, 6 to 12 covers the six characters
        // 《用户协议》 at positions 6..11, and 13 to 19 covers 《隐私协议》, which leaves 和 at position 12
        // unlinked. Changing the sentence means recomputing all four ranges.
        builder.setSpan(clickableSpan, 6, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(clickableSpan2, 13, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //此处在java代码里添加颜色更改，此处和上面的位置对应
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#0000FF"));
        // A second color span object is needed because setting the same span instance again on a
        // Spannable moves it instead of adding a copy.
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor("#0000FF"));
        builder.setSpan(foregroundColorSpan, 6, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(foregroundColorSpan2, 13, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //最后在相应的TextView中添加上此方法
        tv_xy.setMovementMethod(LinkMovementMethod.getInstance());
        tv_xy.setText(builder);
        IMG_WX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // showUser(null) below starts WeChat authorization and the user-info fetch; the
                // outcome arrives in this listener.
                Platform plat = ShareSDK.getPlatform(Wechat.NAME);
                plat.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> res) {
                        Log.e("res", "res===" + res);
                        userName = platform.getDb().getUserName();//获取用户名
                        userIcon = platform.getDb().getUserIcon();//获取用户头像
                        String token = platform.getDb().getToken(); //Toekn值
                        // The unionid from the result map is what GetOpenId sends as its "openid"
                        // parameter and later forwards as the "openid" extra.
                        String unionid = (String) res.get("unionid");
                        Log.e("unionid", "unionid===" + unionid);
                        // Dialogs must be shown on the main thread, so showing it is posted
                        // through runOnUiThread rather than done directly in the SDK callback.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dialog.show();
                            }
                        });
                        Log.e("GetOpenId", "GetOpenId===");
                        GetOpenId(unionid, token);
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        // The loading dialog is only shown in onComplete, so neither the error nor
                        // the cancel path has a dialog to dismiss.
                        throwable.printStackTrace();
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                    }
                });
                plat.showUser(null);
            }
        });
    }

    /**
     * Sends Tel, VerificationCode and IsAgree as a JSON body. The request is tagged with this
     * activity so OkGo can cancel it by that tag. No onError is overridden, so failed requests get
     * only JsonCallback's default handling.
     */
    public void handlerLogin(String Name, String verifyCode) {
        Map<String, String> maps = new HashMap<>();
        maps.put("Tel", Name);
        maps.put("VerificationCode", verifyCode);
        maps.put("IsAgree", cb_check.isChecked() ? "1" : "0");
        JSONObject json = new JSONObject(maps);
        OkGo.<LoginDataBean>post("https://shop.example/QT/DefaultF/TelCodeLogin")
                .tag(LoginActivity.this)
                .headers("AppRq", "1").upJson(json)
                .execute(new JsonCallback<LoginDataBean>() {
                    @Override
                    public void onSuccess(Response<LoginDataBean> response) {
                        super.onSuccess(response);
                        if (response.body().isIsSuccess()) {
                            // GoRegister == 1 means the number has no account yet. The phone and
                            // code are forwarded to RegisterActivity, and this activity is not
                            // finished, so going back returns here.
                            if (response.body().getData().getGoRegister() == 1) {
                                //去注册
                                startActivity(new Intent(context, RegisterActivity.class).putExtra("Tel", Name).putExtra("VerificationCode", verifyCode));
                            } else {
                                // The JPush alias is set with sequence 200, and only when the
                                // returned MOID is non-empty.
                                if (!TextUtils.isEmpty(response.body().getData().getMOID())) {
                                    //添加个JPush的别名
                                    JPushInterface.setAlias(context, 200, response.body().getData().getMOID());
                                }
                                // The token is stored, then read back into Constants.Token before
                                // App.initOkGo runs. Later requests such as MsgListActivty's send
                                // Constants.Token as their Token header.
                                SpUtil.SetConfigString("token", response.body().getData().getToken());
                                Constants.Token = SpUtil.GetConfigString("token");
                                App.initOkGo();
                                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                                finish();
                            }
                        } else {
                            // When the server reports failure, its ErrorMsg is shown and the user
                            // stays on this screen.
                            EasyToast.showShort(LoginActivity.this, response.body().getErrorMsg());
                        }
                    }
                });
    }

    /**
     * Posts the raw phone text as the form field Tel. On success it starts a countdown of 1000 *
     * 60 = 60000 ms ticking every 1000 ms on getPhoneCode; on failure it shows the server's
     * ErrorMsg.
     */
    public void getSmsVerifyCode() {
        OkGo.<WjPhoneCodeDataBean>post("https://shop.example/QT/DefaultF/RegisterCode")
                .headers("AppRq", "1")
                .params("Tel", loginEtZh.getText().toString())
                .execute(new JsonCallback<WjPhoneCodeDataBean>() {
                    @Override
                    public void onSuccess(Response<WjPhoneCodeDataBean> response) {
                        super.onSuccess(response);
                        if (!response.body().isIsSuccess()) {
                            EasyToast.showShort(context, response.body().getErrorMsg());
                        } else {
                            // A new timer is created on each successful request and replaces the
                            // field's previous reference.
                            mCountDownTimerUtils = new CountDownTimerUtils(getPhoneCode, 1000 * 60, 1000);
                            mCountDownTimerUtils.start();
                            EasyToast.showShort(LoginActivity.this, "获取成功");
                        }
                    }

                    @Override
                    public void onError(Response<WjPhoneCodeDataBean> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * Exchanges the WeChat unionid and access token for either a login token or a bind
     * instruction. The dialog is dismissed before the result is checked, so it closes on both the
     * failure and success branches.
     */
    public void GetOpenId(String Openid, String Token) {
        OkGo.<GetOpenIdBean>get("https://shop.example/QT/DefaultMobile/GetOpenId")
                .headers("AppRq", "1")
                .params("openid", Openid)
                .params("token", Token)
                .execute(new JsonCallback<GetOpenIdBean>() {
                    @Override
                    public void onSuccess(Response<GetOpenIdBean> response) {
                        super.onSuccess(response);
                        dialog.dismiss();
                        if (!response.body().isIsSuccess()) {
                            EasyToast.showShort(context, response.body().getErrorMsg());
                            return;
                        }
                        // GoBind == 1 opens the bind screen with the WeChat profile captured in
                        // onComplete. This activity stays open underneath it.
                        if (response.body().getData().getGoBind() == 1) {
                            startActivity(new Intent(context, BingWechatActivity.class)
                                    .putExtra("userName", userName)
                                    .putExtra("userIcon", userIcon)
                                    .putExtra("openid", Openid));
                        } else {
                            // Same completion as phone login: alias, then token storage, then
                            // App.initOkGo, then MainActivity, then finish.
                            if (!TextUtils.isEmpty(response.body().getData().getMOID()))
                                //添加个JPush的别名
                                JPushInterface.setAlias(context, 200, response.body().getData().getMOID());
                            SpUtil.SetConfigString("token", response.body().getData().getToken());
                            Constants.Token = SpUtil.GetConfigString("token");
                            App.initOkGo();
                            startActivity(new Intent(LoginActivity.this, MainActivity.class));
                            finish();
                        }
                    }

                    @Override
                    public void onError(Response<GetOpenIdBean> response) {
                        super.onError(response);
                    }
                });
    }

}
