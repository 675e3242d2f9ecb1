/*
 * Shows a paged, vertically scrolling list of goods of type 1, fetched ten per page, with a banner
 * image from a separate carousel request. initview sets up the recycler view's loading and end
 * footers and advances the page counter p on each load-more. getTxmxList fetches page p, builds
 * the adapter for page 1 or passes later pages to setDatas, and stops load-more once p reaches the
 * server's total page count. Both requests share the loading dialog made in initListener, which
 * must exist before initData or a load-more calls show on it.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.shopone.Adapter.JPTJAdapter;
import com.ralmetec.shopone.Base.BaseActivity;
import com.ralmetec.shopone.Bean.BannerBean;
import com.ralmetec.shopone.Bean.GetGoodsListBean;
import com.ralmetec.shopone.R;
import com.ralmetec.shopone.Utils.Constants;
import com.ralmetec.shopone.Utils.ImageLoaderUtil;
import com.ralmetec.shopone.Utils.Utils;
import com.ralmetec.shopone.View.ProgressView;
import com.ralmetec.shopone.View.WenguoyiRecycleView;
import com.ralmetec.shopone.http.JsonCallback;

import me.fangx.haorefresh.LoadMoreListener;

public class JPTJListActivty extends BaseActivity {


    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.rv_txjl_list)
    WenguoyiRecycleView rvTxjlList;
    @BindView(R.id.LL_empty)
    RelativeLayout LLEmpty;
    private LinearLayoutManager line;
    /**
     * Current page index, starting at 1; raised before each load-more request and lowered again
     * when a later page comes back empty, so the next load-more asks for the same page again.
     */
    private int p = 1;
    /**
     * Created from the first page's response and reused when later pages are added.
     */
    private JPTJAdapter adapter;
    @BindView(R.id.img_shop)
    ImageView imgShop;
    private Dialog dialog;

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
        // Advances p before fetching, so the request asks for the next page: after page 1 is
        // shown, reaching the end requests pageIndex 2.
        rvTxjlList.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                p++;
                dialog.show();
                getTxmxList();
            }
        });
        // Footer shown by loadMoreEnd once no further pages will be loaded.
        TextView tv = new TextView(context);
        tv.setText("-暂无更多-");
        rvTxjlList.setFootEndView(tv);

    }

    @Override
    protected void initListener() {
        // The dialog is created here, and both initData and onLoadMore call show on it.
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

        // The banner request runs alongside the list request; whichever finishes first dismisses
        // the shared dialog, and the isShowing check stops the second from dismissing it again.
        getLun();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private void getLun() {
        OkGo.<BannerBean>get("https://shop.example/QT/DefaultF/GetCarouselImage")
                .tag(this)
                .headers("AppRq", "1")
                .execute(new JsonCallback<BannerBean>() {
                    @Override
                    public void onSuccess(Response<BannerBean> response) {
                        super.onSuccess(response);
                        if (dialog != null && dialog.isShowing()) {
                            try {
                                dialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        BannerBean bean = response.body();
                        // Only a successful response loads the recommend image into imgShop;
                        // otherwise the view is left as it is.
                        if (bean.isIsSuccess()) {
                            ImageLoaderUtil.getInstance().loadImage(context, bean.getData().getRecommendkUrl(), imgShop);

                        }
                    }
                });
    }

    @Override
    protected int setthislayout() {
        return R.layout.activity_jptj_list;
    }

    public void getTxmxList() {

        // The query sends pageIndex=p, pageSize=10 and GoodsType=1, with the token header taken
        // from Constants.
        OkGo.<GetGoodsListBean>get("https://shop.example/QT/MallNewUF/GetGoodsList")
                .headers("AppRq", "1")
                //设置请求头，注意header同时也是WithBody类下的方法
                .headers("Token", Constants.Token)
                //设置请求参数，get请求默认拼接url后面，post请求默认放在body里，注意params同时也是WithBody类下的方法
                .params("pageIndex", p + "")
                .params("pageSize", 10)
                .params("GoodsType", "1")
                .execute(new JsonCallback<GetGoodsListBean>() {
                    @Override
                    public void onSuccess(Response<GetGoodsListBean> response) {
                        super.onSuccess(response);
                        if (dialog != null && dialog.isShowing()) {
                            try {
                                dialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // A non-empty page hides the empty view, re-enables loading, and then
                        // either replaces or extends the list.
                        if (!response.body().getData().getList().isEmpty()) {
                            LLEmpty.setVisibility(View.GONE);
                            if (rvTxjlList != null) {
                                rvTxjlList.setEnabled(true);
                                // Ends the footer's loading state from the load-more that started
                                // this request and allows the next one.
                                rvTxjlList.loadMoreComplete();
                                rvTxjlList.setCanloadMore(true);
                            }
                            // Page 1 builds a fresh adapter, replacing any earlier list; later
                            // pages are passed to setDatas on the existing adapter.
                            if (p == 1) {
                                adapter = new JPTJAdapter(context, response.body().getData().getList());
                                rvTxjlList.setAdapter(adapter);


                            } else {
                                if (response.body().getData().getList() == null || response.body().getData().getList().isEmpty()) {
                                    p--;
                                    rvTxjlList.loadMoreEnd();
                                    return;
                                } else {
                                    adapter.setDatas(response.body().getData().getList());

                                }
                            }
                            // Equality with the server's page count ends loading: with
                            // totalPageCount 3, the response for p=3 turns load-more off and shows
                            // the end footer.
                            if (p == response.body().getData().getTotalPageCount()) {
                                rvTxjlList.setCanloadMore(false);
                                rvTxjlList.loadMoreEnd();
                            }
                        } else {
                            // An empty later page rolls p back to the last page shown, so an empty
                            // page 4 leaves p at 3; an empty first page shows the empty view
                            // instead.
                            if (p != 1) {
                                p--;
                            } else {
                                LLEmpty.setVisibility(View.VISIBLE);
                            }
                            // In both empty cases no further load-more is attempted.
                            rvTxjlList.setCanloadMore(false);
                            rvTxjlList.loadMoreEnd();
                        }

                    }
                });
    }
}
