/*
 * Shows reward entries in a RecyclerView, one item_yjsy row per entry, with the reward name, the
 * triggering member's name, the gold amount and the creation time. The adapter keeps the list
 * passed to its constructor. setDatas appends later pages to that list and then redraws every row.
 */
package com.ralmetec.shopone.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmetec.shopone.Bean.GetFreezdGoldListBean;
import com.ralmetec.shopone.R;

import java.util.ArrayList;
import java.util.List;

public class YJSYAdapter extends RecyclerView.Adapter<YJSYAdapter.ViewHolder> {

    private Context context;
    /**
     * The constructor overwrites this field, so the initial empty list is dropped and the caller's
     * list is shared.
     */
    List<GetFreezdGoldListBean.DataBean.ListBean> mData = new ArrayList<>();

    public YJSYAdapter(Context context,List<GetFreezdGoldListBean.DataBean.ListBean> mData) {
        this.context = context;
        this.mData = mData;
    }
    public List<GetFreezdGoldListBean.DataBean.ListBean> getDatas() {
        return mData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_yjsy, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvId.setText("ID:"+mData.get(position).getTriggerMemberName());
        // Amounts get a leading plus sign, so a gold value whose text form is 12.5 reads "+12.5".
        holder.tvMoney.setText("+"+mData.get(position).getGold());
        holder.tvTime.setText(mData.get(position).getCreateTime());
        holder.tvTitle.setText(mData.get(position).getRewardName());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
    /**
     * Appends rather than replaces, so if the first page is loaded again without clearing
     * getDatas() first, its rows appear twice.
     */
    public void setDatas(List list) {
        mData.addAll(list);
        notifyDataSetChanged();// 重新将数据交给适配器，并刷新显示
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvTitle;
        private TextView tvId;
        private TextView tvMoney;
        private TextView tvTime;


        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvId = (TextView) itemView.findViewById(R.id.tv_id);
            tvMoney = (TextView) itemView.findViewById(R.id.tv_money);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);

        }
    }

}
