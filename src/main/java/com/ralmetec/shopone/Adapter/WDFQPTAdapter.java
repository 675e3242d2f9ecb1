package com.ralmetec.shopone.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.shopone.Activity.PTShopDetailActivity;
import com.ralmetec.shopone.Bean.CancelCollectBean;
import com.ralmetec.shopone.Bean.MyJoinGroupListBean;
import com.ralmetec.shopone.R;
import com.ralmetec.shopone.Utils.Constants;
import com.ralmetec.shopone.Utils.EasyToast;
import com.ralmetec.shopone.Utils.ImageLoaderUtil;
import com.ralmetec.shopone.Utils.Utils;
import com.ralmetec.shopone.http.JsonCallback;

import java.util.List;

/**
 * Lists the group buys the member started: when, its state, the goods (picture, name, price) and how
 * many of the people needed have joined. A tap opens the goods in the group-buy goods detail; a group
 * not paid for yet can be cancelled.
 */
public class WDFQPTAdapter extends RecyclerView.Adapter<WDFQPTAdapter.ViewHolder> {
    private Context context;
    private List<MyJoinGroupListBean.DataBean.ListBean> mData;

    public WDFQPTAdapter(Context context, List<MyJoinGroupListBean.DataBean.ListBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_wdfqpt, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final MyJoinGroupListBean.DataBean.ListBean group = mData.get(position);
        holder.tvTime.setText(group.getCreateTime());
        holder.tvState.setText(group.getStatusName());
        ImageLoaderUtil.getInstance().loadImage(context, group.getImg(), holder.imgShop);
        holder.tvTitle.setText(group.getGoodsName());
        holder.tvPrice.setText("¥" + Utils.doubleToString(group.getGoodsPrice()));
        holder.tvCount.setText("已参团" + group.getNowCount() + "/" + group.getTotalCount() + "人");
        holder.tvCancel.setVisibility(group.getStatus() == 0 && group.getIsPay() == 0 ? View.VISIBLE : View.GONE);
        holder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CancelPaySpell(group);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, PTShopDetailActivity.class).putExtra("id", group.getGoodsOID()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Cancels the group on the server; it leaves this list (it is now among the failed ones).
     */
    private void CancelPaySpell(final MyJoinGroupListBean.DataBean.ListBean group) {
        OkGo.<CancelCollectBean>post(Constants.CancelPaySpell)
                .tag(this)
                .headers("AppRq", "1")
                .params("OID", group.getOID())
                .execute(new JsonCallback<CancelCollectBean>() {
                    @Override
                    public void onSuccess(Response<CancelCollectBean> response) {
                        super.onSuccess(response);
                        EasyToast.showShort(context, response.body().getErrorMsg());
                        if (response.body().isIsSuccess()) {
                            mData.remove(group);
                            notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Appends a page to the list and redraws.
     */
    public void setDatas(List<MyJoinGroupListBean.DataBean.ListBean> datas) {
        mData.addAll(datas);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTime;
        private TextView tvState;
        private ImageView imgShop;
        private TextView tvTitle;
        private TextView tvPrice;
        private TextView tvCount;
        private TextView tvCancel;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            tvState = (TextView) itemView.findViewById(R.id.tv_state);
            imgShop = (ImageView) itemView.findViewById(R.id.img_shop);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
            tvCount = (TextView) itemView.findViewById(R.id.tv_count);
            tvCancel = (TextView) itemView.findViewById(R.id.tv_cancel);
        }
    }
}
