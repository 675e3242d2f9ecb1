// Stand-in for the ad SDK's ad loader. It serves no ad: every splash request is answered, on the
// main thread, with onError, so the caller moves on at once.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

public class TTAdNative {
    static final int NO_AD = -1;

    TTAdNative() {
    }

    public void loadSplashAd(AdSlot slot, final SplashAdListener listener, int timeout) {
        final String message = "no ad for code id " + slot.codeId + " (local stand-in)";
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(NO_AD, message);
            }
        });
    }

    public interface SplashAdListener {

        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }
}
