/*
 * Shows one image per goods entry in a RecyclerView and opens ShopDetailActivity for that entry
 * when its image is tapped. onCreateViewHolder inflates item_home_hd, onBindViewHolder loads the
 * image through the ImageLoaderUtil instance and sets the click, and setDatas appends to the list
 * given to the constructor, which the adapter shares with its caller.
 */
package com.ralmetec.shopone.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmetec.shopone.Activity.ShopDetailActivity;
import com.ralmetec.shopone.Bean.GetGoodsListBean;
import com.ralmetec.shopone.R;
import com.ralmetec.shopone.Utils.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 首页活动广告 Adapter
 */
public class HomeHDAdapter extends RecyclerView.Adapter<HomeHDAdapter.ViewHolder> {
    List<GetGoodsListBean.DataBean.ListBean> mData=new ArrayList<>();
    private Context context;
    public HomeHDAdapter(Context context, List<GetGoodsListBean.DataBean.ListBean> mData){
        this.context=context;
        this.mData=mData;
    }

    public List<GetGoodsListBean.DataBean.ListBean> getDatas(){
        return mData;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_hd, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        ImageLoaderUtil.getInstance().loadImage(context,mData.get(i).getImg(),viewHolder.imgHd);
        viewHolder.imgHd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The goods OID is passed under the key id with its own type, not converted to
                // text.
                context.startActivity(new Intent(context, ShopDetailActivity.class).putExtra("id",mData.get(i).getOID()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Appends rather than replaces, so passing the same items twice shows each twice; every row is
     * then redrawn.
     */
    public void setDatas(List datas){
        mData.addAll(datas);
        notifyDataSetChanged();
    }
    public class ViewHolder extends RecyclerView.ViewHolder{

        private final ImageView imgHd;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looked up once per row, so each later bind reuses the stored view instead of
            // searching the layout again.
            imgHd=itemView.findViewById(R.id.img_hd);
        }
    }
}
