/*
 * Binds the lines of an order being submitted: image, name, price, quantity and an optional spec,
 * plus plus and minus buttons for the quantity. A quantity change updates the bean and the count
 * text, sends a broadcast with action "shoporder", then posts the new number to the server through
 * EditBuyCarOrderNumber. The local change happens before the request and stays whatever the server
 * replies.
 */
package com.ralmetec.shopone.Adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ralmetec.shopone.Bean.CancelCollectBean;
import com.ralmetec.shopone.Bean.SubmitOrderBean;
import com.ralmetec.shopone.R;
import com.ralmetec.shopone.Utils.EasyToast;
import com.ralmetec.shopone.Utils.ImageLoaderUtil;
import com.ralmetec.shopone.http.JsonCallback;

import java.util.List;

public class ShopOrderSubmitListAdapter extends RecyclerAdapter<SubmitOrderBean.DataBean.ListBean> {

    /**
     * This field shadows the base class's protected context; both hold the same object.
     */
    Context context;
    public ShopOrderSubmitListAdapter(Context context, List<SubmitOrderBean.DataBean.ListBean> data) {
        // Single layout, which the base inflates as ids[0].
        super(context, data, R.layout.item_shoporderlist);
        this.context = context;
    }

    @Override
    public void onBindView(RecyclerHolder holder, final SubmitOrderBean.DataBean.ListBean data, int position) {
        ImageView imgGood = holder.getView(R.id.img_good);
        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvGuige = holder.getView(R.id.tv_guige);
        TextView tvPrice = holder.getView(R.id.tv_price);
        ImageView imgJian = holder.getView(R.id.img_jian);
        ImageView imgJia = holder.getView(R.id.img_jia);
        TextView tv_count = holder.getView(R.id.tv_count);
        ImageLoaderUtil.getInstance().loadImage(context,data.getImg(),imgGood);
        tvTitle.setText(data.getGoodsName());
        // The price is shown as a currency sign followed by the raw value.
        tvPrice.setText("¥"+data.getGoodsPrice());
        tv_count.setText(""+data.getGoodsNumber());
        // The spec line appears only when the attribute names are non-empty; TextUtils.isEmpty
        // also treats null as empty.
        if (!TextUtils.isEmpty(data.getAttrNames())){
            tvGuige.setVisibility(View.VISIBLE);
            tvGuige.setText("规格："+data.getAttrNames());
        }else {
            tvGuige.setVisibility(View.GONE);
        }

        // The listeners capture this bind's bean, and rebinding replaces them because
        // setOnClickListener keeps only the last listener.
        imgJia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                data.setGoodsNumber(data.getGoodsNumber()+1);
                tv_count.setText(""+data.getGoodsNumber());

                // The broadcast carries no extras; the new quantity lives only in the bean and the
                // request.
                context.sendBroadcast(new Intent("shoporder"));
                EditBuyCarOrderNumber(data.getGoodsOID(),data.getGoodsNumber()+"");
            }
        });


        imgJian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Quantity never drops below 1. For example, 2 becomes 1 and is sent, while at 1
                // only a toast is shown, with no broadcast or request.
                if (data.getGoodsNumber()>1){
                    data.setGoodsNumber(data.getGoodsNumber()-1);
                    tv_count.setText(""+data.getGoodsNumber());
                    context.sendBroadcast(new Intent("shoporder"));
                    EditBuyCarOrderNumber(data.getGoodsOID(),data.getGoodsNumber()+"");
                }else {
                    EasyToast.showShort(context,"不能再少了～");
                }
            }
        });

    }

    /**
     * Posts GoodsOID and number as parameters with the header AppRq set to "1", tagged with this
     * adapter.
     */
    private void EditBuyCarOrderNumber(String GoodsOID, String number) {

        PostRequest<CancelCollectBean> postRequest = OkGo.<CancelCollectBean>post("https://buy.mall.example/QT/MallNewF/EditBuyCarOrderNumber").tag(this).headers("AppRq", "1");
        postRequest.params("GoodsOID", GoodsOID);
        postRequest.params("number", number);

        postRequest.execute(new JsonCallback<CancelCollectBean>() {
            @Override
            public void onSuccess(Response<CancelCollectBean> response) {
                super.onSuccess(response);
                // A toast appears only for a successful response; otherwise nothing is shown and
                // the bean keeps its local value.
                if (response.isSuccessful()) {
                    EasyToast.showShort(context,"添加成功");
                }
            }
        });


    }
}
