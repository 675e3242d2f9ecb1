/*
 * Stand-in for OkGo's POST request: a JSON body (upJson), a multipart form (files, or
 * isMultipart(true)), or else a url-encoded form of the parameters.
 */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Builds the body from the first case that applies. If upJson was called, the JSON text alone is
 * sent and the parameters and files are dropped. If not, any file or isMultipart(true) gives a
 * multipart form. Otherwise the parameters are sent url-encoded.
 */
public class PostRequest<T> extends Request<T, PostRequest<T>> {
    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");
    private String json;
    private boolean multipart;
    private final List<FilePart> files = new ArrayList<>();

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest<T> upJson(JSONObject jsonObject) {
        this.json = jsonObject.toString();
        return this;
    }

    public PostRequest<T> isMultipart(boolean isMultipart) {
        this.multipart = isMultipart;
        return this;
    }

    public PostRequest<T> params(String key, File file, String fileName, MediaType contentType) {
        files.add(new FilePart(key, file, fileName, contentType));
        return this;
    }

    @Override
    protected okhttp3.Request.Builder build(HttpUrl url) {
        RequestBody body;
        if (json != null) {
            body = RequestBody.create(JSON, json);
        } else if (multipart || !files.isEmpty()) {
            MultipartBody.Builder b = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> p : params.entrySet()) {
                b.addFormDataPart(p.getKey(), p.getValue());
            }
            for (FilePart f : files) {
                b.addFormDataPart(f.key, f.fileName, RequestBody.create(f.contentType, f.file));
            }
            body = b.build();
        } else {
            FormBody.Builder b = new FormBody.Builder();
            for (Map.Entry<String, String> p : params.entrySet()) {
                b.add(p.getKey(), p.getValue());
            }
            body = b.build();
        }
        return new okhttp3.Request.Builder().url(url).post(body);
    }

    private static class FilePart {
        final String key;
        final File file;
        final String fileName;
        final MediaType contentType;

        FilePart(String key, File file, String fileName, MediaType contentType) {
            this.key = key;
            this.file = file;
            this.fileName = fileName;
            this.contentType = contentType;
        }
    }
}
