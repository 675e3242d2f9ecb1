/*
 * Shows one product, picked by the "id" intent extra. An embedded web page holds its description,
 * and one OkGo request loads the banner, title, price, related goods, the first review and a spec
 * picker. The spec panel llGuiGe is shared by the add-to-cart and buy-now buttons. TypeNow records
 * which button opened it, and the confirm button sends shopCount and the SKU key chosen in
 * NotifiType. The field data stays null until GetGoodsInfo succeeds, so handlers that need it
 * return early before then. CollectGoods and CancelCollect flip data's collect flag and the heart
 * icon only after the server answers.
 */
package com.ralmetec.shopone.Activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.just.agentweb.AgentWeb;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.shopone.Adapter.PjImgShopAdapter;
import com.ralmetec.shopone.Adapter.ShopXGTJAdapter;
import com.ralmetec.shopone.Base.BaseActivity;
import com.ralmetec.shopone.Bean.CancelCollectBean;
import com.ralmetec.shopone.Bean.GetGoodsInfoBean;
import com.ralmetec.shopone.R;
import com.ralmetec.shopone.Utils.EasyToast;
import com.ralmetec.shopone.Utils.ImageLoaderUtil;
import com.ralmetec.shopone.View.KeFuDialog;
import com.ralmetec.shopone.http.JsonCallback;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ShopDetailActivity extends BaseActivity {

    private Banner shopBanner;
    private TextView tvPrice;
    private ImageView imgSc;
    private TextView tvTitle;
    private TextView tvGg;
    private ImageView imgGg;
    private TextView tvYF;
    private RecyclerView recyclerXGTJ;
    private TextView tvPJMore;
    private LinearLayout llShopPJ;
    private ImageView imgPjHead;
    private TextView tvPjName;
    private LinearLayout llPjXj;
    private TextView tvPjContent;
    private GridView gridViewPj;
    private TextView tvPjTime;
    private TextView tvZppj;
    private TextView tvZpPjContent;
    private GridView gridViewZpPj;
    private TextView tvZpPjTime;
    private LinearLayout llShopDetail;
    private LinearLayout llLXKF;
    private LinearLayout llJRGWC;
    private LinearLayout llLJGM;
    private ImageView imgBack;
    private LinearLayout llGuiGe;
    private ImageView imgGgShop;
    private TextView tvGgPrice;
    private TextView tvGgDec;
    private ImageView imgGgClose;
    private LinearLayout llShopGuigeContent;
    private LinearLayout llCount;
    private ImageView imgJian;
    private TextView tvCount;
    private ImageView imgJia;
    private TextView tvShopnow;
    /**
     * Decides what the confirm button does: true calls OnlyBuy and false calls AddBuyCar. The
     * buy-now and add-to-cart buttons set it, but imgGg opens the panel without touching it, so
     * the last mode chosen (buy now at start) stays in force.
     */
    private boolean TypeNow = true;
    /**
     * Quantity sent as the "Count" parameter; it starts at 1, and the minus button never takes it
     * below 1.
     */
    int shopCount = 1;
    private AgentWeb mAgentWeb;
    /**
     * Goods payload from GetGoodsInfo; it is null until that request succeeds, which is why the
     * collect and confirm handlers check it first.
     */
    private GetGoodsInfoBean.DataBean data;

    @Override
    protected int setthislayout() {
        return R.layout.activity_shop_detail;
    }

    @Override
    protected void initview() {
        shopBanner = findViewById(R.id.shop_banner);
        tvPrice = findViewById(R.id.tv_price);
        imgSc = findViewById(R.id.img_sc);
        tvTitle = findViewById(R.id.tv_title);
        tvGg = findViewById(R.id.tv_gg);
        imgGg = findViewById(R.id.img_gg);
        tvYF = findViewById(R.id.tv_YF);
        recyclerXGTJ = findViewById(R.id.recycler_XGTJ);
        tvPJMore = findViewById(R.id.tv_PJ_More);
        llShopPJ = findViewById(R.id.ll_shop_PJ);
        imgPjHead = findViewById(R.id.img_pj_head);
        tvPjName = findViewById(R.id.tv_pj_name);
        llPjXj = findViewById(R.id.ll_pj_xj);
        tvPjContent = findViewById(R.id.tv_pj_content);
        gridViewPj = findViewById(R.id.gridView_pj);
        tvPjTime = findViewById(R.id.tv_pj_time);
        tvZppj = findViewById(R.id.tv_zppj);
        tvZpPjContent = findViewById(R.id.tv_zp_pj_content);
        gridViewZpPj = findViewById(R.id.gridView_zp_pj);
        tvZpPjTime = findViewById(R.id.tv_zp_pj_time);
        llShopDetail = findViewById(R.id.ll_shop_detail);
        llLXKF = findViewById(R.id.ll_LXKF);
        llJRGWC = findViewById(R.id.ll_JRGWC);
        llLJGM = findViewById(R.id.ll_LJGM);
        imgBack = findViewById(R.id.imgBack);
        llGuiGe = findViewById(R.id.ll_GuiGe);
        imgGgShop = findViewById(R.id.img_gg_shop);
        tvGgPrice = findViewById(R.id.tv_gg_price);
        tvGgDec = findViewById(R.id.tv_gg_dec);
        imgGgClose = findViewById(R.id.img_gg_close);
        llShopGuigeContent = findViewById(R.id.ll_shop_guige_content);
        llCount = findViewById(R.id.ll_count);
        imgJian = findViewById(R.id.img_jian);
        tvCount = findViewById(R.id.tv_count);
        imgJia = findViewById(R.id.img_jia);
        tvShopnow = findViewById(R.id.tv_Shopnow);
        // Consumes clicks so they don't reach the views behind the spec panel
        llGuiGe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Related-goods list scrolls sideways; its adapter is set later, once the goods info
        // arrives.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerXGTJ.setLayoutManager(linearLayoutManager);
    }

    @Override
    protected void initData() {
        // Embeds a web view that fills ll_shop_detail (-1 is MATCH_PARENT for both sizes) and
        // loads the description page for the same id extra. closeIndicator drops AgentWeb's
        // loading progress bar.
        mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent((LinearLayout) findViewById(R.id.ll_shop_detail), new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件
                .closeIndicator()
                .createAgentWeb()
                .ready()
                .go("https://mall.example/PluginView/Qt/phone/1/describe.html?oid=" + getIntent().getStringExtra("id"));
        // Asynchronous; the views and data are filled in its callback, after initData has already
        // wired the listeners below.
        GetGoodsInfo();
        imgSc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data == null) {
                    return;
                }
                // Picks the request from the current flag; the flag itself only changes in the
                // success callbacks of those requests.
                if (data.isIsCollect()) {
                    CancelCollect();
                } else {
                    CollectGoods();
                }
            }
        });
        // Panel starts hidden; imgGg, llJRGWC and llLJGM open it, and imgGgClose or a successful
        // order request closes it.
        llGuiGe.setVisibility(View.GONE);
        imgGg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llGuiGe.setVisibility(View.VISIBLE);
            }
        });
        imgGgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llGuiGe.setVisibility(View.GONE);
            }
        });
        llJRGWC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Add-to-cart mode: relabels the confirm button and opens the spec panel.
                TypeNow = false;
                tvShopnow.setText("加入购物车");
                llGuiGe.setVisibility(View.VISIBLE);
            }
        });
        llLJGM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Buy-now mode, the same as above with the other label and flag value.
                TypeNow = true;
                tvShopnow.setText("立即购买");
                llGuiGe.setVisibility(View.VISIBLE);
            }
        });
        tvShopnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data == null) {
                    return;
                }
                // A spec is required only when the goods has attributes. skukey stays empty until
                // a spec tap matches a SpecList entry, and it is emptied again when a combination
                // has no match, so this toast blocks submission in both cases.
                if (data.getAttrList() != null && !data.getAttrList().isEmpty()) {
                    if (TextUtils.isEmpty(skukey)) {
                        EasyToast.showShort(context, "请选中规格");
                        return;
                    }
                }
                if (TypeNow) {
                    OnlyBuy();
                } else {
                    AddBuyCar();
                }
            }
        });
        imgJia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The client sets no upper limit on the count.
                shopCount++;
                tvCount.setText("" + shopCount);
            }
        });
        imgJian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keeps the quantity at 1 or more; a tap at 1 does nothing.
                if (shopCount > 1) {
                    shopCount--;
                    tvCount.setText("" + shopCount);
                }
            }
        });
        llLXKF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new KeFuDialog(context, R.style.dialog).show();
            }
        });
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }



    @Override
    protected void initListener() {

    }

    /**
     * GET with header AppRq=1 and OID set to the id extra. On success it stores data, sets the
     * collect icon, builds the banner, fills the price and title, the related list and the first
     * review, and builds the spec picker when attributes exist.
     */
    private void GetGoodsInfo() {
        OkGo.<GetGoodsInfoBean>get("https://mall.example/QT/MallNewUF/GetGoodsInfo").tag(this).headers("AppRq", "1").params("OID", getIntent().getStringExtra("id")).execute(new JsonCallback<GetGoodsInfoBean>() {
            @Override
            public void onSuccess(Response<GetGoodsInfoBean> response) {
                super.onSuccess(response);
                if (response.isSuccessful()) {
                    data = response.body().getData();
                    if (data.isIsCollect()) {
                        imgSc.setBackground(context.getDrawable(R.mipmap.shop_ysc));
                    } else {
                        imgSc.setBackground(context.getDrawable(R.mipmap.shop_sc));
                    }
                    List<Object> banners = new ArrayList<>();
                    // Each rotation image URL goes into banners as an Object; the Banner hands
                    // each one back to displayImage, which casts it to String.
                    for (int i = 0; i < response.body().getData().getGoodsInfo().getRotationImgsList().size(); i++) {
                        // The spec panel thumbnail shows the first rotation image until a matched
                        // SKU loads its own image.
                        ImageLoaderUtil.getInstance().loadImage(context, data.getGoodsInfo().getRotationImgsList().get(0), imgGgShop);
                        banners.add(response.body().getData().getGoodsInfo().getRotationImgsList().get(i));
                    }
                    shopBanner.setImageLoader(new ImageLoader() {
                        @Override
                        public void displayImage(Context context, Object path, ImageView imageView) {
                            String url = (String) path;
                            Log.e("Home+++++", "" + url);
                            ImageLoaderUtil.getInstance().loadImage(context, url, imageView);
                        }
                    });
                    // Images, animation, autoplay, delay and indicator are set first; start() must
                    // come last, as the inline comment notes.
                    shopBanner.setImages(banners);
                    //设置banner动画效果
                    shopBanner.setBannerAnimation(Transformer.DepthPage);
                    //设置自动轮播
                    shopBanner.isAutoPlay(true);
                    //设置轮播时间
                    shopBanner.setDelayTime(3000);
                    //设置指示器位置（当banner模式中有指示器时）
                    shopBanner.setIndicatorGravity(6);
                    //banner设置方法全部调用完毕时最后调用
                    shopBanner.start();
                    tvTitle.setText(response.body().getData().getGoodsInfo().getName());
                    // Both the page price and the spec panel price start at the base goods price;
                    // a SKU match later replaces only the panel one.
                    tvPrice.setText("¥" + response.body().getData().getGoodsInfo().getPrice());
                    tvGgPrice.setText("¥" + response.body().getData().getGoodsInfo().getPrice());
                    // The spec summary text is cleared; the chosen spec is shown in the panel's
                    // tvGgDec instead.
                    tvGg.setText("");
                    if (response.body().getData().getHotList() != null) {
                        ShopXGTJAdapter shopXGTJAdapter = new ShopXGTJAdapter(ShopDetailActivity.this, response.body().getData().getHotList());
                        recyclerXGTJ.setAdapter(shopXGTJAdapter);
                    }
                    if (response.body().getData().getAppraise() != null) {
                        ImageLoaderUtil.getInstance().loadRoundImage(context, response.body().getData().getAppraise().getHeadIcon(), imgPjHead);
                        tvPjName.setText(response.body().getData().getAppraise().getNiName());
                        // Adds one star view per point of total score; for example, a score of 4
                        // appends four item_xj views to llPjXj.
                        for (int i = 0; i < response.body().getData().getAppraise().getTotalScore(); i++) {
                            View inflate = View.inflate(context, R.layout.item_xj, null);
                            llPjXj.addView(inflate);
                        }
                        // ImgUrls is comma-separated, so "a.jpg,b.jpg" splits into two grid cells.
                        PjImgShopAdapter pjImgAdapter = new PjImgShopAdapter(context, response.body().getData().getAppraise().getImgUrls().split(","));
                        gridViewPj.setAdapter(pjImgAdapter);
                        tvPjTime.setText(response.body().getData().getAppraise().getCreateTime());
                        tvPjContent.setText(response.body().getData().getAppraise().getDescription());
                        // The follow-up review views are set visible and filled only when
                        // AddToDesc has text; its images use the same comma split.
                        if (!TextUtils.isEmpty(response.body().getData().getAppraise().getAddToDesc())) {
                            tvZpPjTime.setVisibility(View.VISIBLE);
                            tvZpPjContent.setVisibility(View.VISIBLE);
                            tvZppj.setVisibility(View.VISIBLE);
                            gridViewZpPj.setVisibility(View.VISIBLE);
                            tvZpPjContent.setText(response.body().getData().getAppraise().getAddToDesc());
                            PjImgShopAdapter pjImgAdapterZp = new PjImgShopAdapter(context, response.body().getData().getAppraise().getAddToImgUrls().split(","));
                            gridViewZpPj.setAdapter(pjImgAdapterZp);
                            tvZpPjTime.setText(response.body().getData().getAppraise().getModifyTime());
                        }
                    } else {
                        // With no review, the whole review block is hidden, while the "more" link
                        // below is still wired.
                        llShopPJ.setVisibility(View.GONE);
                    }
                    tvPJMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the full review list and passes the goods OID from the
                            // response as "id".
                            startActivity(new Intent(context, AllPJListActivity.class).putExtra("id", response.body().getData().getGoodsInfo().getOID()));
                        }
                    });
                    // The spec picker is built only when the goods has an attribute list;
                    // otherwise skukey stays empty and the confirm button skips the spec check.
                    if (data.getAttrList() != null) {
                        NotifiType();
                    }
                }
            }
        });
    }

    /**
     * POST with GoodsOID set to the id extra. Only isSuccessful is checked, and then the local
     * flag and filled icon are set, so the next tap on imgSc calls CancelCollect.
     */
    private void CollectGoods() {
        OkGo.<CancelCollectBean>post("https://mall.example/QT/MallNewF/CollectGoods").tag(this).headers("AppRq", "1").params("GoodsOID", getIntent().getStringExtra("id")).execute(new JsonCallback<CancelCollectBean>() {
            @Override
            public void onSuccess(Response<CancelCollectBean> response) {
                super.onSuccess(response);
                if (response.isSuccessful()) {
                    data.setIsCollect(true);
                    imgSc.setBackground(context.getDrawable(R.mipmap.shop_ysc));
                }
            }
        });
    }

    /**
     * Mirror of CollectGoods: on success it clears the flag and restores the empty icon, so the
     * next tap calls CollectGoods again.
     */
    private void CancelCollect() {
        OkGo.<CancelCollectBean>post("https://mall.example/QT/MallNewF/CancelCollect").tag(this).headers("AppRq", "1").params("GoodsOID", getIntent().getStringExtra("id")).execute(new JsonCallback<CancelCollectBean>() {
            @Override
            public void onSuccess(Response<CancelCollectBean> response) {
                super.onSuccess(response);
                if (response.isSuccessful()) {
                    data.setIsCollect(false);
                    imgSc.setBackground(context.getDrawable(R.mipmap.shop_sc));
                }
            }
        });
    }

    /**
     * Index i holds the chosen value OID (GUIGE) or name (GUIGEName) for attribute i of
     * getAttrList. NotifiType seeds both lists in attribute order, and spec taps overwrite them in
     * place.
     */
    ArrayList<String> GUIGE = new ArrayList<>();
    ArrayList<String> GUIGEName = new ArrayList<>();

    /**
     * Builds one row per attribute, each with a button per value. Each row's first value is
     * recorded as selected but not highlighted or matched against SpecList, so skukey stays empty
     * until the user taps a button.
     */
    public void NotifiType() {
        llShopGuigeContent.removeAllViews();
        for (int i = 0; i < data.getAttrList().size(); i++) {
            LinearLayout linearLayout = (LinearLayout) View.inflate(this, R.layout.item_shop_guige, null);
            final TextView tv_guige_name = linearLayout.findViewById(R.id.tv_guige_name);
            final GridLayout gl_guige_content = linearLayout.findViewById(R.id.gl_guige_content);
            tv_guige_name.setText(data.getAttrList().get(i).getName());
            gl_guige_content.removeAllViews();
            for (int j = 0; j < data.getAttrList().get(i).getValues().size(); j++) {
                LinearLayout linearLayoutGG = (LinearLayout) View.inflate(this, R.layout.item_guige, null);
                Button button = linearLayoutGG.findViewById(R.id.button);
                // Seeding slot i with the first value gives set(finalI, ...) an index to replace
                // on a later tap; without it, set would throw for an index not yet in the list.
                if (j == 0) {
                    GUIGE.add(data.getAttrList().get(i).getValues().get(j).getOID());
                    GUIGEName.add(data.getAttrList().get(i).getValues().get(j).getName());
                }
                button.setText(data.getAttrList().get(i).getValues().get(j).getName());
                // Copies of the loop indexes that the click listener can capture, because it needs
                // to know its attribute row and value.
                final int finalI = i;
                final int finalJ = j;
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GUIGEName.set(finalI, data.getAttrList().get(finalI).getValues().get(finalJ).getName());
                        GUIGE.set(finalI, data.getAttrList().get(finalI).getValues().get(finalJ).getOID());
                        // Highlights by matching button text with the chosen name, so only the
                        // tapped value's button gets bg_button and the rest of the row gets
                        // bg_button_no.
                        for (int i1 = 0; i1 < gl_guige_content.getChildCount(); i1++) {
                            Button button1 = gl_guige_content.getChildAt(i1).findViewById(R.id.button);
                            if (button1.getText().equals(GUIGEName.get(finalI))) {
                                Log.e("aaa", GUIGEName.get(finalI));
                                button1.setBackground(getResources().getDrawable(R.drawable.bg_button));
                            } else {
                                button1.setBackground(getResources().getDrawable(R.drawable.bg_button_no));
                            }
                        }

                        // Joins the chosen OIDs with commas in attribute order, e.g. "12" and "40"
                        // give "12,40", and joins the names the same way. The OID string must
                        // exactly equal a SpecList entry's AttrValues, so the order of the values
                        // matters.
                        StringBuffer stringBuffer = new StringBuffer();
                        StringBuffer stringBufferName = new StringBuffer();
                        // Reset so that, after the scan, an empty value means no SKU matched this
                        // combination.
                        GUIGECHECK = "";
                        for (int k = 0; k < GUIGE.size(); k++) {
                            if (k == 0) {
                                stringBuffer.append(GUIGE.get(0));
                                stringBufferName.append(GUIGEName.get(0));
                            } else {
                                stringBuffer.append("," + GUIGE.get(k));
                                stringBufferName.append("," + GUIGEName.get(k));
                            }
                        }
                        // Linear scan of SpecList. A match stores the SKU title, key and price,
                        // shows them in the panel, and loads the first URL of the SKU's
                        // comma-separated ImgUrl.
                        for (int k = 0; k < data.getSpecList().size(); k++) {
                            if (stringBuffer.toString().equals(data.getSpecList().get(k).getAttrValues())) {
                                Log.e("guige", stringBuffer.toString() + "-----" + data.getSpecList().get(k).getAttrNames());
                                GUIGECHECK = stringBufferName.toString();
                                skutitle = data.getSpecList().get(k).getAttrNames();
                                skukey = data.getSpecList().get(k).getAttrValues();
                                tvGgDec.setText("规格:" + skutitle);
                                goods_price = "" + data.getSpecList().get(k).getPrice();
                                tvGgPrice.setText("¥ " + data.getSpecList().get(k).getPrice());
                                ImageLoaderUtil.getInstance().loadImage(context, data.getSpecList().get(k).getImgUrl().split(",")[0], imgGgShop);
                            }
                        }
                        // No SKU matched: clearing skukey makes the confirm button refuse. The
                        // panel shows the no-stock message and falls back to the base goods price.
                        if (TextUtils.isEmpty(GUIGECHECK)) {
                            skukey = "";
                            EasyToast.showShort(context, "所选规格暂无货");
                            tvGgDec.setText("所选规格暂无货");
                            tvGgPrice.setText("¥ " + data.getGoodsInfo().getPrice());
                        }
                    }
                });
                gl_guige_content.addView(linearLayoutGG);
            }
            llShopGuigeContent.addView(linearLayout);
        }
    }

    /**
     * GUIGECHECK is the joined names of the last matched combination and is empty when none
     * matched. skukey is sent as "GuiGe", and skutitle is the label shown in the panel.
     */
    String GUIGECHECK = "", skutitle = "", skukey = "", goods_price = "";


    /**
     * POST with GoodsOID, GuiGe=skukey (empty for goods without attributes) and Count. On success
     * it closes the panel and shows the message text from the server response.
     */
    private void AddBuyCar() {
        OkGo.<CancelCollectBean>post("https://mall.example/QT/MallNewF/AddBuyCar").tag(this).headers("AppRq", "1").params("GoodsOID", getIntent().getStringExtra("id")).params("GuiGe", skukey).params("Count", "" + shopCount).execute(new JsonCallback<CancelCollectBean>() {
            @Override
            public void onSuccess(Response<CancelCollectBean> response) {
                super.onSuccess(response);
                if (response.isSuccessful()) {
                    llGuiGe.setVisibility(View.GONE);
                    EasyToast.showShort(context, response.body().getErrorMsg());
                }
            }
        });
    }

    /**
     * Same parameters as AddBuyCar at a different endpoint. On success it also opens
     * SubmitOrderActivity, with no extras in the intent.
     */
    private void OnlyBuy() {
        OkGo.<CancelCollectBean>post("https://mall.example/QT/MallNewF/OnlyBuy").tag(this).headers("AppRq", "1").params("GoodsOID", getIntent().getStringExtra("id")).params("GuiGe", skukey).params("Count", "" + shopCount).execute(new JsonCallback<CancelCollectBean>() {
            @Override
            public void onSuccess(Response<CancelCollectBean> response) {
                super.onSuccess(response);
                if (response.isSuccessful()) {
                    llGuiGe.setVisibility(View.GONE);
                    EasyToast.showShort(context, response.body().getErrorMsg());
                    startActivity(new Intent(context, SubmitOrderActivity.class));
                }
            }
        });
    }
}
