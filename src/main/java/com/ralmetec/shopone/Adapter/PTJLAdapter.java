/*
 * Binds records of joined group buys to rows. WDFQPTAdapter reuses this binding for started group
 * buys, which is why the context and list are protected and the ViewHolder is public. The caller's
 * list is kept, and setDatas adds pages to it and redraws all rows. A tap sends the record's goods
 * OID, not the group's own OID, to PTShopDetailActivity as "id".
 */
package com.ralmetec.shopone.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmetec.shopone.Activity.PTShopDetailActivity;
import com.ralmetec.shopone.Bean.MyJoinGroupListBean;
import com.ralmetec.shopone.R;
import com.ralmetec.shopone.Utils.ImageLoaderUtil;
import com.ralmetec.shopone.Utils.Utils;

import java.util.List;

/**
 * Lists the group buys the member joined: when, its state, the goods (picture, name, price) and how
 * many of the people needed have joined. A tap opens the goods in the group-buy goods detail.
 */
public class PTJLAdapter extends RecyclerView.Adapter<PTJLAdapter.ViewHolder> {
    protected Context context;
    /**
     * Protected, so WDFQPTAdapter can read the record at a position and remove a cancelled group
     * from this same list.
     */
    protected List<MyJoinGroupListBean.DataBean.ListBean> mData;

    public PTJLAdapter(Context context, List<MyJoinGroupListBean.DataBean.ListBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_ptjl, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final MyJoinGroupListBean.DataBean.ListBean group = mData.get(position);
        holder.tvTime.setText(group.getCreateTime());
        holder.tvState.setText(group.getStatusName());
        ImageLoaderUtil.getInstance().loadImage(context, group.getImg(), holder.imgShop);
        holder.tvTitle.setText(group.getGoodsName());
        // The goods price is formatted by Utils.doubleToString and prefixed with "¥".
        holder.tvPrice.setText("¥" + Utils.doubleToString(group.getGoodsPrice()));
        // Shows the joined count over the count needed: with 2 of 3 people, the text reads
        // "已参团2/3人".
        holder.tvCount.setText("已参团" + group.getNowCount() + "/" + group.getTotalCount() + "人");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the goods OID; the group's own OID is the one WDFQPTAdapter sends when
                // cancelling.
                context.startActivity(new Intent(context, PTShopDetailActivity.class).putExtra("id", group.getGoodsOID()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Appends a page to the list and redraws.
     */
    public void setDatas(List<MyJoinGroupListBean.DataBean.ListBean> datas) {
        mData.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Subclasses bind through this holder too, so any layout they inflate needs all six ids looked
     * up below, or the setText calls in onBindViewHolder would hit a null view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTime;
        private TextView tvState;
        private ImageView imgShop;
        private TextView tvTitle;
        private TextView tvPrice;
        private TextView tvCount;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            tvState = (TextView) itemView.findViewById(R.id.tv_state);
            imgShop = (ImageView) itemView.findViewById(R.id.img_shop);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
            tvCount = (TextView) itemView.findViewById(R.id.tv_count);
        }
    }
}
