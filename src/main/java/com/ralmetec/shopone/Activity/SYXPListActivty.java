/*
 * Shows a header image and a list of goods that loads ten entries per page as the user scrolls.
 * initListener creates the loading dialog. initData shows it and starts both the header-image
 * request (getLun) and the first page request. The load-more listener raises pageIndex before each
 * further request. getTxmxList builds the adapter on page 1, passes later pages to setDatas, rolls
 * pageIndex back when a page comes back empty, and stops load-more once the page number equals the
 * server's total page count.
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
import com.ralmetec.shopone.Adapter.SYXPAdapter;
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

public class SYXPListActivty extends BaseActivity {


    /**
     * 返回
     */
    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    /**
     * 商品列表
     */
    @BindView(R.id.rv_txjl_list)
    WenguoyiRecycleView rvTxjlList;
    /**
     * 为空
     */
    @BindView(R.id.LL_empty)
    RelativeLayout LLEmpty;
    @BindView(R.id.img_shop)
    ImageView imgShop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 获取layout
     */
    @Override
    protected int setthislayout() {
        return R.layout.activity_syxp_list;
    }

    private LinearLayoutManager line;
    private SYXPAdapter adapter;

    /**
     * 初始化组建
     */
    @Override
    protected void initview() {
        line = new LinearLayoutManager(context);
        line.setOrientation(LinearLayoutManager.VERTICAL);
        rvTxjlList.setLayoutManager(line);
        rvTxjlList.setItemAnimator(new DefaultItemAnimator());
        ProgressView progressView = new ProgressView(context);
        progressView.setIndicatorId(7);
        progressView.setIndicatorColor(getResources().getColor(R.color.colorPrimary));
        // The footer shows this progress view while a further page loads, and footEndView once no
        // more pages remain.
        rvTxjlList.setFootLoadingView(progressView);

        // Each scroll to the end shows the dialog and asks for the next page; pageIndex must be
        // raised first because getTxmxList reads it when called.
        rvTxjlList.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                dialog.show();
                pageIndex++;
                getTxmxList();
            }
        });
        TextView footEndView = new TextView(context);
        footEndView.setText("-暂无更多-");
        rvTxjlList.setFootEndView(footEndView);

    }

    /**
     * Page number of the latest request, starting at 1; raised before each load-more and lowered
     * again when that page comes back empty.
     */
    private int pageIndex = 1;

    /**
     * 创建加载框，设置点击事件
     */
    @Override
    protected void initListener() {
        // The dialog is created here rather than in initview, and both initData and the load-more
        // listener call show on it, so this must run before either of them.
        dialog = Utils.showLoadingDialog(context);
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * 数据请求
     */
    @Override
    protected void initData() {
        // Both requests share the one dialog, so whichever succeeds first dismisses it.
        dialog.show();
        getTxmxList();
        getLun();
    }

    private Dialog dialog;

    private void getLun() {
        OkGo.<BannerBean>get("https://buy.mall.example/QT/DefaultF/GetCarouselImage")
                .headers("AppRq", "1")
                .tag(this)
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
                        BannerBean body = response.body();
                        // Only a successful reply loads its NewGoodsUrl into the header image.
                        if (body.isIsSuccess()) {
                            ImageLoaderUtil.getInstance().loadImage(context, body.getData().getNewGoodsUrl(), imgShop);
                        }
                    }
                });

    }

    /**
     * Requests the page held in pageIndex with a fixed size of 10 and merges the result into the
     * list.
     */
    public void getTxmxList() {
        OkGo.<GetGoodsListBean>get("https://buy.mall.example/QT/MallNewUF/GetGoodsList")
                .headers("AppRq", "1")
                .headers("Token", Constants.Token)
                .params("pageIndex", "" + pageIndex)
                .params("pageSize", "" + 10)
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
                        if (!response.body().getData().getList().isEmpty()) {
                            LLEmpty.setVisibility(View.GONE);
                            // Re-enables load-more after each non-empty page so the footer can ask
                            // for the next one.
                            if (rvTxjlList != null) {
                                rvTxjlList.setEnabled(true);
                                rvTxjlList.loadMoreComplete();
                                rvTxjlList.setCanloadMore(true);
                            }
                            // Page 1 replaces the whole list with a new adapter; later pages go to
                            // the existing adapter through setDatas.
                            if (pageIndex == 1) {
                                adapter = new SYXPAdapter(context, response.body().getData().getList());
                                rvTxjlList.setAdapter(adapter);
                            } else {
                                if (response.body().getData().getList() == null || response.body().getData().getList().isEmpty()) {

                                    --pageIndex;
                                    rvTxjlList.loadMoreEnd();
                                    return;
                                } else {
                                    adapter.setDatas(response.body().getData().getList());

                                }
                            }
                            // With 3 total pages, the third reply matches here, turns off
                            // load-more and shows the end footer.
                            if (pageIndex == response.body().getData().getTotalPageCount()) {
                                rvTxjlList.setCanloadMore(false);
                                rvTxjlList.loadMoreEnd();
                            }
                        } else {
                            // An empty later page, for example page 4, sets pageIndex back to 3 to
                            // match what was loaded; an empty first page shows the empty view
                            // instead.
                            if (pageIndex != 1) {
                                --pageIndex;
                            } else {
                                LLEmpty.setVisibility(View.VISIBLE);
                            }
                            // In both cases no further page is requested after an empty reply.
                            rvTxjlList.setCanloadMore(false);
                            rvTxjlList.loadMoreEnd();
                        }
                    }
                });
    }

}
