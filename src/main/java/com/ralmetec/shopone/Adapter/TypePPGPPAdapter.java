/*
 * Fills a RecyclerView with brand entries from GetGoodsTypeBean's bind list, using the
 * item_ppg_pp_layout rows. Each row shows the entry's image URL and name. Tapping a row opens
 * TypePPGListActivty with the entry's name, banner URL and ID as extras. The list passed in is the
 * one the adapter keeps, so getDatas hands it back and setDatas grows it.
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

import com.ralmetec.shopone.Activity.TypePPGListActivty;
import com.ralmetec.shopone.Bean.GetGoodsTypeBean;
import com.ralmetec.shopone.R;
import com.ralmetec.shopone.Utils.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

public class TypePPGPPAdapter extends RecyclerView.Adapter<TypePPGPPAdapter.ViewHolder> {

    /**
     * The constructor overwrites this with the caller's list, so additions made through either
     * reference show up in both.
     */
    List<GetGoodsTypeBean.DataBean.BindListBean> mData = new ArrayList<>();
    private Context context;

    public TypePPGPPAdapter(Context context, List<GetGoodsTypeBean.DataBean.BindListBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    public  List<GetGoodsTypeBean.DataBean.BindListBean> getDatas(){
        return mData;
    }

    @Override
    public TypePPGPPAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed only for layout params; attachToRoot false leaves adding the row to
        // RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_ppg_pp_layout, parent, false);
        TypePPGPPAdapter.ViewHolder viewHolder = new TypePPGPPAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final TypePPGPPAdapter.ViewHolder holder, final int position) {
        // The image comes from getImgUrl here, not getLogo. When it is null, the null load clears
        // the view to the placeholder.
        if(mData.get(position).getImgUrl()!=null){
            ImageLoaderUtil.getInstance().loadImage(context, mData.get(position).getImgUrl(), holder.imgType);
        }else {
            ImageLoaderUtil.getInstance().loadImage(context, null, holder.imgType);
        }
        holder.tvType.setText(mData.get(position).getName());
        // The listener is replaced on every bind. It looks up mData.get(position) only when
        // tapped, so it uses the entry at this index at that time.
        holder.llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, TypePPGListActivty.class).putExtra("title",mData.get(position).getName())
                        .putExtra("imgurl",mData.get(position).getBannerUrl()).putExtra("BrandID",mData.get(position).getID()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * New items go after the existing ones: 4 entries plus 3 gives 7 rows. The whole list is then
     * redrawn, because no changed range is given.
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
