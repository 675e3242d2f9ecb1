/*
 * Shows the shopping cart. It has a vertical list of cart rows with check boxes, a grid of other
 * goods, a select-all box, a running total, and buttons to delete or check out the checked rows.
 * CartIndex fetches the cart and rebuilds both adapters, resetting selection and totals; it runs
 * on every onResume and again after a successful delete. The select-all box sends a "shopcar"
 * broadcast, and a receiver re-registered in onResume recounts the checked rows and their price
 * from the adapter's data. Checkout collects the checked rows into shopcar and posts them as JSON
 * before opening the order screen.
 */
package com.ralmetec.shopone.Fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.shopone.Activity.MainActivity;
import com.ralmetec.shopone.Activity.SubmitOrderActivity;
import com.ralmetec.shopone.Adapter.ShopCarListAdapter;
import com.ralmetec.shopone.Adapter.ShopCarRMListAdapter;
import com.ralmetec.shopone.Base.BaseLazyFragment;
import com.ralmetec.shopone.Bean.CancelCollectBean;
import com.ralmetec.shopone.Bean.CartDelBean;
import com.ralmetec.shopone.Bean.CartIndexBean;
import com.ralmetec.shopone.Bean.SubmitShopCarBean;
import com.ralmetec.shopone.R;
import com.ralmetec.shopone.Utils.Constants;
import com.ralmetec.shopone.Utils.EasyToast;
import com.ralmetec.shopone.Utils.Utils;
import com.ralmetec.shopone.http.JsonCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ShopCarListFragment extends BaseLazyFragment {
    private Context context;

    private TextView titleView, tvGL, tvPrice, tvJS;
    private RecyclerView lRecycler;
    private RecyclerView recyclerRm;
    private CheckBox rbCheck;
    private LinearLayout llCarHj;
    private TextView tvDelete;
    private int p = 1;
    private ShopCarListAdapter adapter;
    /**
     * False while the bottom bar shows the total and the checkout button. True in manage mode,
     * where only delete is offered. The tvGL tap toggles it.
     */
    private boolean isEdit = false;
    /**
     * Checked rows gathered by the checkout button and serialized by SubmitSelBuyCarGoods. The
     * list is rebuilt on every checkout tap.
     */
    private ArrayList<SubmitShopCarBean> shopcar;
    private LinearLayout LL_empty;
    /**
     * Registered on mContext in onResume and unregistered both before re-registering and in
     * onDestroy.
     */
    private BroadcastReceiver receiver;
    private TextView tv_qgg;

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on every return to this fragment, so the previous receiver is removed
        // first. Otherwise each resume would add another listener.
        if (receiver != null) {
            mContext.unregisterReceiver(receiver);
        }
        // recalculates the selected count and total price whenever the selection changes
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Sums quantity times unit price over the checked rows. For example, checked rows
                // of 2 × 10.5 and 1 × 3 give count 2 and xj 24.0, which is formatted by
                // Utils.doubleToString.
                int int_carnum = 0;
                double xj = 0;
                for (int i = 0; i < adapter.getDatas().size(); i++) {
                    if (adapter.getDatas().get(i).isCheck()) {
                        int_carnum++;
                        xj += adapter.getDatas().get(i).getGoodsNumber() * adapter.getDatas().get(i).getGoodsPrice();
                    }
                }
                tvJS.setText("结算:(" + int_carnum + ")");
                // Select-all is ticked only when the checked count equals the row count. With an
                // empty list 0 equals 0, so the box is ticked.
                if (int_carnum == adapter.getDatas().size()) {
                    rbCheck.setChecked(true);
                } else {
                    rbCheck.setChecked(false);
                }
                tvPrice.setText("¥" + Utils.doubleToString(xj));
            }
        };
        mContext.registerReceiver(receiver, new IntentFilter("shopcar"));
        // Reloads the cart from the server each time the fragment resumes.
        CartIndex();

    }

    @Override
    public void onDestroy() {
        // Pairs with the registration done in onResume.
        mContext.unregisterReceiver(receiver);
        super.onDestroy();
    }

    protected void initPrepare() {

    }

    @Override
    protected void initData() {
        rbCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter exists only after a successful CartIndex, so taps before then are
                // ignored. The delete and checkout handlers use the same guard.
                if (adapter == null) {
                    return;
                }
                // The box has already toggled when onClick runs, so isChecked gives its new state.
                // Every row is set to that state, and the shopcar broadcast makes the receiver
                // recompute the count and total.
                if (rbCheck.isChecked()) {
                    for (int i = 0; i < adapter.getDatas().size(); i++) {
                        adapter.getDatas().get(i).setCheck(true);
                        adapter.notifyDataSetChanged();
                        context.sendBroadcast(new Intent("shopcar"));

                    }
                } else {
                    // The price is cleared at once, and the broadcasts below recompute it from the
                    // now-unchecked rows.
                    tvPrice.setText("¥ 0.00");
                    for (int i = 0; i < adapter.getDatas().size(); i++) {
                        adapter.getDatas().get(i).setCheck(false);
                        adapter.notifyDataSetChanged();
                        context.sendBroadcast(new Intent("shopcar"));

                    }
                }
            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter == null) {
                    return;
                }


                // Joins the CarOIDs of the checked rows with commas and no leading comma. For
                // example, checked ids A and C give "A,C".
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < adapter.getDatas().size(); i++) {

                    if (adapter.getDatas().get(i).isCheck()) {
                        if (stringBuffer.length() == 0) {
                            stringBuffer.append(adapter.getDatas().get(i).getCarOID());
                        } else {
                            stringBuffer.append("," + adapter.getDatas().get(i).getCarOID());
                        }
                    }

                }
                // If nothing is checked the buffer stays empty, so no request is sent and a toast
                // asks the user to select goods.
                if (TextUtils.isEmpty(stringBuffer)) {
                    EasyToast.showShort(context, "暂未选中商品");
                    return;
                }
                RemoveGoods(stringBuffer.toString());
            }
        });
        tvJS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter == null) {
                    return;
                }
                // Takes the CarOID and the quantity (as a string) of each checked row. sl counts
                // them, so an empty selection shows a toast instead of submitting.
                shopcar = new ArrayList<>();
                int sl = 0;
                for (int i = 0; i < adapter.getDatas().size(); i++) {
                    if (adapter.getDatas().get(i).isCheck()) {
                        sl++;
                        SubmitShopCarBean createOrderBean = new SubmitShopCarBean();
                        createOrderBean.setCarOID(adapter.getDatas().get(i).getCarOID());
                        createOrderBean.setCount("" + adapter.getDatas().get(i).getGoodsNumber());
                        shopcar.add(createOrderBean);
                    }
                }
                if (sl > 0) {
                    SubmitSelBuyCarGoods();
                } else {
                    EasyToast.showShort(context, "请选择要下单的商品");
                }

            }
        });
        // Cart rows stack vertically, and the goods grid below uses two columns.
        lRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerRm.setLayoutManager(new GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false));
        tvGL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches the bottom bar between checkout mode (total and checkout button) and
                // manage mode (delete button), and relabels tvGL to match.
                if (!isEdit) {
                    llCarHj.setVisibility(View.INVISIBLE);
                    tvJS.setVisibility(View.GONE);
                    tvDelete.setVisibility(View.VISIBLE);
                    tvGL.setText("完成");

                } else {
                    llCarHj.setVisibility(View.VISIBLE);
                    tvJS.setVisibility(View.VISIBLE);
                    tvDelete.setVisibility(View.GONE);
                    tvGL.setText("管理");
                }
                isEdit = !isEdit;
            }
        });

        tv_qgg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK); // 新建任务并清空原有任务栈
                startActivity(intent);
            }
        });
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are looked up by id here, and the context is captured, because initData, the
        // receiver and the callbacks all use them.
        context = getActivity();
        View view = inflater.inflate(R.layout.shopcar_fragemnt, container, false);
        titleView = (TextView) view.findViewById(R.id.titleView);
        tvGL = (TextView) view.findViewById(R.id.tv_GL);
        lRecycler = (RecyclerView) view.findViewById(R.id.l_recycler);
        recyclerRm = (RecyclerView) view.findViewById(R.id.recycler_rm);
        rbCheck = (CheckBox) view.findViewById(R.id.rb_check);
        llCarHj = (LinearLayout) view.findViewById(R.id.ll_car_hj);
        tvPrice = (TextView) view.findViewById(R.id.tv_price);
        tvJS = (TextView) view.findViewById(R.id.tv_JS);
        tvDelete = (TextView) view.findViewById(R.id.tv_delete);
        LL_empty = (LinearLayout) view.findViewById(R.id.LL_empty);
        tv_qgg = (TextView) view.findViewById(R.id.tv_qgg);

        return view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void onInvisible() {


    }

    /**
     * Posts the comma-separated ids as the JSON body {"CarOIDS": ...}. The server's message is
     * toasted, and the cart is reloaded only when the server reports success, which also clears
     * the selection and the totals.
     */
    public void RemoveGoods(String CarOIDS) {
        Map<String, String> params = new HashMap<>();
        params.put("CarOIDS", CarOIDS);
        JSONObject jsonObject = new JSONObject(params);
        OkGo.<CartDelBean>post("https://mall.example/QT/MallNewF/RemoveGoods")
                .headers("Token", Constants.Token)
                .tag(this)
                .upJson(jsonObject)
                .execute(new JsonCallback<CartDelBean>() {
                    @Override
                    public void onSuccess(Response<CartDelBean> response) {

                        // Any exception while reading the body is caught and printed, and the list
                        // is left as it was.
                        try {
                            EasyToast.showShort(context, response.body().getErrorMsg());
                            if (response.body().isIsSuccess()) {
                                CartIndex();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<CartDelBean> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * Fetches the cart. On success it replaces both adapters with new ones, unticks select-all,
     * and resets the total and checkout count to zero, so a selection made before the reload no
     * longer counts.
     */
    public void CartIndex() {
        OkGo.<CartIndexBean>get("https://mall.example/QT/MallNewF/GetBuyCarGoodsList")
                .headers("AppRq", "1")
                .headers("Token", Constants.Token)
                .execute(new JsonCallback<CartIndexBean>() {
                    @Override
                    public void onError(Response<CartIndexBean> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<CartIndexBean> response) {

                        try {
                            if (response.body().isIsSuccess()) {
                                Log.e("rbCheck", "rbCheck");
                                // An empty cart shows the placeholder, but the adapters are still
                                // set, so the list also becomes empty.
                                if (response.body().getData().getList().isEmpty()) {
                                    LL_empty.setVisibility(View.VISIBLE);
                                } else {
                                    LL_empty.setVisibility(View.GONE);
                                }
                                rbCheck.setChecked(false);
                                recyclerRm.setAdapter(new ShopCarRMListAdapter(context, response.body().getData().getGoodsList()));
                                adapter = new ShopCarListAdapter(context, response.body().getData().getList());
                                lRecycler.setAdapter(adapter);
                                tvPrice.setText("¥0.00");
                                tvJS.setText("结算:(0)");
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Sends shopcar, serialized by Gson, as the GoodsLists form field. On success it opens the
     * order screen; otherwise it toasts the server's message.
     */
    private void SubmitSelBuyCarGoods() {
        String json = new Gson().toJson(shopcar);
        Log.e("SubmitSelBuyCarGoods", json);
        OkGo.<CancelCollectBean>post("https://mall.example/QT/MallNewF/SubmitSelBuyCarGoods")
                .tag(this)
                .headers("AppRq", "1")
                .params("GoodsLists", json)

                .execute(new JsonCallback<CancelCollectBean>() {
                    @Override
                    public void onSuccess(Response<CancelCollectBean> response) {
                        super.onSuccess(response);
                        if (response.body().isIsSuccess()) {
                            EasyToast.showShort(context, "添加成功");
                            startActivity(new Intent(context, SubmitOrderActivity.class));

                        } else {
                            EasyToast.showShort(context, response.body().getErrorMsg());
                        }
                    }
                });
    }
}
