/*
 * Product search screen that pulls goods matching the typed keyword from the server and shows them
 * in a two-column grid that loads one page of 10 at a time. It also shows a search history, stored
 * in SpUtil under "search" as one comma-joined string, and a list of hot keywords fetched once in
 * initData. Searching from the keyboard, tapping a history entry or tapping a hot keyword all
 * reset the page counter p to 1 and call getTxmxList. The load-more listener increments p and
 * shows the loading dialog created in initListener. The response callbacks set or roll back p and
 * switch between the result grid and the empty view.
 */
package com.ralmetec.shopone.Activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.shopone.Adapter.HomeJXHWAdapter;
import com.ralmetec.shopone.Adapter.SearchLSSSAdapter;
import com.ralmetec.shopone.Adapter.SearchRMSSAdapter;
import com.ralmetec.shopone.Base.BaseActivity;
import com.ralmetec.shopone.Bean.GetGoodsListBean;
import com.ralmetec.shopone.Bean.GetHotSearchBean;
import com.ralmetec.shopone.R;
import com.ralmetec.shopone.Utils.Constants;
import com.ralmetec.shopone.Utils.EasyToast;
import com.ralmetec.shopone.Utils.SpUtil;
import com.ralmetec.shopone.Utils.Utils;
import com.ralmetec.shopone.View.ProgressView;
import com.ralmetec.shopone.View.WenguoyiRecycleView;
import com.ralmetec.shopone.http.JsonCallback;

import java.util.ArrayList;

import me.fangx.haorefresh.LoadMoreListener;

public class SearchGoodActivity extends BaseActivity {
    private ImageView btnBack;
    private EditText etSearch;
    private TextView tvCancel;
    private WenguoyiRecycleView rvSearchList;
    private RelativeLayout LLEmpty;
    private ImageView img;
    private ImageView imgQkls;
    private WenguoyiRecycleView rvLsss;
    private WenguoyiRecycleView rvRmss;
    /**
     * 1-based page index sent as pageIndex. It is raised before a load-more request and lowered
     * again when a later page comes back empty or fails, so it keeps naming the last page actually
     * shown.
     */
    private int p = 1;
    /**
     * Created when page 1 arrives; later pages are handed to it through setDatas.
     */
    private HomeJXHWAdapter adapter;
    private GridLayoutManager line;
    /**
     * Loading dialog built in initListener; getTxmxList's callbacks dismiss it on both success and
     * error.
     */
    private Dialog dialog;

    @Override
    protected int setthislayout() {
        return R.layout.activity_search_good;
    }

    @Override
    protected void initview() {
        btnBack = (ImageView) findViewById(R.id.btn_back);
        etSearch = (EditText) findViewById(R.id.et_search);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        rvSearchList = (WenguoyiRecycleView) findViewById(R.id.rv_search_list);
        LLEmpty = (RelativeLayout) findViewById(R.id.LL_empty);
        img = (ImageView) findViewById(R.id.img);
        imgQkls = (ImageView) findViewById(R.id.img_qkls);
        rvLsss = (WenguoyiRecycleView) findViewById(R.id.rv_lsss);
        rvRmss = (WenguoyiRecycleView) findViewById(R.id.rv_rmss);

        // Two columns per row for the search results.
        line = new GridLayoutManager(context, 2);
        line.setOrientation(GridLayoutManager.VERTICAL);

        rvSearchList.setLayoutManager(line);
        rvSearchList.setItemAnimator(new DefaultItemAnimator());
        ProgressView footerView = new ProgressView(context);
        footerView.setIndicatorId(7);
        footerView.setIndicatorColor(getResources().getColor(R.color.colorPrimary));
        rvSearchList.setFootLoadingView(footerView);
        rvSearchList.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is advanced before the request. For example, p goes from 1 to 2 and
                // page 2 is requested; if that page is empty or fails, the callbacks set p back to
                // 1.
                p++;
                dialog.show();

                getTxmxList();
            }
        });
        // Footer shown once loadMoreEnd is called, when no further pages will be requested.
        TextView textView = new TextView(context);
        textView.setText("-暂无更多-");
        rvSearchList.setFootEndView(textView);

        // History and hot keywords are both laid out three per row.
        rvLsss.setLayoutManager(new GridLayoutManager(context, 3));
        rvRmss.setLayoutManager(new GridLayoutManager(context, 3));

