/*
 * Shows a paged list of team members for one of two grades and lets the user switch between them
 * with two tab labels. Each tab click, the initial load and each scroll-triggered load call
 * MyTeamList, which sends the current grade and page counter `p`. Its callback either replaces the
 * adapter (page 1) or passes further rows to it, and it rolls `p` back when a page comes back
 * empty or fails. A second request fills a description text once at start. `dialog` is created in
 * initListener and shown by initData and the load-more listener, so initListener must run before
 * either of them.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.shopone.Adapter.ZhiJianTuiAdapter;
import com.ralmetec.shopone.Base.BaseActivity;
import com.ralmetec.shopone.Bean.GetDescDetailBean;
import com.ralmetec.shopone.Bean.MyTeamListBean;
import com.ralmetec.shopone.R;
import com.ralmetec.shopone.Utils.Constants;
import com.ralmetec.shopone.Utils.Utils;
import com.ralmetec.shopone.View.ProgressView;
import com.ralmetec.shopone.View.SakuraLinearLayoutManager;
import com.ralmetec.shopone.View.WenguoyiRecycleView;
import com.ralmetec.shopone.http.JsonCallback;

import me.fangx.haorefresh.LoadMoreListener;

public class ZhiJianTuiListActivty extends BaseActivity {


    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_ZT)
    TextView tvZT;
    @BindView(R.id.v_ZT)
    View vZT;
    @BindView(R.id.tv_JT)
    TextView tvJT;
    @BindView(R.id.v_JT)
    View vJT;
    @BindView(R.id.rv_txjl_list)
    WenguoyiRecycleView rvTxjlList;
    private Dialog dialog;

    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.LL_empty)
    RelativeLayout LLEmpty;
    /**
     * One-based page index sent as pageIndex. Load-more raises it before the request, and the
     * callback lowers it again when that later page is empty or fails, so it names the last page
     * that loaded.
     */
    private int p = 1;
    /**
     * Grade sent with every list request, either "1" or "2". It is set from the intent extra and
     * then by the tab clicks.
     */
    private String grade = "1";
    private SakuraLinearLayoutManager line;
    private ZhiJianTuiAdapter adapter;
    @BindView(R.id.tv_dec)
    TextView tv_dec;

    @Override
    protected int setthislayout() {
        return R.layout.activity_zhijiantui_list;
    }

    @Override
    protected void initview() {
        line = new SakuraLinearLayoutManager(context);
        line.setOrientation(RecyclerView.VERTICAL);
        rvTxjlList.setLayoutManager(line);
        rvTxjlList.setItemAnimator(new DefaultItemAnimator());
        // This spinner is the footer the list shows while a further page is loading.
        ProgressView progressView = new ProgressView(context);
        progressView.setIndicatorId(7);
        progressView.setIndicatorColor(getResources().getColor(R.color.colorPrimary));
        rvTxjlList.setFootLoadingView(progressView);
        // The page is advanced before the request because MyTeamList reads the field `p`, not a
        // parameter. The grade already selected is reused.
        rvTxjlList.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                ++p;
                dialog.show();
                MyTeamList(grade);
            }
        });

        // Footer shown once loadMoreEnd has been called, when there are no further pages.
        TextView textView = new TextView(context);
        textView.setText("-暂无更多-");
        rvTxjlList.setFootEndView(textView);
    }

    @Override
    protected void initListener() {
        // Created here rather than in initData because both initData and the load-more listener
        // call dialog.show().
        dialog = Utils.showLoadingDialog(context);
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Selects grade "1" and highlights its tab. Resetting `p` to 1 makes the response build a
        // new adapter instead of passing its rows to the old one.
        tvZT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvZT.setTextColor(context.getResources().getColor(R.color.text333));
                tvJT.setTextColor(context.getResources().getColor(R.color.text666));
                vZT.setVisibility(View.VISIBLE);
                vJT.setVisibility(View.GONE);
                grade = "1";
                p = 1;
                MyTeamList(grade);
            }
        });
        // Mirror of the first tab for grade "2", with the same page reset.
        tvJT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvZT.setTextColor(context.getResources().getColor(R.color.text666));
                tvJT.setTextColor(context.getResources().getColor(R.color.text333));
                vZT.setVisibility(View.GONE);
                vJT.setVisibility(View.VISIBLE);
                grade = "2";
                p = 1;
                MyTeamList(grade);
            }
        });
        tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, YQMActivity.class));
            }
        });
    }

    @Override
    protected void initData() {
        dialog.show();
        // Any extra value other than "1" selects the second tab and is normalised to "2". For
        // example, "3" ends up as grade "2".
        grade = getIntent().getStringExtra("Grade");
        if (grade.equals("1")) {
            tvZT.setTextColor(context.getResources().getColor(R.color.text333));
            tvJT.setTextColor(context.getResources().getColor(R.color.text666));
            vZT.setVisibility(View.VISIBLE);
            vJT.setVisibility(View.GONE);
            grade = "1";
        } else {
            tvZT.setTextColor(context.getResources().getColor(R.color.text666));
            tvJT.setTextColor(context.getResources().getColor(R.color.text333));
            vZT.setVisibility(View.GONE);
            vJT.setVisibility(View.VISIBLE);
            grade = "2";
        }
        // Both requests start without waiting for each other. Only the list callback dismisses the
        // loading dialog.
        MyTeamList(grade);
        GetDescDetail();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Requests page `p` of the chosen grade with the stored token. On success it updates the list,
     * the empty view and the load-more state.
     */
    public void MyTeamList(String grade) {
        OkGo.<MyTeamListBean>get("https://shop.example/QT/MemberF/MyTeamList")
                .headers("AppRq", "1")
                .headers("Token", Constants.Token)
                .params("Grade", grade)
                .params("pageIndex", p + "")
                .execute(new JsonCallback<MyTeamListBean>() {
                    @Override
                    public void onSuccess(Response<MyTeamListBean> response) {
                        super.onSuccess(response);
                        // The dialog may already be closed, so dismiss is guarded and any
                        // exception from it is only printed.
                        if (dialog != null && dialog.isShowing()) {
                            try {
                                dialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (response.body().getData().getList() != null && !response.body().getData().getList().isEmpty()) {
                            LLEmpty.setVisibility(View.GONE);
                            if (rvTxjlList != null) {
                                rvTxjlList.setEnabled(true);
                                rvTxjlList.loadMoreComplete();
                                rvTxjlList.setCanloadMore(true);
                            }
                            // Page 1 installs a fresh adapter, which drops the rows of the
                            // previously selected tab. Later pages hand their rows to the existing
                            // adapter.
                            if (p == 1) {
                                adapter = new ZhiJianTuiAdapter(context, response.body().getData().getList());
                                rvTxjlList.setAdapter(adapter);

                            } else {
                                if (response.body().getData().getList() == null || response.body().getData().getList().isEmpty()) {
                                    p -= 1;
                                    rvTxjlList.loadMoreEnd();
                                    return;
                                }
                                adapter.setDatas(response.body().getData().getList());
                            }
                            // Loading stops when the page just shown equals the total page count.
                            // For example, with a total of 3, once p reaches 3 no further scroll
                            // loads are made.
                            if (p == response.body().getData().getTotalPageCount()) {
                                rvTxjlList.setCanloadMore(false);
                                rvTxjlList.loadMoreEnd();
                            }
                        } else {
                            // An empty later page steps `p` back, so p 4 returning nothing leaves
                            // p at 3. An empty first page shows the empty layout and removes the
                            // adapter.
                            if (p != 1) {
                                p -= 1;
                            } else {
                                LLEmpty.setVisibility(View.VISIBLE);
                                rvTxjlList.setAdapter(null);
                            }
                            // Both empty cases disable further scroll loading.
                            rvTxjlList.setCanloadMore(false);
                            rvTxjlList.loadMoreEnd();
                        }
                    }

                    @Override
                    public void onError(Response<MyTeamListBean> response) {
                        super.onError(response);
                        if (dialog != null && dialog.isShowing()) {
                            try {
                                dialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // After a failed load-more, `p` steps back to the last loaded page. Scroll
                        // loading is then switched off and the pending load is ended.
                        if (p != 1) {
                            p -= 1;
                        }
                        rvTxjlList.setCanloadMore(false);
                        rvTxjlList.loadMoreComplete();
                    }
                });
    }

    /**
     * Fetches the text of type "Team" and shows it in tv_dec. The request is tagged with this
     * activity so OkGo can cancel it by tag.
     */
    private void GetDescDetail() {
        OkGo.<GetDescDetailBean>get("https://shop.example/QT/DefaultF/GetDescDetail")
                .tag(this)
                .headers("AppRq", "1")
                .params("Type", "Team")
                .execute(new JsonCallback<GetDescDetailBean>() {
                    @Override
                    public void onSuccess(Response<GetDescDetailBean> response) {
                        super.onSuccess(response);
                        // The text is set only for a successful response. Failures leave tv_dec as
                        // it was.
                        if (response.isSuccessful()) {
                            tv_dec.setText(response.body().getData().getDesc().getDesc());
                        }
                    }
                });
    }
}
