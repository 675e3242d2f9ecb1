/*
 * Turns a view click into onItemClick with the position stored in the view's recycler_item_tag
 * tag, which must be set before any click.
 */
package com.ralmetec.shopone.Adapter;

import android.view.View;

import com.ralmetec.shopone.R;

/**
 * @Description RecyclerView条目点击事件
 */
public abstract class OnRecyclerOnItemClick implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        // A missing tag makes this unboxing throw.
        int position = (int) v.getTag(R.id.recycler_item_tag);
        onItemClick(v,position);
    }

    /**
     * 条目被点击了
     *
     * @param itemView
     * @param position 条目位置
     */
    protected abstract void onItemClick(View itemView,int position);
}