//        历史搜索
        String s = SpUtil.getString("search", "");
        // History is one comma-separated string; empty pieces are dropped, so a stored
        // "shoes,,bag" gives ["shoes", "bag"] and an empty stored string gives an empty list.
        String[] split = s.split(",");
        final ArrayList<String> strings = new ArrayList<>();
        for (int i = 0; i < split.length; i++) {
            if (TextUtils.isEmpty(split[i])) {
            } else {
                strings.add(split[i]);
            }
        }
        SearchLSSSAdapter searchLSSSAdapter = new SearchLSSSAdapter(context, strings);
        rvLsss.setAdapter(searchLSSSAdapter);
        // Tapping a history entry runs a fresh search from page 1 without adding the keyword to
        // history again; only the keyboard search action appends to history.
        rvLsss.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                etSearch.setText(strings.get(position));
                // The hint toast does not stop the request below, so the search still runs with
                // whatever text is in the field.
                if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                    EasyToast.showShort(context, etSearch.getHint().toString().trim());
                }
                p = 1;
                getTxmxList();
            }
        });
    }

    @Override
    protected void initListener() {

        // The dialog must exist before any load-more, because onLoadMore calls show on it
        // directly.
        dialog = Utils.showLoadingDialog(context);

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. Returning true consumes it, and
                // other actions return false so the default handling still applies.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
//                  完成操作，这里实现搜索
                    if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        EasyToast.showShort(context, etSearch.getHint().toString().trim());
                    } else {
                        // The keyword is appended with no duplicate check, so searching "bag"
                        // twice stores "bag,bag" and history shows it twice.
                        String s = SpUtil.getString("search", "");
                        if (TextUtils.isEmpty(s)) {
                            SpUtil.putString("search", etSearch.getText().toString().trim());
                        } else {
                            SpUtil.putString("search", s + "," + etSearch.getText().toString().trim());
                        }
                        p = 1;
                        getTxmxList();
                    }
                    return true;
                }
                return false;
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the input text is cleared; the current results and p stay as they are.
                etSearch.setText("");
            }
        });
        imgQkls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the stored history and swaps in an empty adapter so the list empties
                // right away.
                SpUtil.putString("search", "");
                rvLsss.setAdapter(new SearchLSSSAdapter(context, new ArrayList<String>()));
            }
        });
    }

    @Override
    protected void initData() {
        GetHotSearch();
    }

    /**
     * Requests page p, 10 items per page, filtered by the trimmed text currently in the search
     * field; p must be set before calling.
     */
    public void getTxmxList() {
        // 明细
        OkGo.<GetGoodsListBean>get("https://buy.example/QT/MallNewUF/GetGoodsList")
                .headers("AppRq", "1")
                .headers("Token", Constants.Token)
                .params("pageIndex", p + "")
                .params("pageSize", 10)
                .params("GoodsName", etSearch.getText().toString().trim())
                .execute(new JsonCallback<GetGoodsListBean>() {
                    @Override
                    public void onSuccess(Response<GetGoodsListBean> response) {
                        super.onSuccess(response);
//                        加载完成
                        if (dialog != null && dialog.isShowing()) {
                            try {
                                dialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Non-empty page: the grid is shown and kept able to load more unless the
                        // total page count has been reached.
                        if (response.body().getData().getList() != null && !response.body().getData().getList().isEmpty()) {
                            LLEmpty.setVisibility(View.GONE);

                            if (rvSearchList != null) {
                                rvSearchList.setVisibility(View.VISIBLE);
                                rvSearchList.setEnabled(true);
                                // Ends the loading state of the current load-more so the next
                                // scroll to the bottom can trigger another.
                                rvSearchList.loadMoreComplete();
                                rvSearchList.setCanloadMore(true);
                            }

                            // Page 1 replaces the whole adapter, which also discards results from
                            // an earlier keyword; later pages go through setDatas on the existing
                            // adapter.
                            if (p == 1) {
                                adapter = new HomeJXHWAdapter(context, response.body().getData().getList());
                                rvSearchList.setAdapter(adapter);
                            } else {
                                if (response.body().getData().getList() == null || response.body().getData().getList().isEmpty()) {
                                    p--;
                                    rvSearchList.loadMoreEnd();
                                    return;
                                }

                                adapter.setDatas(response.body().getData().getList());
                            }

                            // Stops paging on the final page. With getTotalPageCount of 3, the
                            // third successful page makes p equal 3, which disables load-more and
                            // shows the end footer.
                            if (p == response.body().getData().getTotalPageCount()) {
                                rvSearchList.setCanloadMore(false);
                                rvSearchList.loadMoreEnd();
                            }
                        } else {
                            // Empty page: after a load-more, p is rolled back, so a request that
                            // raised p from 3 to 4 returns it to 3. On page 1 the empty view
                            // replaces the grid. In both cases further loading stops.
                            if (p != 1) {
                                p--;
                            } else {
                                LLEmpty.setVisibility(View.VISIBLE);
                                rvSearchList.setVisibility(View.GONE);
                            }
                            rvSearchList.setCanloadMore(false);
                            rvSearchList.loadMoreEnd();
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
                        // On failure, p is rolled back the same way as for an empty later page.
                        // loadMoreComplete is used instead of loadMoreEnd, so the end footer is
                        // not shown, but setCanloadMore(false) still blocks further paging.
                        if (p != 1) {
                            p--;
                        }
                        rvSearchList.setCanloadMore(false);
                        rvSearchList.loadMoreComplete();
                    }
                });
    }

    /**
     * Fetches hot keywords once, from initData; nothing calls it again on this screen.
     */
    public void GetHotSearch() {
        OkGo.<GetHotSearchBean>get("https://buy.example/QT/MallNewUF/GetHotSearch")
                .headers("AppRq", "1")
                .headers("Token", Constants.Token)
                .execute(new JsonCallback<GetHotSearchBean>() {
                    @Override
                    public void onSuccess(final Response<GetHotSearchBean> response) {
                        super.onSuccess(response);
                        // The hot list and its click handler are only installed when the server
                        // returns at least one keyword.
                        if (!response.body().getData().getList().isEmpty()) {
                            SearchRMSSAdapter rmssAdapter = new SearchRMSSAdapter(context, response.body().getData().getList());
                            rvRmss.setAdapter(rmssAdapter);
                            rvRmss.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // The click handler reads the keyword at the tapped position
                                    // from the response captured when the list was built, then
                                    // searches from page 1 without recording it in history.
                                    etSearch.setText(response.body().getData().getList().get(position).getKeyWord());
                                    if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                                        EasyToast.showShort(context, etSearch.getHint().toString().trim());
                                    }
                                    p = 1;
                                    getTxmxList();
                                }
                            });
                        }
                    }
                });
    }
}
