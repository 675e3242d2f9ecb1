// Stand-in for the share SDK's one-call share screen. There is no WeChat here: show() records the
// share in the log on the main thread and opens nothing; the app sets no share callback.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class OnekeyShare {
    private String platform;
    private Bitmap imageData;

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setImageData(Bitmap imageData) {
        this.imageData = imageData;
    }

    public void show(Context context) {
        final String message = "shared to " + (platform != null ? platform : "any platform")
                + (imageData != null ? ": picture " + imageData.getWidth() + "x" + imageData.getHeight() : "");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Log.i("OnekeyShare", message + " (local stand-in)");
            }
        });
    }
}
