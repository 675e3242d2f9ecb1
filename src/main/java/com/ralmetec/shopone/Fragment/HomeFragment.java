/*
 * Builds a shop home screen in a lazily loaded fragment: initData shows one loading dialog and
 * fires six tagged HTTP GET requests (carousel, category grid, two goods lists, a hot list and the
 * latest news item), and their success callbacks fill the bound views. Views are bound in
 * onCreateView after the base class inflates the layout through initView. The callbacks share the
 * dialog, the context and pageIndex. Any successful response that finds the dialog showing
 * dismisses it. pageIndex drives paging of the endless grid: its load-more listener raises it, and
 * it is lowered again when a later page comes back empty.
 */
package com.ralmetec.shopone.Fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.shopone.Activity.CWVIPActivty;
import com.ralmetec.shopone.Activity.HDLBActivty;
import com.ralmetec.shopone.Activity.HomeTypeListActivty;
import com.ralmetec.shopone.Activity.JPTJListActivty;
import com.ralmetec.shopone.Activity.MsgListActivty;
import com.ralmetec.shopone.Activity.PGListActivty;
import com.ralmetec.shopone.Activity.RXBDListActivty;
import com.ralmetec.shopone.Activity.SYXPListActivty;
import com.ralmetec.shopone.Activity.SearchGoodActivity;
import com.ralmetec.shopone.Activity.ShopDetailActivity;
import com.ralmetec.shopone.Activity.TypePPGListActivty;
import com.ralmetec.shopone.Activity.WebGGActivity;
import com.ralmetec.shopone.Adapter.HomeHDAdapter;
import com.ralmetec.shopone.Adapter.HomeJXHWAdapter;
import com.ralmetec.shopone.Adapter.HomeRXBDAdapter;
import com.ralmetec.shopone.Base.BaseLazyFragment;
import com.ralmetec.shopone.Bean.BannerBean;
import com.ralmetec.shopone.Bean.GetGoodsListBean;
import com.ralmetec.shopone.Bean.GetGoodsTypeBean;
import com.ralmetec.shopone.Bean.NewNewsBean;
import com.ralmetec.shopone.R;
import com.ralmetec.shopone.Utils.ImageLoaderUtil;
import com.ralmetec.shopone.Utils.Utils;
import com.ralmetec.shopone.View.ProgressView;
import com.ralmetec.shopone.View.SakuraLinearLayoutManager;
import com.ralmetec.shopone.View.WenguoyiRecycleView;
import com.ralmetec.shopone.http.JsonCallback;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import me.fangx.haorefresh.LoadMoreListener;

public class HomeFragment extends BaseLazyFragment {

    /**
     * Set in onCreateView to the binding of the annotated fields below, so they can be cleared
     * later.
     */
    Unbinder unbinder;
    @BindView(R.id.Ll)
    RelativeLayout Ll;
    @BindView(R.id.home_banner)
    Banner homeBanner;
    @BindView(R.id.GL_type)
    GridLayout GLType;
    @BindView(R.id.tv_gg_title)
    TextView tvGgTitle;
    @BindView(R.id.tv_gg_content)
    TextView tvGgContent;
    @BindView(R.id.recycler_HD)
    RecyclerView recyclerHD;
    @BindView(R.id.recycler_RX)
    RecyclerView recyclerRX;
    @BindView(R.id.recycler_JXHW)
    WenguoyiRecycleView recyclerJXHW;
    @BindView(R.id.img_msg)
    ImageView imgMsg;
    @BindView(R.id.img_search)
    ImageView imgSearch;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.ll_GG)
    LinearLayout ll_GG;

    /**
     * The hosting activity, stored in initView and used for every inflate, intent and adapter in
     * this class.
     */
    private Context context;

    /**
     * Drawable ids for the fixed tiles. Index i here pairs with index i of typeTitle, so getType
     * clears and refills both lists together.
     */
    private ArrayList<Integer> typeImg = new ArrayList<>();
    private ArrayList<String> typeTitle = new ArrayList<>();
/**
 * Created only when page 1 of the paged grid arrives; later pages are handed to it through
 * setDatas.
 */
private HomeJXHWAdapter homeJXHWAdapter;
    /**
     * Page number for the paged grid, starting at 1. The load-more listener raises it before each
     * request, and JXHW lowers it when a later page returns nothing. HDZQ also sends it, at
     * whatever value it holds when called.
     */
    private int pageIndex =1;
    /**
     * Created in initData. It is shown again for each load-more and dismissed by the next
     * successful response that finds it showing.
     */
    private Dialog dialog;
/**
 * OID of the latest news item, set by NewNews and sent as the "type" extra when the notice row is
 * tapped; null until that response succeeds.
 */
