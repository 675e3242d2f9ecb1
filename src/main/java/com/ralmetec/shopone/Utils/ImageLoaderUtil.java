package com.ralmetec.shopone.Utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ralmetec.shopone.R;

/**
 * Loads the server's pictures into image views with Glide. A path without a scheme (as the server
 * gives it, e.g. "/img/head/m1.png") is read from Constants.BASE_IMG_URl. Until a picture arrives,
 * and when it fails, the view shows the page background colour.
 */
public class ImageLoaderUtil {
    private static ImageLoaderUtil instance;

    private ImageLoaderUtil() {
    }

    public static ImageLoaderUtil getInstance() {
        if (instance == null) {
            instance = new ImageLoaderUtil();
        }
        return instance;
    }

    /**
     * The picture as it is; the view's scale type decides how it fits.
     */
    public void loadImage(Context context, String url, ImageView imageView) {
        load(context, url, imageView, new RequestOptions());
    }

    /**
     * The picture cut to a circle, for head icons.
     */
    public void loadCircleImage(Context context, String url, ImageView imageView) {
        load(context, url, imageView, RequestOptions.bitmapTransform(new CircleCrop()));
    }

    /**
     * The picture cropped to fill the whole view, for the goods thumbnail at the head of a page.
     */
    public void loadImageHead(Context context, String url, ImageView imageView) {
        load(context, url, imageView, RequestOptions.centerCropTransform());
    }

    /**
     * The picture cropped to fill the view, with rounded corners.
     */
    public void loadRoundImage(Context context, String url, ImageView imageView) {
        int radius = (int) (6 * context.getResources().getDisplayMetrics().density);
        load(context, url, imageView, RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(radius))));
    }

    private void load(Context context, String url, ImageView imageView, RequestOptions options) {
        // Glide refuses to start a load for a closed screen; a late reply can still bind a row.
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return;
        }
        Glide.with(context)
                .load(fullUrl(url))
                .apply(options.placeholder(R.color.page_bg).error(R.color.page_bg))
                .into(imageView);
    }

    private static String fullUrl(String url) {
        if (TextUtils.isEmpty(url) || url.contains("://")) {
            return url;
        }
        return Constants.BASE_IMG_URl + (url.startsWith("/") ? url.substring(1) : url);
    }
}
