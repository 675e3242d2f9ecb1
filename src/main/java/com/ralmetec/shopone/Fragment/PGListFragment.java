/*
 * Shows a paged, two-column grid of group goods for one category value that is passed in as a
 * fragment argument, fetching ten items per page from a remote list endpoint. initData reads the
 * argument, sets up the grid with a loading footer and an end footer, then shows a loading dialog
 * and requests page 1. Scrolling to the bottom increments the page counter p and requests the next
 * page. The response callbacks share p, the adapter and the dialog with initData: page 1 builds a
 * fresh adapter, later pages are passed to the existing adapter, and a failed or empty later page
 * rolls p back.
 */
package com.ralmetec.shopone.Fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.shopone.Adapter.PGAdapter;
import com.ralmetec.shopone.Base.BaseLazyFragment;
import com.ralmetec.shopone.Bean.GetGroupGoodsListBean;
import com.ralmetec.shopone.R;
import com.ralmetec.shopone.Utils.Constants;
import com.ralmetec.shopone.Utils.Utils;
import com.ralmetec.shopone.View.ProgressView;
import com.ralmetec.shopone.View.WenguoyiRecycleView;
import com.ralmetec.shopone.http.JsonCallback;

import me.fangx.haorefresh.LoadMoreListener;

public class PGListFragment extends BaseLazyFragment {
    @BindView(R.id.rv_txjl_list)
    WenguoyiRecycleView rvTxjlList;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.LL_empty)
    RelativeLayout LLEmpty;
    /**
     * Current 1-based page index, sent as pageIndex. It is incremented just before each load-more
     * request and decremented when that request fails or comes back empty, so it keeps naming the
     * last page that was actually shown.
     */
    private int p = 1;
    private GridLayoutManager line;
    Unbinder unbinder;
    private Context context;
    private PGAdapter adapter;
    /**
     * Category value taken from the fragment arguments and sent as the Type1OID query parameter.
     */
    private String valuePost;
    /**
     * Loading dialog shown before each request and dismissed in both callbacks. It is created in
     * initData before the first request is made.
     */
    private Dialog dialog;

    /**
     * Stores the value under the "value" key, which initData reads back through getArguments().
     */
    public static PGListFragment newInstance(String value) {
        PGListFragment fragment = new PGListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("value", value);
        fragment.setArguments(bundle);
        return fragment;
    }

    protected void initPrepare() {

    }

    @Override
    protected void initData() {

        valuePost = getArguments().getString("value");
        line = new GridLayoutManager(context, 2);
        line.setOrientation(GridLayoutManager.VERTICAL);
        rvTxjlList.setLayoutManager(line);
        rvTxjlList.setItemAnimator(new DefaultItemAnimator());
        ProgressView progressView = new ProgressView(context);
        progressView.setIndicatorId(7);
        progressView.setIndicatorColor(getResources().getColor(R.color.colorPrimary));
        rvTxjlList.setFootLoadingView(progressView);
        // The list calls this when the user scrolls to the end while loading more is enabled. p is
        // advanced before the request so that the request asks for the next page.
        rvTxjlList.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                dialog.show();
                p++;
                getTxmxList();
            }
        });
        // Footer that appears once loadMoreEnd is called, meaning no further pages will be
        // requested.
        TextView textView = new TextView(context);
        textView.setText("-暂无更多-");
        rvTxjlList.setFootEndView(textView);

        // The dialog is created after the listener is registered but before any request, because
        // both the listener and the callbacks use it.
        dialog = Utils.showLoadingDialog(context);
        dialog.show();
        // Starting at page 1 makes the callback build a new adapter instead of passing items to an
        // old one.
        p = 1;
        getTxmxList();
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The context is captured here because initData uses it to build the layout manager, the
        // footers and the dialog.
        context = getActivity();
        return inflater.inflate(R.layout.fragment_pg_list, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the inflated view. rvTxjlList and LLEmpty stay null until
        // this runs.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    protected void onInvisible() {

    }

    /**
     * Requests page p of the goods for valuePost, ten per page, with the global token in the Token
     * header; the callbacks below apply the result. For example, after two load-mores p is 3, so
     * pageIndex is sent as "3".
     */
    public void getTxmxList() {
        OkGo.<GetGroupGoodsListBean>get("https://mall.example/QT/MallNewUF/GetGroupGoodsList")
                .headers("AppRq", "1")
                .headers("Token", Constants.Token)
                .params("Type1OID", valuePost)
                .params("pageIndex", p + "")
                .params("pageSize", 10)
                .execute(new JsonCallback<GetGroupGoodsListBean>() {
                    @Override
                    public void onSuccess(Response<GetGroupGoodsListBean> response) {
                        super.onSuccess(response);
                        // The dismiss is wrapped in a try so that an exception while dismissing
                        // does not stop the list update below.
                        if (dialog != null && dialog.isShowing()) {
                            try {
                                dialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // A non-empty page hides the empty placeholder and re-enables loading more
                        // before the items are placed.
                        if (!response.body().getData().getList().isEmpty()) {
                            LLEmpty.setVisibility(View.GONE);
                            if (rvTxjlList != null) {
                                rvTxjlList.setEnabled(true);
                                rvTxjlList.loadMoreComplete();
                                rvTxjlList.setCanloadMore(true);
                            }
                            // Page 1 replaces the adapter outright, so a fresh load drops all
                            // earlier pages. Later pages go to the existing adapter through
                            // setDatas.
                            if (p == 1) {
                                adapter = new PGAdapter(context, response.body().getData().getList());
                                rvTxjlList.setAdapter(adapter);
                            } else {
                                if (response.body().getData().getList() == null || response.body().getData().getList().isEmpty()) {
                                    p--;
                                    rvTxjlList.loadMoreEnd();
                                    return;
                                }
                                adapter.setDatas(response.body().getData().getList());
                            }
                            // last page reached
                            if (p == response.body().getData().getTotalPageCount()) {
                                // For example, with totalPageCount 3, a successful load of page 3
                                // turns off loading more and shows the end footer.
                                rvTxjlList.setCanloadMore(false);
                                rvTxjlList.loadMoreEnd();
                            }
                        } else {
                            // An empty later page means nothing exists past the previous page, so
                            // p steps back to it. An empty first page shows the placeholder
                            // instead. In both cases loading more stops.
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
                    public void onError(Response<GetGroupGoodsListBean> response) {
                        super.onError(response);
                        if (dialog != null && dialog.isShowing()) {
                            try {
                                dialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // A failed later page is rolled back so that p still names the last loaded
                        // page. A failed first page leaves p at 1. Loading more is switched off
                        // and the pending load is ended.
                        if (p != 1) {
                            p--;
                        }
                        rvTxjlList.setCanloadMore(false);
                        rvTxjlList.loadMoreComplete();
                    }
                });
    }
}
