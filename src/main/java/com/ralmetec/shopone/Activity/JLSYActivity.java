/*
 * Shows the entries that the GetBillflowList endpoint returns for goldKey JLSY, ten per page with
 * load-more paging. It also shows the amount from GetGreezeGold in tvYjsy and a value cached under
 * the key JLSY in two text views. initview looks up every view by id, and initListener then
 * creates the dialog and the click handlers. initData finally starts both requests. The list
 * request shares pageIndex, the adapter and the dialog with the load-more listener, following the
 * same page-1/next-page/roll-back rules as the other list screens. Several rows open YJSYActivity,
 * WebFANActivity with type Award, or TiXianActivity.
 */
package com.ralmetec.shopone.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.shopone.Adapter.ChongZhiAdapter;
import com.ralmetec.shopone.Base.BaseActivity;
import com.ralmetec.shopone.Bean.GetBillflowListBean;
import com.ralmetec.shopone.Bean.GetGreezeGoldBean;
import com.ralmetec.shopone.R;
import com.ralmetec.shopone.Utils.Constants;
import com.ralmetec.shopone.Utils.SpUtil;
import com.ralmetec.shopone.Utils.Utils;
import com.ralmetec.shopone.View.ProgressView;
import com.ralmetec.shopone.View.SakuraLinearLayoutManager;
import com.ralmetec.shopone.View.WenguoyiRecycleView;
import com.ralmetec.shopone.http.JsonCallback;

import java.text.DecimalFormat;

import me.fangx.haorefresh.LoadMoreListener;

public class JLSYActivity extends BaseActivity {


    private FrameLayout rlBack;
    private Dialog dialog;
    private ImageView imgDec;
    private TextView tvYjsy;
    private TextView tvKtxje;
    private TextView tvWdjlsy;
    private TextView tvTx;

    private WenguoyiRecycleView rvJlsyList;
    private SakuraLinearLayoutManager line;
    /**
     * 1-based page last requested for the bill-flow list, raised before each load-more and rolled
     * back when that page is empty or fails.
     */
    private int pageIndex = 1;
    private ChongZhiAdapter adapter;
    private ImageView img;
    private RelativeLayout LLEmpty;
    private String grade = "1";
    private LinearLayout llYjsy;
    private LinearLayout llKtxje;

    @Override
    protected int setthislayout() {

        return R.layout.activity_jlsy_list;
    }


