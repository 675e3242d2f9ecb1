/*
 * Lists goods in a RecyclerView. Each row shows an image, a name, the price, and the market price
 * with a line through it. A tap opens ShopDetailActivity for the item's OID. RecyclerView inflates
 * item_jptj_shop in onCreateViewHolder and fills the row from mData in onBindViewHolder. setDatas
 * appends to mData, which is the same list the caller passed in, then redraws.
 */
package com.ralmetec.shopone.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralmetec.shopone.Activity.ShopDetailActivity;
import com.ralmetec.shopone.Bean.GetGoodsListBean;
import com.ralmetec.shopone.R;
import com.ralmetec.shopone.Utils.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

public class JPTJAdapter extends RecyclerView.Adapter<JPTJAdapter.ViewHolder> {
    /**
     * The constructor replaces this empty list with the caller's list, which must not be null.
     */
    List<GetGoodsListBean.DataBean.ListBean> mData = new ArrayList<>();
    private Context context;

    public JPTJAdapter(Context context, List<GetGoodsListBean.DataBean.ListBean> mData) {
        this.context = context;
        this.mData = mData;

    }

    /**
     * Returns the live list, not a copy. Changes made through it need an adapter notification
     * before they show.
     */
    public List<GetGoodsListBean.DataBean.ListBean> getDatas() {
        return mData;
    }


    @Override
    public JPTJAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false keeps the parent's layout params and leaves adding the
        // row to RecyclerView.
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_jptj_shop, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(JPTJAdapter.ViewHolder holder, final int position) {
        // All views are set on every bind, because recycled holders still carry the last item's
        // content.
        ImageLoaderUtil.getInstance().loadImage(context, mData.get(position).getImg(), holder.imgShop);
        holder.tvTitle.setText(mData.get(position).getName());
        // Example: a price of 35 and a market price of 50 give ¥35 and a struck-through ¥50.
        holder.tvPrice.setText("¥"+mData.get(position).getPrice());
        holder.tvPriceOld.setText("¥"+mData.get(position).getMarketPrice());
        // setFlags replaces the paint's whole flag set with the strike-through bit rather than
        // adding to it, and it is applied again on every bind.
        holder.tvPriceOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //加横线
        // Each bind installs a fresh listener. The click puts the item's OID under the extra key
        // "id".
        holder.ll_shop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, ShopDetailActivity.class).putExtra("id", mData.get(position).getOID()));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A list with no items yields no rows.
        return mData.size();
    }

    /**
     * The raw List is unchecked, so its elements must be ListBean objects, or binding fails when a
     * row is read. A null argument throws in addAll.
     */
    public void setDatas(List datas) {
        mData.addAll(datas);
        // Redraws every row, not only the new ones.
        notifyDataSetChanged();
    }


    /**
     * As an inner class, each holder references its adapter. The fields stay package-private so
     * that the binding class can set them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_shop)
        ImageView imgShop;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_price_old)
        TextView tvPriceOld;
        @BindView(R.id.ll_shop)
        LinearLayout ll_shop;

        public ViewHolder(View view) {
            super(view);
            // Fills the annotated fields. It has to run before onBindViewHolder uses them.
            ButterKnife.bind(this, view);
        }
    }
}
