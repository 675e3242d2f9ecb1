/*
 * Check and show state lives in the beans, not in the views: binding reads isShow and isCheck, and
 * every click writes setCheck, so the list returned by getDatas is what the screen reads back.
 * Each day row clears and re-inflates one child view per goods item on every bind. A goods tick
 * goes through check, which recomputes the day flag; a day tick goes through checkAll and then
 * redraws the whole list.
 */
package com.ralmetec.shopone.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmetec.shopone.Activity.ShopDetailActivity;
import com.ralmetec.shopone.Bean.GoodsBrowseBean;
import com.ralmetec.shopone.R;
import com.ralmetec.shopone.Utils.ImageLoaderUtil;
import com.ralmetec.shopone.Utils.Utils;

import java.util.List;

/**
 * Lists the browse history one day per row: the date, then that day's goods (picture, name, price).
 * In edit mode (the show flags) the day and each goods item have a check box. A day's box checks or
 * clears all its goods, and a day is checked exactly when all its goods are (the screen's select all
 * sets both). Every tick broadcasts "lljl" so that
 * the screen updates its select-all box. Out of edit mode a tap on a goods item opens its detail.
 */
public class LLJLListAdapter extends RecyclerView.Adapter<LLJLListAdapter.ViewHolder> {
    private Context context;
    private List<GoodsBrowseBean.DataBean.ListBean> mData;

    public LLJLListAdapter(Context context, List<GoodsBrowseBean.DataBean.ListBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    /**
     * The live list the rows are drawn from.
     */
    public List<GoodsBrowseBean.DataBean.ListBean> getDatas() {
        return mData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_lljl_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Final so the listeners below write to this day's bean.
        final GoodsBrowseBean.DataBean.ListBean day = mData.get(position);
        holder.tvDate.setText(day.getBrowseDate());
        holder.cbCheck.setVisibility(day.isShow() ? View.VISIBLE : View.GONE);
        holder.cbCheck.setChecked(day.isCheck());
        // A click listener, not a checked-change listener, so the setChecked calls during binding
        // never write back into the beans.
        holder.cbCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box has already toggled when onClick runs, so isChecked is the new state.
                day.setCheck(holder.cbCheck.isChecked());
                checkAll(day, holder.cbCheck.isChecked());
                // Redraws every row so the goods boxes show the state checkAll just set.
                notifyDataSetChanged();
                context.sendBroadcast(new Intent("lljl"));
            }
        });
        // The holder may have shown another day, so its old goods rows must go before new ones are
        // added.
        holder.llGoods.removeAllViews();
        // With no goods list the day row shows only its date and box.
        if (day.getBrowseList() == null) {
            return;
        }
        for (final GoodsBrowseBean.DataBean.ListBean.BrowseListBean goods : day.getBrowseList()) {
            View row = LayoutInflater.from(context).inflate(R.layout.item_lljl_goods, holder.llGoods, false);
            final CheckBox cbGoods = (CheckBox) row.findViewById(R.id.cb_check);
            cbGoods.setVisibility(goods.isShow() ? View.VISIBLE : View.GONE);
            cbGoods.setChecked(goods.isCheck());
            cbGoods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    check(holder, day, goods, cbGoods.isChecked());
                }
            });
            ImageLoaderUtil.getInstance().loadImage(context, goods.getImg(), (ImageView) row.findViewById(R.id.img_good));
            ((TextView) row.findViewById(R.id.tv_title)).setText(goods.getGoodsName());
            ((TextView) row.findViewById(R.id.tv_price)).setText("¥" + Utils.doubleToString(goods.getGoodsPrice()));
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In edit mode a row tap toggles the box itself; setChecked does not fire the
                    // box's click listener, so check is called here.
                    if (goods.isShow()) {
                        cbGoods.setChecked(!goods.isCheck());
                        check(holder, day, goods, cbGoods.isChecked());
                    } else {
                        // The goods detail gets the goods OID as its "id" extra.
                        context.startActivity(new Intent(context, ShopDetailActivity.class).putExtra("id", goods.getGoodsOID()));
                    }
                }
            });
            holder.llGoods.addView(row);
        }
    }

    /**
     * Sets the goods flag, recomputes the day flag from all its goods and updates only this row's
     * day box, without a notify. Example: a day with 3 goods and 2 checked becomes checked when
     * the third is ticked, and unchecked again when any one is cleared.
     */
    private void check(ViewHolder holder, GoodsBrowseBean.DataBean.ListBean day,
                       GoodsBrowseBean.DataBean.ListBean.BrowseListBean goods, boolean checked) {
        goods.setCheck(checked);
        day.setCheck(allChecked(day));
        holder.cbCheck.setChecked(day.isCheck());
        context.sendBroadcast(new Intent("lljl"));
    }

    private static boolean allChecked(GoodsBrowseBean.DataBean.ListBean day) {
        // A null or empty goods list never counts as all checked.
        if (day.getBrowseList() == null || day.getBrowseList().isEmpty()) {
            return false;
        }
        for (GoodsBrowseBean.DataBean.ListBean.BrowseListBean goods : day.getBrowseList()) {
            if (!goods.isCheck()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only the goods flags change; the caller sets the day flag and redraws.
     */
    private static void checkAll(GoodsBrowseBean.DataBean.ListBean day, boolean checked) {
        if (day.getBrowseList() == null) {
            return;
        }
        for (GoodsBrowseBean.DataBean.ListBean.BrowseListBean goods : day.getBrowseList()) {
            goods.setCheck(checked);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Appends to the list and redraws.
     */
    public void setDatas(List<GoodsBrowseBean.DataBean.ListBean> datas) {
        // Adds the new days after the old ones without merging rows that share a date, and appends
        // to the caller's list since mData is that list.
        mData.addAll(datas);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private CheckBox cbCheck;
        private TextView tvDate;
        private LinearLayout llGoods;

        public ViewHolder(View itemView) {
            super(itemView);
            cbCheck = (CheckBox) itemView.findViewById(R.id.cb_day);
            tvDate = (TextView) itemView.findViewById(R.id.tv_date);
            llGoods = (LinearLayout) itemView.findViewById(R.id.ll_goods);
        }
    }
}
