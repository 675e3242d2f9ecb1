/*
 * Binds each flow in the caller's list to an item_chongzhi row with title, create time and amount,
 * colouring the amount by sign; setDatas appends further pages to that same list.
 */
package com.ralmetec.shopone.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmetec.shopone.Bean.GetBillflowListBean;
import com.ralmetec.shopone.R;
import com.ralmetec.shopone.Utils.Utils;

import java.util.List;

/**
 * Lists a wallet's flows (balance top-ups and payments, reward income): what it was, when, and the
 * amount, money in as "+12.50" in the primary colour, money out as "-12.50".
 */
public class ChongZhiAdapter extends RecyclerView.Adapter<ChongZhiAdapter.ViewHolder> {
    private Context context;
    /**
     * Kept by reference: setDatas adds to the caller's list itself.
     */
    private List<GetBillflowListBean.DataBean.ListBean> mData;

    public ChongZhiAdapter(Context context, List<GetBillflowListBean.DataBean.ListBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_chongzhi, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GetBillflowListBean.DataBean.ListBean flow = mData.get(position);
        holder.tvTitle.setText(flow.getTitle());
        holder.tvTime.setText(flow.getCreateTime());
        // Zero counts as money in: gold 0 shows "+" before the formatted value in colorPrimary,
        // while gold -5 shows its formatted value unprefixed in text333, the sign left to
        // doubleToString.
        if (flow.getGold() < 0) {
            holder.tvMoney.setText(Utils.doubleToString(flow.getGold()));
            holder.tvMoney.setTextColor(context.getResources().getColor(R.color.text333));
        } else {
            holder.tvMoney.setText("+" + Utils.doubleToString(flow.getGold()));
            holder.tvMoney.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Appends a page to the list and redraws.
     */
    public void setDatas(List<GetBillflowListBean.DataBean.ListBean> datas) {
        // Appends rather than replaces, so a refresh must clear the list first; a null page makes
        // addAll throw NullPointerException.
        mData.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Holds the three text views found once per inflated row, so binding does no lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private TextView tvTime;
        private TextView tvMoney;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            tvMoney = (TextView) itemView.findViewById(R.id.tv_money);
        }
    }
}
