/*
 * Shows a paged list of frozen gold records, ten per page, with load-more at the list foot.
 * initData shows the loading dialog and requests page 1; each load-more raises the page counter p
 * and requests the next page. The response callback builds the adapter for page 1, hands later
 * pages to adapter.setDatas, and turns off further loading once the last page is reached or a page
 * comes back empty. Empty or failed later pages step p back, so the next attempt asks for the same
 * page again. The dialog is created in initListener and must exist before initData or a load-more
 * shows it.
 */
package com.ralmetec.shopone.Activity;

import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.ralmetec.shopone.Adapter.YJSYAdapter;
import com.ralmetec.shopone.Base.BaseActivity;
import com.ralmetec.shopone.Bean.GetFreezdGoldListBean;
import com.ralmetec.shopone.R;
import com.ralmetec.shopone.Utils.Utils;
import com.ralmetec.shopone.View.ProgressView;
import com.ralmetec.shopone.View.SakuraLinearLayoutManager;
import com.ralmetec.shopone.View.WenguoyiRecycleView;
import com.ralmetec.shopone.http.JsonCallback;

import me.fangx.haorefresh.LoadMoreListener;

public class YJSYActivity extends BaseActivity {

    private FrameLayout rlBack;
    private WenguoyiRecycleView rvYjsyList;
    private RelativeLayout LLEmpty;
    private ImageView img;

    /**
     * The 1-based index of the page last requested; it moves forward before a request and back
     * after an empty or failed one.
     */
    private int p = 1;
    private String grade = "1";

    private Dialog dialog;

    private YJSYAdapter adapter;

    private SakuraLinearLayoutManager line;

    @Override
    protected int setthislayout() {
        return R.layout.activity_yjsy_list;
    }

    @Override
    protected void initview() {
        rlBack = (FrameLayout) findViewById(R.id.rl_back);
        rvYjsyList = (WenguoyiRecycleView) findViewById(R.id.rv_yjsy_list);
        LLEmpty = (RelativeLayout) findViewById(R.id.LL_empty);
        img = (ImageView) findViewById(R.id.img);

        line = new SakuraLinearLayoutManager(context);
        line.setOrientation(LinearLayoutManager.VERTICAL);
        rvYjsyList.setLayoutManager(line);
        rvYjsyList.setItemAnimator(new DefaultItemAnimator());

        ProgressView progressView = new ProgressView(context);
        progressView.setIndicatorId(7);
        progressView.setIndicatorColor(getResources().getColor(R.color.colorPrimary));
        rvYjsyList.setFootLoadingView(progressView);

        rvYjsyList.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is raised before the request is sent, so with p at 2 the request asks
                // for page 3.
                p = p + 1;
                dialog.show();
                GetFreezdGoldList();
            }
        });

        // Shown at the foot of the list once loading has ended.
        TextView textView = new TextView(context);
        textView.setText("-暂无更多-");
        rvYjsyList.setFootEndView(textView);
    }

    @Override
    protected void initListener() {
        // The dialog is created here, before initData and load-more show it.
        dialog = Utils.showLoadingDialog(context);
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void initData() {
        dialog.show();
        GetFreezdGoldList();
    }

    /**
     * 获取冻结元宝列表
     */
    public void GetFreezdGoldList() {
        // The page number and a fixed page size of 10 are sent as string parameters.
        GetRequest<GetFreezdGoldListBean> request = OkGo.<GetFreezdGoldListBean>get("https://mall.example/QT/FinanceF/GetFreezdGoldList")
                .headers("AppRq", "1")
                .params("pageIndex", p + "")
                .params("pageSize", "10");
        request.execute(new JsonCallback<GetFreezdGoldListBean>() {
            @Override
            public void onSuccess(Response<GetFreezdGoldListBean> response) {
                super.onSuccess(response);
                // The dialog is closed first on every response; a failing dismiss is only logged.
                if (dialog != null && dialog.isShowing()) {
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // A non-empty page re-enables loading. Page 1 replaces the adapter, so a reload
                // from the start discards earlier rows, while later pages go to setDatas.
                if (response.body().getData().getList() != null && !response.body().getData().getList().isEmpty()) {
                    LLEmpty.setVisibility(View.GONE);
                    if (rvYjsyList != null) {
                        rvYjsyList.setEnabled(true);
                        rvYjsyList.loadMoreComplete();
                        rvYjsyList.setCanloadMore(true);
                    }
                    if (p == 1) {
                        adapter = new YJSYAdapter(context, response.body().getData().getList());
                        rvYjsyList.setAdapter(adapter);
                    } else {
                        if (response.body().getData().getList() == null || response.body().getData().getList().isEmpty()) {
                            p = p - 1;
                            rvYjsyList.loadMoreEnd();
                            return;
                        }
                        adapter.setDatas(response.body().getData().getList());
                    }
                    // Loading stops when the current page equals the server's page count; with a
                    // total of 3, loading page 3 disables further load-more and shows the end
                    // view.
                    if (p == response.body().getData().getTotalPageCount()) {
                        rvYjsyList.setCanloadMore(false);
                        rvYjsyList.loadMoreEnd();
                    }
                } else {
                    // On an empty result, a later page rolls p back so the next load-more asks
                    // again, while an empty first page shows the empty view. Either way, loading
                    // is turned off.
                    if (p != 1) {
                        p = p - 1;
                    } else {
                        LLEmpty.setVisibility(View.VISIBLE);
                    }
                    rvYjsyList.setCanloadMore(false);
                    rvYjsyList.loadMoreEnd();
                }
            }

            @Override
            public void onError(Response<GetFreezdGoldListBean> response) {
                super.onError(response);
                if (dialog != null && dialog.isShowing()) {
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // On failure the page is rolled back and load-more is disabled; loadMoreComplete
                // only ends the spinner and does not show the end view.
                if (p != 1) {
                    p = p - 1;
                }
                rvYjsyList.setCanloadMore(false);
                rvYjsyList.loadMoreComplete();
            }
        });
    }

}
