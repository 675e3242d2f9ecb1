/*
 * Adapts an array of picture URLs to a GridView. The constructor copies the non-empty URLs into
 * its own list once. getView inflates a cell only when no recycled one is offered, then loads the
 * picture for that position into it.
 */
package com.ralmetec.shopone.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ralmetec.shopone.R;
import com.ralmetec.shopone.Utils.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures of a review, for a GridView: one cell per picture URL. Empty URLs (as splitting an
 * empty "a,b" list gives) make no cell.
 */
public class PjImgShopAdapter extends BaseAdapter {
    private Context context;
    private List<String> urls = new ArrayList<>();

    public PjImgShopAdapter(Context context, String[] urls) {
        this.context = context;
        // urls must not be null, since the loop would throw; for "a,,b".split(",") the empty
        // middle entry is dropped and two cells result.
        for (String url : urls) {
            if (!TextUtils.isEmpty(url)) {
                this.urls.add(url);
            }
        }
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public Object getItem(int position) {
        return urls.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_pj_img_shop, parent, false);
        }
        // The picture is loaded on every call, so a recycled cell never keeps the previous
        // position's picture.
        ImageLoaderUtil.getInstance().loadImage(context, urls.get(position), (ImageView) convertView.findViewById(R.id.img_pj));
        return convertView;
    }
}
