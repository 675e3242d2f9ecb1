/*
 * Shows one brand's goods in a two-column grid that loads ten more per page, with views bound
 * through ButterKnife annotations. The intent extras title and imgurl fill the header at once, and
 * the first page's response replaces them with the server's name and banner. getTxmxList sends the
 * intent's BrandID, the token and page index p. Its callbacks build or extend the adapter, step p
 * back when a later page is empty or fails, and stop load-more at the last page.
 */
package com.ralmetec.shopone.Activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.shopone.Adapter.TypeShopAdapter;
import com.ralmetec.shopone.Base.BaseActivity;
import com.ralmetec.shopone.Bean.GetGoodsListBean;
import com.ralmetec.shopone.R;
import com.ralmetec.shopone.Utils.Constants;
import com.ralmetec.shopone.Utils.ImageLoaderUtil;
import com.ralmetec.shopone.Utils.Utils;
import com.ralmetec.shopone.View.ProgressView;
import com.ralmetec.shopone.View.WenguoyiRecycleView;
import com.ralmetec.shopone.http.JsonCallback;

import me.fangx.haorefresh.LoadMoreListener;

public class TypePPGListActivty extends BaseActivity {


	@BindView(R.id.rl_back)
	FrameLayout rlBack;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.rv_txjl_list)
	WenguoyiRecycleView rvTxjlList;
	@BindView(R.id.LL_empty)
	RelativeLayout LLEmpty;
	@BindView(R.id.img)
	ImageView img;

	/**
	 * Two-column grid manager for the goods list, scrolling vertically.
	 */
	private GridLayoutManager line;
	/**
	 * 1-based page index; raised before each load-more request and lowered again by the callbacks
	 * when that page is empty or fails.
	 */
	private int p = 1;
	private Dialog dialog;
	private TypeShopAdapter adapter;
	@BindView(R.id.img_pp)
	ImageView imgPp;

	@Override
	protected void initview() {

		// Provisional header from the intent; the page 1 response overwrites both title and
		// banner.
		String title = getIntent().getStringExtra("title");
		if (!TextUtils.isEmpty(title)) {
			tvTitle.setText(title);
		}

		String imgurl = getIntent().getStringExtra("imgurl");
		if (!TextUtils.isEmpty(imgurl)){
			ImageLoaderUtil.getInstance().loadImage(context, imgurl, imgPp);
		}

		line = new GridLayoutManager(context,2);
		line.setOrientation(LinearLayoutManager.VERTICAL);

		rvTxjlList.setLayoutManager(line);
		DefaultItemAnimator defaultItemAnimator = new DefaultItemAnimator();
		rvTxjlList.setItemAnimator(defaultItemAnimator);
		ProgressView progressView = new ProgressView(context);
		progressView.setIndicatorId(7);
		progressView.setIndicatorColor(getResources().getColor(R.color.colorPrimary));
		rvTxjlList.setFootLoadingView(progressView);
		rvTxjlList.setLoadMoreListener(new LoadMoreListener() {
			@Override
			public void onLoadMore() {
				// The page is advanced before the request, so getTxmxList asks for the next index;
				// the callbacks undo this on an empty or failed page.
				p = p + 1;
				dialog.show();
				//网络请求
				getTxmxList();
			}
		});

		TextView textView = new TextView(context);
		textView.setText("-暂无更多-");
		rvTxjlList.setFootEndView(textView);
	}

	@Override
	protected void initListener() {
		// The dialog is created here and shown by initData and onLoadMore, so this must run before
		// either of them.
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

		//获取商品列表
		getTxmxList();
	}

	@Override
	protected int setthislayout() {
		return R.layout.activity_type_ppg_list;
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Binds the @BindView fields to this activity's views; until this runs those fields are
		// null.
		ButterKnife.bind(this);
	}

	/**
	 * describe: 获取品牌商家商品列表
	 */
	public void getTxmxList() {
		// BrandID is read from the launching intent on every page request, so the activity must be
		// started with that extra; it also sends the token held in Constants.
		OkGo.<GetGoodsListBean>get("https://buy.shop.example/QT/MallNewUF/GetGoodsList")
				.headers("AppRq", "1")
				.headers("Token", Constants.Token)
				.params("BrandID", getIntent().getStringExtra("BrandID"))
				.params("pageIndex", p + "")
				.params("pageSize", 10)
				.execute(new JsonCallback<GetGoodsListBean>() {
					@Override
					public void onSuccess(Response<GetGoodsListBean> response) {
						super.onSuccess(response);
						// Dismissal is checked with isShowing and wrapped, so an exception while
						// closing is only logged and the grid update still runs.
						if (dialog != null && dialog.isShowing()) {
							try {
								dialog.dismiss();
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
						// Goods arrived: hide the placeholder and finish the footer's loading
						// state so another page can be requested.
						if (response.body().getData().getList() != null && !response.body().getData().getList().isEmpty()) {
							LLEmpty.setVisibility(View.GONE);
							if (rvTxjlList != null) {
								rvTxjlList.setEnabled(true);
								rvTxjlList.loadMoreComplete();
								rvTxjlList.setCanloadMore(true);
							}
							// The first page also refreshes the header with the server's name and
							// banner, then a new adapter replaces any list already shown.
							if (p == 1) {
								tvTitle.setText(response.body().getData().getName());
								ImageLoaderUtil.getInstance().loadImage(context, response.body().getData().getBannerUrl(), imgPp);

								adapter = new TypeShopAdapter(context, response.body().getData().getList());
								rvTxjlList.setAdapter(adapter);
							} else {
								if (response.body().getData().getList() != null && !response.body().getData().getList().isEmpty()) {
									adapter.setDatas(response.body().getData().getList());
								} else {
									p = p - 1;
									rvTxjlList.loadMoreEnd();
									return;
								}
							}
							// Stops load-more once p reaches the total page count; e.g. with 2
							// pages, the second page arriving calls loadMoreEnd.
							if (p == response.body().getData().getTotalPageCount()) {
								rvTxjlList.setCanloadMore(false);
								rvTxjlList.loadMoreEnd();
							}
						} else {
							// Empty result: a later page steps p back to the last page with goods,
							// while page 1 shows the empty placeholder; either way load-more is
							// disabled.
							if (p != 1) {
								p = p - 1;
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
						// A failed later page restores p to the last page shown; load-more is
						// disabled and loadMoreComplete ends the footer's loading state.
						if (p != 1) {
							p = p - 1;
						}
						rvTxjlList.setCanloadMore(false);
						rvTxjlList.loadMoreComplete();
					}
				});
	}
}
