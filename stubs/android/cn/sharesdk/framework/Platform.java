// Stand-in for the share/sign-in SDK's platform handle. There is no WeChat here: showUser answers
// the listener, on the main thread, with a fixed local WeChat identity (see PlatformDb, and
// "unionid" in the result map) instead of asking WeChat.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;

public class Platform {
    private static final int ACTION_USER_INFO = 8;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void showUser(String account) {
        final PlatformActionListener l = listener;
        Log.i("ShareSDK", name + ": local identity " + db.getUserName());
        if (l == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> res = new HashMap<>();
                res.put("unionid", "wx-local-unionid");
                l.onComplete(Platform.this, ACTION_USER_INFO, res);
            }
        });
    }
}
