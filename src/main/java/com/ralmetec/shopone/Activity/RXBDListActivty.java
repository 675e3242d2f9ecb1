/*
 * Shows a paged list of goods from the hot-goods endpoint, 10 per page, with RXBDAdapter. initData
 * opens the loading dialog and requests page 1, and the load-more listener increments p, shows the
 * dialog and requests the next page. The callbacks close the dialog, build or feed the adapter,
 * switch off load-more at the last page or on an empty page, and roll p back when a later page is
 * empty or fails.
 */
package com.ralmetec.shopone.Activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.shopone.Adapter.RXBDAdapter;
import com.ralmetec.shopone.Base.BaseActivity;
import com.ralmetec.shopone.Bean.GetGoodsListBean;
import com.ralmetec.shopone.R;
import com.ralmetec.shopone.Utils.Constants;
import com.ralmetec.shopone.Utils.Utils;
import com.ralmetec.shopone.View.ProgressView;
import com.ralmetec.shopone.View.WenguoyiRecycleView;
import com.ralmetec.shopone.http.JsonCallback;

import me.fangx.haorefresh.LoadMoreListener;

public class RXBDListActivty extends BaseActivity {


    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.rv_txjl_list)
    WenguoyiRecycleView rvTxjlList;
    @BindView(R.id.LL_empty)
    RelativeLayout LLEmpty;
    /**
     * 1-based page index sent as pageIndex; 1 means the next response builds a new adapter.
     */
    private int p = 1;
    private LinearLayoutManager line;
    private RXBDAdapter adapter;
    /**
     * Created in initListener, so initData and onLoadMore need initListener to have run first.
     */
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {//创建
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields, which are null before this.
        ButterKnife.bind(this);

    }

    @Override
    protected int setthislayout() {//layout
        return R.layout.activity_rxbd_list;
    }

    @Override
    protected void initview() {//组件定义
        line = new LinearLayoutManager(context);
        line.setOrientation(OrientationHelper.VERTICAL);
        rvTxjlList.setLayoutManager(line);
        rvTxjlList.setItemAnimator(new DefaultItemAnimator());
        // Footer spinner shown while a further page loads.
        ProgressView progressView = new ProgressView(context);
        progressView.setIndicatorId(7);
        progressView.setIndicatorColor(getResources().getColor(R.color.colorPrimary));
        rvTxjlList.setFootLoadingView(progressView);
        rvTxjlList.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Incremented before the request so getTxmxList sends the new page; the callbacks
                // roll it back on an empty page or an error.
                p++;
                dialog.show();
                getTxmxList();
            }
        });
        // End footer, shown once loadMoreEnd is called.
        TextView textView = new TextView(context);
        textView.setText("-暂无更多-");
        rvTxjlList.setFootEndView(textView);
    }

    @Override
    protected void initListener() {//监听
        // The dialog is only created here; initData and onLoadMore show it.
        dialog = Utils.showLoadingDialog(context);
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void initData() {//数据
        // First load always asks for page 1, since p starts at 1.
        dialog.show();
        getTxmxList();
    }

    public void getTxmxList() {
        // Page p with 10 rows, authenticated by the Token header read from Constants.Token at call
        // time.
        OkGo.<GetGoodsListBean>get("https://buy.mall.example/QT/MallNewUF/GetHotGoodsList")
                .headers("AppRq", "1")
                .headers("Token", Constants.Token)
                .params("pageIndex", p + "")
                .params("pageSize", 10)
                .execute(new JsonCallback<GetGoodsListBean>() {
                    @Override
                    public void onSuccess(Response<GetGoodsListBean> response) {
                        super.onSuccess(response);
                        // Dismiss is guarded by try/catch so that a failing dismiss cannot stop
                        // the list update below.
                        if (dialog != null && dialog.isShowing()) {
                            try {
                                dialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (response.body().getData().getList() != null && !response.body().getData().getList().isEmpty()) {
                            // A non-empty page hides the placeholder and turns load-more back on
                            // before the adapter is touched.
                            LLEmpty.setVisibility(View.GONE);
                            if (rvTxjlList != null) {
                                rvTxjlList.setEnabled(true);
                                rvTxjlList.loadMoreComplete();
                                rvTxjlList.setCanloadMore(true);
                            }
                            // Page 1 replaces any earlier adapter with a new one; later pages go
                            // to setDatas.
                            if (p == 1) {
                                adapter = new RXBDAdapter(context, response.body().getData().getList());
                                rvTxjlList.setAdapter(adapter);
                            } else {
                                if (response.body().getData().getList() == null || response.body().getData().getList().isEmpty()) {
                                    p--;
                                    rvTxjlList.loadMoreEnd();
                                    return;
                                }
                                adapter.setDatas(response.body().getData().getList());
                            }
                            // Example: with totalPageCount 4, after page 4 arrives p equals 4, so
                            // load-more is switched off and the end footer shows.
                            if (p == response.body().getData().getTotalPageCount()) {
                                rvTxjlList.setCanloadMore(false);
                                rvTxjlList.loadMoreEnd();
                            }
                        } else {
                            // Empty or null list: a later page steps p back to the last real page,
                            // while page 1 shows the empty placeholder; load-more stops in both
                            // cases.
                            if (p != 1)
                                p--;
                            else
                                LLEmpty.setVisibility(View.VISIBLE);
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
                        // On error p returns to the last loaded page so the counter matches what
                        // is shown, and load-more is switched off.
                        if (p != 1) {
                            p--;
                        }
                        rvTxjlList.setCanloadMore(false);
                        rvTxjlList.loadMoreComplete();
                    }

                });
    }
}
