/*
 * Shows a paged list of the user's group records, filtered by one of three tabs, and fetches each
 * page from a remote endpoint with OkGo. Tab clicks set Status, reset p to 1 and call
 * MyMakeGroupList; the list's load-more callback instead adds one to p before calling it. The
 * response callback builds a new adapter for page 1 or appends to the existing one for later
 * pages, and steps p back when a later page comes back empty or fails. dialog is built in
 * initListener, and initData and load-more both call show() on it, so it must exist before either
 * runs.
 */
package com.ralmetec.shopone.Activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.ralmetec.shopone.Adapter.WDFQPTAdapter;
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

public class WDFQPTListActivty extends BaseActivity {

    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.rv_txjl_list)
    WenguoyiRecycleView rvTxjlList;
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
    /**
     * Built anew whenever page 1 arrives; later pages are appended to it through setDatas.
     */
    private WDFQPTAdapter adapter;
    private SakuraLinearLayoutManager line;
    /**
     * One-based page index sent as pageIndex. Example: after two load-mores p is 3, and if page 3
     * returns no rows the callback sets it back to 2.
     */
    private int p = 1;
    private Dialog dialog;
    /**
     * Filter value sent as the Status parameter: the three tabs set "0", "1" and "2", and the
     * default "0" matches the first tab.
     */
    private String Status="0";

    @Override
    protected void initview() {
        line = new SakuraLinearLayoutManager(context);
        line.setOrientation(LinearLayoutManager.VERTICAL);
        rvTxjlList.setLayoutManager(line);
        rvTxjlList.setItemAnimator(new DefaultItemAnimator());

        ProgressView progressView = new ProgressView(context);
        progressView.setIndicatorId(7);
        progressView.setIndicatorColor(getResources().getColor(R.color.colorPrimary));
        rvTxjlList.setFootLoadingView(progressView);
        // p is raised before the request goes out, and the response callback undoes the increment
        // when that page is empty or the request fails.
        rvTxjlList.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                p = p + 1;
                // Relies on dialog having been created in initListener; show() is called here with
                // no null check.
                dialog.show();
                MyMakeGroupList();
            }
        });

        // Footer that the list shows once loadMoreEnd is called, telling the user there are no
        // more pages.
        TextView view = new TextView(context);
        view.setText("-暂无更多-");
        rvTxjlList.setFootEndView(view);
    }

    @Override
    protected void initListener() {
        // Created here rather than at first use, because initData and onLoadMore call show() on it
        // directly.
        dialog = Utils.showLoadingDialog(context);

        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Each tab makes only its own indicator view visible, switches Status and restarts at page
        // 1, so the result replaces the list instead of being appended to the previous tab's rows.
        llPTZ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vPTZ.setVisibility(View.VISIBLE);
                vPTCG.setVisibility(View.GONE);
                vPTSB.setVisibility(View.GONE);
                Status="0";
                p=1;
                MyMakeGroupList();
            }
        });

        llPTCG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vPTZ.setVisibility(View.GONE);
                vPTCG.setVisibility(View.VISIBLE);
                vPTSB.setVisibility(View.GONE);
                Status="1";
                p=1;
                MyMakeGroupList();
            }
        });

        llPTSB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vPTZ.setVisibility(View.GONE);
                vPTCG.setVisibility(View.GONE);
                vPTSB.setVisibility(View.VISIBLE);
                Status="2";
                p=1;
                MyMakeGroupList();
            }
        });
    }

    /**
     * First load: page 1 with the default Status "0".
     */
    @Override
    protected void initData() {
        dialog.show();
        MyMakeGroupList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int setthislayout() {
        return R.layout.activity_wdfqpt_list;
    }

    /**
     * Sends a GET with the Token header, the current Status, pageIndex p and pageSize 10. Both
     * fields are read when the call runs, so callers must set them first.
     */
    public void MyMakeGroupList() {
        GetRequest<MyJoinGroupListBean> request = OkGo.<MyJoinGroupListBean>get("https://buy.shop.example/QT/MallNewF/MyMakeGroupList")
                .headers("AppRq", "1")
                .headers("Token", Constants.Token)
                .params("Status", Status)
                .params("pageIndex", "" + p)
                .params("pageSize", 10);
        request.execute(new JsonCallback<MyJoinGroupListBean>() {
            @Override
            public void onSuccess(Response<MyJoinGroupListBean> response) {
                super.onSuccess(response);
                // An exception from dismiss is printed and swallowed, so the list update below
                // still runs.
                if (dialog != null && dialog.isShowing()) {
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (response.body().getData().getList() != null && !response.body().getData().getList().isEmpty()) {
                    LLEmpty.setVisibility(View.GONE);
                    // Re-enables load-more after every page that returned rows, because an earlier
                    // empty or failed page turned it off.
                    if (rvTxjlList != null) {
                        rvTxjlList.setEnabled(true);
                        rvTxjlList.loadMoreComplete();
                        rvTxjlList.setCanloadMore(true);
                    }

                    // Page 1 replaces the adapter; any later page hands its rows to the existing
                    // adapter.
                    if (p == 1) {
                        adapter = new WDFQPTAdapter(context, response.body().getData().getList());
                        rvTxjlList.setAdapter(adapter);
                    } else {
                        if (response.body().getData().getList()== null || response.body().getData().getList().isEmpty()) {
                            p = p - 1;
                            rvTxjlList.loadMoreEnd();
                            return;
                        } else {
                            adapter.setDatas(response.body().getData().getList());
                        }
                    }

                    // Stops paging at the last page. Example: with getTotalPageCount 3, once p
                    // reaches 3 load-more is disabled and the end footer is shown.
                    if (p == response.body().getData().getTotalPageCount()) {
                        rvTxjlList.setCanloadMore(false);
                        rvTxjlList.loadMoreEnd();
                    }
                }else{
                    // An empty later page only undoes the increment. An empty page 1 shows the
                    // empty view and drops the adapter, so rows from another tab do not stay on
                    // screen.
                    if(p!=1){
                        p=p-1;
                    }else{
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
                // Rolls p back so the next load-more asks for the same page again; load-more stays
                // off until a page with rows arrives.
                if (p != 1) {
                    p = p - 1;
                }
                rvTxjlList.setCanloadMore(false);
                rvTxjlList.loadMoreComplete();
            }
        });
    }
}
