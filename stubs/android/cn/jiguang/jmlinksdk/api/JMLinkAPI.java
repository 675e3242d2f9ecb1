// Stand-in for the deep-link service's client API: keeps the registered handler and hands it the
// query parameters of the URI the app was launched with, on the main thread once the routing call has
// returned, as the service answers. No server is asked; a plain launch (no URI) calls nothing.
package cn.jiguang.jmlinksdk.api;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public final class JMLinkAPI {
    private static final String TAG = "JMLinkAPI";
    private static final JMLinkAPI INSTANCE = new JMLinkAPI();

    private JMLinkResponse handler;

    private JMLinkAPI() {
    }

    public static JMLinkAPI getInstance() {
        return INSTANCE;
    }

    public void setDebugMode(boolean debug) {
        Log.i(TAG, "setDebugMode " + debug);
    }

    public void init(Context context) {
        Log.i(TAG, "init (local stand-in)");
    }

    public void register(JMLinkResponse handler) {
        this.handler = handler;
    }

    public void routerV2(Uri uri) {
        if (uri == null || handler == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        if (uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                params.put(name, uri.getQueryParameter(name));
            }
        }
        final JMLinkResponseObj obj = new JMLinkResponseObj();
        obj.paramMap = params;
        obj.uri = uri;
        obj.source = "launch";
        obj.type = "router";
        final JMLinkResponse to = handler;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                to.response(obj);
            }
        });
    }
}
