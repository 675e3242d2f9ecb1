/*
 * Shows one VIP goods item. On start it loads a web description page and fetches the goods info by
 * the intent's "id" extra, then fills the banner, price, inviter, related-goods list, one
 * appraisal and the spec picker. The fetched `data` is shared by every handler and stays null
 * until the fetch succeeds, so the handlers return early before then. The spec panel's confirm
 * button buys now or adds to the cart depending on `TypeNow`. It sends `skukey` and `shopCount`;
 * when the goods has attributes, `skukey` must first be matched through the spec buttons built in
 * `NotifiType`. The favourite icon flips `data.isIsCollect()` only after the server reports
 * success.
 */
package com.ralmetec.shopone.Activity;

import android.annotation.SuppressLint;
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

public class VIPShopDetailActivity extends BaseActivity {

    private ImageView imgBack;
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
    private GridView gridViewPj;
    private TextView tvPjTime;
    private LinearLayout llShopDetail;
    private ImageView imgYqHead;
    private TextView tvYqName;
    private LinearLayout llLXKF;
    private LinearLayout llJRGWC;
    private LinearLayout llLJGM;

    /**
     * Root of the spec panel. `initData` hides it; the spec icon, the add-to-cart bar and the
     * buy-now bar show it, and the close icon hides it again.
     */
    private LinearLayout ll_GuiGe;
    private ImageView imgGgShop;
    private TextView tvGgPrice;
    private TextView tvGgDec;
    private ImageView imgGgClose;
    private LinearLayout llShopGuigeContent;
    private LinearLayout llCount;
    private ImageView imgJian;
    /**
     * Shows `shopCount`; the plus and minus icons update both together.
     */
    private TextView tvCount;
    private ImageView imgJia;
    private TextView tvShopnow;

    /**
     * Null until `GetGoodsInfo` succeeds. The favourite and confirm handlers test it, and the spec
     * buttons read attributes and specs from it.
     */
    private GetGoodsInfoBean.DataBean data;
    private AgentWeb mAgentWeb;
    /**
     * Picks what the confirm button does: true buys now, false adds to the cart. It starts true,
     * so a panel opened from the spec icon buys now.
     */
    private boolean TypeNow = true;

    @Override
    protected int setthislayout() {
        return R.layout.activity_vip_shop_detail;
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
        gridViewPj = findViewById(R.id.gridView_pj);
        tvPjTime = findViewById(R.id.tv_pj_time);
        llShopDetail = findViewById(R.id.ll_shop_detail);
        imgYqHead = findViewById(R.id.img_yq_head);
        tvYqName = findViewById(R.id.tv_yq_name);
        llLXKF = findViewById(R.id.ll_LXKF);
        llJRGWC = findViewById(R.id.ll_JRGWC);
        llLJGM = findViewById(R.id.ll_LJGM);

        ll_GuiGe = findViewById(R.id.ll_GuiGe);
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

        imgBack = findViewById(R.id.imgBack);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Related goods scroll sideways in one row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerXGTJ.setLayoutManager(layoutManager);
    }

