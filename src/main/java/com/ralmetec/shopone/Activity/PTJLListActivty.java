/*
 * Shows a paged list fetched from a remote endpoint and filtered by one of three status tabs. The
 * fields p (page) and Status are shared state: the tab handlers set Status and reset p to 1, the
 * load-more listener raises p, and MyJoinGroupList sends both as query parameters. Its callback
 * either builds a fresh adapter for page 1 or hands later pages to the existing one, and it steps
 * p back when a later page fails or comes back empty. initData shows the dialog created in
 * initListener, so it relies on initListener having run first.
 */
package com.ralmetec.shopone.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.shopone.Adapter.PTJLAdapter;
import com.ralmetec.shopone.Base.BaseActivity;
import com.ralmetec.shopone.Bean.MyJoinGroupListBean;
import com.ralmetec.shopone.R;
import com.ralmetec.shopone.Utils.Constants;
import com.ralmetec.shopone.Utils.Utils;
import com.ralmetec.shopone.View.ProgressView;
import com.ralmetec.shopone.View.SakuraLinearLayoutManager;
import com.ralmetec.shopone.View.WenguoyiRecycleView;
import com.ralmetec.shopone.http.JsonCallback;

import me.fangx.haorefresh.LoadMoreListener;

public class PTJLListActivty extends BaseActivity {

