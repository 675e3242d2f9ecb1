/*
 * Sets up app-wide services when the process starts. It stores the application as a static context
 * and creates a shared one-thread executor. It configures OkGo's HTTP client and common headers,
 * then starts MobSDK, the ad SDK, JPush and JMLink. initOkGo is public and static so it can run
 * again. It reads context, so context must be set before it runs.
 */
package com.ralmetec.shopone;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import cn.jiguang.jmlinksdk.api.JMLinkAPI;
import cn.jpush.android.api.JPushInterface;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.cookie.store.SPCookieStore;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.model.HttpHeaders;
import com.mob.MobSDK;
import com.tencent.bugly.Bugly;
import com.ralmetec.shopone.Utils.DeviceUtils;
import com.ralmetec.shopone.Utils.PausableThreadPoolExecutor;
import com.ralmetec.shopone.Utils.SpUtil;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import me.logg.Logg;

import okhttp3.OkHttpClient;

public class App extends MultiDexApplication {
    public static Context context;
    public static TTAdManager ttAdManager;
    public static PausableThreadPoolExecutor pausableThreadPoolExecutor;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, because initOkGo and the SDK initializers below read this static field.
        context = this;
        MultiDex.install(this);
        Bugly.init(getApplicationContext(), "android", true);
        Logg.init();
        // Core and maximum size of 1 run tasks one at a time. With no comparator,
        // PriorityBlockingQueue orders queued tasks by natural order, so queued Runnables must be
        // Comparable or a ClassCastException is thrown.
        pausableThreadPoolExecutor = new PausableThreadPoolExecutor(
                1, 1, 0L, TimeUnit.SECONDS,
                new PriorityBlockingQueue<Runnable>());
        initOkGo();

        MobSDK.init(context);
        //穿山甲
        ttAdManager = TTAdSdk.getAdManager();
        ttAdManager.requestPermissionIfNecessary(context);
        TTAdSdk.init(context,
                new TTAdConfig.Builder()
                        .appId("YOUR_TT_APP_ID")
                        .useTextureView(false)
                        .allowShowNotify(false) //是否允许sdk展示通知栏提示
                        .allowShowPageWhenScreenLock(false) //是否在锁屏场景支持展示广告落地页
                        .debug(false)
                        .directDownloadNetworkType(4, 3) //允许直接下载的网络状态集合
                        .supportMultiProcess(true)
                        .build());

        //极光
        JPushInterface.setDebugMode(false);    //关闭日志
        JPushInterface.init(this);            //初始化 JPush
        JMLinkAPI.getInstance().setDebugMode(true);
        JMLinkAPI.getInstance().init(this);
    }
    public static void initOkGo(){
        HttpHeaders headers = new HttpHeaders();
        // memberId, token and the device id are read at call time into a new headers object. Later
        // SpUtil changes reach OkGo only when initOkGo runs again.
        headers.put("memberId", SpUtil.GetConfigString("memberId"));
        headers.put("token", SpUtil.GetConfigString("token"));
        headers.put("deviceNum",DeviceUtils.getUniqueId(context));
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        //log相关
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("OkGoLOG");
        // BODY level logs full request and response bodies, including these headers.
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);      //log打印级别，决定了log显示的详细程度
        loggingInterceptor.setColorLevel(Level.INFO);               //log颜色级别，决定了log在控制台显示的颜色
        builder.addInterceptor(loggingInterceptor);                                 //添加OkGo默认debug日志

        //超时时间设置，60秒
        builder.readTimeout(OkGo.DEFAULT_MILLISECONDS,TimeUnit.MILLISECONDS);      //全局的读取超时时间
        // Read, write and connect timeouts all use OkGo.DEFAULT_MILLISECONDS. OkGo then uses the
        // built client with the SharedPreferences cookie store, three retries, no cache and the
        // common headers.
        builder.writeTimeout(OkGo.DEFAULT_MILLISECONDS,TimeUnit.MILLISECONDS);     //全局的写入超时时间
        builder.connectTimeout(OkGo.DEFAULT_MILLISECONDS,TimeUnit.MILLISECONDS);   //全局的连接超时时间

        //自动管理cookie
        builder.cookieJar(new CookieJarImpl(new SPCookieStore(context)));            //使用sp保持cookie，如果cookie不过期，则一直有效

        //https使用系统默认的证书校验
        OkGo.getInstance().init((Application) context)                       //必须调用初始化
                .setOkHttpClient(builder.build())
                .setCacheMode(CacheMode.NO_CACHE)       //全局统一缓存模式，不使用缓存
                .setRetryCount(3)
                .addCommonHeaders(headers);                  //全局公共头
    }
}
