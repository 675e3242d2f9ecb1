/*
 * initview finds the WebView that initData loads and onDestroy tears down, so it must run before
 * both.
 */
package com.ralmetec.shopone.Activity;

import android.view.View;
import android.webkit.WebView;

import com.ralmetec.shopone.Base.BaseActivity;
import com.ralmetec.shopone.R;
import com.ralmetec.shopone.Utils.Constants;

/**
 * Shows the help page the server serves (Constants.HELP) in a web view.
 */
public class WebHELPActivity extends BaseActivity {
    private WebView webView;

    @Override
    protected int setthislayout() {
        return R.layout.activity_web_help;
    }

    @Override
    protected void initview() {
        webView = (WebView) findViewById(R.id.web_view);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onBackPressed runs the activity's back handling rather than calling finish
                // directly.
                onBackPressed();
            }
        });
    }

    @Override
    protected void initData() {
        webView.loadUrl(Constants.HELP);
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy, while the activity is still being torn
        // down.
        webView.destroy();
        super.onDestroy();
    }
}