    @BindView(R.id.rv_txjl_list)
    WenguoyiRecycleView rvTxjlList;
    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.LL_empty)
    RelativeLayout LLEmpty;
    @BindView(R.id.v_PTZ)
    View vPTZ;
    @BindView(R.id.ll_PTZ)
    LinearLayout llPTZ;
    @BindView(R.id.v_PTCG)
    View vPTCG;
    @BindView(R.id.ll_PTCG)
    LinearLayout llPTCG;
    @BindView(R.id.v_PTSB)
    View vPTSB;
    @BindView(R.id.ll_PTSB)
    LinearLayout llPTSB;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.tv_wdfq)
    TextView tvWdfq;
    private SakuraLinearLayoutManager line;
    private PTJLAdapter adapter;
    /**
     * One-based page index sent as pageIndex; MyJoinGroupList reads it again in its callback to
     * decide between a new adapter and adding to the current one.
     */
    private int p = 1;
    /**
     * Filter value sent as the Status parameter; only the tab handlers change it, to "0", "1" or
     * "2", and it starts on "0" to match the first tab.
     */
    private String Status = "0";

    @Override
    protected void initview() {
        line = new SakuraLinearLayoutManager(context);
        line.setOrientation(RecyclerView.VERTICAL);
        rvTxjlList.setLayoutManager(line);
        //设置动画，默认为DefaultItemAnimator
        rvTxjlList.setItemAnimator(new DefaultItemAnimator());

        //设置尾部刷新样式
        final ProgressView progressView = new ProgressView(context);
        progressView.setIndicatorId(7);
        progressView.setIndicatorColor(getResources().getColor(R.color.colorPrimary));
        rvTxjlList.setFootLoadingView(progressView);
        //设置加载更多 接口
        rvTxjlList.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                p = p + 1;
                dialog.show();
                MyJoinGroupList();
            }
        });
        // Footer that the list shows once loadMoreEnd is called, after the last page or an empty
        // one.
        TextView textView = new TextView(context);
        textView.setText("-暂无更多-");
        rvTxjlList.setFootEndView(textView);
    }

    private Dialog dialog;
    @Override
    protected void initListener() {
        // The loading dialog is created here rather than in initview, and initData and the
        // load-more listener both call show on it.
        dialog = Utils.showLoadingDialog(context);
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Each tab shows only its own indicator view, sets Status and resets p to 1, so the
        // callback builds a new adapter instead of adding this tab's rows to the previous tab's
        // list.
        llPTZ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vPTZ.setVisibility(View.VISIBLE);
                vPTCG.setVisibility(View.GONE);
                vPTSB.setVisibility(View.GONE);
                Status = "0";
                p = 1;
                MyJoinGroupList();
            }
        });
        llPTCG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vPTZ.setVisibility(View.GONE);
                vPTCG.setVisibility(View.VISIBLE);
                vPTSB.setVisibility(View.GONE);
                Status = "1";
                p = 1;
                MyJoinGroupList();
            }
        });
        llPTSB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vPTZ.setVisibility(View.GONE);
                vPTCG.setVisibility(View.GONE);
                vPTSB.setVisibility(View.VISIBLE);
                Status = "2";
                p = 1;
                MyJoinGroupList();
            }
        });
        tvWdfq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a separate list screen; nothing on this screen is changed by the tap.
                startActivity(new Intent(context,WDFQPTListActivty.class));
            }
        });
    }

    @Override
    protected void initData() {
        // First request, made with the defaults: Status "0" and page 1.
        dialog.show();
        MyJoinGroupList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int setthislayout() {
        return R.layout.activity_ptjl_list;
    }

    /**
     * 我参与的拼团列表
     */
    public void MyJoinGroupList() {
        // Query for one page of ten rows, with the token from Constants sent as a header and p
        // turned into a string for pageIndex.
        OkGo.<MyJoinGroupListBean>get("https://buy.mall.example/QT/MallNewF/MyJoinGroupList")
                .headers("AppRq", "1")
                .headers("Token", Constants.Token)
                .params("Status",Status)
                .params("pageIndex", "" + p)
                .params("pageSize", 10)
                .execute(new JsonCallback<MyJoinGroupListBean>() {
                    @Override
                    public void onSuccess(Response<MyJoinGroupListBean> response) {
                        super.onSuccess(response);
                        // Errors from dismissing the dialog are only printed, so the list update
                        // below still runs.
                        if (dialog != null && dialog.isShowing()) {
                            try {
                                dialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // A non-empty page clears the empty view and turns loading more back on,
                        // which also undoes a stop left by an earlier error or end of list.
                        if (response.body().getData().getList() != null && !response.body().getData().getList().isEmpty()) {
                            LLEmpty.setVisibility(View.GONE);
                            if (rvTxjlList != null) {
                                rvTxjlList.setEnabled(true);
                                rvTxjlList.loadMoreComplete();
                                rvTxjlList.setCanloadMore(true);
                            }
                            // On page 1 a new adapter replaces any rows already shown, for example
                            // after a tab switch; later pages go to the existing adapter through
                            // setDatas.
                            if (p == 1) {
                                adapter = new PTJLAdapter(context, response.body().getData().getList());
                                rvTxjlList.setAdapter(adapter);
                            } else {
                                if (response.body().getData().getList() == null || response.body().getData().getList().isEmpty()) {
                                    p = p - 1;
                                    rvTxjlList.loadMoreEnd();
                                    return;
                                }
                                adapter.setDatas(response.body().getData().getList());
                            }
                            // The last page stops further loading, e.g. with a total of 3, loading
                            // page 3 sets p to 3 and turns load-more off; with a total of 1 this
                            // happens after the first page.
                            if (p == response.body().getData().getTotalPageCount()) {
                                rvTxjlList.setCanloadMore(false);
                                rvTxjlList.loadMoreEnd();
                            }
                        } else {
                            // An empty later page means the end was passed, so p is stepped back
                            // to the last page actually loaded. Only an empty first page shows the
                            // empty view, in place of the rows shown before.
                            if (p != 1) {
                                p = p - 1;
                            } else {
                                LLEmpty.setVisibility(View.VISIBLE);
                                rvTxjlList.setAdapter(null);
                            }
                            rvTxjlList.setCanloadMore(false);
                            rvTxjlList.loadMoreEnd();
                        }
                    }

                    @Override
                    public void onError(Response<MyJoinGroupListBean> response) {
                        super.onError(response);
                        if (dialog != null && dialog.isShowing()) {
                            try {
                                dialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // A failed later page is stepped back, e.g. a failed page 3 leaves p at 2,
                        // so the next load-more asks for page 3 again; on page 1 p stays 1.
                        if (p != 1) {
                            p = p - 1;
                        }
                        // Load-more stays off after an error until a later successful, non-empty
                        // response turns it back on, such as after a tab tap.
                        rvTxjlList.setCanloadMore(false);
                        rvTxjlList.loadMoreComplete();
                    }
                });
    }
}
