/*
 * Binds newest-goods records to rows and, on a tap, starts the screen that detail() names, passing
 * the goods OID as "id". detail() is protected so that a subclass can send taps elsewhere while
 * keeping this row binding. The caller's list is kept, setDatas appends pages to it and redraws
 * all rows, and each bind reads the record at the row's position.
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

import com.ralmetec.shopone.Activity.ShopDetailActivity;
import com.ralmetec.shopone.Bean.GetGoodsListBean;
import com.ralmetec.shopone.R;
import com.ralmetec.shopone.Utils.ImageLoaderUtil;

import java.util.List;

/**
 * Lists the newest goods: picture, name, summary, price and market price. A tap opens the goods
 * detail. Rows come from the list handed to the constructor, which the adapter keeps and appends
 * to.
 */
public class SYXPAdapter extends RecyclerView.Adapter<SYXPAdapter.ViewHolder> {
    private Context context;
    /**
     * This is the same list object the caller passed in; setDatas adds to it in place.
     */
    private List<GetGoodsListBean.DataBean.ListBean> mData;

    public SYXPAdapter(Context context, List<GetGoodsListBean.DataBean.ListBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_syxp, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final GetGoodsListBean.DataBean.ListBean goods = mData.get(position);
        ImageLoaderUtil.getInstance().loadImage(context, goods.getImg(), holder.imgShop);
        holder.tvTitle.setText(goods.getName());
        holder.tvSummary.setText(goods.getSummary());
        // Prices are printed as the record holds them, with a "¥" prefix; no formatting is applied
        // here.
        holder.tvPrice.setText("¥" + goods.getPrice());
        holder.tvPriceOld.setText("¥" + goods.getMarketPrice());
        // This is set on every bind since rows are recycled; it strikes through the market price.
        holder.tvPriceOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // detail() is called at tap time, not at bind time, so an override decides the
                // target of every tap.
                context.startActivity(new Intent(context, detail()).putExtra("id", goods.getOID()));
            }
        });
    }

    /** The screen a tapped goods opens. */
    protected Class<?> detail() {
        // The default target is the ordinary goods detail screen.
        return ShopDetailActivity.class;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Appends a page to the list and redraws.
     */
    public void setDatas(List<GetGoodsListBean.DataBean.ListBean> datas) {
        mData.addAll(datas);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgShop;
        private TextView tvTitle;
        private TextView tvSummary;
        private TextView tvPrice;
        private TextView tvPriceOld;

        public ViewHolder(View itemView) {
            super(itemView);
            imgShop = (ImageView) itemView.findViewById(R.id.img_shop);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvSummary = (TextView) itemView.findViewById(R.id.tv_summary);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
            tvPriceOld = (TextView) itemView.findViewById(R.id.tv_price_old);
        }
    }
}
