/*
 * Collects free-text feedback and posts it as a letter with a fixed title. The save button checks
 * that the field is not empty, shows the loading dialog built in initview, then calls SendLetter,
 * so initview must run before any save. Both the success and error callbacks dismiss that dialog.
 * When the server reports success its message is shown and the screen closes; otherwise the
 * message or a retry prompt is shown and the user stays on the form.
 */
package com.ralmetec.shopone.Activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.shopone.Base.BaseActivity;
import com.ralmetec.shopone.Bean.SaveNiNameBean;
import com.ralmetec.shopone.R;
import com.ralmetec.shopone.Utils.EasyToast;
import com.ralmetec.shopone.Utils.Utils;
import com.ralmetec.shopone.http.JsonCallback;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class YiJianFanKuiActivity extends BaseActivity {
    private FrameLayout rlBack;
    private EditText etContent;
    private TextView tvInputNum;
    private TextView tvSave;
    private int num = 10;
    private Dialog dialog;

    @Override
    protected void initview() {
        rlBack = (FrameLayout) findViewById(R.id.rl_back);
        etContent = (EditText) findViewById(R.id.et_content);
        tvInputNum = (TextView) findViewById(R.id.tv_input_num);
        tvSave = (TextView) findViewById(R.id.tv_save);
        // The dialog is created once here and reused for every submission.
        dialog = Utils.showLoadingDialog(context);
    }

    @Override
    protected void initListener() {
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(etContent.getText().toString())) {
                    // On empty input the field's own hint text is shown as the toast.
                    EasyToast.showShort(context, etContent.getHint().toString().trim());
                    return;
                }
                dialog.show();
                SendLetter();
            }
        });

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int setthislayout() {
        return R.layout.activity_yijianfankui;
    }


    public void SendLetter() {
        Map<String, String> map = new HashMap<>();
        map.put("Title", "意见反馈");
        map.put("Description", etContent.getText().toString().trim());
        // The map becomes a JSON body like {"Title":"意见反馈","Description":"..."} sent through
        // upJson; the header is spelled AppRQ, but HTTP header names are case-insensitive.
        JSONObject jsonObject = new JSONObject(map);
        OkGo.<SaveNiNameBean>post("https://shop.example/QT/NoticeF/SendLetter")
                .tag(this)
                .headers("AppRQ", "1")
                .upJson(jsonObject)
                .execute(new JsonCallback<SaveNiNameBean>() {
                    @Override
                    public void onSuccess(Response<SaveNiNameBean> response) {
                        super.onSuccess(response);
                        // The dismiss is guarded by isShowing and wrapped in try, so a dismiss
                        // that fails, for example after the window is gone, only prints a stack
                        // trace.
                        if (dialog != null && dialog.isShowing()) {
                            try {
                                dialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // The outcome comes from the body's success flag, not from the HTTP
                        // status; in both branches the server's message is shown.
                        if (response.body().isIsSuccess()) {
                            EasyToast.showShort(context, response.body().getErrorMsg());
                            onBackPressed();
                        } else {
                            EasyToast.showShort(context, response.body().getErrorMsg());
                        }
                    }

                    @Override
                    public void onError(Response<SaveNiNameBean> response) {
                        super.onError(response);
                        if (dialog != null && dialog.isShowing()) {
                            try {
                                dialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // On network or parse errors a fixed retry message is shown and the screen
                        // stays open.
                        EasyToast.showShort(context, "请求失败，请重试");
                    }
                });
    }

}
