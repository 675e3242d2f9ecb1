/*
 * Binds team member records to rows, with the caller's list kept and grown page by page through
 * setDatas, which redraws every row. Each bind loads the head icon through loadCircleImage and
 * fills in the name, phone and join time.
 */
package com.ralmetec.shopone.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmetec.shopone.Bean.MyTeamListBean;
import com.ralmetec.shopone.R;
import com.ralmetec.shopone.Utils.ImageLoaderUtil;

import java.util.List;

/**
 * Lists the members of the user's team: head icon, nickname, phone and when they joined.
 */
public class ZhiJianTuiAdapter extends RecyclerView.Adapter<ZhiJianTuiAdapter.ViewHolder> {
    private Context context;
    /**
     * This is the caller's list itself; setDatas appends to it, so the caller sees the added
     * members too.
     */
    private List<MyTeamListBean.DataBean.ListBean> mData;

    public ZhiJianTuiAdapter(Context context, List<MyTeamListBean.DataBean.ListBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, the RecyclerView attaches the row itself, while parent still
        // supplies its layout params.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_zhi_jian_tui, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MyTeamListBean.DataBean.ListBean member = mData.get(position);
        // The head icon goes through loadCircleImage rather than the loadImage used for goods
        // pictures.
        ImageLoaderUtil.getInstance().loadCircleImage(context, member.getHeadIcon(), holder.imgHead);
        holder.tvName.setText(member.getNiName());
        holder.tvTel.setText(member.getTel());
        // The record's createTime string is shown unchanged after the fixed label.
        holder.tvTime.setText("加入时间：" + member.getCreateTime());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Appends a page to the list and redraws.
     */
    public void setDatas(List<MyTeamListBean.DataBean.ListBean> datas) {
        mData.addAll(datas);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgHead;
        private TextView tvName;
        private TextView tvTel;
        private TextView tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            imgHead = (ImageView) itemView.findViewById(R.id.img_head);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvTel = (TextView) itemView.findViewById(R.id.tv_tel);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }
}
