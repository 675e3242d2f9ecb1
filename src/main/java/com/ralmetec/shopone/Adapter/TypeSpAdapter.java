/*
 * Fills a RecyclerView with the category entries of GetGoodsTypeBean's type list. Each row shows
 * the entry's icon and name. Tapping a row opens TypeShopListActivty with three extras: the name,
 * the Type1OID held in TypeSPFragment, and the entry's OID. The caller's list is stored as is, so
 * getDatas returns it and setDatas appends to it.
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

import com.ralmetec.shopone.Activity.TypeShopListActivty;
import com.ralmetec.shopone.Bean.GetGoodsTypeBean;
import com.ralmetec.shopone.Fragment.TypeSPFragment;
import com.ralmetec.shopone.R;
import com.ralmetec.shopone.Utils.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

public class TypeSpAdapter extends RecyclerView.Adapter<TypeSpAdapter.ViewHolder> {

    /**
     * The constructor replaces this with the list passed in, so the adapter and its caller share
     * one list.
     */
    List<GetGoodsTypeBean.DataBean.TypeListBean> mData = new ArrayList<>();
    private Context context;

    public TypeSpAdapter(Context context, List<GetGoodsTypeBean.DataBean.TypeListBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    public  List<GetGoodsTypeBean.DataBean.TypeListBean> getDatas(){
        return mData;
    }

    @Override
    public TypeSpAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_type_type_layout, parent, false);
        TypeSpAdapter.ViewHolder viewHolder = new TypeSpAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final TypeSpAdapter.ViewHolder holder, final int position) {
        if(mData.get(position).getIconUrl()!=null){
            ImageLoaderUtil.getInstance().loadImage(context, mData.get(position).getIconUrl(), holder.imgType);
        }
        holder.tvType.setText(mData.get(position).getName());
        // The listener is replaced on every bind and reads its data only when tapped.
        holder.llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type1OID comes from a static field of TypeSPFragment and is read at the moment
                // of the tap, not when the row is bound, so the extra carries whatever value that
                // field holds then.
                context.startActivity(new Intent(context, TypeShopListActivty.class).putExtra("title",mData.get(position).getName())
                .putExtra("Type1OID", TypeSPFragment.Type1OID).putExtra("GoodsTypeOID",mData.get(position).getOID()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Adds after the current items, for example 6 plus 2 gives 8 rows, then redraws the whole list
     * because no range is given.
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
