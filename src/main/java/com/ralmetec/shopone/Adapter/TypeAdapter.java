/*
 * Lists type names from a GetGoodsTypeBean response and marks each checked item by showing
 * viewCheck. This class only reads isCheck and never sets it. Code that changes the flag on the
 * shared list must also notify the adapter before the marker moves.
 */
package com.ralmetec.shopone.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralmetec.shopone.Bean.GetGoodsTypeBean;
import com.ralmetec.shopone.R;

import java.util.ArrayList;
import java.util.List;

public class TypeAdapter extends RecyclerView.Adapter<TypeAdapter.ViewHolder> {
    private Context context;
    List<GetGoodsTypeBean.DataBean.TypeListBean> mData =new ArrayList<>();

    public TypeAdapter(Context c, List<GetGoodsTypeBean.DataBean.TypeListBean> data) {
        context = c;
        mData = data;
    }

    public List<GetGoodsTypeBean.DataBean.TypeListBean> getDatas() {
        return mData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_type_layout, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // INVISIBLE rather than GONE keeps the marker's space, so checked and unchecked rows lay
        // out alike.
        if (mData.get(position).isCheck()) {
            holder.viewCheck.setVisibility(View.VISIBLE);
        } else {
            holder.viewCheck.setVisibility(View.INVISIBLE);
        }
        holder.tvType.setText(mData.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    /**
     * Appends to the shared list and redraws all rows.
     */
    public void setDatas(List data) {
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_check)
        View viewCheck;
        @BindView(R.id.tv_type)
        TextView tvType;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
