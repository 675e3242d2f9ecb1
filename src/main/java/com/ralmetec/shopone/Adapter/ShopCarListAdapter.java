/*
 * Shows cart lines in a RecyclerView and lets the user change each line's quantity and check
 * state. onBindViewHolder fills a row from a ListBean and attaches listeners that change that same
 * bean. The list passed to the constructor is therefore the shared state that callers read back
 * through getDatas. Quantity changes go to the server through EditBuyCarNumber. Check changes, and
 * quantity updates the server accepts, both send a broadcast with the action "shopcar".
 */
package com.ralmetec.shopone.Adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ralmetec.shopone.Bean.CartDelBean;
import com.ralmetec.shopone.Bean.CartIndexBean;
import com.ralmetec.shopone.R;
import com.ralmetec.shopone.Utils.Constants;
import com.ralmetec.shopone.Utils.EasyToast;
import com.ralmetec.shopone.Utils.ImageLoaderUtil;
import com.ralmetec.shopone.http.JsonCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ShopCarListAdapter extends RecyclerView.Adapter<ShopCarListAdapter.ViewHolder> {
    private Context context;
    /**
     * The constructor replaces this with the caller's list, so the adapter and the caller hold the
     * same list object, and setDatas appends into it.
     */
    List<CartIndexBean.DataBean.ListBean> mData = new ArrayList<>();

    public ShopCarListAdapter(Context c, List<CartIndexBean.DataBean.ListBean> data) {
        context = c;
        mData = data;
    }

    public List<CartIndexBean.DataBean.ListBean> getDatas() {
        return mData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shopcarlist, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The bean is final so the listeners below can capture it. A rebind of a recycled holder
        // replaces all three listeners, so each listener only ever acts on the bean currently
        // shown in its row.
        final CartIndexBean.DataBean.ListBean listBean = mData.get(position);
        ImageLoaderUtil.getInstance().loadImage(context, listBean.getImg(), holder.imgGood);

        holder.tvTitle.setText(listBean.getGoodsName());
        // TextUtils.isEmpty covers both null and "". Such rows hide tvGuige with GONE, so it takes
        // no space instead of showing a bare label.
        if (!TextUtils.isEmpty(listBean.getAttrNames())) {
            holder.tvGuige.setVisibility(View.VISIBLE);
            holder.tvGuige.setText("规格：" + listBean.getAttrNames());
        } else {
            holder.tvGuige.setVisibility(View.GONE);
        }
        holder.tvPrice.setText("¥" + listBean.getGoodsPrice());
        holder.tvCount.setText(listBean.getGoodsNumber() + "");
        holder.imgJia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The bean is updated first, then tvCount is refreshed from it, and the request
                // sends tvCount's trimmed text. So a count of 3 becomes 4 on screen and "4" is
                // sent.
                listBean.setGoodsNumber(listBean.getGoodsNumber() + 1);
                holder.tvCount.setText(listBean.getGoodsNumber() + "");

                EditBuyCarNumber(listBean.getCarOID() + "", holder.tvCount.getText().toString().trim());
            }
        });

        holder.imgJian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This button never takes the count below 1. At 2 the count becomes 1 and is sent.
                // At 1 only a short toast appears and no request is made.
                if (listBean.getGoodsNumber() > 1) {
                    listBean.setGoodsNumber(listBean.getGoodsNumber() - 1);
                    holder.tvCount.setText(listBean.getGoodsNumber() + "");

                    EditBuyCarNumber(listBean.getCarOID() + "", holder.tvCount.getText().toString().trim());
                } else {
                    EasyToast.showShort(context, "不能再少了～");
                }
            }
        });

        // The old listener must be removed before setChecked. Otherwise restoring a recycled row's
        // state would fire the previous row's listener, overwriting that bean's check flag and
        // sending a broadcast.
        holder.rbCheck.setOnCheckedChangeListener(null);
        holder.rbCheck.setChecked(listBean.isCheck());
        holder.rbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                listBean.setCheck(isChecked);
                context.sendBroadcast(new Intent("shopcar"));
            }
        });

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    /**
     * Appends to the shared list rather than replacing it, so passing the same items twice shows
     * them twice. It then redraws every row.
     */
    public void setDatas(List data) {
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rb_check)
        CheckBox rbCheck;
        @BindView(R.id.img_good)
        ImageView imgGood;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_guige)
        TextView tvGuige;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.img_jian)
        ImageView imgJian;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.img_jia)
        ImageView imgJia;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Posts the cart id and the new count as a JSON body of two strings (the count goes as text,
     * such as "4") with the Token header, tagged with this adapter. On a response it toasts the
     * server's message. It broadcasts "shopcar" only when the body reports success. Any exception
     * while reading the body is printed and otherwise ignored.
     */
    public void EditBuyCarNumber(String carID, String number) {
        Map<String, String> map = new HashMap<>();
        map.put("CarOID", carID);
        map.put("number", number);
        JSONObject jsonObject = new JSONObject(map);
        PostRequest<CartDelBean> request = OkGo.<CartDelBean>post("https://buy.shop.example/QT/MallNewF/EditBuyCarNumber").headers("Token", Constants.Token).tag(this);
        request.upJson(jsonObject).execute(new JsonCallback<CartDelBean>() {
            @Override
            public void onSuccess(Response<CartDelBean> response) {
                try {
                    EasyToast.showShort(context, response.body().getErrorMsg());
                    if (response.body().isIsSuccess()) {
                        context.sendBroadcast(new Intent("shopcar"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<CartDelBean> response) {
                super.onError(response);
            }
        });
    }

}
