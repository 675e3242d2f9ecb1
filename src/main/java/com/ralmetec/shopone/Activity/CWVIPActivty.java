/*
 * Shows a paged list of VIP-area goods, ten per page, with a loading dialog and a load-more
 * footer, and opens a web screen with type "VIP". The paging state lives in p. The load-more
 * listener increments p before fetching, and the response handlers roll it back when a later page
 * is empty or the request fails, so the next scroll asks for the same page again. The first page
 * builds the adapter and decides the empty view; later pages are passed to the existing adapter.
 * Loading stops once p reaches the server's total page count.
 */
package com.ralmetec.shopone.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.shopone.Adapter.CWVIPAdapter;
import com.ralmetec.shopone.Base.BaseActivity;
import com.ralmetec.shopone.Bean.GetGoodsListBean;
import com.ralmetec.shopone.R;
import com.ralmetec.shopone.Utils.Constants;
import com.ralmetec.shopone.Utils.Utils;
import com.ralmetec.shopone.View.ProgressView;
import com.ralmetec.shopone.View.WenguoyiRecycleView;
import com.ralmetec.shopone.http.JsonCallback;

import me.fangx.haorefresh.LoadMoreListener;

public class CWVIPActivty extends BaseActivity {

    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    /**
     * One loading dialog reused for every request; both callbacks dismiss it.
     */
    private Dialog dialog;
    private LinearLayoutManager line;
    /**
     * 1-based page index. It runs one page ahead of the shown rows only while a load-more request
     * is pending.
     */
    private int p = 1;
    @BindView(R.id.rv_txjl_list)
    WenguoyiRecycleView rvTxjlList;
    @BindView(R.id.LL_empty)
    RelativeLayout LLEmpty;
    private CWVIPAdapter adapter;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.tv_VIPTQ)
    TextView tvVIPTQ;


    @Override
    protected void initview() {
        line = new LinearLayoutManager(context);
        line.setOrientation(LinearLayoutManager.VERTICAL);
        rvTxjlList.setLayoutManager(line);
        rvTxjlList.setItemAnimator(new DefaultItemAnimator());
        ProgressView progressView = new ProgressView(context);
        progressView.setIndicatorId(7);
        progressView.setIndicatorColor(getResources().getColor(R.color.colorPrimary));
        rvTxjlList.setFootLoadingView(progressView);
        rvTxjlList.setLoadMoreListener(new LoadMoreListener() {//接口回调
            @Override
            public void onLoadMore() {
                p = p + 1;
                dialog.show();
                getTxmxList();

            }
        });
        TextView tv_end_text = new TextView(context);
        tv_end_text.setText("-暂无更多-");
        rvTxjlList.setFootEndView(tv_end_text);
    }

    @Override
    protected void initListener() {
        // Created here, not in initview; initData and the load-more listener call dialog.show(),
        // so this must run before either of them.
        dialog = Utils.showLoadingDialog(context);
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        tvVIPTQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context,WebFANActivity.class)
                .putExtra("type","VIP"));

            }
        });

    }

    @Override
    protected void initData() {
        dialog.show();
        getTxmxList();
    }

    @Override
    protected int setthislayout() {
        return R.layout.activity_cwvip_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    //获取VIP专区商品列表
    public void getTxmxList() {

        OkGo.<GetGoodsListBean>get("https://api.mall.example/QT/MallNewUF/GetGoodsList")
                .headers("AppRq", "1")
                .headers("Token", Constants.Token)
                .params("pageIndex", p + "")
                .params("pageSize", 10)
                .params("type","1")
                .params("Type1OID","VIPArea")
                .execute(new JsonCallback<GetGoodsListBean>() {
                    @Override
                    public void onSuccess(Response<GetGoodsListBean> response) {
                        super.onSuccess(response);
                        // Checks for null and for showing before dismissing, and swallows any
                        // exception thrown by dismiss.
                        if (dialog != null) {
                            if (dialog.isShowing()) {
                                try {
                                    dialog.dismiss();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        // A non-empty page resets the footer: the load is marked complete and
                        // further loading is allowed again.
                        if (response.body().getData().getList() != null && !response.body().getData().getList().isEmpty()) {
                            LLEmpty.setVisibility(View.GONE);
                            if (rvTxjlList != null) {
                                rvTxjlList.setEnabled(true);
                                rvTxjlList.loadMoreComplete();//完成刷新
                                rvTxjlList.setCanloadMore(true);

                            }
                            // Page 1 replaces the adapter outright, so any earlier rows are
                            // discarded.
                            if (p == 1) {
                                    adapter = new CWVIPAdapter(context, response.body().getData().getList());
                                    rvTxjlList.setAdapter(adapter);

                            } else {
                                if (response.body().getData().getList() == null) {
                                    p = p - 1;
                                    rvTxjlList.loadMoreEnd();
                                    return;
                                } else {
                                    if (response.body().getData().getList().isEmpty()) {
                                        p = p - 1;
                                        rvTxjlList.loadMoreEnd();
                                        return;
                                    } else {
                                        adapter.setDatas(response.body().getData().getList());
                                    }
                                }
                            }
                            // Stops paging at the last page; e.g. with a total of 3 pages, the
                            // response for p=3 disables load-more and shows the end footer.
                            if(p==response.body().getData().getTotalPageCount()){
                                rvTxjlList.setCanloadMore(false);
                                rvTxjlList.loadMoreEnd();
                            }
                        } else {
                            // An empty or missing list on a later page undoes the increment, so p
                            // stays at the last page that had data; on page 1 it shows the empty
                            // view instead.
                            if (p != 1) {
                                p = p - 1;
                            } else {
                                LLEmpty.setVisibility(View.VISIBLE);
                            }
                            rvTxjlList.setCanloadMore(false);
                            rvTxjlList.loadMoreEnd();

                        }

                    }

                    @Override
                    public void onError(Response<GetGoodsListBean> response) {
                        super.onError(response);
                        if (dialog != null) {
                            if (dialog.isShowing()) {
                                try {
                                    dialog.dismiss();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // On failure, a later page's increment is undone so p matches the rows
                        // shown; e.g. a failed request for page 3 leaves p at 2. Load-more is then
                        // disabled.
                        if (p != 1) {
                            p = p - 1;
                        }
                        rvTxjlList.setCanloadMore(false);
                        rvTxjlList.loadMoreComplete();
                    }
                });
    }

}
