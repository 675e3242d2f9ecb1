/*
 * Fills a RecyclerView with products from GetGoodsListBean's list. Each row shows the image, the
 * name, the price and a crossed-out market price. Tapping a row opens ShopDetailActivity for that
 * product. The adapter keeps the caller's list, so getDatas returns it and setDatas appends to it
 * and redraws every row.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralmetec.shopone.Activity.ShopDetailActivity;
import com.ralmetec.shopone.Bean.GetGoodsListBean;
import com.ralmetec.shopone.R;
import com.ralmetec.shopone.Utils.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

public class TypeShopAdapter extends RecyclerView.Adapter<TypeShopAdapter.ViewHolder> {

    /**
     * The constructor swaps this initial list for the caller's, so both share one list.
     */
    List<GetGoodsListBean.DataBean.ListBean> mData = new ArrayList<>();
    private Context context;

    public TypeShopAdapter(Context context, List<GetGoodsListBean.DataBean.ListBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    public  List<GetGoodsListBean.DataBean.ListBean> getDatas(){
        return mData;
    }

    @Override
    public TypeShopAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_type_shop, parent, false);
        TypeShopAdapter.ViewHolder viewHolder = new TypeShopAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final TypeShopAdapter.ViewHolder holder, final int position) {
        if(mData.get(position).getImg()!=null){
            ImageLoaderUtil.getInstance().loadImage(context, mData.get(position).getImg(), holder.imgShop);
        }
        holder.tvTitle.setText(mData.get(position).getName());
        // The price is the yen sign joined to the value by string concatenation, so a price of
        // 25.5 shows as ¥25.5. The market price below is built the same way.
        holder.tvPrice.setText("¥" + mData.get(position).getPrice());
        holder.tvPriceOld.setText("¥" + mData.get(position).getMarketPrice());
        // setFlags sets the paint's flags to the strike-through flag, so the market price is drawn
        // crossed out. It is applied on every bind, so a reused row always gets it.
        holder.tvPriceOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The listener is set again on each bind, and it reads mData only when tapped, so it opens
        // the entry that is at this index at that time.
        holder.ll_shop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the product's OID is passed, under the key id.
                context.startActivity(new Intent(context, ShopDetailActivity.class)
                        .putExtra("id",mData.get(position).getOID()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Appends: 10 shown plus 10 new makes 20 rows. Every row is then redrawn.
     */
    public void setDatas(List datas) {
        mData.addAll(datas);
        notifyDataSetChanged();
    }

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

        public ViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