    @Override
    protected void initview() {
        // Views are looked up here with findViewById instead of binding, so initListener, which
        // sets click listeners on them, depends on initview having run first.
        rlBack = (FrameLayout) findViewById(R.id.rl_back);
        imgDec = (ImageView) findViewById(R.id.img_dec);
        tvYjsy = (TextView) findViewById(R.id.tv_yjsy);

        tvKtxje = (TextView) findViewById(R.id.tv_ktxje);
        tvWdjlsy = (TextView) findViewById(R.id.tv_wdjlsy);
        tvTx = (TextView) findViewById(R.id.tv_tx);

        rvJlsyList = (WenguoyiRecycleView) findViewById(R.id.rv_jlsy_list);
        LLEmpty = (RelativeLayout) findViewById(R.id.LL_empty);
        llYjsy = (LinearLayout) findViewById(R.id.ll_yjsy);
        llKtxje = (LinearLayout) findViewById(R.id.ll_ktxje);

        img = (ImageView) findViewById(R.id.img);


        line = new SakuraLinearLayoutManager(context);
        line.setOrientation(LinearLayoutManager.VERTICAL);
        rvJlsyList.setLayoutManager(line);
        rvJlsyList.setItemAnimator(new DefaultItemAnimator());


        // Footer spinner the list shows while the next page is loading.
        ProgressView progressView = new ProgressView(context);
        progressView.setIndicatorId(7);
        progressView.setIndicatorColor(getResources().getColor(R.color.colorPrimary));

        rvJlsyList.setFootLoadingView(progressView);


        // Called when the user scrolls past the last entry. The callbacks enable or disable
        // further calls with setCanloadMore.
        rvJlsyList.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {


                // Turns page 1 into page 2 for this request, and the callbacks return it to 1 if
                // page 2 is empty or fails.
                pageIndex++;

                dialog.show();
                GetBillflowList(); // 上拉加载不要每次都从下标0获取，应该每次都要改变pageIndex

            }
        });

        TextView footEndView = new TextView(context);
        footEndView.setText("-暂无更多-");
        rvJlsyList.setFootEndView(footEndView);


    }

    @Override
    protected void initListener() {
        // Both initData and the load-more listener call dialog.show(), so the dialog must be
        // created here before they run.
        dialog = Utils.showLoadingDialog(context);
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // This row opens YJSYActivity, while the info icon below opens WebFANActivity with type
        // Award.
        llYjsy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context,YJSYActivity.class));
            }
        });

        imgDec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, WebFANActivity.class).putExtra("type", "Award"));
            }
        });

        // The row and the text view below both open TiXianActivity with no extras.
        llKtxje.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, TiXianActivity.class));
            }
        });
        tvTx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context,TiXianActivity.class));
            }
        });
    }

    @Override
    protected void initData() {
        // The dialog is shown once for both requests, but only the bill-flow callbacks dismiss it.
        // GetGreezeGold leaves it alone.
        dialog.show();
        GetBillflowList();
        GetGreezeGold();
        // Reads a string stored under the key JLSY, passing "0.00" as the fallback. It is logged
        // and written unchanged into both tvWdjlsy and tvKtxje, so the two always show the same
        // text after this call.
        String s = SpUtil.getString("JLSY", "0.00");
        Log.e("JLSY", s);
        tvWdjlsy.setText(s);
        tvKtxje.setText(s);
    }


    public void GetBillflowList() {
        // Asks for the JLSY ledger, one page of 10 at pageIndex, with the Token header read from
        // Constants.Token on each call.
        OkGo.<GetBillflowListBean>get("https://buy.shop.example/QT/FinanceF/GetBillflowList")
                .headers("AppRq", "1")
                .headers("Token", Constants.Token)
                .params("goldKey", "JLSY")
                .params("pageIndex", pageIndex + "")
                .params("pageSize", 10)
                .execute(new JsonCallback<GetBillflowListBean>() {

            @Override
            public void onSuccess(Response<GetBillflowListBean> response) {
                super.onSuccess(response);

                // The dialog is closed before the list changes, and a failing dismiss is only
                // logged so the update still goes ahead.
                if (dialog != null && dialog.isShowing()) {
                    try {
                        dialog.dismiss();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }




                        // A page with entries hides the empty view and re-enables load-more for
                        // the next page.
                        if (response.body().getData().getList() != null && !response.body().getData().getList().isEmpty()) {
                            LLEmpty.setVisibility(View.GONE);
                            if (rvJlsyList != null) {
                                rvJlsyList.setEnabled(true);
                                rvJlsyList.loadMoreComplete();
                                rvJlsyList.setCanloadMore(true);
                            }
                            // Page 1 builds a fresh ChongZhiAdapter and sets it on the list, and
                            // later pages are passed to that adapter through setDatas.
                            if (pageIndex == 1) {
                                adapter = new ChongZhiAdapter(context, response.body().getData().getList());
                                rvJlsyList.setAdapter(adapter);
                            } else {
                                if (response.body().getData().getList() == null || response.body().getData().getList().isEmpty()) {
                                    pageIndex--;
                                    rvJlsyList.loadMoreEnd();
                                    return;
                                }
                                adapter.setDatas(response.body().getData().getList());
                            }

                            // For example, with 2 pages in total, page 1 leaves load-more on and
                            // page 2 turns it off and marks the end of the list.
                            if (pageIndex == response.body().getData().getTotalPageCount()) {
                                rvJlsyList.setCanloadMore(false);
                                rvJlsyList.loadMoreEnd();
                            }



                        } else {

                            // An empty later page steps pageIndex back one, and an empty page 1
                            // shows the empty view instead.
                            if (pageIndex != 1) {
                                pageIndex--;
                            } else {
                                LLEmpty.setVisibility(View.VISIBLE);
                            }

                            rvJlsyList.setCanloadMore(false);
                            rvJlsyList.loadMoreEnd();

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
                // A failed later page is stepped back so scrolling retries it, while page 1 stays
                // at 1.
                if (pageIndex != 1) {
                    pageIndex--;
                }
                // Load-more is turned off after any error in this list.
                rvJlsyList.setCanloadMore(false);
                rvJlsyList.loadMoreComplete();
            }

        });


    }

    private void GetGreezeGold() {
        // The request is tagged with this activity and sends only the AppRq header, without the
        // Token header that the list request carries. There is no onError override, so on failure
        // tvYjsy keeps its layout text.
        OkGo.<GetGreezeGoldBean>get("https://buy.shop.example/QT/FinanceF/GetGreezeGold").tag(this)
                .headers("AppRq", "1").execute(new JsonCallback<GetGreezeGoldBean>() {
            @Override
            public void onSuccess(Response<GetGreezeGoldBean> response) {
                super.onSuccess(response);
                // The label is only filled when the response reports success.
                if (response.isSuccessful()) {
                    // The pattern keeps at least one integer digit and exactly two decimals, and
                    // DecimalFormat rounds half-even by default. So 3.5 shows as "3.50", 0.456 as
                    // "0.46", and 0.125 as "0.12".
                    DecimalFormat df = new DecimalFormat("######0.00");
                    tvYjsy.setText(df.format(response.body().getData().getFreezeGold())+"");

                }
            }
        });
    }
}
