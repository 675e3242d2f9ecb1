/*
 * Turns a long press into onItemClick with the position stored in the view's recycler_item_tag
 * tag, and reports every long press as handled.
 */
package com.ralmetec.shopone.Adapter;

import android.view.View;

import com.ralmetec.shopone.R;

/**
 * @Description RecyclerView条目长按事件
 */
public abstract class OnRecyclerOnItemLongClick implements View.OnLongClickListener {

    @Override
    public boolean onLongClick(View v) {
        int position = (int) v.getTag(R.id.recycler_item_tag);
        onItemClick(v,position);
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }

    /**
     * 条目被点击了
     *
     * @param itemView
     * @param position 条目位置
     */
    protected abstract void onItemClick(View itemView, int position);

}