    @Override
    protected void initData() {
        // The description page is keyed by the same "id" extra as the info request, appended as
        // the `oid` query value. The -1,-1 params are MATCH_PARENT, so the web view fills
        // `ll_shop_detail`.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(((LinearLayout) findViewById(R.id.ll_shop_detail)), new LinearLayout.LayoutParams(-1, -1))
                .closeIndicator()
                .createAgentWeb()
                .ready()
                .go("https://mall.example/PluginView/Qt/phone/1/describe.html?oid=" + getIntent().getStringExtra("id"));
        // The request is asynchronous, so the listeners below are attached before `data` exists
        // and must handle a null `data`.
        GetGoodsInfo();

        imgSc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data == null) {
                    return;
                }
                // The current flag decides which request goes out; each request's success callback
                // flips the flag and swaps the icon.
                if (data.isIsCollect()) {
                    //取消收藏
                    CancelCollect();
                } else {
                    //添加收藏
                    CollectGoods();
                }
            }
        });

        // The panel starts hidden, so a spec can only be picked after one of the openers below is
        // tapped.
        ll_GuiGe.setVisibility(View.GONE);
        imgGg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_GuiGe.setVisibility(View.VISIBLE);
            }
        });
        imgGgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_GuiGe.setVisibility(View.GONE);
            }
        });

        llJRGWC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //加入购物车
                TypeNow = false;
                tvShopnow.setText("加入购物车");
                ll_GuiGe.setVisibility(View.VISIBLE);
            }
        });

        llLJGM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TypeNow = true;
                tvShopnow.setText("立即购买");
                ll_GuiGe.setVisibility(View.VISIBLE);
            }
        });

        tvShopnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data == null) {
                    return;
                }
                // A spec is needed only when the goods has attributes. `skukey` is set only when
                // the chosen values match a spec entry and is cleared on a mismatch. Goods with no
                // attributes therefore send an empty `GuiGe`.
                if (data.getAttrList() != null && !data.getAttrList().isEmpty()) {
                    if (TextUtils.isEmpty(skukey)) {
                        EasyToast.showShort(context, "请选中规格");
                        return;
                    }
                }
                if (TypeNow) {
                    //立即购买
                    OnlyBuy();
                } else {
                    //加入购物车
                    AddBuyCar();
                }

            }
        });

        imgJia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count has no upper bound here; the server receives whatever value is shown.
                shopCount++;
                tvCount.setText("" + shopCount);
            }
        });

        imgJian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keeps the count at 1 or more; a tap at 1 does nothing.
                if (shopCount > 1) {
                    shopCount--;
                    tvCount.setText("" + shopCount);
                }
            }
        });

        llLXKF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a customer-service dialog with the app's dialog style; it has no link to
                // the goods data.
                KeFuDialog kfDialog = new KeFuDialog(context, R.style.dialog);
                kfDialog.show();
            }
        });
    }

    /**
     * Holds the chosen value OID for each attribute, with its display name in `GUIGEName` at the
     * same index. `NotifiType` appends each attribute's first value, so index i matches attribute
     * i. Those defaults sit in the lists while `skukey` stays empty, so the user must still tap a
     * button before confirming.
     */
    ArrayList<String> GUIGE = new ArrayList<>();
    ArrayList<String> GUIGEName = new ArrayList<>();

    /**
     * 请求商品数据
     */
    private void GetGoodsInfo() {
        // GET with header AppRq=1 and the goods id as OID. `tag(this)` groups the request under
        // this activity so OkGo can cancel it by tag.
        OkGo.<GetGoodsInfoBean>get("https://mall.example/QT/MallNewUF/GetGoodsInfo")//
                .tag(this)//
                .headers("AppRq", "1")
                .params("OID", getIntent().getStringExtra("id"))
                .execute(new JsonCallback<GetGoodsInfoBean>() {
                    @Override
                    public void onSuccess(Response<GetGoodsInfoBean> response) {
                        super.onSuccess(response);
                        // Nothing on screen changes unless the response is successful.
                        if (response.isSuccessful()) {
                            data = response.body().getData();
                            // The filled icon marks a favourite goods item; the outline icon marks
                            // one that is not.
                            if (data.isIsCollect()) {
                                imgSc.setBackground(context.getDrawable(R.mipmap.shop_ysc));
                            } else {
                                imgSc.setBackground(context.getDrawable(R.mipmap.shop_sc));
                            }

                            // Copies the rotation image URLs into a fresh list for the banner.
                            List<String> images = new ArrayList<String>();
                            for (int i = 0; i < response.body().getData().getGoodsInfo().getRotationImgsList().size(); i++) {
                                images.add(response.body().getData().getGoodsInfo().getRotationImgsList().get(i));
                            }
                            shopBanner.setImageLoader(new ImageLoader() {
                                @Override
                                public void displayImage(Context context, Object path, ImageView imageView) {
                                    // The cast is safe because `setImages` receives only the
                                    // String URLs collected above.
                                    String url = (String) path;
                                    Log.e("Home+++++", "" + url);
                                    ImageLoaderUtil.getInstance().loadImage(context, url, imageView);
                                }
                            });
                            // The spec panel shows the main goods image until a matching spec
                            // replaces it.
                            ImageLoaderUtil.getInstance().loadImage(context, data.getGoodsInfo().getImg(), imgGgShop);
                            shopBanner.setImages(images);
                            shopBanner.setBannerAnimation(Transformer.DepthPage);
                            shopBanner.isAutoPlay(true);
                            // Each slide stays 3000 ms before auto-advancing.
                            shopBanner.setDelayTime(3000);
                            shopBanner.setIndicatorGravity(6);
                            shopBanner.start();

                            tvTitle.setText(response.body().getData().getGoodsInfo().getName());
                            tvPrice.setText("¥" + response.body().getData().getGoodsInfo().getPrice());
                            // The panel price starts at the base goods price; a matched spec
                            // overwrites it, and a mismatch restores it.
                            tvGgPrice.setText("¥" + response.body().getData().getGoodsInfo().getPrice());
                            tvGg.setText("");

                            //邀请人头像
                            ImageLoaderUtil.getInstance().loadImage(context,
                                    response.body().getData().getHeadIcon(), imgYqHead);
                            // Shows the recommender's name followed by a fixed invitation suffix.
                            tvYqName.setText(response.body().getData().getRecommendName() + "邀请您开通VIP");

                            // Without a hot list the recycler gets no adapter and stays empty.
                            if (response.body().getData().getHotList() != null) {
                                ShopXGTJAdapter hotListAdapter = new ShopXGTJAdapter(VIPShopDetailActivity.this
                                        , response.body().getData().getHotList());
                                recyclerXGTJ.setAdapter(hotListAdapter);
                            }
                            // Only one appraisal is shown, with a link below to open the full
                            // list.
                            if (response.body().getData().getAppraise() != null) {
                                ImageLoaderUtil.getInstance().loadRoundImage(context,
                                        response.body().getData().getAppraise().getHeadIcon(), imgPjHead);
                                tvPjName.setText(response.body().getData().getAppraise().getNiName());

                                // Adds one star view per unit of TotalScore; a score of 4 adds
                                // four `item_xj` views to `llPjXj`.
                                for (int i = 0; i < response.body().getData().getAppraise().getTotalScore(); i++) {
                                    @SuppressLint("InflateParams") View xjView = View.inflate(context, R.layout.item_xj, null);
                                    llPjXj.addView(xjView);
                                }
                                // ImgUrls is one comma-joined string, so "a.jpg,b.jpg" gives the
                                // grid two cells.
                                gridViewPj.setAdapter(new PjImgShopAdapter(context,
                                        response.body().getData().getAppraise().getImgUrls().split(",")));
                                tvPjTime.setText(response.body().getData().getAppraise().getCreateTime());
                            } else {
                                // With no appraisal the whole appraisal block is hidden.
                                llShopPJ.setVisibility(View.GONE);
                            }

                            tvPJMore.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Passes the goods OID from the response, not the intent
                                    // extra, as "id" to the list screen.
                                    startActivity(new Intent(context, AllPJListActivity.class).
                                            putExtra("id", response.body().getData().getGoodsInfo().getOID()));
                                }
                            });

                            // Spec rows are built only when the goods has an attribute list;
                            // otherwise the panel has no buttons and no spec is required.
                            if (data.getAttrList() != null) {
                                NotifiType();
                            }
                        }
                    }
                });
    }

    @Override
    protected void initListener() {

    }

    /**
     * 添加收藏
     */
    private void CollectGoods() {
        // Marks the goods, keyed by the intent id, as a favourite.
        OkGo.<CancelCollectBean>post("https://mall.example/QT/MallNewF/CollectGoods")//
                .tag(this)//
                .headers("AppRq", "1")
                .params("GoodsOID", getIntent().getStringExtra("id"))
                .execute(new JsonCallback<CancelCollectBean>() {
                    @Override
                    public void onSuccess(Response<CancelCollectBean> response) {
                        super.onSuccess(response);
                        if (response.isSuccessful()) {
                            // The flag is flipped only after success, so the next tap sends a
                            // cancel request.
                            data.setIsCollect(true);
                            imgSc.setBackground(context.getDrawable(R.mipmap.shop_ysc));
                        }
                    }
                });
    }

    /**
     * 取消收藏
     */
    private void CancelCollect() {
        // Removes the goods from favourites; the success callback mirrors `CollectGoods` and sets
        // the flag back to false.
        OkGo.<CancelCollectBean>post("https://mall.example/QT/MallNewF/CancelCollect")//
                .tag(this)//
                .headers("AppRq", "1")
                .params("GoodsOID", getIntent().getStringExtra("id"))
                .execute(new JsonCallback<CancelCollectBean>() {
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

    //判断展示那些规格
    public void NotifiType() {
        // Clears any earlier rows before building one row per attribute, each holding a grid of
        // value buttons.
        llShopGuigeContent.removeAllViews();
        for (int i = 0; i < data.getAttrList().size(); i++) {
            @SuppressLint("InflateParams")
            LinearLayout view = (LinearLayout) View.inflate(VIPShopDetailActivity.this, R.layout.item_shop_guige, null);
            TextView tvName = view.findViewById(R.id.tv_guige_name);
            GridLayout gl_guige_content = view.findViewById(R.id.gl_guige_content);
            tvName.setText(data.getAttrList().get(i).getName());
            gl_guige_content.removeAllViews();
            for (int j = 0; j < data.getAttrList().get(i).getValues().size(); j++) {
                @SuppressLint("InflateParams")
                LinearLayout viewContent = (LinearLayout) View.inflate(VIPShopDetailActivity.this, R.layout.item_guige, null);
                Button button = viewContent.findViewById(R.id.button);
                // Seeds the selection lists with each attribute's first value so later clicks can
                // `set` by attribute index.
                if (j == 0) {
                    GUIGE.add(data.getAttrList().get(i).getValues().get(j).getOID());
                    GUIGEName.add(data.getAttrList().get(i).getValues().get(j).getName());
                }
                button.setText(data.getAttrList().get(i).getValues().get(j).getName());

                // Copies of the loop indexes for the click handler, which runs after the loops
                // finish.
                final int finalI = i;
                final int finalJ = j;
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View btnView) {
                        // Records this value as the choice for attribute `finalI`, replacing any
                        // earlier pick in that row.
                        GUIGEName.set(finalI, data.getAttrList().get(finalI).getValues().get(finalJ).getName());
                        GUIGE.set(finalI, data.getAttrList().get(finalI).getValues().get(finalJ).getOID());
                        // Highlights by matching button text to the chosen name, so only buttons
                        // in this row change; other rows keep their highlight.
                        for (int k = 0; k < gl_guige_content.getChildCount(); k++) {
                            Button btn = gl_guige_content.getChildAt(k).findViewById(R.id.button);
                            if (btn.getText().equals(GUIGEName.get(finalI))) {
                                Log.e("aaa", GUIGEName.get(finalI));
                                btn.setBackground(getResources().getDrawable(R.drawable.bg_button));
                            } else {
                                btn.setBackground(getResources().getDrawable(R.drawable.bg_button_no));
                            }
                        }

                        StringBuffer returnGuiGe = new StringBuffer();
                        StringBuffer returnGuiGeName = new StringBuffer();
                        GUIGECHECK = "";

                        // Joins the chosen OIDs in attribute order; choices a1 and b2 give
                        // "a1,b2". This string must equal a spec's AttrValues exactly, including
                        // the order.
                        for (int k = 0; k < GUIGE.size(); k++) {
                            if (k == 0) {
                                returnGuiGe.append(GUIGE.get(k));
                                returnGuiGeName.append(GUIGEName.get(k));
                            } else {
                                returnGuiGe.append("," + GUIGE.get(k));
                                returnGuiGeName.append("," + GUIGEName.get(k));
                            }
                        }

                        // Scans every spec entry; if more than one matches, the last match sets
                        // the title, key, price and image.
                        for (int k = 0; k < data.getSpecList().size(); k++) {
                            if (returnGuiGe.toString().equals(data.getSpecList().get(k).getAttrValues())) {
                                Log.e("guige", returnGuiGe.toString() + "-----" + data.getSpecList().get(k).getAttrNames());
                                GUIGECHECK = returnGuiGeName.toString();
                                skutitle = data.getSpecList().get(k).getAttrNames();
                                skukey = data.getSpecList().get(k).getAttrValues();

                                tvGgDec.setText("规格:" + skutitle);
                                // Keeps the matched spec price as text; the confirm requests send
                                // `skukey` and the count, not this price.
                                goods_price = data.getSpecList().get(k).getPrice() + "";
                                tvGgPrice.setText("¥ " + data.getSpecList().get(k).getPrice());
                                //可能有多张图片，取第一张
                                ImageLoaderUtil.getInstance().loadImage(context,
                                        data.getSpecList().get(k).getImgUrl().split(",")[0], imgGgShop);
                            }
                        }

                        // No spec matched the chosen values. Clearing `skukey` makes the confirm
                        // button ask for a spec again, and the price returns to the base goods
                        // price.
                        if (TextUtils.isEmpty(GUIGECHECK)) {
                            skukey = "";
                            EasyToast.showShort(context, "所选规格暂无货");
                            tvGgDec.setText("所选规格暂无货");
                            tvGgPrice.setText("¥ " + data.getGoodsInfo().getPrice());
                        }
                    }
                });
                gl_guige_content.addView(viewContent);
            }
            llShopGuigeContent.addView(view);
        }
    }


    /**
     * Quantity sent as Count. It starts at 1, and the minus icon never takes it below 1.
     */
    int shopCount = 1;
    /**
     * Non-empty only when the latest spec click matched a spec entry; it holds the joined value
     * names.
     */
    String GUIGECHECK = "";
    String skutitle = "";
    /**
     * Comma-joined OIDs of the matched spec, sent as `GuiGe`; empty when no spec is matched.
     */
    String skukey = "";
    String goods_price = "";

    /**
     * 加入购物车
     */
    private void AddBuyCar() {
        // Posts the goods id, the matched spec key and the count to add the goods to the cart.
        OkGo.<CancelCollectBean>post("https://mall.example/QT/MallNewF/AddBuyCar")//
                .tag(this)//
                .headers("AppRq", "1")
                .params("GoodsOID", getIntent().getStringExtra("id"))
                .params("GuiGe", skukey)
                .params("Count", "" + shopCount)
                .execute(new JsonCallback<CancelCollectBean>() {
                    @Override
                    public void onSuccess(Response<CancelCollectBean> response) {
                        super.onSuccess(response);
                        if (response.isSuccessful()) {
                            // Shows the server's message text as a toast; the screen stays open.
                            EasyToast.showShort(context, response.body().getErrorMsg());
                        }
                    }
                });
    }

    /**
     * 立即购买
     */
    private void OnlyBuy() {
        // Posts the same three parameters as `AddBuyCar`, but for an immediate purchase.
        OkGo.<CancelCollectBean>post("https://mall.example/QT/MallNewF/OnlyBuy")//
                .tag(this)//
                .headers("AppRq", "1")
                .params("GoodsOID", getIntent().getStringExtra("id"))
                .params("GuiGe", skukey)
                .params("Count", "" + shopCount)
                .execute(new JsonCallback<CancelCollectBean>() {
                    @Override
                    public void onSuccess(Response<CancelCollectBean> response) {
                        super.onSuccess(response);
                        if (response.isSuccessful()) {
                            EasyToast.showShort(context, response.body().getErrorMsg());
                            // After the toast it opens the order-submit screen without extras, so
                            // that screen gets no data from this intent.
                            startActivity(new Intent(context, SubmitOrderActivity.class));
                        }
                    }
                });
    }
}
