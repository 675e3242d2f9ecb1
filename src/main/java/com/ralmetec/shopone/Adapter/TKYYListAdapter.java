/*
 * Lists text options in a RecyclerView, each row pairing a label with a checkbox. Labels come from
 * mData, and checked states come from the parallel mCheck list at the same position, so mCheck
 * must hold at least as many entries as mData. The caller changes the selection by passing a new
 * state list to setDatas, which redraws all rows.
 */
package com.ralmetec.shopone.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralmetec.shopone.R;

import java.util.ArrayList;
import java.util.List;

public class TKYYListAdapter extends RecyclerView.Adapter<TKYYListAdapter.ViewHolder> {

    private Context context;
    List<String> mData = new ArrayList<>();
    /**
     * Indexed by the same positions as mData; the item count comes from mData alone.
     */
    List<Boolean> mCheck = new ArrayList<>();

    public TKYYListAdapter(Context context,List<String> mData,List<Boolean> check) {
        this.context = context;
        this.mData = mData;
        this.mCheck = check;
    }
    public List<String> getDatas() {
        return mData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_tkyy_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.cbCheck.setChecked(mCheck.get(position));
        holder.tvTKYY.setText(mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
    /**
     * Replaces the checked-state list instead of appending to it and leaves the labels unchanged,
     * so the new list must line up with mData by position.
     */
    public void setDatas(List list) {
        mCheck =list;
        notifyDataSetChanged();// 重新将数据交给适配器，并刷新显示
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_TKYY)
        TextView tvTKYY;
        @BindView(R.id.cb_check)
        CheckBox cbCheck;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
