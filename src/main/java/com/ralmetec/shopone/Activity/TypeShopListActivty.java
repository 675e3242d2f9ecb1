/*
 * Shows the goods of one category, chosen by the intent extra GoodsTypeOID, in a two-column grid
 * that loads ten items per page. initview sets up the grid and a load-more listener, initListener
 * builds the loading dialog, and initData asks for the first page. Each later page comes from the
 * listener raising the page counter p and calling getTxmxList again. The request callback closes
 * the dialog, builds the adapter for page 1 or hands later pages to it, and lowers p again when a
 * later page is empty or fails.
 */
package com.ralmetec.shopone.Activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.shopone.Adapter.TypeShopAdapter;
import com.ralmetec.shopone.Base.BaseActivity;
import com.ralmetec.shopone.Bean.GetGoodsListBean;
import com.ralmetec.shopone.R;
import com.ralmetec.shopone.Utils.Constants;
import com.ralmetec.shopone.Utils.Utils;
import com.ralmetec.shopone.View.ProgressView;
import com.ralmetec.shopone.View.WenguoyiRecycleView;
import com.ralmetec.shopone.http.JsonCallback;

import me.fangx.haorefresh.LoadMoreListener;

public class TypeShopListActivty extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.LL_empty)
    RelativeLayout LLEmpty;
    @BindView(R.id.rv_txjl_list)
    WenguoyiRecycleView rvTxjlList;
    @BindView(R.id.img)
    ImageView img;
    private Dialog dialog;
    /**
     * Page index sent as pageIndex, starting at 1; it is raised before each load-more request and
     * lowered again if that page brings nothing or fails.
     */
    private int p = 1;
    private TypeShopAdapter adapter;
    private GridLayoutManager line;

    @Override
    protected int setthislayout() {
        return R.layout.activity_rxbd_list;
    }

    @Override
    protected void initview() {
        String title=getIntent().getStringExtra("title");
        tvTitle.setText(title);
        // Two items per row, scrolling vertically.
        line = new GridLayoutManager(context,2);
        line.setOrientation(GridLayoutManager.VERTICAL);
        rvTxjlList.setLayoutManager(line);
        rvTxjlList.setItemAnimator(new DefaultItemAnimator());

//做了一个自定义加载更多动画的功能
        ProgressView loadingView = new ProgressView(context);
        loadingView.setIndicatorId(7);
        loadingView.setIndicatorColor(getResources().getColor(R.color.colorPrimary));
        // Footer shown while a further page is loading.
        rvTxjlList.setFootLoadingView(loadingView);
        rvTxjlList.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The counter moves before the request so getTxmxList asks for the next page; for
                // example p goes from 2 to 3, and back to 2 if page 3 comes back empty or fails.
                p++;
                // Relies on the dialog that initListener created.
                dialog.show();
                getTxmxList();
            }
        });
        TextView tv = new TextView(context);
        tv.setText("-暂无更多-");
        // Footer shown once loadMoreEnd marks the list as finished.
        rvTxjlList.setFootEndView(tv);
    }

    @Override
    protected void initListener() {
        // initData calls show on this dialog, so initListener has to run before initData.
        dialog = Utils.showLoadingDialog(context);
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void initData() {
        dialog.show();
        getTxmxList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields, which stay null until this call.
        ButterKnife.bind(this);
    }

    /**
     * Requests page p of the category's goods, ten per page, sending the token from Constants as a
     * header; all list updates happen in the callbacks below.
     */
    public void getTxmxList(){
        OkGo.<GetGoodsListBean>get("https://shop.example/QT/MallNewUF/GetGoodsList")
                .headers("AppRq", "1")
                .headers("Token", Constants.Token)
                .params("GoodsTypeOID", getIntent().getStringExtra("GoodsTypeOID"))
                .params("pageIndex", p + "")
                .params("pageSize", 10)
                .execute(new JsonCallback<GetGoodsListBean>() {
                    @Override
                    public void onSuccess(Response<GetGoodsListBean> response) {
                        super.onSuccess(response);
                        // The dialog may already be closed, and a failing dismiss is only logged
                        // so it cannot crash the callback.
                        if (dialog != null && dialog.isShowing()) {
                            try {
                                dialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Only a non-empty list counts as data; a null or empty list goes to the
                        // else branch below.
                        if(response.body().getData().getList() != null && !response.body().getData().getList().isEmpty()){
                            LLEmpty.setVisibility(View.GONE);
                            if (rvTxjlList != null) {
                                rvTxjlList.setEnabled(true);
                                // Clears the footer's loading state and allows the next load-more.
                                rvTxjlList.loadMoreComplete();
                                rvTxjlList.setCanloadMore(true);
                            }
                            // Page 1 gets a new adapter so the list starts fresh; later pages are
                            // passed to the existing adapter through setDatas.
                            if(p==1){
                                adapter=new TypeShopAdapter(context,response.body().getData().getList());
                                rvTxjlList.setAdapter(adapter);
                            }else{
                                if (response.body().getData().getList() == null || response.body().getData().getList().isEmpty()) {
                                    p--;
                                    rvTxjlList.loadMoreEnd();
                                    return;
                                } else {
                                    adapter.setDatas(response.body().getData().getList());
                                }
                            }
                            // With totalPageCount 3, loading page 3 turns load-more off and shows
                            // the end footer; the check needs p to match the count exactly.
                            if (p == response.body().getData().getTotalPageCount()) {
                                rvTxjlList.setCanloadMore(false);
                                rvTxjlList.loadMoreEnd();
                            }
                        }else{
                            // An empty later page undoes the increment, for example 4 back to 3;
                            // an empty first page shows the empty view instead.
                            if(p!=1){
                                p--;
                            }else {
                                LLEmpty.setVisibility(View.VISIBLE);
                            }
                            rvTxjlList.setCanloadMore(false);
                            rvTxjlList.loadMoreEnd();
                        }
                    }

                    @Override
                    public void onError(Response<GetGoodsListBean> response) {
                        super.onError(response);
                        if (dialog != null && dialog.isShowing()) {
                            try {
                                dialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // A failed later page undoes the increment; an error on page 1 leaves p at
                        // 1. Load-more is then switched off.
                        if (p != 1) {
                            p--;
                        }
                        rvTxjlList.setCanloadMore(false);
                        rvTxjlList.loadMoreComplete();
                    }
                });
    }
}
