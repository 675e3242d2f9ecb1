/*
 * Fetches one notice from GetNewsDetail, sending the "type" extra as OID, and writes its title and
 * desc into two text views; the back button finishes the screen. initview must have found the text
 * views before the reply arrives, since the callback writes to them.
 */
package com.ralmetec.shopone.Activity;

import android.view.View;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.shopone.Base.BaseActivity;
import com.ralmetec.shopone.Bean.NewNewsBean;
import com.ralmetec.shopone.R;
import com.ralmetec.shopone.Utils.Constants;
import com.ralmetec.shopone.http.JsonCallback;

/**
 * Shows one platform notice, its title and text, as the server's GetNewsDetail gives it for the OID
 * in the "type" extra.
 */
public class WebGGActivity extends BaseActivity {
    private TextView tvNewsTitle;
    private TextView tvContent;

    @Override
    protected int setthislayout() {
        return R.layout.activity_web_gg;
    }

    @Override
    protected void initview() {
        tvNewsTitle = (TextView) findViewById(R.id.tv_news_title);
        tvContent = (TextView) findViewById(R.id.tv_content);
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
        // The request is tagged with this activity, the key OkGo cancels requests by, and carries
        // the AppRq header set to 1.
        OkGo.<NewNewsBean>get(Constants.GetNewsDetail)
                .tag(this)
                .headers("AppRq", "1")
                .params("OID", getIntent().getStringExtra("type"))
                .execute(new JsonCallback<NewNewsBean>() {
                    @Override
                    public void onSuccess(Response<NewNewsBean> response) {
                        // JsonCallback's own success handling runs before the views are filled.
                        super.onSuccess(response);
                        // When the body reports failure the views keep their layout text; on
                        // success both fields are read through data.news.
                        if (response.body().isIsSuccess()) {
                            tvNewsTitle.setText(response.body().getData().getNews().getTitle());
                            tvContent.setText(response.body().getData().getNews().getDesc());
                        }
                    }
                });
    }
}
