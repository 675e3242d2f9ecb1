/*
 * Shows a full-screen splash ad and then sends the user on to LoginActivity when Constants.Token
 * is empty, or to MainActivity otherwise. Every way the ad can end leads to that same routing
 * followed by finish(): a load error, a load timeout, a skip, the countdown running out, or a
 * loaded ad with no view to attach. initListener separately registers a deep-link handler and
 * passes it the launch Intent's URI. When that link resolves, the handler opens
 * PTShopDetailActivity with the link's parameters.
 */
package com.ralmetec.shopone.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import cn.jiguang.jmlinksdk.api.JMLinkAPI;
import cn.jiguang.jmlinksdk.api.JMLinkResponse;
import cn.jiguang.jmlinksdk.api.JMLinkResponseObj;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.ralmetec.shopone.App;
import com.ralmetec.shopone.Base.BaseActivity;
import com.ralmetec.shopone.R;
import com.ralmetec.shopone.Utils.Constants;

public class FlashActivity extends BaseActivity {
    private FrameLayout flContent;

    @Override
    protected int setthislayout() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);// 绑定到butterknife
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    @Override
    protected void ready() {
        super.ready();
        // requestWindowFeature must be called before the content view is set, so this runs in
        // ready rather than in initview.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

    }

    @Override
    protected void initview() {
        flContent = (FrameLayout) findViewById(R.id.fl_content);

        //创建TTAdNative对象,用于调用广告请求
        TTAdNative mTTAdNative = App.ttAdManager.createAdNative(context);



        //加载开屏广告，获取到广告后展示
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_SPLASH_CODE_ID")
                .setImageAcceptedSize(1080, 1920)
                .build();
        // The last argument gives the ad 5000 ms to load; if it takes longer, onTimeout routes the
        // user onward instead.
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                // Same routing as every other exit: an empty token means the user has no session
                // and goes to login.
                if (TextUtils.isEmpty(Constants.Token)) {
                    startActivity(new Intent(context, LoginActivity.class));
                } else {
                    startActivity(new Intent(context, MainActivity.class));
                }
                finish();
            }

            @Override
            public void onTimeout() {
                if (TextUtils.isEmpty(Constants.Token)) {
                    startActivity(new Intent(context, LoginActivity.class));
                } else {
                    startActivity(new Intent(context, MainActivity.class));
                }
                finish();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                // A null ad or a finishing activity returns here without routing, so nothing else
                // starts from this callback.
                if (ad == null || isFinishing()) {
                    return;
                }
                //设置SplashView的交互监听器
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                    }

                    @Override
                    public void onAdSkip() {
                        if (TextUtils.isEmpty(Constants.Token)) {
                            startActivity(new Intent(context, LoginActivity.class));
                        } else {
                            startActivity(new Intent(context, MainActivity.class));
                        }
                        finish();
                    }

                    @Override
                    public void onAdTimeOver() {
                        if (TextUtils.isEmpty(Constants.Token)) {
                            startActivity(new Intent(context, LoginActivity.class));
                        } else {
                            startActivity(new Intent(context, MainActivity.class));
                        }
                        finish();
                    }
                });
                // Once attached, the ad view stays until onAdSkip or onAdTimeOver routes the user
                // and finishes this screen.
                View view = ad.getSplashView();
                // If there is no view to show, the ad is not attached and routing happens at once.
                if (view != null && flContent != null && !isFinishing()) {
                    flContent.removeAllViews();
                    //把SplashView 添加到ViewGroup中
                    flContent.addView(view);
                } else {
                    if (TextUtils.isEmpty(Constants.Token)) {
                        startActivity(new Intent(context, LoginActivity.class));
                    } else {
                        startActivity(new Intent(context, MainActivity.class));
                    }
                    finish();
                }
            }
        },5000);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

        JMLinkAPI.getInstance().register(new JMLinkResponse() {
            @Override
            public void response(JMLinkResponseObj jmLinkResponseObj) {
                // A missing key gives null, and the + "" below turns it into the text "null" in
                // the extra.
                String oid = jmLinkResponseObj.paramMap.get("oid");
                String useroid = jmLinkResponseObj.paramMap.get("useroid");
                startActivity(new Intent(context, PTShopDetailActivity.class)
                        .putExtra("id", oid + "")
                        .putExtra("useroid", useroid + ""));

                Log.e("JMLinkAPI", "replay = " + jmLinkResponseObj.paramMap + " " + jmLinkResponseObj.uri + " " + jmLinkResponseObj.source + " " + jmLinkResponseObj.type);
            }

        });
        Intent intent = getIntent();
        Uri data = intent.getData();
        // The response handler is registered first so that the link carried by the launch URI is
        // delivered to it.
        JMLinkAPI.getInstance().routerV2(data);
    }


}
