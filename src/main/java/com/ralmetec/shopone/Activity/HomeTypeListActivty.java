/*
 * Lists the goods of one category from the GetGoodsList endpoint in a two-column grid, twenty per
 * page. The title comes from the intent extra "title", and the extra "type" is sent as Type1OID.
 * initData requests page 1, and the load-more listener raises pageIndex and calls the same request
 * again. The success callback builds the adapter for page 1 or hands later pages to it. It
 * switches load-more off on the last page, on an empty page or on an error, with pageIndex and the
 * dialog shared among these paths.
 */
package com.ralmetec.shopone.Activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.shopone.Adapter.HomeTypeAdapter;
import com.ralmetec.shopone.Base.BaseActivity;
import com.ralmetec.shopone.Bean.GetGoodsListBean;
import com.ralmetec.shopone.R;
import com.ralmetec.shopone.Utils.Constants;
import com.ralmetec.shopone.Utils.Utils;
import com.ralmetec.shopone.View.ProgressView;
import com.ralmetec.shopone.View.WenguoyiRecycleView;
import com.ralmetec.shopone.http.JsonCallback;

import me.fangx.haorefresh.LoadMoreListener;

public class HomeTypeListActivty extends BaseActivity {


    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_txjl_list)
    WenguoyiRecycleView rvTxjlList;
    @BindView(R.id.LL_empty)
    RelativeLayout LLEmpty;
    /**
     * Grid of two columns; each row holds two goods.
     */
    private GridLayoutManager line;
    /**
     * The 1-based page last requested. It is raised before each load-more request and lowered when
     * that page is empty or fails, so the next scroll retries it.
     */
    private int pageIndex = 1;
    /**
     * Created for page 1 and kept for the pages that follow.
     */
    private HomeTypeAdapter adapter;
    private Dialog dialog;


    @Override
    protected int setthislayout() {

        return R.layout.activity_home_type_list;
    }


    @Override
    protected void initview() {

        // Reads the intent each time initview runs; a missing "title" extra gives a null title.
        tvTitle.setText(getIntent().getStringExtra("title"));
        line = new GridLayoutManager(context, 2);
        line.setOrientation(LinearLayoutManager.VERTICAL);
        rvTxjlList.setLayoutManager(line);
        rvTxjlList.setItemAnimator(new DefaultItemAnimator());


        // Footer spinner that the list shows while another page is on its way.
        ProgressView progressView = new ProgressView(context);
        progressView.setIndicatorId(7);
        progressView.setIndicatorColor(getResources().getColor(R.color.colorPrimary));

        rvTxjlList.setFootLoadingView(progressView);


        // Invoked when the user scrolls to the end of the grid. setCanloadMore in the callbacks
        // controls whether more scrolling asks again.
        rvTxjlList.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {


                // With page 1 shown, this makes the next request ask for page 2, and a failed or
                // empty reply steps it back to 1.
                pageIndex++;

                dialog.show();
                getTxmxList(); // 上拉加载不要每次都从下标0获取，应该每次都要改变pageIndex

            }
        });

        // End-of-list footer that the grid uses after loadMoreEnd.
        TextView footEndView = new TextView(context);
        footEndView.setText("-暂无更多-");
        rvTxjlList.setFootEndView(footEndView);


    }

    @Override
    protected void initListener() {
        // initData and the load-more listener both call dialog.show(), so this creation must have
        // happened before them.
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
        // Always starts at page 1 because pageIndex has not been changed yet.
        dialog.show();
        getTxmxList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields, which are null before this call.
        ButterKnife.bind(this);
    }


    public void getTxmxList() {
        // Type1OID is read from the intent on every request, so every page of the same screen
        // carries the same category. pageSize is sent as the text "20".
        OkGo.<GetGoodsListBean>get("https://buy.shop.example/QT/MallNewUF/GetGoodsList")
                .headers("AppRq", "1")
                .headers("Token", Constants.Token)
                .params("Type1OID", getIntent().getStringExtra("type"))
                .params("pageIndex", pageIndex + "")
                .params("pageSize", "20")
                .execute(new JsonCallback<GetGoodsListBean>() {

            @Override
            public void onSuccess(Response<GetGoodsListBean> response) {
                super.onSuccess(response);

                // Closes the dialog first, and a failed dismiss is only logged, so the list is
                // still updated.
                if (dialog != null && dialog.isShowing()) {
                    try {
                        dialog.dismiss();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }




                        // A page with items hides the empty view and re-enables load-more for the
                        // following page.
                        if (response.body().getData().getList() != null && !response.body().getData().getList().isEmpty()) {
                            LLEmpty.setVisibility(View.GONE);
                            if (rvTxjlList != null) {
                                rvTxjlList.setEnabled(true);
                                rvTxjlList.loadMoreComplete();
                                rvTxjlList.setCanloadMore(true);
                            }
                            // On page 1 a new adapter replaces whatever the grid showed; later
                            // pages are given to that same adapter.
                            if (pageIndex == 1) {
                                adapter = new HomeTypeAdapter(context, response.body().getData().getList());
                                rvTxjlList.setAdapter(adapter);
                            } else {
                                if (response.body().getData().getList() == null || response.body().getData().getList().isEmpty()) {
                                    pageIndex--;
                                    rvTxjlList.loadMoreEnd();
                                    return;
                                }
                                adapter.setDatas(response.body().getData().getList());
                            }

                            // Worked case: with 4 pages in total, reaching pageIndex 4 turns
                            // load-more off and marks the end, so no fifth page is requested by
                            // scrolling.
                            if (pageIndex == response.body().getData().getTotalPageCount()) {
                                rvTxjlList.setCanloadMore(false);
                                rvTxjlList.loadMoreEnd();
                            }

                        } else {

                            // An empty reply for a later page rolls pageIndex back by one, while
                            // an empty page 1 reveals the empty view.
                            if (pageIndex != 1) {
                                pageIndex--;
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
                if (dialog != null && dialog.isShowing()) {
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Rolls back a failed later page so the same number is tried next time; page 1 is
                // never lowered to 0.
                if (pageIndex != 1) {
                    pageIndex--;
                }
                // Any error turns load-more off for this list.
                rvTxjlList.setCanloadMore(false);
                rvTxjlList.loadMoreComplete();
            }

        });


    }
}
