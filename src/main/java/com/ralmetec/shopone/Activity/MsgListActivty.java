/*
 * Shows the user's messages in a paged list fetched 10 at a time with the stored Token header.
 * initview sets up the RecyclerView, its loading and end footers, and a load-more listener that
 * advances the page. initData shows the loading dialog and fetches page 1. The dialog is created
 * in initListener, so it must exist before initData or load-more uses it. The first non-empty page
 * creates the adapter, and later pages are handed to that adapter. Loading more stops at the
 * server's last page, after an empty page, or after a failed request; an empty first page shows
 * the empty layout instead.
 */
package com.ralmetec.shopone.Activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.shopone.Adapter.MsgAdapter;
import com.ralmetec.shopone.Base.BaseActivity;
import com.ralmetec.shopone.Bean.GetOwnerMessageListBean;
import com.ralmetec.shopone.R;
import com.ralmetec.shopone.Utils.Constants;
import com.ralmetec.shopone.Utils.Utils;
import com.ralmetec.shopone.View.ProgressView;
import com.ralmetec.shopone.View.SakuraLinearLayoutManager;
import com.ralmetec.shopone.View.WenguoyiRecycleView;
import com.ralmetec.shopone.http.JsonCallback;

import me.fangx.haorefresh.LoadMoreListener;

public class MsgListActivty extends BaseActivity {

    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    //空数据布局
    @BindView(R.id.LL_empty)
    RelativeLayout LLEmpty;
    /**
     * The paging list. Its load-more callback and footers are configured in initview.
     */
    @BindView(R.id.rv_txjl_list)
    WenguoyiRecycleView rvTxjlList;
    private SakuraLinearLayoutManager line;
    private MsgAdapter adapter;
    /**
     * 加载
     */
    private Dialog dialog;
    /**
     * 1-based index of the last requested page. It steps back when a later page comes back empty
     * or its request fails, so the next load-more asks for that page again.
     */
    private int p = 1;

    @Override
    protected int setthislayout() {
        return R.layout.activity_msg_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initview() {
        line = new SakuraLinearLayoutManager(context);//当前的线性布局
        line.setOrientation(RecyclerView.VERTICAL);//方法用来选择是横向滑动还是竖向滑动，默认是VERTICAL。
        //设置布局管理器
        rvTxjlList.setLayoutManager(line);
        rvTxjlList.setItemAnimator(new DefaultItemAnimator());//系统提供的默认条目动画
        ProgressView progressView = new ProgressView(context);
        progressView.setIndicatorId(7);
        progressView.setIndicatorColor(getResources().getColor(R.color.colorPrimary));
        rvTxjlList.setFootLoadingView(progressView);
        rvTxjlList.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page counter is raised before the request is sent. getTxmxList lowers it
                // again if that page comes back empty or fails.
                p++;
                dialog.show();
                getTxmxList();
            }
        });
        // Footer that appears once loadMoreEnd is called.
        TextView textView = new TextView(context);
        textView.setText("-暂无更多-");
        rvTxjlList.setFootEndView(textView);
    }

    @Override
    protected void initListener() {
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

    /**
     * Requests page p with pageSize 10. The response decides whether the list is replaced,
     * extended, or closed to further loading.
     */
    public void getTxmxList() {
        OkGo.<GetOwnerMessageListBean>get("https://shop.example/QT/MessageF/GetOwnerMessageList")
                .headers("AppRq", "1")
                .headers("Token", Constants.Token)
                .params("pageIndex", p + "")
                .params("pageSize", 10)
                .execute(new JsonCallback<GetOwnerMessageListBean>() {
                    @Override
                    public void onSuccess(Response<GetOwnerMessageListBean> response) {
                        super.onSuccess(response);
                        // The dismiss is guarded and wrapped so that a dialog that is already gone
                        // or not showing does not break handling of the response.
                        if (dialog != null && dialog.isShowing()) {
                            try {
                                dialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (response.body().getData().getList() != null && !response.body().getData().getList().isEmpty()) {
                            LLEmpty.setVisibility(View.GONE);
                            if (rvTxjlList != null) {
                                rvTxjlList.setEnabled(true);
                                rvTxjlList.loadMoreComplete();
                                rvTxjlList.setCanloadMore(true);
                            }
                            // Page 1 builds a new adapter and replaces any previous one. Later
                            // pages are passed to the existing adapter through setDatas.
                            if (p == 1) {
                                adapter = new MsgAdapter(context, response.body().getData().getList());
                                rvTxjlList.setAdapter(adapter);
                            } else {
                                if (response.body().getData().getList() == null) {
                                    p--;
                                    rvTxjlList.loadMoreEnd();
                                    return;
                                }
                                if (response.body().getData().getList().isEmpty()) {
                                    p--;
                                    rvTxjlList.loadMoreEnd();
                                    return;
                                }
                                adapter.setDatas(response.body().getData().getList());
                            }
                            // For example, with getTotalPageCount 3, loading page 3 turns
                            // load-more off. With a total of 1, the first page already does.
                            if (p == response.body().getData().getTotalPageCount()) {
                                rvTxjlList.setCanloadMore(false);
                                rvTxjlList.loadMoreEnd();
                            }
                        } else {
                            // An empty later page undoes the increment, so p stays at the last
                            // page that had data. An empty first page shows LLEmpty. In both cases
                            // load-more is turned off.
                            if (p != 1) {
                                p--;
                            } else {
                                LLEmpty.setVisibility(View.VISIBLE);
                            }
                            rvTxjlList.setCanloadMore(false);
                            rvTxjlList.loadMoreEnd();
                        }
                    }

                    @Override
                    public void onError(Response<GetOwnerMessageListBean> response) {
                        super.onError(response);
                        if (dialog != null && dialog.isShowing()) {
                            try {
                                dialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // A failed later page undoes the increment in the same way.
                        // loadMoreComplete hides the footer spinner, and load-more is disabled
                        // after any failure.
                        if (p != 1) {
                            p--;
                        }
                        rvTxjlList.setCanloadMore(false);
                        rvTxjlList.loadMoreComplete();
                    }
                });
    }

}
