/*
 * Stand-in for OkGo's request builder base: headers, parameters and a tag, then execute() hands the
 * request to OkHttp and delivers the converted body to the callback on the main thread.
 */
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    protected final String url;
    protected final Map<String, String> headers = new LinkedHashMap<>();
    protected final Map<String, String> params = new LinkedHashMap<>();
    protected Object tag;

    protected Request(String url) {
        this.url = url;
    }

    public R headers(String key, String value) {
        if (key != null && value != null) {
            headers.put(key, value);
        }
        return (R) this;
    }

    /** isReplace is accepted as in OkGo; a parameter of the same name is always replaced. */
    public R params(String key, String value, boolean... isReplace) {
        params.put(key, value == null ? "" : value);
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) {
        return params(key, String.valueOf(value));
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** The OkHttp request: common headers, then this request's own. */
    protected abstract okhttp3.Request.Builder build(HttpUrl url);

    public void execute(final Callback<T> callback) {
        HttpUrl httpUrl = HttpUrl.get(url);
        okhttp3.Request.Builder builder = build(httpUrl).tag(tag);
        for (Map.Entry<String, String> h : OkGo.getInstance().getCommonHeaders().toMap().entrySet()) {
            builder.header(h.getKey(), h.getValue());
        }
        for (Map.Entry<String, String> h : headers.entrySet()) {
            builder.header(h.getKey(), h.getValue());
        }
        send(OkGo.getInstance().getOkHttpClient().newCall(builder.build()), callback, OkGo.getInstance().getRetryCount());
    }

    private void send(final Call call, final Callback<T> callback, final int retriesLeft) {
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                // Any IOException is retried, up to getRetryCount extra attempts (a retry count of
                // 2 gives at most 3 tries); OkGo retries only on socket timeouts.
                if (retriesLeft > 0 && !c.isCanceled()) {
                    send(c.clone(), callback, retriesLeft - 1);
                } else {
                    deliver(callback, Response.<T>error(e));
                }
            }

            @Override
            public void onResponse(Call c, okhttp3.Response response) {
                Response<T> result;
                try {
                    // Any non-2xx code becomes an error here; OkGo sends only 404 and 5xx to
                    // onError and lets other codes reach convertResponse.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " " + c.request().url());
                    }
                    result = Response.success(callback.convertResponse(response));
                } catch (Throwable t) {
                    result = Response.error(t);
                } finally {
                    response.close();
                }
                deliver(callback, result);
            }
        });
    }

    private void deliver(final Callback<T> callback, final Response<T> response) {
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                if (response.isSuccessful()) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
            }
        });
    }
}
