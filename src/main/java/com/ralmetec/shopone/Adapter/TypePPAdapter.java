/*
 * Fills a RecyclerView with the brand entries of GetGoodsTypeBean's bind list. Each row shows an
 * image from the entry's logo and the entry's name. Tapping a row opens TypeXGPPListActivty with
 * the entry's name, banner URL and ID as extras. The adapter reads the list given to its
 * constructor, so getDatas returns that same list and setDatas appends to it before redrawing.
 */
package com.ralmetec.shopone.Adapter;

import android.content.Context;
import android.content.Intent;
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

import com.ralmetec.shopone.Activity.TypeXGPPListActivty;
import com.ralmetec.shopone.Bean.GetGoodsTypeBean;
import com.ralmetec.shopone.R;
import com.ralmetec.shopone.Utils.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

public class TypePPAdapter extends RecyclerView.Adapter<TypePPAdapter.ViewHolder> {

    /**
     * The constructor replaces this empty list with the caller's list, so the adapter shares that
     * list with its caller.
     */
    List<GetGoodsTypeBean.DataBean.BindListBean> mData = new ArrayList<>();
    private Context context;

    public TypePPAdapter(Context context, List<GetGoodsTypeBean.DataBean.BindListBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    public  List<GetGoodsTypeBean.DataBean.BindListBean> getDatas(){
        return mData;
    }

    @Override
    public TypePPAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from parent and
        // leaves attaching the view to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_type_type_layout, parent, false);
        TypePPAdapter.ViewHolder viewHolder = new TypePPAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final TypePPAdapter.ViewHolder holder, final int position) {
        // With no logo, the null load clears the image view to the placeholder.
        if(mData.get(position).getLogo()!=null){
            ImageLoaderUtil.getInstance().loadImage(context, mData.get(position).getLogo(), holder.imgType);
        }else {
            ImageLoaderUtil.getInstance().loadImage(context, null, holder.imgType);
        }
        holder.tvType.setText(mData.get(position).getName());
        // A new listener is set on every bind and replaces the one left from the holder's previous
        // item. It reads mData when tapped, so it sends whatever entry is at this index at that
        // moment.
        holder.llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, TypeXGPPListActivty.class).putExtra("title",mData.get(position).getName())
                .putExtra("imgurl",mData.get(position).getBannerUrl()).putExtra("BrandID",mData.get(position).getID()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Appends instead of replacing: with 3 rows shown and 2 new items, getItemCount becomes 5.
     * notifyDataSetChanged gives no range, so every row is rebound.
     */
    public void setDatas(List datas) {
        mData.addAll(datas);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_type)
        ImageView imgType;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.ll_content)
        LinearLayout llContent;

        public ViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
