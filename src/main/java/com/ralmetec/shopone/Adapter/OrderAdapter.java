/*
 * Shows a list of shop orders in a RecyclerView, one card per order, and handles the buttons on
 * each card. onBindViewHolder maps the order's status code to a label and a set of visible action
 * buttons. It then rebuilds the card's goods rows, and a goods item in after-sale hides every
 * action. Most buttons open another screen with the order's OID or the whole order bean. Cancel
 * and confirm post to the server and, on success, change the status in the shared list and redraw
 * all rows. The constructor's list is held as the same object, and setDatas appends to it.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.shopone.Activity.ChangeAddressActivity;
import com.ralmetec.shopone.Activity.OrderDetailActivity;
import com.ralmetec.shopone.Activity.OrderPayActivity;
import com.ralmetec.shopone.Activity.PJActivity;
import com.ralmetec.shopone.Activity.ShopDetailActivity;
import com.ralmetec.shopone.Activity.ZJPJActivity;
import com.ralmetec.shopone.Bean.CancelCollectBean;
import com.ralmetec.shopone.Bean.GetMallNewOrderListBean;
import com.ralmetec.shopone.R;
import com.ralmetec.shopone.Utils.EasyToast;
import com.ralmetec.shopone.Utils.ImageLoaderUtil;
import com.ralmetec.shopone.View.WuLiuDialog;
import com.ralmetec.shopone.http.JsonCallback;

import java.util.ArrayList;
import java.util.List;

import me.logg.Logg;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.ViewHolder> {
    private Context context;
    /**
     * The initial empty list is replaced by the constructor. getDatas, setDatas and both server
     * callbacks all work on whichever list object is stored here.
     */
    List<GetMallNewOrderListBean.DataBean.ListBean>mData=new ArrayList<>();

    public List<GetMallNewOrderListBean.DataBean.ListBean> getDatas() {
        return mData;
    }


    public OrderAdapter(Context context, List<GetMallNewOrderListBean.DataBean.ListBean>list){
        this.context=context;
        this. mData=list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the row's layout params are resolved against it.
        OrderAdapter.ViewHolder holder = new OrderAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_order_list, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Captured as final so the click listeners created below can read this order.
        final GetMallNewOrderListBean.DataBean.ListBean listBean=mData.get(position);

     //   0=待付款,1=待发货,2=待收货,3=已完成

        if(listBean.getStatus()==0){
            // Status 0 is the only state that shows pay, cancel and change-address. Each branch
            // sets all seven action buttons explicitly because holders are recycled and keep the
            // visibility from the previous order.
            holder.tvState.setText("待付款");
            holder.tvQFK.setVisibility(View.VISIBLE);
            holder.tvQXDD.setVisibility(View.VISIBLE);
            holder.tvQRSH.setVisibility(View.GONE);
            holder.tvCKWL.setVisibility(View.GONE);
            holder.tvQPJ.setVisibility(View.GONE);
            holder.tvXGDZ.setVisibility(View.VISIBLE);
            holder.tvTXFH.setVisibility(View.GONE);
        }else if(listBean.getStatus()==1){
            holder.tvState.setText("待发货");
            holder.tvQFK.setVisibility(View.GONE);
            holder.tvQXDD.setVisibility(View.GONE);
            holder.tvQRSH.setVisibility(View.GONE);
            holder.tvCKWL.setVisibility(View.GONE);
            holder.tvQPJ.setVisibility(View.GONE);
            holder.tvXGDZ.setVisibility(View.GONE);
            holder.tvTXFH.setVisibility(View.VISIBLE);
        }else if(listBean.getStatus()==2){
            holder.tvState.setText("待收货");
            holder.tvQFK.setVisibility(View.GONE);
            holder.tvQXDD.setVisibility(View.GONE);
            holder.tvQRSH.setVisibility(View.VISIBLE);
            holder.tvCKWL.setVisibility(View.VISIBLE);
            holder.tvQPJ.setVisibility(View.GONE);
            holder.tvXGDZ.setVisibility(View.GONE);
            holder.tvTXFH.setVisibility(View.GONE);
        }else if(listBean.getStatus()==3){
            holder.tvState.setText("已完成");
            holder.tvQFK.setVisibility(View.GONE);
            holder.tvQXDD.setVisibility(View.GONE);
            holder.tvQRSH.setVisibility(View.GONE);
            holder.tvCKWL.setVisibility(View.VISIBLE);
            holder.tvQPJ.setVisibility(View.GONE);
            holder.tvXGDZ.setVisibility(View.GONE);
            holder.tvTXFH.setVisibility(View.GONE);
            // A completed order offers a review only while its appraise status is 0.
            if(listBean.getAppraiseStatus()==0){
                holder.tvQPJ.setVisibility(View.VISIBLE);
            }

        }else if(listBean.getStatus()==4){
            holder.tvState.setText("退款/售后");
            holder.tvQFK.setVisibility(View.GONE);
            holder.tvQXDD.setVisibility(View.GONE);
            holder.tvQRSH.setVisibility(View.GONE);
            holder.tvCKWL.setVisibility(View.GONE);
            holder.tvQPJ.setVisibility(View.GONE);
            holder.tvXGDZ.setVisibility(View.GONE);
            holder.tvTXFH.setVisibility(View.GONE);
        }else  if(listBean.getStatus()==5){
            holder.tvState.setText("待评价");
            holder.tvQFK.setVisibility(View.GONE);
            holder.tvQXDD.setVisibility(View.GONE);
            holder.tvQRSH.setVisibility(View.GONE);
            holder.tvCKWL.setVisibility(View.VISIBLE);
            holder.tvQPJ.setVisibility(View.VISIBLE);
            holder.tvXGDZ.setVisibility(View.GONE);
            holder.tvTXFH.setVisibility(View.GONE);

        }else  if(listBean.getStatus()==6){
            holder.tvState.setText("待追加");
            holder.tvQFK.setVisibility(View.GONE);
            holder.tvQXDD.setVisibility(View.GONE);
            holder.tvQRSH.setVisibility(View.GONE);
            holder.tvCKWL.setVisibility(View.VISIBLE);
            holder.tvQPJ.setVisibility(View.GONE);
            holder.tvXGDZ.setVisibility(View.GONE);
            holder.tvTXFH.setVisibility(View.GONE);
        }else if(listBean.getStatus()==-1){
            holder.tvState.setText("已取消");
            holder.tvQFK.setVisibility(View.GONE);
            holder.tvQXDD.setVisibility(View.GONE);
            holder.tvQRSH.setVisibility(View.GONE);
            holder.tvCKWL.setVisibility(View.GONE);
            holder.tvQPJ.setVisibility(View.GONE);
            holder.tvXGDZ.setVisibility(View.GONE);
            holder.tvTXFH.setVisibility(View.GONE);
        }
        // Sums the quantity of every goods item. For example, items with counts 2 and 3 give
        // orderNum 5, and the summary reads "共5件 , 小计：¥" followed by the order cash.
        int orderNum=0;
        for (int i = 0; i <listBean.getGoodsJson().size() ; i++) {
            orderNum+=listBean.getGoodsJson().get(i).getGoodsNumber();
        }
        holder.tvXfk.setText("共"+orderNum+"件 , 小计：¥"+listBean.getOrderCash());
        // The goods rows are rebuilt on every bind, so the rows added for the previous order in
        // this recycled holder must be cleared first.
        holder.llContent.removeAllViews();
        // This runs after the status branches, so appraise status 1 shows the follow-up review
        // button for any status unless an after-sale item hides it below.
        if(mData.get(position).getAppraiseStatus()==1){
            holder.tvQZP.setVisibility(View.VISIBLE);
        }else {
            holder.tvQZP.setVisibility(View.GONE);

        }
        for (int i = 0; i <listBean.getGoodsJson().size() ; i++) {
            // a goods item with status 1..7 is in after-sale and overrides the order's state and actions
            if(listBean.getGoodsJson().get(i).getStatus()==0|| listBean.getGoodsJson().get(i).getStatus()>=8){
                holder.tvState.setTextColor(context.getResources().getColor(R.color.text333));
            }else {
                holder.tvState.setText("售后中");
                holder.tvState.setTextColor(context.getResources().getColor(R.color.red));
                holder.tvQFK.setVisibility(View.GONE);
                holder.tvQXDD.setVisibility(View.GONE);
                holder.tvQRSH.setVisibility(View.GONE);
                holder.tvCKWL.setVisibility(View.GONE);
                holder.tvQPJ.setVisibility(View.GONE);
                holder.tvXGDZ.setVisibility(View.GONE);
                holder.tvTXFH.setVisibility(View.GONE);
                holder.tvQZP.setVisibility(View.GONE);
            }
            Logg.e(listBean.getGoodsJson().get(i).getGoods().getName()+"---"+listBean.getGoodsJson().get(i).getGoods().getID());
            // Inflated with no parent, so the row's root layout attributes are not applied and
            // addView gives it the LinearLayout's default params.
            View view= View.inflate(context,R.layout.item_order_content_list,null);
           ImageView img_good= view.findViewById(R.id.img_good);
           TextView tv_title= view.findViewById(R.id.tv_title);
           TextView tv_guige= view.findViewById(R.id.tv_guige);
           TextView tv_price= view.findViewById(R.id.tv_price);
           TextView tv_count= view.findViewById(R.id.tv_count);
            ImageLoaderUtil.getInstance().loadImage(context,listBean.getGoodsJson().get(i).getGoods().getImg(),img_good);
            tv_title.setText(listBean.getGoodsJson().get(i).getGoods().getName());
            // When a goods item has no specs object, the spec line is left blank.
            if(listBean.getGoodsJson().get(i).getSpecs()!=null){
                tv_guige.setText("规格："+listBean.getGoodsJson().get(i).getSpecs().getAttrNames());
            }else {
                tv_guige.setText("");
            }
            tv_price.setText("¥"+listBean.getGoodsJson().get(i).getPrice());
            tv_count.setText("x"+listBean.getGoodsJson().get(i).getGoodsNumber());

            // The anonymous listener can only capture an effectively final variable, so the loop
            // index is copied.
            final int finalI = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping a goods row opens that product by the goods' OID, passed under the
                    // key "id".
                    context.startActivity(new Intent(context, ShopDetailActivity.class).putExtra("id",listBean.getGoodsJson().get(finalI).getGoods().getOID()));
                }
            });
            holder.llContent.addView(view);
        }
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping anywhere else on the card opens the order detail, keyed by "oid".
                context.startActivity(new Intent(context, OrderDetailActivity.class).putExtra("oid",listBean.getOID()));
            }
        });
        holder.tvXGDZ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, ChangeAddressActivity.class).putExtra("oid",listBean.getOID()));
            }
        });
        holder.tvQFK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The payable amount is passed as a String by concatenating with "", together with
                // the order id.
                context.startActivity(new Intent(context, OrderPayActivity.class).putExtra("order_id",listBean.getOID()).putExtra("payprice",""+listBean.getOrderCash()));
            }
        });
        holder.tvQXDD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the bind-time position and the adapter's list, and the callback updates
                // the entry at that index.
                CancelOrder(listBean.getOID(),position,mData);
            }
        });
        holder.tvQRSH.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ConfirmGoods(listBean.getOID(),position,mData);

            }
        });
        holder.tvQPJ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the whole order bean. This putExtra call only compiles if ListBean is
                // Serializable or Parcelable.
                context.startActivity(new Intent(context, PJActivity.class).putExtra("goodsJson",listBean));
            }
        });
        holder.tvQZP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, ZJPJActivity.class).putExtra("goodsJson",listBean));
            }
        });
        holder.tvCKWL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the logistics name and code from the order at position when the button is
                // clicked.
                new WuLiuDialog(context, R.style.dialog, mData.get(position).getExpressJson().getLogisticsName(), mData.get(position).getExpressJson().getLogisticsCode()).show();
            }
        });
        holder.tvTXFH.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only shows a local toast; no request is sent.
                EasyToast.showShort(context,"提示卖家发货成功");
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is the size of the shared list, so entries added to it elsewhere appear
        // after the next notify.
        return mData.size();
    }
    /**
     * Appends rather than replaces, so it suits paged loading. Because mData is the caller's list,
     * that list grows too. The raw List type means element types are not checked here.
     */
    public void setDatas(List list){
        mData.addAll(list);
        notifyDataSetChanged();
    }
    /**
     * Fields are package-private and annotated so the generated binding class can assign them when
     * ButterKnife.bind runs in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.ll_content)
        LinearLayout llContent;
        @BindView(R.id.tv_xfk)
        TextView tvXfk;
        @BindView(R.id.tv_XGDZ)
        TextView tvXGDZ;
        @BindView(R.id.tv_QXDD)
        TextView tvQXDD;
        @BindView(R.id.tv_TXFH)
        TextView tvTXFH;
        @BindView(R.id.tv_QPJ)
        TextView tvQPJ;
        @BindView(R.id.tv_QFK)
        TextView tvQFK;
        @BindView(R.id.tv_CKWL)
        TextView tvCKWL;
        @BindView(R.id.tv_QRSH)
        TextView tvQRSH;
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.tv_QZP)
        TextView tvQZP;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binds every annotated field from the inflated row. Any missing id fails here, when
            // the holder is created.
            ButterKnife.bind(this, itemView);

        }
    }
    private void CancelOrder(String oid,final int pos, final List<GetMallNewOrderListBean.DataBean.ListBean>list){
        // Posts the order OID with the AppRq header. The tag lets OkGo cancel requests by this
        // adapter.
        OkGo.<CancelCollectBean>post("https://api.shop.example/QT/MallNewF/CancelOrder")
                .tag(this)
                .headers("AppRq", "1")
                .params("OID",oid)
                .execute(new JsonCallback<CancelCollectBean>() {
                    @Override
                    public void onSuccess(Response<CancelCollectBean> response) {
                        super.onSuccess(response);
                        // The server's message is shown whether or not the cancel succeeded.
                        EasyToast.showShort(context,response.body().getErrorMsg());
                        if(response.body().isIsSuccess()){
                            // Status -1 makes the next bind take the cancelled branch. For
                            // example, an unpaid order at status 0 loses its pay, cancel and
                            // change-address buttons after the refresh.
                            list.get(pos).setStatus(-1);
                                notifyDataSetChanged();
                        }
                    }
                });

    }

    /**
     * Confirms receipt on the server. On success, it shows the row as completed without reloading;
     * a refusal shows the server's message.
     */
    private void ConfirmGoods(String oid,final int pos,final List<GetMallNewOrderListBean.DataBean.ListBean>list){
        OkGo.<CancelCollectBean>post("https://api.shop.example/QT/MallNewF/ConfirmGoods")
                .tag(this)
                .headers("AppRq", "1")
                .params("OID",oid)
                .execute(new JsonCallback<CancelCollectBean>() {
                    @Override
                    public void onSuccess(Response<CancelCollectBean> response) {
                        super.onSuccess(response);
                        if(response.body().isIsSuccess()){
                            // Status 3 makes the row rebind as completed, showing the logistics
                            // button and, if the appraise status is 0, the review button.
                            list.get(pos).setStatus(3);
                            notifyDataSetChanged();
                        }else {
                            EasyToast.showShort(context,response.body().getErrorMsg());
                        }
                    }
                });
    }
}
