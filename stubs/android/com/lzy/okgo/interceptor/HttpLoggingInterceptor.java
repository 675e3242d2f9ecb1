/*
 * Stand-in for OkGo's logging interceptor: at Level.BODY each request and response is written to
 * android.util.Log under the given tag, with text bodies.
 */
package com.lzy.okgo.interceptor;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

public class HttpLoggingInterceptor implements Interceptor {
    public enum Level {
        BODY
    }

    private final String tag;
    private Level printLevel;
    private java.util.logging.Level colorLevel = java.util.logging.Level.INFO;

    public HttpLoggingInterceptor(String tag) {
        this.tag = tag;
    }

    public void setPrintLevel(Level level) {
        this.printLevel = level;
    }

    /** The android.util.Log priority used: WARNING and above log as warnings, the rest as info. */
    public void setColorLevel(java.util.logging.Level level) {
        this.colorLevel = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Nothing is logged until setPrintLevel is called, like OkGo's default level NONE, which
        // this enum lacks.
        if (printLevel == null) {
            return chain.proceed(request);
        }
        log("--> " + request.method() + " " + request.url() + " " + request.headers().toMultimap());
        RequestBody body = request.body();
        if (body != null && isText(body.contentType())) {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            log(buffer.readUtf8());
        }
        Response response = chain.proceed(request);
        log("<-- " + response.code() + " " + request.url());
        if (response.body() != null && isText(response.body().contentType())) {
            log(response.peekBody(1024 * 1024).string());
        }
        return response;
    }

    private static boolean isText(MediaType type) {
        return type != null && ("text".equals(type.type()) || type.subtype().contains("json")
                || type.subtype().contains("form-urlencoded"));
    }

    private void log(String message) {
        if (colorLevel.intValue() >= java.util.logging.Level.WARNING.intValue()) {
            Log.w(tag, message);
        } else {
            Log.i(tag, message);
        }
    }
}
