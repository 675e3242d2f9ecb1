/*
 * Shows review entries in a RecyclerView, one item_shop_pj row per entry: avatar, name and time, a
 * row of star views, review text with an image grid, and an optional follow-up block. The adapter
 * keeps the caller's list by reference and reads it in onBindViewHolder and getItemCount. setDatas
 * appends later pages to that same list and then redraws every row. Each image grid gets its own
 * PjImgShopAdapter, built from a comma-separated URL string.
 */
package com.ralmetec.shopone.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmetec.shopone.Bean.GetGoodsAppraiseBean;
import com.ralmetec.shopone.R;
import com.ralmetec.shopone.Utils.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

public class ShopPJAdapter extends RecyclerView.Adapter<ShopPJAdapter.ViewHolder> {

    private Context context;
    /**
     * The constructor replaces this empty list, so the adapter and the caller share one list, and
     * changes made through setDatas or getDatas reach both.
     */
    List<GetGoodsAppraiseBean.DataBean.ListBean> mData = new ArrayList<>();

    public ShopPJAdapter(Context context,List<GetGoodsAppraiseBean.DataBean.ListBean> mData) {
        this.context = context;
        this.mData = mData;
    }
    public List<GetGoodsAppraiseBean.DataBean.ListBean> getDatas() {
        return mData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shop_pj, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ImageLoaderUtil.getInstance().loadImage(context,mData.get(position).getHeadIcon(),holder.imgPjHead);
        holder.tvPjName.setText(mData.get(position).getNiName());
        holder.tvPjTime.setText(mData.get(position).getCreateTime());
        //星级
        holder.llPjXj.removeAllViews();
        // Rows are recycled, so stars left from the entry this row showed before are cleared
        // first. Then one item_xj view is added per point of total score: a score of 4 adds four
        // views, and a score of 0 or less adds none.
        for (int j =0;j<mData.get(position).getTotalScore(); j++){
            View view = View.inflate(context, R.layout.item_xj, null);
            holder.llPjXj.addView(view);
        }
        // The image URLs arrive as one comma-separated string, so "a.jpg,b.jpg" becomes a
        // two-element array for the grid adapter.
        holder.gridViewPj.setAdapter(new PjImgShopAdapter(context,mData.get(position).getImgUrls().split(",")));
        holder.tvPjContent.setText(mData.get(position).getDescription());

        // The follow-up block is shown only when follow-up text exists. The else branch hides all
        // four views again, because a recycled row may still show them from an earlier entry.
        if (!TextUtils.isEmpty(mData.get(position).getAddToDesc())){
            holder.tvZpPjTime.setVisibility(View.VISIBLE);
            holder.tvZpPjContent.setVisibility(View.VISIBLE);
            holder.tvZppj.setVisibility(View.VISIBLE);
            holder.gridViewZpPj.setVisibility(View.VISIBLE);

            holder.tvZpPjContent.setText(mData.get(position).getAddToDesc());
            holder.gridViewZpPj.setAdapter(new PjImgShopAdapter(context,mData.get(position).getAddToImgUrls().split(",")));
            holder.tvZpPjTime.setText(mData.get(position).getModifyTime());

        }else {
            holder.tvZpPjTime.setVisibility(View.GONE);
            holder.tvZpPjContent.setVisibility(View.GONE);
            holder.tvZppj.setVisibility(View.GONE);
            holder.gridViewZpPj.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
    /**
     * Appends a page to the shared list and redraws all rows; the raw List type means element
     * types are not checked here.
     */
    public void setDatas(List list) {
        mData.addAll(list);
        notifyDataSetChanged();// 重新将数据交给适配器，并刷新显示
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        private ImageView imgPjHead;
        private TextView tvPjName;
        private LinearLayout llPjXj;
        private TextView tvPjContent;
        private GridView gridViewPj;
        private TextView tvPjTime;
        private TextView tvZppj;
        private TextView tvZpPjContent;
        private GridView gridViewZpPj;
        private TextView tvZpPjTime;

        public ViewHolder(View itemView) {
            super(itemView);
            imgPjHead = (ImageView) itemView.findViewById(R.id.img_pj_head);
            tvPjName = (TextView) itemView.findViewById(R.id.tv_pj_name);
            llPjXj = (LinearLayout) itemView.findViewById(R.id.ll_pj_xj);
            tvPjContent = (TextView) itemView.findViewById(R.id.tv_pj_content);
            gridViewPj = (GridView) itemView.findViewById(R.id.gridView_pj);
            tvPjTime = (TextView) itemView.findViewById(R.id.tv_pj_time);
            tvZppj = (TextView) itemView.findViewById(R.id.tv_zppj);
            tvZpPjContent = (TextView) itemView.findViewById(R.id.tv_zp_pj_content);
            gridViewZpPj = (GridView) itemView.findViewById(R.id.gridView_zp_pj);
            tvZpPjTime = (TextView) itemView.findViewById(R.id.tv_zp_pj_time);

        }
    }

}
