/*
 * Shows a paged order list filtered by status, with two tabs that switch the status between "5"
 * and "6" and a button that opens the full order list. GetMallNewOrderList requests pages of 10
 * using the status and pageIndex fields. Page 1 replaces the adapter; later pages are passed to
 * setDatas. The load-more listener advances pageIndex before each request, and the handlers step
 * it back when a page is empty or the request fails. onResume reloads page 1 each time the screen
 * comes back and uses the dialog built in initData.
 */
package com.ralmetec.shopone.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.shopone.Adapter.OrderAdapter;
import com.ralmetec.shopone.Base.BaseActivity;
import com.ralmetec.shopone.Bean.GetMallNewOrderListBean;
import com.ralmetec.shopone.R;
import com.ralmetec.shopone.Utils.Constants;
import com.ralmetec.shopone.Utils.Utils;
import com.ralmetec.shopone.View.ProgressView;
import com.ralmetec.shopone.View.WenguoyiRecycleView;
import com.ralmetec.shopone.http.JsonCallback;

import me.fangx.haorefresh.LoadMoreListener;
import me.logg.Logg;

public class PJZXListActivity extends BaseActivity {
    private FrameLayout rlBack;
    private TextView tvAll;
    private TextView tvDpj;
    private TextView tvKpj;
    private WenguoyiRecycleView rvTxjlList;
    private OrderAdapter adapter;
    /**
     * The 1-based page to request. Example: while on page 2, load more asks for page 3; if page 3
     * comes back empty or fails, the value returns to 2.
     */
    private int pageIndex = 1;
    /**
     * Status sent with each request; it starts as "5", the value the tvDpj tab selects.
     */
    private String status="5";
    private LinearLayoutManager line;
    private Dialog dialog;
    private RelativeLayout LLEmpty;
    private ImageView img;


    @Override
    protected int setthislayout() {
        return R.layout.activity_pjzx_list;
    }

    @Override
    protected void initview() {
        rlBack = (FrameLayout) findViewById(R.id.rl_back);
        tvAll = (TextView) findViewById(R.id.tv_all);
        tvDpj = (TextView) findViewById(R.id.tv_dpj);
        tvKpj = (TextView) findViewById(R.id.tv_kpj);
        rvTxjlList = (WenguoyiRecycleView) findViewById(R.id.rv_txjl_list);
        LLEmpty = (RelativeLayout) findViewById(R.id.LL_empty);
        img = (ImageView) findViewById(R.id.img);
    }

    @Override
    protected void initListener() {
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, OrderListActivty.class));
            }
        });
        tvDpj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected tab gets the darker text colour and the other tab the lighter one.
                tvDpj.setTextColor(context.getResources().getColor(R.color.text333));
                tvKpj.setTextColor(context.getResources().getColor(R.color.text666));
                dialog.show();
                status="5";
                // Resetting to page 1 makes the response build a new adapter instead of adding to
                // the current list.
                pageIndex = 1;
                GetMallNewOrderList();
            }
        });

        tvKpj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvDpj.setTextColor(context.getResources().getColor(R.color.text666));
                tvKpj.setTextColor(context.getResources().getColor(R.color.text333));
                dialog.show();
                status="6";
                pageIndex = 1;
                GetMallNewOrderList();
            }
        });
    }

    @Override
    protected void initData() {
        line = new LinearLayoutManager(context);
        line.setOrientation(LinearLayoutManager.VERTICAL);
        rvTxjlList.setLayoutManager(line);
        rvTxjlList.setItemAnimator(new DefaultItemAnimator());
        //加载更多视图
        ProgressView loadingView = new ProgressView(context);
        loadingView.setIndicatorId(7);
        loadingView.setIndicatorColor(getResources().getColor(R.color.colorPrimary));
        rvTxjlList.setFootLoadingView(loadingView);
        rvTxjlList.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Incremented before the request; the response handlers step it back if nothing is
                // loaded.
                pageIndex += 1;
                GetMallNewOrderList();
            }
        });
        // Footer shown once loadMoreEnd is called.
        TextView textView = new TextView(context);
        textView.setText("-暂无更多-");
        rvTxjlList.setFootEndView(textView);


        // Created here because onResume and the tab listeners call show() on it.
        dialog = Utils.showLoadingDialog(context);
    }


    @Override
    protected void onResume() {
        super.onResume();
        dialog.show();
        // Every resume starts again from page 1, so pages loaded earlier are replaced by a fresh
        // first page.
        pageIndex = 1;
        GetMallNewOrderList();
    }


    public void GetMallNewOrderList() {
        OkGo.<GetMallNewOrderListBean>get("https://shop.example/QT/MallNewF/GetMallNewOrderList")
                .headers("AppRq", "1")
                .headers("Token", Constants.Token)
                .params("status", status)
                .params("pageIndex", pageIndex + "")
                .params("pageSize", 10)
                .execute(new JsonCallback<GetMallNewOrderListBean>() {
                    @Override
                    public void onSuccess(Response<GetMallNewOrderListBean> response) {
                        super.onSuccess(response);
                        Logg.e(response.body());
                        try {
                            dialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // An empty result past page 1 steps pageIndex back. On page 1 it shows the
                        // empty view and clears any rows still in the adapter. Load more is
                        // switched off in both cases.
                        if (response.body().getData().getList() == null || response.body().getData().getList().isEmpty()) {
                            if (pageIndex != 1) {
                                pageIndex -= 1;
                            } else {
                                LLEmpty.setVisibility(View.VISIBLE);
                                if (adapter != null) {
                                    adapter.getDatas().clear();
                                    adapter.notifyDataSetChanged();
                                }
                            }
                            rvTxjlList.setCanloadMore(false);
                            rvTxjlList.loadMoreEnd();
                        } else {
                            // A non-empty page hides the empty view and switches load more back
                            // on, including after an earlier failure turned it off.
                            LLEmpty.setVisibility(View.GONE);
                            if (rvTxjlList != null) {
                                rvTxjlList.setEnabled(true);
                                rvTxjlList.loadMoreComplete();
                                rvTxjlList.setCanloadMore(true);
                            }

                            // Page 1 always gets a new adapter; later pages hand their rows to
                            // setDatas on the existing one.
                            if (pageIndex == 1) {
                                adapter = new OrderAdapter(context, response.body().getData().getList());
                                rvTxjlList.setAdapter(adapter);
                            } else {
                                if (response.body().getData().getList() == null || response.body().getData().getList().isEmpty()) {
                                    pageIndex -= 1;
                                    rvTxjlList.loadMoreEnd();
                                    return;
                                }
                                adapter.setDatas(response.body().getData().getList());
                            }
                            // Load more stops once the current page equals the server's total page
                            // count. Example: with 3 pages in total, loading page 3 switches it
                            // off.
                            if (pageIndex == response.body().getData().getTotalPageCount()) {
                                rvTxjlList.setCanloadMore(false);
                                rvTxjlList.loadMoreEnd();
                            }
                        }
                    }

                    @Override
                    public void onError(Response<GetMallNewOrderListBean> response) {
                        super.onError(response);
                        if (dialog != null && dialog.isShowing()) {
                            try {
                                dialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // A failed page past the first steps pageIndex back so the next load more
                        // asks for it again; page 1 stays at 1.
                        if (pageIndex != 1) {
                            pageIndex -= 1;
                        }
                        // Load more stays off after a failure until a later successful response
                        // switches it back on.
                        rvTxjlList.setCanloadMore(false);
                        rvTxjlList.loadMoreComplete();
                    }
                });
    }


}
