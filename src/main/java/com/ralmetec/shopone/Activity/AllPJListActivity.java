/*
 * Lists the appraisals of one item, identified by the "id" intent extra, twenty per page, with
 * load-more paging. The page counter p is shared by onResume, which resets it to 1 and fetches,
 * and by the load-more listener, which increments it and then fetches. The success callback builds
 * the adapter from the first response. Later responses go to that same adapter, and when p is 1
 * the old rows are cleared first.
 */
package com.ralmetec.shopone.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.shopone.Adapter.ShopPJAdapter;
import com.ralmetec.shopone.Base.BaseActivity;
import com.ralmetec.shopone.Bean.GetGoodsAppraiseBean;
import com.ralmetec.shopone.R;
import com.ralmetec.shopone.Utils.Constants;
import com.ralmetec.shopone.View.ProgressView;
import com.ralmetec.shopone.View.WenguoyiRecycleView;
import com.ralmetec.shopone.http.JsonCallback;

import me.fangx.haorefresh.LoadMoreListener;

public class AllPJListActivity extends BaseActivity {

    private ShopPJAdapter adapter;
    @BindView(R.id.l_recycler)
    WenguoyiRecycleView lRecycler;
    @BindView(R.id.LL_empty)
    RelativeLayout LLEmpty;

    /**
     * 1-based page index sent as pageIndex; reset to 1 on each resume.
     */
    private int p=1;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.titleView)
    TextView titleView;

    @Override
    protected void initview() {
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lRecycler.setLayoutManager(linearLayoutManager);
        lRecycler.setItemAnimator(new DefaultItemAnimator());
        // Footer view shown while the next page loads; indicator id 7 and the primary colour only
        // set how it looks.
        ProgressView progressView = new ProgressView(context);
        progressView.setIndicatorId(7);
        progressView.setIndicatorColor(getResources().getColor(R.color.colorPrimary));
        lRecycler.setFootLoadingView(progressView);
        lRecycler.setLoadMoreListener(new LoadMoreListener() {//接口回调
            @Override
            public void onLoadMore() {
                // Incremented before the request so GetGoodsAppraise asks for the next page, e.g.
                // p goes from 1 to 2 and pageIndex=2 is sent.
                p = p + 1;
                GetGoodsAppraise();

            }
        });
        // Footer text shown once the list has no more pages to load.
        TextView tv_end_text = new TextView(context);
        tv_end_text.setText("-暂无更多-");
        lRecycler.setFootEndView(tv_end_text);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int setthislayout() {
        return R.layout.activity_all_shoppj;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting to page 1 makes a return to this screen reload from the start instead of
        // continuing from the last loaded page.
        p = 1;
        GetGoodsAppraise();
    }

    public void GetGoodsAppraise() {
        OkGo.<GetGoodsAppraiseBean>get("https://api.mall.example/QT/MallNewF/GetGoodsAppraise")
                .headers("Token", Constants.Token)
                .params("pageIndex", p)
                .params("pageSize", "20")
                .params("GOID", getIntent().getStringExtra("id"))
                .execute(new JsonCallback<GetGoodsAppraiseBean>() {
                    @Override
                    public void onSuccess(Response<GetGoodsAppraiseBean> response) {
                        try {
                            // Only the first response creates the adapter and decides the
                            // empty-state view; later responses never change LLEmpty.
                            if (adapter==null){
                                if (response.body().getData().getList().isEmpty()) {
                                    LLEmpty.setVisibility(View.VISIBLE);
                                } else {
                                    LLEmpty.setVisibility(View.GONE);
                                }
                                adapter = new ShopPJAdapter(AllPJListActivity.this, response.body().getData().getList());
                                lRecycler.setAdapter(adapter);
                            }else{
                                // Page 1 after a resume clears the existing rows before handing
                                // over new ones, so a reload does not show earlier entries twice.
                                if(p==1){
                                    adapter.getDatas().clear();
                                    adapter.setDatas(response.body().getData().getList());
                                }else{
                                    // Later pages go to setDatas with the current rows kept.
                                    adapter.setDatas(response.body().getData().getList());
                                }
                            }

                        } catch (Exception e) {
                            // A null anywhere in the response chain ends up here, and the response
                            // is dropped without touching the list.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<GetGoodsAppraiseBean> response) {
                        super.onError(response);
                    }
                });
    }


}
