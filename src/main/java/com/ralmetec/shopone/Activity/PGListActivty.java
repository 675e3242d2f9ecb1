/*
 * Shows a product-group screen with a rotating banner at the top and one tabbed pager page per
 * product type. initData shows the loading dialog and starts two independent GET requests. getList
 * turns the returned type list into one PGListFragment per type and wires the pager and tab strip.
 * getLun fills the banner and routes banner taps to other screens by each entry's link type.
 * initData relies on the dialog having been created in initListener, and only getLun's success
 * handler dismisses it.
 */
package com.ralmetec.shopone.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.shopone.Adapter.PGTypeAdapter;
import com.ralmetec.shopone.Base.BaseActivity;
import com.ralmetec.shopone.Bean.BannerBean;
import com.ralmetec.shopone.Bean.GetGoodsTypeBean;
import com.ralmetec.shopone.Fragment.PGListFragment;
import com.ralmetec.shopone.R;
import com.ralmetec.shopone.Utils.Constants;
import com.ralmetec.shopone.Utils.EasyToast;
import com.ralmetec.shopone.Utils.ImageLoaderUtil;
import com.ralmetec.shopone.Utils.Utils;
import com.ralmetec.shopone.View.PagerSlidingTabStrip;
import com.ralmetec.shopone.http.JsonCallback;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class PGListActivty extends BaseActivity {
    /**
     * Loading dialog built in initListener and shown in initData; only the banner response closes
     * it.
     */
    private Dialog dialog;
    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.home_banner)
    Banner homeBanner;
    @BindView(R.id.tabs)
    PagerSlidingTabStrip tabs;
    @BindView(R.id.item_viewpager)
    ViewPager itemViewpager;
    @BindView(R.id.ll_wfjs)
    LinearLayout ll_wfjs;
    @BindView(R.id.tv_PGJL)
    TextView tvPGJL;
    @BindView(R.id.tv_qu)
    TextView tv_qu;
    /**
     * fragments and titles are parallel lists: the tab at index i is titled from titles[i] and
     * shows fragments[i]. getList appends to both, so they stay aligned only while they are filled
     * together.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<GetGoodsTypeBean.DataBean.TypeListBean> titles = new ArrayList<>();
    /**
     * The type list from the latest getList response; titles receives the same entries through
     * addAll.
     */
    private List<GetGoodsTypeBean.DataBean.TypeListBean> list;

    @Override
    protected int setthislayout() {
        return R.layout.activity_pg_list;
    }

    @Override
    protected void initview() {

    }

    @Override
    protected void initListener() {
        // The dialog is created here rather than in initData because initData calls show() on it
        // straight away.
        dialog = Utils.showLoadingDialog(context);
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        tvPGJL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, PTJLListActivty.class));
            }
        });
        ll_wfjs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The web page screen is opened with the extra "type" set to "Spell".
                startActivity(new Intent(context, WebFANActivity.class).putExtra("type", "Spell"));
            }
        });

        tv_qu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EasyToast.showShort(context, "暂未开放");
            }
        });
    }

    @Override
    protected void initData() {
        // The dialog is shown before either request starts, and getList never dismisses it.
        dialog.show();
        getList();
        getLun();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields, which the listeners in initListener use.
        ButterKnife.bind(this);
    }


    private void getLun() {
        OkGo.<BannerBean>get("https://shop.example/QT/DefaultF/GetCarouselImage")
                .tag(this)
                .headers("AppRq", "1")
                .execute(new JsonCallback<BannerBean>() {
                    @Override
                    public void onSuccess(Response<BannerBean> response) {
                        super.onSuccess(response);
                        // The dismiss is guarded and wrapped in try because dismissing a dialog
                        // whose window has already gone can throw.
                        if (dialog != null && dialog.isShowing()) {
                            try {
                                dialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        BannerBean bannerBean = response.body();
                        if (bannerBean.isIsSuccess()) {
                            List<String> list = new ArrayList<>();
                            final List<BannerBean.DataBean.SpellListBean> spells = new ArrayList<>();
                            // Only entries with a non-empty image are kept, and list and spells
                            // are appended together so a banner position maps to the right entry.
                            // Example: entries [A with image, B without, C with] give list
                            // [A.image, C.image] and spells [A, C], so tapping position 1 opens C.
                            for (int i = 0; i < bannerBean.getData().getSpellList().size(); i++) {
                                if (!TextUtils.isEmpty(bannerBean.getData().getSpellList().get(i).getImage())) {
                                    list.add(bannerBean.getData().getSpellList().get(i).getImage());
                                    spells.add(bannerBean.getData().getSpellList().get(i));
                                }
                            }
                            // Link type 0 opens a product detail with the parameter as "id". Type
                            // 1 opens a brand list with the parameter as "BrandID" and the image
                            // as "imgurl". Type 2 opens HDLBActivty. Any other type does nothing.
                            homeBanner.setOnBannerListener(new OnBannerListener() {
                                @Override
                                public void OnBannerClick(int position) {
                                    //点击首页banner 处理事件
                                    switch (spells.get(position).getLinkType()) {
                                        case 0://商品详情
                                            context.startActivity(new Intent(context, PTShopDetailActivity.class)
                                                    .putExtra("id", spells.get(position).getParameter()));
                                            break;
                                        case 1:
                                            context.startActivity(new Intent(context, TypePPGListActivty.class).
                                                    putExtra("title", "推荐品牌")
                                                    .putExtra("imgurl", spells.get(position).getImage())
                                                    .putExtra("BrandID", spells.get(position).getParameter()));
                                            break;
                                        case 2:
                                            context.startActivity(new Intent(context, HDLBActivty.class));
                                            break;
                                    }
                                }
                            });
                            homeBanner.setImageLoader(new ImageLoader() {
                                @Override
                                public void displayImage(Context context, Object path, ImageView imageView) {

                                    // The cast holds because setImages is given the List<String>
                                    // of image URLs built above.
                                    String url = (String) path;
                                    Log.e("Home+++++", url + "");
                                    ImageLoaderUtil.getInstance().loadImage(context, url, imageView);
                                }
                            });

                            // The images must be set and the banner configured before start() is
                            // called.
                            homeBanner.setImages(list);
                            homeBanner.setBannerAnimation(Transformer.DepthPage);
                            homeBanner.isAutoPlay(true);
                            // Auto-play moves to the next image every 3000 ms.
                            homeBanner.setDelayTime(3000);
                            homeBanner.setIndicatorGravity(6);//设置指示器显示
                            homeBanner.start();
                        }
                    }
                });
    }

    private void getList() {
        OkGo.<GetGoodsTypeBean>get("https://shop.example/QT/MallNewUF/GetGoodsType")
                .headers("AppRq", "1")
                .params("Token", Constants.Token)
                .execute(new JsonCallback<GetGoodsTypeBean>() {
                    @Override
                    public void onSuccess(Response<GetGoodsTypeBean> response) {
                        super.onSuccess(response);
                        // A null or empty type list returns early, leaving the pager without an
                        // adapter and the tab strip empty.
                        if (response.body().getData().getTypeList() == null || response.body().getData().getTypeList().size() == 0) {
                            return;
                        }
                        list = response.body().getData().getTypeList();
                        titles.addAll(list);
                        for (int i = 0; i < list.size(); i++) {
                            // Each fragment is built from its type's OID, so every tab loads the
                            // items for its own type.
                            fragments.add(PGListFragment.newInstance(titles.get(i).getOID()));
                        }
                        itemViewpager.setAdapter(new PGTypeAdapter(getSupportFragmentManager(), titles, fragments));
                        // The tab strip is attached after the adapter is set so it can read the
                        // pager's pages and titles.
                        tabs.setViewPager(itemViewpager);

                    }
                });
    }


}
