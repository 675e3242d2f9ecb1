/*
 * Fills a RecyclerView with products from GetGoodsListBean's list using the item_type_xgpp_shop
 * rows. Each row shows the image, the name, the price and a crossed-out market price. Its holder
 * has no row container, and no click listener is set. The adapter keeps the caller's list, so
 * getDatas returns it and setDatas appends to it.
 */
package com.ralmetec.shopone.Adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralmetec.shopone.Bean.GetGoodsListBean;
import com.ralmetec.shopone.R;
import com.ralmetec.shopone.Utils.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

public class TypeXGPPAdapter extends RecyclerView.Adapter<TypeXGPPAdapter.ViewHolder> {

    /**
     * The constructor replaces this with the caller's list, so both refer to the same items.
     */
    List<GetGoodsListBean.DataBean.ListBean> mData = new ArrayList<>();
    private Context context;

    public TypeXGPPAdapter(Context context, List<GetGoodsListBean.DataBean.ListBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    public  List<GetGoodsListBean.DataBean.ListBean> getDatas(){
        return mData;
    }

    @Override
    public TypeXGPPAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_type_xgpp_shop, parent, false);
        TypeXGPPAdapter.ViewHolder viewHolder = new TypeXGPPAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final TypeXGPPAdapter.ViewHolder holder, final int position) {
        if(mData.get(position).getImg()!=null){
            ImageLoaderUtil.getInstance().loadImage(context, mData.get(position).getImg(), holder.imgShop);
        }
        holder.tvTitle.setText(mData.get(position).getName());
        // String concatenation renders the value after the yen sign, so a price of 8 shows as ¥8.
        holder.tvPrice.setText("¥" + mData.get(position).getPrice());
        holder.tvPriceOld.setText("¥" + mData.get(position).getMarketPrice());
        // Sets the paint's flags to strike-through so the market price appears crossed out, on
        // every bind so reused rows keep it.
        holder.tvPriceOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Appends after the existing items, for example 5 plus 5 gives 10 rows, and then every row is
     * redrawn.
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

        public ViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
