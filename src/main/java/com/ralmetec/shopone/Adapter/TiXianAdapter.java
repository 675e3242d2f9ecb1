/*
 * Shows withdrawal records in a RecyclerView, one item_tixian row per record, with the requested
 * amount, the credited amount, the status name and the creation time. Most fields come from each
 * entry's nested withdraw object. A reason line is shown for only one status value and hidden for
 * the rest. setDatas appends a further page to the list the caller passed in and refreshes every
 * row.
 */
package com.ralmetec.shopone.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmetec.shopone.Bean.GetWithdrawsBean;
import com.ralmetec.shopone.R;

import java.util.ArrayList;
import java.util.List;

public class TiXianAdapter extends RecyclerView.Adapter<TiXianAdapter.ViewHolder>  {
    private Context context;
    List<GetWithdrawsBean.DataBean.ListBean> mData = new ArrayList<>();

    public TiXianAdapter(Context context, List<GetWithdrawsBean.DataBean.ListBean> mData) {
        this.context = context;
        this.mData = mData;
    }
    public List<GetWithdrawsBean.DataBean.ListBean> getDatas() {
        return mData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_tixian, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvTxje.setText("提现金额："+mData.get(position).getWithdraw().getGold());
        holder.tvDzje.setText("到账金额："+mData.get(position).getWithdraw().getPutOutGold());
        // Prefixing an empty string turns the value into text, so the String overload of setText
        // is used, not the int resource-id overload.
        holder.tvState.setText(""+mData.get(position).getStatusName());

        holder.tvTime.setText(""+mData.get(position).getWithdraw().getCreateTime());
        // Only a status equal to this literal shows the refuse reason. The else branch hides the
        // line again, since a recycled row may have shown it for a previous entry.
        if (mData.get(position).getStatusName().equals("已拒绝")){
            holder.tvStateDec.setVisibility(View.VISIBLE);
            holder.tvStateDec.setText("拒绝原因："+mData.get(position).getWithdraw().getRefuseReason());
        }else {
            holder.tvStateDec.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
    /**
     * Appends to the list given to the constructor, so the caller's list grows as well.
     */
    public void setDatas(List list) {
        mData.addAll(list);
        notifyDataSetChanged();// 重新将数据交给适配器，并刷新显示
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvTxje;
        private TextView tvDzje;
        private TextView tvState;
        private TextView tvTime;
        private TextView tvStateDec;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTxje = (TextView) itemView.findViewById(R.id.tv_txje);
            tvDzje = (TextView) itemView.findViewById(R.id.tv_dzje);
            tvState = (TextView) itemView.findViewById(R.id.tv_state);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            tvStateDec = (TextView) itemView.findViewById(R.id.tv_state_dec);
        }
    }
}
