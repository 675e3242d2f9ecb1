/*
 * Shows hot-search entries from GetHotSearchBean, each as the keyword text of the button TextView
 * in item_search_rmss_shop, the same layout SearchLSSSAdapter uses. The constructor keeps the
 * caller's list, and setDatas appends to it and refreshes all rows.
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

import com.ralmetec.shopone.Bean.GetHotSearchBean;
import com.ralmetec.shopone.R;

import java.util.ArrayList;
import java.util.List;

public class SearchRMSSAdapter extends RecyclerView.Adapter<SearchRMSSAdapter.ViewHolder> {

    private Context context;
    List<GetHotSearchBean.DataBean.ListBean> mData = new ArrayList<>();

    /**
     * Stores the caller's list itself, so later appends change that list.
     */
    public SearchRMSSAdapter(Context context, List<GetHotSearchBean.DataBean.ListBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    public List<GetHotSearchBean.DataBean.ListBean> getDatas() {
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

        // Only the keyword of each entry is displayed.
        holder.button.setText(mData.get(position).getKeyWord());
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
     * The raw list's elements must be ListBean, or getKeyWord in binding fails with a
     * ClassCastException.
     */
    public void setDatas(List list) {

        mData.addAll(list);
        notifyDataSetChanged();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView button;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // ButterKnife.bind runs first, but the field used is assigned by findViewById.
            button = (TextView) itemView.findViewById(R.id.button);
        }
    }
}
