/*
 * Shows a paged list of orders filtered by the status string given to newInstance. Loading
 * restarts at page 1 on each resume, and again when the fragment becomes the visible tab while
 * already resumed. Each scroll to the end asks for the next page of ten. GetMallNewOrderList
 * shares pageIndex with all three triggers: load-more raises it before the request, and the
 * callback lowers it again when that page comes back empty or fails, so the counter returns to the
 * last page that loaded.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.shopone.Adapter.OrderAdapter;
import com.ralmetec.shopone.Base.BaseLazyFragment;
import com.ralmetec.shopone.Bean.GetMallNewOrderListBean;
import com.ralmetec.shopone.R;
import com.ralmetec.shopone.Utils.Constants;
import com.ralmetec.shopone.Utils.Utils;
import com.ralmetec.shopone.View.ProgressView;
import com.ralmetec.shopone.View.WenguoyiRecycleView;
import com.ralmetec.shopone.http.JsonCallback;

import me.fangx.haorefresh.LoadMoreListener;
import me.logg.Logg;

public class OrderListFragment extends BaseLazyFragment {
    /**
     * Rebuilt on every page-1 response, so a reload replaces the old list rather than adding to
     * it.
     */
    private OrderAdapter adapter;
    private Context context;
    @BindView(R.id.rv_txjl_list)
    WenguoyiRecycleView rvTxjlList;
    private LinearLayoutManager line;
    /**
     * Created and shown only in onResume, but dismissed by every response, whichever trigger
     * started the request.
     */
    private Dialog dialog;
    Unbinder unbinder;
    @BindView(R.id.LL_empty)
    RelativeLayout LLEmpty;
    @BindView(R.id.img)
    ImageView img;
    /**
     * Page number counted from 1 and sent as a string with each request.
     */
    private int pageIndex = 1;


    /**
     * The status becomes the "status" query parameter. GetMallNewOrderList reads it back from the
     * arguments, so the fragment needs to be created here rather than with a bare constructor.
     */
    public static OrderListFragment newInstance(String status) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle args = new Bundle();
        args.putString("value", status);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        unbinder = ButterKnife.bind(this, view);

        return view;
    }


    @Override
    protected void initPrepare() {

    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        return inflater.inflate(R.layout.fragment_pg_list, container, false);
    }

    @Override
    protected void initData() {
        line = new LinearLayoutManager(context);
        line.setOrientation(LinearLayoutManager.VERTICAL);
        rvTxjlList.setLayoutManager(line);
        rvTxjlList.setItemAnimator(new DefaultItemAnimator());
        ProgressView progressView = new ProgressView(context);
        progressView.setIndicatorId(7);
        progressView.setIndicatorColor(getResources().getColor(R.color.colorPrimary));
        rvTxjlList.setFootLoadingView(progressView);
        rvTxjlList.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Raised before the request so the callback knows which page it is handling; the
                // callback rolls it back if that page is empty or fails.
                pageIndex++;
                GetMallNewOrderList();
            }
        });
        TextView footErrorView = new TextView(context);
        footErrorView.setText("-暂无更多-");
        // Shown as the list footer once loadMoreEnd is called.
        rvTxjlList.setFootEndView(footErrorView);
    }

    @Override
    protected void onInvisible() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only this entry point shows the dialog; tab-switch and load-more loads run without it.
        dialog = Utils.showLoadingDialog(context);
        dialog.show();
        // Reset so the response takes the page-1 branch and installs a fresh adapter.
        pageIndex = 1;
        GetMallNewOrderList();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // a neighbouring page stays resumed, so it loads again when it becomes the current tab
        if (isVisibleToUser && isResumed()) {
            pageIndex = 1;
            GetMallNewOrderList();
        }
    }

    /**
     * Requests page pageIndex with a page size of 10 and routes the result by page: page 1
     * replaces the adapter, and later pages are passed to adapter.setDatas.
     */
    public void GetMallNewOrderList() {
        OkGo.<GetMallNewOrderListBean>get("https://shop.example/QT/MallNewF/GetMallNewOrderList")
                .headers("AppRq", "1")
                .headers("Token", Constants.Token)
                .params("status",getArguments().getString("value"))
                .params("pageIndex",pageIndex+"")
                .params("pageSize",10)
                .execute(new JsonCallback<GetMallNewOrderListBean>() {
                    @Override
                    public void onSuccess(Response<GetMallNewOrderListBean> response) {
                        super.onSuccess(response);
                        Logg.e(response.body());
                        // dismiss is wrapped because it runs on every response, including ones
                        // started without showing the dialog; any exception there is printed and
                        // list handling carries on.
                        try {
                            dialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (!response.body().getData().getList().isEmpty()) {
                            LLEmpty.setVisibility(View.GONE);
                            if (rvTxjlList != null) {
                                rvTxjlList.setEnabled(true);
                                rvTxjlList.loadMoreComplete();
                                rvTxjlList.setCanloadMore(true);
                            }
                            if (pageIndex == 1) {
                                adapter = new OrderAdapter(context, response.body().getData().getList());
                                rvTxjlList.setAdapter(adapter);
                            } else {
                                if (response.body().getData().getList() == null || response.body().getData().getList().isEmpty()) {
                                    pageIndex--;
                                    rvTxjlList.loadMoreEnd();
                                    return;
                                }
                                adapter.setDatas(response.body().getData().getList());
                            }
                            // Stops further load-more once the last page arrives. For example,
                            // with TotalPageCount 3, the response for page 3 turns loading off and
                            // shows the end footer.
                            if (pageIndex == response.body().getData().getTotalPageCount()) {
                                rvTxjlList.setCanloadMore(false);
                                rvTxjlList.loadMoreEnd();

                            }
                        }else {
                            // An empty first page shows the empty-state view. An empty later page
                            // puts pageIndex back, for example from 4 to 3, so it again names the
                            // last page shown.
                            if (pageIndex == 1) {
                                LLEmpty.setVisibility(View.VISIBLE);
                            }else {
                                pageIndex--;
                            }
                            rvTxjlList.setCanloadMore(false);
                            rvTxjlList.loadMoreEnd();
                        }

                    }

                    @Override
                    public void onError(Response<GetMallNewOrderListBean> response) {
                        super.onError(response);
                        try {
                            dialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // On a failed later page the counter steps back and the footer is reset,
                        // so scrolling again retries the same page. A failed first page leaves the
                        // list and the counter as they were.
                        if (pageIndex > 1) {
                            pageIndex--;
                            rvTxjlList.loadMoreComplete();
                        }
                    }
                });
    }
}
