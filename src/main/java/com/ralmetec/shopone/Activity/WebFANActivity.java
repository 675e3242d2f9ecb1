package com.ralmetec.shopone.Activity;

import android.view.View;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.shopone.Base.BaseActivity;
import com.ralmetec.shopone.Bean.GetDescDetailBean;
import com.ralmetec.shopone.R;
import com.ralmetec.shopone.Utils.Constants;
import com.ralmetec.shopone.http.JsonCallback;

/**
 * Shows the description named by the "type" extra (VIP, Spell, Award or Partner: becoming a VIP,
 * the group-buy rules, the reward rules, being a partner), as the server's GetDescDetail gives it.
 */
public class WebFANActivity extends BaseActivity {
    private TextView tvContent;

    @Override
    protected int setthislayout() {
        return R.layout.activity_web;
    }

    @Override
    protected void initview() {
        ((TextView) findViewById(R.id.tv_title)).setText(title(getIntent().getStringExtra("type")));
        tvContent = (TextView) findViewById(R.id.tv_content);
    }

    private static String title(String type) {
        if ("VIP".equals(type)) {
            return "成为VIP";
        } else if ("Spell".equals(type)) {
            return "拼团规则";
        } else if ("Award".equals(type)) {
            return "奖励规则";
        } else if ("Partner".equals(type)) {
            return "合伙人";
        }
        return type;
    }

    @Override
    protected void initListener() {
        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        OkGo.<GetDescDetailBean>get(Constants.GetDescDetail)
                .tag(this)
                .headers("AppRq", "1")
                .params("Type", getIntent().getStringExtra("type"))
                .execute(new JsonCallback<GetDescDetailBean>() {
                    @Override
                    public void onSuccess(Response<GetDescDetailBean> response) {
                        super.onSuccess(response);
                        tvContent.setText(response.body().getData().getDesc().getDesc());
                    }
                });
    }
}
