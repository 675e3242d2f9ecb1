// Stand-in for the ad SDK's entry point: logs the settings and hands out the ad manager. No ad
// network is contacted.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

public final class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    public static void init(Context context, TTAdConfig config) {
        Log.i("TTAdSdk", "init app " + config.appId + " (local stand-in, serves no ads)");
    }
}