private String gGoid;

    /**
     * Stores the activity as context before inflating, because every later method reads it. The
     * layout is inflated without attaching to the container.
     */
    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();

        return inflater.inflate(R.layout.home_fragment_layout, container, false);
    }

    /**
     * Left empty; all setup happens in initData.
     */
    @Override
    protected void initPrepare() {

    }

    /**
     * Lets the base class build the root view, then binds the annotated fields to it; until this
     * runs those fields are null.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * The dialog must exist before any request starts, because each callback checks it. The
     * requests are asynchronous, so their callbacks can arrive in any order. The grid's layout
     * manager, footer and listener are set before JXHW is first called.
     */
    @Override
    protected void initData() {
        dialog = Utils.showLoadingDialog(getActivity());
        dialog.show();
        getLun();
        getType();
        HDZQ();

        // Two columns, vertical: items fill each row left to right.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerJXHW.setLayoutManager(layoutManager);
        recyclerJXHW.setItemAnimator(new DefaultItemAnimator());
        // Footer shown at the grid's end while the next page is loading.
        ProgressView progressView = new ProgressView(context);
        progressView.setIndicatorId(7);
        progressView.setIndicatorColor(getResources().getColor(R.color.colorPrimary));
        recyclerJXHW.setFootLoadingView(progressView);
        // pageIndex is raised before JXHW runs so that the request carries the new number: from
        // page 1, a scroll to the end asks for page 2 with pageSize 10.
        recyclerJXHW.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                pageIndex++;
                dialog.show();
                JXHW();
            }
        });
        JXHW();
        RXBD();

        NewNews();

        imgMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, MsgListActivty.class));
            }
        });

        llMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, RXBDListActivty.class));
            }
        });

        imgSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, SearchGoodActivity.class));
            }
        });

        // Reads gGoid at tap time, so the extra carries the latest news OID once NewNews has
        // succeeded.
        ll_GG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, WebGGActivity.class).putExtra("type",gGoid));
            }
        });

    }


    @Override
    protected void onInvisible() {

    }

    /**
     * Fetches the carousel entries, shows only those with a non-empty image, and routes clicks by
     * each entry's link type. The banner is configured and started only when the response reports
     * success.
     */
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
                        final BannerBean bannerBean = response.body();
                        if (bannerBean.isIsSuccess()) {
                            // Entries whose image is empty are skipped, so the banner gets no
                            // blank URL.
                            List<String> imgUrls = new ArrayList<>();
                            for (int i = 0; i < bannerBean.getData().getList().size(); i++) {
                                if (!TextUtils.isEmpty(bannerBean.getData().getList().get(i).getImage())){
                                imgUrls.add(bannerBean.getData().getList().get(i).getImage());}
                            }

                            // Routes by link type. 0 opens ShopDetailActivity with the entry's
                            // parameter as "id". 1 opens TypePPGListActivty with the parameter as
                            // "BrandID" and the entry image as "imgurl". 2 opens HDLBActivty. Any
                            // other value does nothing.
                            homeBanner.setOnBannerListener(new OnBannerListener() {
                                @Override
                                public void OnBannerClick(int position) {
                                    switch (bannerBean.getData().getList().get(position).getLinkType()){
                                        case 0:
                                            context.startActivity(new Intent(context, ShopDetailActivity.class).putExtra("id",bannerBean.getData().getList().get(position).getParameter()));
                                            break;
                                        case 1:
                                            context.startActivity(new Intent(context, TypePPGListActivty.class)
                                                    .putExtra("title", "推荐品牌")
                                                    .putExtra("imgurl", bannerBean.getData().getList().get(position).getImage())
                                                    .putExtra("BrandID", bannerBean.getData().getList().get(position).getParameter()));
                                            break;
                                        case 2:
                                            context.startActivity(new Intent(context, HDLBActivty.class));
                                            break;
                                    }
                                }
                            });
                            // The banner passes each element of imgUrls back as path, so the cast
                            // to String holds.
                            homeBanner.setImageLoader(new ImageLoader() {
                                @Override
                                public void displayImage(Context context, Object path, ImageView imageView) {
                                    String url = (String) path;
                                    Log.e("Home+++++",url+"");
                                    ImageLoaderUtil.getInstance().loadImage(context,url,imageView);
                                }
                            });
                            homeBanner.setImages(imgUrls);
                            homeBanner.setBannerAnimation(Transformer.DepthPage);
                            homeBanner.isAutoPlay(true);
                            // Auto-advance every 3000 ms.
                            homeBanner.setDelayTime(3000);
                            homeBanner.setIndicatorGravity(6);
                            // Called after every setter above so the banner starts with the full
                            // configuration.
                            homeBanner.start();

                        }

                    }

                });

    }

    /**
     * Rebuilds the quick-entry grid. It clears the grid views and both lists first so that
     * repeated calls do not duplicate tiles. It adds the five fixed tiles at once, then appends
     * server categories when the request returns, so those always follow the fixed tiles.
     */
    private void getType() {
        GLType.removeAllViews();
        typeTitle.clear();
        typeImg.clear();
        typeTitle.add("热销榜单");
        typeTitle.add("成为VIP");
        typeTitle.add("首页新品");
        typeTitle.add("精品推荐");
        typeTitle.add("拼GO");
        typeImg.add(R.mipmap.home_rxbd);
        typeImg.add(R.mipmap.home_vip);
        typeImg.add(R.mipmap.home_sysp);
        typeImg.add(R.mipmap.home_jptj);
        typeImg.add(R.mipmap.home_pingo);

        // One tile per title; typeImg must have an entry at the same index.
        for (int i = 0; i < typeTitle.size(); i++) {
            final View view = View.inflate(context, R.layout.item_home_type_layout,null);
            ImageView img_type = view.findViewById(R.id.img_type);
            final TextView tv_type = view.findViewById(R.id.tv_type);
            img_type.setBackground(getResources().getDrawable(typeImg.get(i)));
            tv_type.setText(typeTitle.get(i));
            // Clicks are routed by comparing the tile's displayed text with the same literals
            // added above. A title changed there must also be changed here, or its tile stops
            // opening anything.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tv_type.getText().equals("成为VIP")){
                        startActivity(new Intent(context, CWVIPActivty.class));
                    }
                    if (tv_type.getText().equals("热销榜单")){
                        startActivity(new Intent(context,RXBDListActivty.class));
                    }
                    if (tv_type.getText().equals("首页新品")){
                        startActivity(new Intent(context,SYXPListActivty.class));
                    }
                    if (tv_type.getText().equals("精品推荐")){
                        startActivity(new Intent(context,JPTJListActivty.class));
                    }
                    if (tv_type.getText().equals("拼GO")){
                        startActivity(new Intent(context,PGListActivty.class));
                    }
                }
            });


            GLType.addView(view);

        }

        OkGo.<GetGoodsTypeBean>get("https://shop.example/QT/MallNewUF/GetGoodsType")
                .tag(this)
                .headers("AppRq", "1")
                .params("ParentOID", "")
                .params("PID", "")
                .execute(new JsonCallback<GetGoodsTypeBean>() {
                    @Override
                    public void onSuccess(Response<GetGoodsTypeBean> response) {
                        super.onSuccess(response);
                        if (dialog != null && dialog.isShowing()) {
                            try {
                                dialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        final  GetGoodsTypeBean getGoodsTypeBean = response.body();
                        // The loop bound is min(size, 3): a list of 5 types gives 3 tiles, a list
                        // of 2 gives 2, and an empty list adds none.
                        if (getGoodsTypeBean.isIsSuccess()){
                            // at most the first three server types are appended
                            for (int i = 0; i < (getGoodsTypeBean.getData().getTypeList().size()>=3?3:getGoodsTypeBean.getData().getTypeList().size()); i++) {
                                final View view = View.inflate(context, R.layout.item_home_type_layout,null);
                                ImageView img_type = view.findViewById(R.id.img_type);
                                final TextView tv_type = view.findViewById(R.id.tv_type);
                                // Copied to a final local so the click listener reads the entry at
                                // this position.
                                final int index = i;
                                ImageLoaderUtil.getInstance().loadImage(context,getGoodsTypeBean.getData().getTypeList().get(i).getIconUrl(),img_type);
                                tv_type.setText(getGoodsTypeBean.getData().getTypeList().get(i).getName());
                                // ID and OID are stored as view tags, but the click handler reads
                                // the list through index instead.
                                img_type.setTag(getGoodsTypeBean.getData().getTypeList().get(i).getID());
                                tv_type.setTag(getGoodsTypeBean.getData().getTypeList().get(i).getOID());
                                view.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startActivity(new Intent(context,HomeTypeListActivty.class)
                                        .putExtra("type",getGoodsTypeBean.getData().getTypeList().get(index).getOID())
                                        .putExtra("title",getGoodsTypeBean.getData().getTypeList().get(index).getName())
                                        );
                                    }
                                });
                                // A category whose name equals this literal is built but not
                                // added. If the third of five entries has that name, only two
                                // server tiles appear.
                                if (!tv_type.getText().toString().equals("VIP专区"))
                                GLType.addView(view);

                            }
                        }
                    }
                });


    }

    /**
     * Loads goods type 2, two per page, into a vertical list, setting a new adapter on success. It
     * sends pageIndex at its value when called.
     */
    private void HDZQ() {
        SakuraLinearLayoutManager layoutManager = new SakuraLinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerHD.setLayoutManager(layoutManager);
        recyclerHD.setItemAnimator(new DefaultItemAnimator());
        OkGo.<GetGoodsListBean>get("https://shop.example/QT/MallNewUF/GetGoodsList")
                .tag(this)
                .headers("AppRq", "1")
                .params("GoodsType", "2")
                .params("pageIndex", "" + pageIndex)
                .params("pageSize", "2")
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
                        final  GetGoodsListBean getGoodsListBean = response.body();
                        if (getGoodsListBean.isIsSuccess()){

                            HomeHDAdapter homeHDAdapter = new HomeHDAdapter(context,getGoodsListBean.getData().getList());
                            recyclerHD.setAdapter(homeHDAdapter);
                        }
                    }
                });


    }

    /**
     * Requests one page of goods type 1, ten per page, for the current pageIndex. Page 1 creates
     * the adapter, and later pages go through setDatas. Load-more is re-enabled after any
     * non-empty page and turned off when pageIndex reaches the server's total page count or a page
     * comes back empty.
     */
    private void JXHW() {
        OkGo.<GetGoodsListBean>get("https://shop.example/QT/MallNewUF/GetGoodsList")
                .tag(this)
                .headers("AppRq", "1")
                .params("GoodsType", "1")
                .params("pageIndex", "" + pageIndex)
                .params("pageSize", "10")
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
                        // Trace: pageIndex 2 returns an empty list, so the else branch lowers it
                        // to 1 and turns load-more off. A non-empty page 3 of 3 adds its data,
                        // then pageIndex equals the total and load-more stops.
                        if (!response.body().getData().getList().isEmpty()) {
                            // The field is null once the binding has been cleared.
                            if (recyclerJXHW != null) {
                                recyclerJXHW.setEnabled(true);
                                // Ends the footer's loading state left by the load-more call.
                                recyclerJXHW.loadMoreComplete();
                                recyclerJXHW.setCanloadMore(true);
                            }
                            // Page 1 replaces the adapter outright, which also resets the grid's
                            // contents.
                            if (pageIndex == 1) {
                                homeJXHWAdapter = new HomeJXHWAdapter(context,response.body().getData().getList());
                                recyclerJXHW.setAdapter(homeJXHWAdapter);
                            } else {
                                if (response.body().getData().getList() != null && !response.body().getData().getList().isEmpty()) {
                                    homeJXHWAdapter.setDatas(response.body().getData().getList());
                                }else {
                                    pageIndex--;
                                    recyclerJXHW.loadMoreEnd();
                                    return;
                                }
                            }
                            // Compared with ==, so with a total of 3 loading stops exactly when
                            // page 3 arrives.
                            if (pageIndex == response.body().getData().getTotalPageCount()) {
                                recyclerJXHW.setCanloadMore(false);
                                recyclerJXHW.loadMoreEnd();
                            }
                        } else {
                            // Page 1 is never lowered. For a later page the number is undone, so
                            // the next load-more asks for the same page again.
                            if (pageIndex != 1) {
                                pageIndex--;
                            }
                            recyclerJXHW.setCanloadMore(false);
                            recyclerJXHW.loadMoreEnd();

                        }
                    }
                });
    }

    /**
     * Loads the hot goods list into a horizontal list with no paging parameters, setting a new
     * adapter on success.
     */
    private void RXBD() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerRX.setLayoutManager(layoutManager);
        recyclerRX.setItemAnimator(new DefaultItemAnimator());
        OkGo.<GetGoodsListBean>get("https://shop.example/QT/MallNewUF/GetHotGoodsList")
                .tag(this)
                .headers("AppRq", "1")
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
                        final  GetGoodsListBean getGoodsListBean = response.body();
                        if (getGoodsListBean.isIsSuccess()){

                            HomeRXBDAdapter homeRXBDAdapter = new HomeRXBDAdapter(context,getGoodsListBean.getData().getList());
                            recyclerRX.setAdapter(homeRXBDAdapter);
                        }
                    }
                });

    }

    /**
     * Fetches the latest news item into the notice row and stores its OID for the row's click
     * handler. Any exception while reading the nested data is caught and printed, so the row keeps
     * its earlier text.
     */
    private void NewNews() {
        OkGo.<NewNewsBean>get("https://shop.example/QT/DefaultF/NewNews")
                .tag(this)
                .headers("AppRq","1")
                .execute(new JsonCallback<NewNewsBean>() {
                    @Override
                    public void onSuccess(Response<NewNewsBean> response) {
                        super.onSuccess(response);
                        if (dialog != null && dialog.isShowing()) {
                            try {
                                dialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        NewNewsBean newNewsBean = response.body();
                        if (newNewsBean.isIsSuccess()){
                            try {
                                // Assigned before the texts, so gGoid can change even if a later
                                // setText throws.
                                gGoid = newNewsBean.getData().getNews().getOID();
                                tvGgTitle.setText(newNewsBean.getData().getNews().getTitle());
                                tvGgContent.setText(newNewsBean.getData().getNews().getDesc());
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }


}
