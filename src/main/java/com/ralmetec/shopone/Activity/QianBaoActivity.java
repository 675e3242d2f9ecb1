/*
 * Shows a wallet screen with a balance figure and a paged list of bill-flow records, both fetched
 * over HTTP with OkGo. initData opens the shared loading dialog and starts two independent
 * requests: GetBillflowList fills the list and GetRechargeOnlineConfig fills the balance. The page
 * counter p is shared between the load-more listener, which increments it before fetching, and the
 * list callbacks, which step it back when a later page is empty or fails. Whichever callback
 * finishes first dismisses the one dialog.
 */
package com.ralmetec.shopone.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.shopone.Adapter.ChongZhiAdapter;
import com.ralmetec.shopone.Base.BaseActivity;
import com.ralmetec.shopone.Bean.GetBillflowListBean;
import com.ralmetec.shopone.Bean.GetRechargeOnlineConfigBean;
import com.ralmetec.shopone.R;
import com.ralmetec.shopone.Utils.Constants;
import com.ralmetec.shopone.Utils.Utils;
import com.ralmetec.shopone.View.ProgressView;
import com.ralmetec.shopone.View.WenguoyiRecycleView;
import com.ralmetec.shopone.http.JsonCallback;

import java.text.DecimalFormat;
import me.fangx.haorefresh.LoadMoreListener;

