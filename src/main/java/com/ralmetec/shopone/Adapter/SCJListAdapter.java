/*
 * Binds collected goods to rows whose look and tap action depend on two flags on each record: show
 * for edit mode and check for selection. A caller can reach the live list through getDatas to flip
 * these flags and redraw. This adapter only writes check, through check(), which also sends the
 * "scj" broadcast. Because rows are recycled, each bind resets the box's visibility and state from
 * the record.
 */
package com.ralmetec.shopone.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmetec.shopone.Activity.ShopDetailActivity;
import com.ralmetec.shopone.Bean.MyCollectGoodsListBean;
import com.ralmetec.shopone.R;
import com.ralmetec.shopone.Utils.ImageLoaderUtil;
import com.ralmetec.shopone.Utils.Utils;

import java.util.List;

/**
 * Lists the collected goods: picture, name and price. In edit mode (the item's show flag) each row
 * has a check box; ticking one, or tapping the row, flips the item's check flag and broadcasts
 * "scj" so that the screen updates its select-all box. Out of edit mode a tap opens the goods
 * detail.
 */
public class SCJListAdapter extends RecyclerView.Adapter<SCJListAdapter.ViewHolder> {
    private Context context;
    private List<MyCollectGoodsListBean.DataBean.ListBean> mData;

    public SCJListAdapter(Context context, List<MyCollectGoodsListBean.DataBean.ListBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    /**
     * The live list the rows are drawn from.
     */
    public List<MyCollectGoodsListBean.DataBean.ListBean> getDatas() {
        // Returned by reference, so flags a caller sets on these records are what the next bind
        // shows, and removing records here changes the adapter's rows.
        return mData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_scj_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final MyCollectGoodsListBean.DataBean.ListBean goods = mData.get(position);
        ImageLoaderUtil.getInstance().loadImage(context, goods.getImg(), holder.imgGood);
        holder.tvTitle.setText(goods.getGoodsName());
        holder.tvPrice.setText("¥" + Utils.doubleToString(goods.getGoodsPrice()));
        holder.cbCheck.setVisibility(goods.isShow() ? View.VISIBLE : View.GONE);
        // The box is set from the record's own flag so that a recycled row never shows the
        // previous record's tick; setChecked does not fire the click listener set below.
        holder.cbCheck.setChecked(goods.isCheck());
        holder.cbCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A CheckBox has already toggled itself when its click listener runs, so isChecked
                // gives the new state to store.
                check(goods, holder.cbCheck.isChecked());
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read at tap time, so a switch into edit mode after binding takes
                // effect even before a redraw.
                if (goods.isShow()) {
                    // Toggles the box by hand from the record's flag, then stores what the box now
                    // shows: an unticked record becomes ticked, and a ticked one becomes unticked.
                    holder.cbCheck.setChecked(!goods.isCheck());
                    check(goods, holder.cbCheck.isChecked());
                } else {
                    context.startActivity(new Intent(context, ShopDetailActivity.class).putExtra("id", goods.getGoodsOID()));
                }
            }
        });
    }

    private void check(MyCollectGoodsListBean.DataBean.ListBean goods, boolean checked) {
        goods.setCheck(checked);
        // The broadcast carries only the action "scj" and no extras, so a receiver registered for
        // it must read the records' check flags itself.
        context.sendBroadcast(new Intent("scj"));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Appends to the list and redraws.
     */
    public void setDatas(List<MyCollectGoodsListBean.DataBean.ListBean> datas) {
        mData.addAll(datas);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private CheckBox cbCheck;
        private ImageView imgGood;
        private TextView tvTitle;
        private TextView tvPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            cbCheck = (CheckBox) itemView.findViewById(R.id.cb_check);
            imgGood = (ImageView) itemView.findViewById(R.id.img_good);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
        }
    }
}
