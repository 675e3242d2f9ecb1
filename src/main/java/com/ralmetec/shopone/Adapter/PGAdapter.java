/*
 * Binds group-buy goods records to card rows and sends a tapped row's goods OID to
 * PTShopDetailActivity under the extra "id". The list passed in is kept and grown by setDatas, and
 * each call adds a page and redraws every row. onBindViewHolder reads the record at the row's
 * position and fills the five views that the ViewHolder looked up once.
 */
package com.ralmetec.shopone.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmetec.shopone.Activity.PTShopDetailActivity;
import com.ralmetec.shopone.Bean.GetGroupGoodsListBean;
import com.ralmetec.shopone.R;
import com.ralmetec.shopone.Utils.ImageLoaderUtil;
import com.ralmetec.shopone.Utils.Utils;

import java.util.List;

/**
 * Lists group-buy goods: picture, name, group price, the price without a group and how many were
 * bought in groups. A tap opens the group-buy goods detail.
 */
public class PGAdapter extends RecyclerView.Adapter<PGAdapter.ViewHolder> {
    private Context context;
    private List<GetGroupGoodsListBean.DataBean.ListBean> mData;

    public PGAdapter(Context context, List<GetGroupGoodsListBean.DataBean.ListBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_pg, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final GetGroupGoodsListBean.DataBean.ListBean goods = mData.get(position);
        ImageLoaderUtil.getInstance().loadImage(context, goods.getImg(), holder.imgShop);
        holder.tvTitle.setText(goods.getName());
        // The group price is shown as the record holds it, while the price without a group goes
        // through Utils.doubleToString; both get a "¥" prefix.
        holder.tvPrice.setText("¥" + goods.getPrice());
        holder.tvPriceOld.setText("¥" + Utils.doubleToString(goods.getMaxPrice()));
        // This is set on every bind because rows are recycled; the flag draws a line through the
        // old price.
        holder.tvPriceOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // With a sale count of 12, the label reads "已拼12件".
        holder.tvSaleCount.setText("已拼" + goods.getSaleCount() + "件");
        // A new listener is set on each bind, so a recycled row opens the goods now at its
        // position; the final goods captured here is that row's record.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, PTShopDetailActivity.class).putExtra("id", goods.getOID()));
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
    public void setDatas(List<GetGroupGoodsListBean.DataBean.ListBean> datas) {
        mData.addAll(datas);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgShop;
        private TextView tvTitle;
        private TextView tvPrice;
        private TextView tvPriceOld;
        private TextView tvSaleCount;

        public ViewHolder(View itemView) {
            super(itemView);
            imgShop = (ImageView) itemView.findViewById(R.id.img_shop);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
            tvPriceOld = (TextView) itemView.findViewById(R.id.tv_price_old);
            tvSaleCount = (TextView) itemView.findViewById(R.id.tv_sale_count);
        }
    }
}
