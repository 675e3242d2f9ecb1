/*
 * Base adapter that binds a list of T into rows, leaving only onBindView to subclasses. The click
 * and long-click listeners are single shared objects set on every row. Each row's index is stored
 * as a view tag under recycler_item_tag, so one listener can tell rows apart. The layout ids
 * passed in are indexed by view type, which is always 0 here. The mutation methods change mData
 * and then notify RecyclerView.
 */
package com.ralmetec.shopone.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmetec.shopone.R;

import java.util.ArrayList;
import java.util.List;

public abstract class RecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerHolder> {
    protected List<T> mData;
    protected Context context;
    protected OnRecyclerOnItemLongClick onItemLongClick;
    protected OnRecyclerOnItemClick onItemClick;
    /**
     * Indexed by view type; since getItemViewType returns only 0, only ids[0] is inflated, and an
     * empty array fails on create.
     */
    protected int[] ids;

    public void setOnItemLongClick(OnRecyclerOnItemLongClick onItemLongClick) {
        this.onItemLongClick = onItemLongClick;
    }

    public void setOnItemClick(OnRecyclerOnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public RecyclerAdapter(Context context, List<T> data, int... ids) {
        this.context = context;
        this.mData = data;
        this.ids = ids;
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerHolder(LayoutInflater.from(context).inflate(ids[viewType], parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int i) {
        if (onItemClick != null) {
            // The tag is re-set on each bind, so a recycled view carries its new index.
            holder.itemView.setTag(R.id.recycler_item_tag, i);
            holder.itemView.setOnClickListener(onItemClick);
        }
        if (onItemLongClick != null) {
            holder.itemView.setTag(R.id.recycler_item_tag, i);
            holder.itemView.setOnLongClickListener(onItemLongClick);
        }
        onBindView(holder, mData.get(i), i);
    }

    public abstract void onBindView(RecyclerHolder holder, T t, int position);

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mData == null ? 0 : mData.size();
    }

    public T getItem(int position) {
        return mData.get(position);
    }


    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    /**
     * Gives an inner view the shared click listener, tagged with the row, so it behaves like a row
     * click.
     */
    public void viewAddClickListener(View view, int i) {
        view.setTag(R.id.recycler_item_tag, i);
        view.setOnClickListener(onItemClick);
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so ids shift when rows are removed or inserted.
        return position;
    }

    /**
     * 删除某条数据
     *
     * @param index
     */
    public void deleteItem(int index) {
        mData.remove(index);
        notifyItemRemoved(index);
        // The full refresh after the removal rebinds the rows that moved up, updating their index
        // tags.
        notifyDataSetChanged();
    }

    /**
     * Clears and refills the existing list object, so a list shared with the caller is emptied
     * too; a null list is replaced by a new one.
     */
    public void refresh(List<T> list) {
        if (mData != null) {
            mData.clear();
        } else {
            mData = new ArrayList<>();
        }
        mData.addAll(list);
        notifyDataSetChanged();
    }

    public void addAll(List<T> list) {
        mData.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 追加数据不要加刷新动画
     *
     * @param data
     */
    public void addDataWithoutAnim(List<T> data) {
        if (data == null) {
            return;
        }
        int lastSize = mData.size();
        mData.addAll(data);
        // Announces only the new range. For example, 10 rows plus 5 gives inserted positions 10 to
        // 14.
        notifyItemRangeInserted(lastSize, data.size());
    }

    public List<T> getDataList() {
        return mData;
    }
}