public class QianBaoActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_CZ)
    TextView tvCZ;
    @BindView(R.id.rv_czjl_list)
    WenguoyiRecycleView rvCzjlList;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.LL_empty)
    RelativeLayout LLEmpty;
    /**
     * 1-based page index sent as pageIndex; at 1 a response builds a new adapter, above 1 the page
     * is passed to adapter.setDatas.
     */
    private int p = 1;
    private LinearLayoutManager line;
    private ChongZhiAdapter adapter;
    /**
     * Loading dialog shared by both requests and by load-more; it is created in initListener, so
     * initData and onLoadMore need initListener to have run first or show() hits null.
     */
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {//创建
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields; they stay null until this line has run.
        ButterKnife.bind(this);
    }

    @Override
    protected int setthislayout() {//layout
        return R.layout.activity_qianbao;
    }

    @Override
    protected void initview() {//组件定义
        line = new LinearLayoutManager(context);
        line.setOrientation(OrientationHelper.VERTICAL);
        rvCzjlList.setLayoutManager(line);
        rvCzjlList.setItemAnimator(new DefaultItemAnimator());
        // Footer spinner shown while the next page loads, tinted with colorPrimary.
        ProgressView progressView = new ProgressView(context);
        progressView.setIndicatorId(7);
        progressView.setIndicatorColor(getResources().getColor(R.color.colorPrimary));
        rvCzjlList.setFootLoadingView(progressView);
        rvCzjlList.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // p is advanced before the request so GetBillflowList sends the new index; the
                // callbacks undo this when the page comes back empty or fails.
                p++;
                dialog.show();
                GetBillflowList();
            }
        });
        // End footer, shown once loadMoreEnd is called.
        TextView textView = new TextView(context);
        textView.setText("-暂无更多-");
        rvCzjlList.setFootEndView(textView);
    }

    @Override
    protected void initListener() {//监听
        // The dialog is only created here, not shown.
        dialog = Utils.showLoadingDialog(context);
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        tvCZ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, ChongZhiActivity.class));
            }
        });

    }

    @Override
    protected void initData() {//数据
        // Both requests run at once, and the first to succeed or fail dismisses the dialog while
        // the other may still be loading.
        dialog.show();
        GetBillflowList();
        GetRechargeOnlineConfig();
    }

    //余额
    public void GetBillflowList() {
        // Asks for page p with 10 rows and goldKey fixed to YUE; the Token header is read from
        // Constants.Token at call time.
        OkGo.<GetBillflowListBean>get("https://buy.mall.example/QT/FinanceF/GetBillflowList")
                .headers("AppRq", "1")
                .headers("Token", Constants.Token)
                .params("goldKey", "YUE")
                .params("pageIndex", p + "")
                .params("pageSize", 10)
                .execute(new JsonCallback<GetBillflowListBean>() {
                    @Override
                    public void onSuccess(Response<GetBillflowListBean> response) {
                        super.onSuccess(response);
                        // The dismiss is wrapped in try/catch so that a failing dismiss cannot
                        // abort the rest of the callback.
                        if (dialog != null && dialog.isShowing()) {
                            try {
                                dialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // A non-empty page turns load-more back on, then either starts the list or
                        // passes the page on.
                        if (response.body().getData().getList() != null && !response.body().getData().getList().isEmpty()) {
                            LLEmpty.setVisibility(View.GONE);
                            if (rvCzjlList != null) {
                                rvCzjlList.setEnabled(true);
                                rvCzjlList.loadMoreComplete();
                                rvCzjlList.setCanloadMore(true);
                            }
                            // Page 1 always builds a fresh adapter, replacing any earlier one.
                            if (p == 1) {
                                adapter = new ChongZhiAdapter(context, response.body().getData().getList());
                                rvCzjlList.setAdapter(adapter);
                            } else {
                                if (response.body().getData().getList() == null || response.body().getData().getList().isEmpty()) {
                                    p--;
                                    rvCzjlList.loadMoreEnd();
                                    return;
                                }
                                adapter.setDatas(response.body().getData().getList());
                            }
                            // Example: with totalPageCount 3, p reaches 3 after the third page
                            // arrives, so load-more is switched off and the end footer appears.
                            if (p == response.body().getData().getTotalPageCount()) {
                                rvCzjlList.setCanloadMore(false);
                                rvCzjlList.loadMoreEnd();
                            }
                        } else {
                            // Empty or null list: on a later page p steps back to the last real
                            // page; on page 1 the empty placeholder is shown; in both cases
                            // load-more stops.
                            if (p != 1)
                                p--;
                            else
                                LLEmpty.setVisibility(View.VISIBLE);
                            rvCzjlList.setCanloadMore(false);
                            rvCzjlList.loadMoreEnd();
                        }

                    }

                    @Override
                    public void onError(Response<GetBillflowListBean> response) {
                        super.onError(response);
                        if (dialog != null && dialog.isShowing()) {
                            try {
                                dialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // On failure p goes back to the last loaded page and load-more is switched
                        // off.
                        if (p != 1)
                            p--;
                        rvCzjlList.setCanloadMore(false);
                        rvCzjlList.loadMoreComplete();
                    }

                });

    }

    //充值配置
    public void GetRechargeOnlineConfig() {
        // The configuration is used here only to find the balance shown in tvMoney.
        OkGo.<GetRechargeOnlineConfigBean>get("https://buy.mall.example/QT/FinanceF/GetRechargeOnlineConfig")
                .headers("AppRq", "1")
                .headers("Token", Constants.Token)
                .execute(new JsonCallback<GetRechargeOnlineConfigBean>() {
                    @Override
                    public void onSuccess(Response<GetRechargeOnlineConfigBean> response) {
                        super.onSuccess(response);
                        if (dialog != null && dialog.isShowing()) {
                            try {
                                dialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // On an unsuccessful response tvMoney is left as it was.
                        if (response.body().isIsSuccess()) {
                            for (int i = 0; i < response.body().getData().getRechargeCoins().size(); i++) {
                                // Only a coin whose name equals this literal sets the text; if
                                // several match, the last one wins, and if none match nothing is
                                // written.
                                if (response.body().getData().getRechargeCoins().get(i).getCoinName().equals("余额")) {
                                    // The pattern gives at least one integer digit and exactly two
                                    // decimals, e.g. 12.5 becomes 12.50 and 0 becomes 0.00.
                                    DecimalFormat decimalFormat = new DecimalFormat("######0.00");
                                    tvMoney.setText("" + decimalFormat.format(response.body().getData().getRechargeCoins().get(i).getBalance()));
                                }
                            }
                        }
                    }

                });

    }
}
