/*
 * Shows a dialog with the customer-service phone and WeChat, filled in by a GET request that
 * onCreate starts once the views are bound. GetKFInfo's JsonCallback writes into the two text
 * views when the answer comes. The request is tagged with the dialog, so OkGo can cancel it by
 * that tag. Until a good answer arrives, the views keep the text the layout gives them.
 */
package com.ralmetec.shopone.View;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.shopone.Bean.GetKFInfoBean;
import com.ralmetec.shopone.R;
import com.ralmetec.shopone.Utils.Constants;
import com.ralmetec.shopone.http.JsonCallback;

/**
 * Shows how to reach the shop's customer service (phone and WeChat), as the server's GetKFInfo
 * gives them, with a control to close.
 */
public class KeFuDialog extends Dialog {
    private TextView tvTel;
    private TextView tvWeChat;

    public KeFuDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_kefu);
        // These are looked up before GetKFInfo runs, because the callback writes into these
        // fields.
        tvTel = (TextView) findViewById(R.id.tv_kefu_tel);
        tvWeChat = (TextView) findViewById(R.id.tv_kefu_wechat);
        findViewById(R.id.tv_dialog_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        GetKFInfo();
    }

    private void GetKFInfo() {
        OkGo.<GetKFInfoBean>get(Constants.GetKFInfo)
                .tag(this)
                .headers("AppRq", "1")
                .execute(new JsonCallback<GetKFInfoBean>() {
                    @Override
                    public void onSuccess(Response<GetKFInfoBean> response) {
                        super.onSuccess(response);
                        GetKFInfoBean body = response.body();
                        // The body may be null, marked as not a success, or without data; in each
                        // of these cases the views are left as they were.
                        if (body != null && body.isIsSuccess() && body.getData() != null) {
                            tvTel.setText("客服电话：" + body.getData().getTel());
                            tvWeChat.setText("客服微信：" + body.getData().getWeChat());
                        }
                    }
                });
    }
}
