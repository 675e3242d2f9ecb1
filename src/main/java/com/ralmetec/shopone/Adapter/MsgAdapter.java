/*
 * Turns a growing list of message records into rows. The constructor keeps the caller's list, and
 * setDatas appends each later page to it and asks for a full redraw. onBindViewHolder reads the
 * record at the row's position into the three text views that the ViewHolder found once, when the
 * row was inflated.
 */
package com.ralmetec.shopone.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmetec.shopone.Bean.GetOwnerMessageListBean;
import com.ralmetec.shopone.R;

import java.util.List;

/**
 * Lists the member's messages: title, time and text.
 */
public class MsgAdapter extends RecyclerView.Adapter<MsgAdapter.ViewHolder> {
    private Context context;
    /**
     * This is the caller's list itself, not a copy, so rows added through setDatas also appear in
     * the caller's list, and a null list would fail at the first getItemCount.
     */
    private List<GetOwnerMessageListBean.DataBean.ListBean> mData;

    public MsgAdapter(Context context, List<GetOwnerMessageListBean.DataBean.ListBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row its layout params from the
        // RecyclerView while leaving the attaching to the RecyclerView.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_msg, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GetOwnerMessageListBean.DataBean.ListBean msg = mData.get(position);
        holder.tvTitle.setText(msg.getTitle());
        holder.tvTime.setText(msg.getCreateTime());
        holder.tvContent.setText(msg.getDescription());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Appends a page to the list and redraws.
     */
    public void setDatas(List<GetOwnerMessageListBean.DataBean.ListBean> datas) {
        mData.addAll(datas);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private TextView tvTime;
        private TextView tvContent;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }
}
