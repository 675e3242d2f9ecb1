package com.ralmetec.shopone.http;

import android.util.Log;

import com.google.gson.Gson;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Turns the response body into the bean type the caller names, new JsonCallback<Bean>() { ... },
 * with Gson. onSuccess and onError do nothing here; screens override them.
 */
public class JsonCallback<T> implements Callback<T> {

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        return new Gson().fromJson(response.body().charStream(), type);
    }

    @Override
    public void onSuccess(Response<T> response) {
    }

    @Override
    public void onError(Response<T> response) {
        Log.e("JsonCallback", "request failed", response.getException());
    }
}
