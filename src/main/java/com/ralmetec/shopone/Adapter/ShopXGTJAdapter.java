/*
 * Shows the hot list from a goods-info response as rows with an image, name, current price and
 * struck-through market price. When a row is tapped it opens ShopDetailActivity with the good's
 * OID under the "id" extra. The held list is the constructor's list, shared with the caller.
 * setDatas appends to it before a full refresh.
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
import com.ralmetec.shopone.Bean.GetGoodsInfoBean;
import com.ralmetec.shopone.R;
import com.ralmetec.shopone.Utils.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

public class ShopXGTJAdapter extends RecyclerView.Adapter<ShopXGTJAdapter.ViewHolder> {
    private Context context;
    List<GetGoodsInfoBean.DataBean.HotListBean> mData = new ArrayList<>();

    public ShopXGTJAdapter(Context c, List<GetGoodsInfoBean.DataBean.HotListBean> data) {
        context = c;
        mData = data;
    }

    public List<GetGoodsInfoBean.DataBean.HotListBean> getDatas() {
        return mData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_xgtj_shop, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Each field is read through mData.get(position) at bind time. The click listener repeats
        // that lookup when tapped, so it uses whichever item sits at that index then.
        ImageLoaderUtil.getInstance().loadImage(context, mData.get(position).getImg(), holder.imgShop);
        holder.tvTitle.setText(mData.get(position).getName());

        holder.tvPrice.setText("¥" + mData.get(position).getPrice());
        holder.tvPriceOld.setText("¥" + mData.get(position).getMarketPrice());
        // The strike-through is set on every bind, so each holder shows its market price crossed
        // out.
        holder.tvPriceOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        holder.ll_shop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, ShopDetailActivity.class).putExtra("id", mData.get(position).getOID()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    public void setDatas(List data) {
        mData.addAll(data);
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

        /**
         * ButterKnife fills the annotated fields during construction, before any bind.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
