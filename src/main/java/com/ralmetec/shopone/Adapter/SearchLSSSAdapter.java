/*
 * Shows a list of strings, each as the text of the button TextView in item_search_rmss_shop. The
 * constructor keeps the caller's list, and setDatas appends to it and refreshes all rows.
 */
package com.ralmetec.shopone.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.ralmetec.shopone.R;

import java.util.ArrayList;
import java.util.List;

public class SearchLSSSAdapter extends RecyclerView.Adapter<SearchLSSSAdapter.ViewHolder> {

    private Context context;
    List<String> mData = new ArrayList<>();

    /**
     * Stores the caller's list itself, so later appends change that list.
     */
    public SearchLSSSAdapter(Context context, List<String> mData) {
        this.context = context;
        this.mData = mData;
    }

    public List<String> getDatas() {
        return mData;
    }

    /**
     * 创建view
     *
     * @param parent
     * @param viewType
     * @return
     */
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_search_rmss_shop, parent, false));
    }

    /**
     * 绑定数据
     *
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Each row's text is the string at its position.
        holder.button.setText(mData.get(position));
    }

    /**
     * 取得数据数量
     *
     * @return
     */
    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * The raw list's elements must be String, or binding fails with a ClassCastException.
     */
    public void setDatas(List list) {

        mData.addAll(list);
        notifyDataSetChanged();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView button;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind runs first, but the field used is assigned by findViewById.
            ButterKnife.bind(this, itemView);
            button = (TextView) itemView.findViewById(R.id.button);
        }
    }
}
