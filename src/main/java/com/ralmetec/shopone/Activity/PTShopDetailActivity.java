/*
 * Shows a group-buy product page, lets the user pick one value per product attribute, and posts a
 * purchase request that either starts a new group or joins one. After the views are bound,
 * initData loads the HTML description into an embedded web view and fetches the product record.
 * When that record arrives, it fills the banner and labels and builds one button group per
 * attribute. Button taps update the shared selection lists and skukey. OnlyBuy later sends skukey
 * and the start-or-join choice before opening the order screen.
 */
package com.ralmetec.shopone.Activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.just.agentweb.AgentWeb;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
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

/**
 * The base class calls setthislayout, initview and initData. The listeners in initData rely on the
 * views found in initview.
 */
public class PTShopDetailActivity extends BaseActivity {

    private ImageView imgBack;
    private Banner shopBanner;
    private TextView tvCgpg;
    private TextView tvPrice;
    private TextView tvOldprice;
    private TextView tvTitle;
    private TextView tvDqrs;
    private TextView tvPgrs;
    private TextView tvYF;
    private LinearLayout llLXKF;
    private LinearLayout llCJPG;
    private LinearLayout llFQPG;
    private LinearLayout llGuiGe;
    private ImageView imgGgShop;
    private ImageView imgGgClose;
    private TextView tvGgPrice;
    private TextView tvGgDec;
    private TextView tvShopnow;
    private TextView tvGg;
    private TextView tv_kc;
    /**
     * The embedded web view is attached to ll_shop_detail and loads the description page for the
     * product id passed in the launching Intent.
     */
    private AgentWeb mAgentWeb;
    private LinearLayout llShopDetail;
    private LinearLayout llShopGuigeContent;
    private ImageView imgGg;
    /**
     * This stays null until GetGoodsInfo succeeds. Spec buttons only exist after that, so their
     * click handlers can read it directly.
     */
    private GetGoodsInfoBean.DataBean data;
    /**
     * True means start a new group and false means join one. The two bottom buttons set it before
     * opening the spec panel, and OnlyBuy maps it to IsJoin.
     */
    private  boolean TypeNow=true;
    /**
     * Sent as Count by OnlyBuy. Nothing in this class changes it, so each purchase request asks
     * for 1.
     */
    int shopCount=1;
    /**
     * Parallel lists: index i holds the chosen value id (GUIGE) and name (GUIGEName) for attribute
     * i. This holds only while every attribute has at least one value, because NotifiType adds
     * exactly one entry per non-empty attribute.
     */
    ArrayList<String> GUIGE=new ArrayList<>();
    ArrayList<String> GUIGEName=new ArrayList<>();
    /**
     * Joined value names of the last tapped combination when it matched a spec, and empty
     * otherwise. Tap handlers use this to decide whether to show the out-of-stock message.
     */
    String GUIGECHECK="";
    String skutitle="";
    /**
     * The spec key sent as GuiGe. It is the comma-joined value ids of the matched spec, or empty
     * when the current combination has no spec.
     */
    String skukey="";
    String goods_price="";
    @Override
    protected void initListener() {

    }

    @Override
    protected int setthislayout() {
        return R.layout.activity_pt_shop_detail;
    }

    @Override
    protected void initview() {
        shopBanner=findViewById(R.id.shop_banner);
        tvCgpg=findViewById(R.id.tv_cgpg);
        tvPrice=findViewById(R.id.tv_price);
        tvOldprice=findViewById(R.id.tv_oldprice);
        tvTitle=findViewById(R.id.tv_title);
        tvDqrs=findViewById(R.id.tv_dqrs);
        tvPgrs=findViewById(R.id.tv_pgrs);
        tvGg=findViewById(R.id.tv_gg);
        imgGg=findViewById(R.id.img_gg);
        tvYF=findViewById(R.id.tv_YF);
        llShopDetail=findViewById(R.id.ll_shop_detail);
        llLXKF=findViewById(R.id.ll_LXKF);
        llCJPG=findViewById(R.id.ll_CJPG);
        llFQPG=findViewById(R.id.ll_FQPG);
        llGuiGe=findViewById(R.id.ll_GuiGe);
        imgGgShop=findViewById(R.id.img_gg_shop);
        tvGgPrice=findViewById(R.id.tv_gg_price);
        tvGgDec=findViewById(R.id.tv_gg_dec);
        imgGgClose=findViewById(R.id.img_gg_close);
        tvShopnow=findViewById(R.id.tv_Shopnow);
        tv_kc=findViewById(R.id.tv_kc);
        llShopGuigeContent=findViewById(R.id.ll_shop_guige_content);
       imgBack =(ImageView)  findViewById(R.id.imgBack);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void initData() {
        // The two -1 values are MATCH_PARENT, so the web view fills the container. The page is
        // keyed by the same "id" extra that GetGoodsInfo and OnlyBuy send.
        mAgentWeb = AgentWeb.with(PTShopDetailActivity.this)
                .setAgentWebParent(findViewById(R.id.ll_shop_detail), new LinearLayout.LayoutParams(-1, -1))
                .closeIndicator()
                .createAgentWeb()
                .ready()
                .go("https://shop.example/PluginView/Qt/phone/1/describe.html?oid="+getIntent().getStringExtra("id"));
        GetGoodsInfo();
        imgGgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llGuiGe.setVisibility(View.GONE);
            }
        });
        // The join and start buttons differ only in TypeNow and the label on the confirm button.
        // Both open the same spec panel, which keeps the current selection.
        llCJPG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TypeNow=false;
                tvShopnow.setText("参加拼GO");
                llGuiGe.setVisibility(View.VISIBLE);
            }
        });
        llFQPG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TypeNow=true;
                tvShopnow.setText("发起拼GO");
                llGuiGe.setVisibility(View.VISIBLE);
            }
        });
        tvShopnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches make the same call because OnlyBuy reads TypeNow itself to choose
                // IsJoin.
                if (TypeNow){
                    OnlyBuy();
                }else {
                    OnlyBuy();
                }
            }
        });
        llLXKF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new KeFuDialog(context, R.style.dialog).show();
            }
        });
    }

    private void GetGoodsInfo() {
        OkGo.<GetGoodsInfoBean>get("https://shop.example/QT/MallNewUF/GetGoodsInfo")
                .tag(this)
                .headers("AppRq", "1")
                .params("OID",getIntent().getStringExtra("id"))
                .execute(new JsonCallback<GetGoodsInfoBean>() {


                      @Override
                      public void onSuccess(Response<GetGoodsInfoBean> response) {
                           super.onSuccess(response);
                           // This only checks that the HTTP response succeeded. The body's data,
                           // goods info, rotation list and spell info are then read without null
                           // checks.
                           if (response.isSuccessful()){
                               data=response.body().getData();
                               List<String> list = new ArrayList<>();
                               for (int i=0;i<response.body().getData().getGoodsInfo().getRotationImgsList().size();i++){
                                   list.add(response.body().getData().getGoodsInfo().getRotationImgsList().get(i));
                                   // The panel thumbnail gets the first rotation image. The call
                                   // runs once per list entry and is skipped entirely when the
                                   // list is empty, so get(0) is never reached on an empty list.
                                   ImageLoaderUtil.getInstance().loadImage(context,data.getGoodsInfo().getRotationImgsList().get(0),imgGgShop);
                               }

                               shopBanner.setImageLoader(new ImageLoader() {
                                   @Override
                                   public void displayImage(Context context, Object path,
                                                            ImageView imageView) {
                                       String url = (String)path;
                                       Log.e( "Home+++++",""+url);
                                       ImageLoaderUtil.getInstance().loadImage(context, url, imageView);
                                   }
                               });

                               shopBanner.setImages(list);
                               shopBanner.setBannerAnimation(Transformer.DepthPage);
                               shopBanner.isAutoPlay(true);
                               // The banner advances every 3000 ms (3 seconds) while auto-play is
                               // on.
                               shopBanner.setDelayTime(3000);
                               shopBanner.setIndicatorGravity(6);
                               shopBanner.start();
                                tvTitle.setText(response.body().getData().getGoodsInfo().getName());
                                tvPrice.setText("¥"+response.body().getData().getGoodsInfo().getPrice());
                                tvOldprice.setText("¥"+response.body().getData().getGoodsInfo().getMaxPrice());
                                tvGgPrice.setText("¥"+response.body().getData().getGoodsInfo().getPrice());
                                tvCgpg.setText("已拼购成功"+response.body().getData().getGoodsInfo().getSaleCount()+"次");
                                tvGg.setText("");
                                tvDqrs.setText("当前人数："+response.body().getData().getSpellBean().getNowCount());
                                tvPgrs.setText("拼GO人数："+response.body().getData().getSpellBean().getTotalCount());
                                tv_kc.setText("库存："+response.body().getData().getGoodsInfo().getStockCount());
                                // Attribute groups are built only when the list exists, and only
                                // once, because GetGoodsInfo runs once from initData. A second run
                                // would append a second set of groups to llShopGuigeContent.
                                if (data.getAttrList()!=null){
                                    NotifiType();
                                }

                           }
                      }
               });
    }
    /**
     * Inflates one row per attribute and one button per value, then marks the first value of each
     * attribute as selected. Each button's listener rewrites that attribute's slot in GUIGE and
     * GUIGEName and then searches the spec list for the full combination.
     */
    public void NotifiType(){
        for (int i=0;i<data.getAttrList().size();i++){
            LinearLayout linearLayout_guige = (LinearLayout) View.inflate(PTShopDetailActivity.this, R.layout.item_shop_guige, null);
            TextView tv_guige_name=linearLayout_guige.findViewById(R.id.tv_guige_name);
            final GridLayout gl_guige_content=linearLayout_guige.findViewById(R.id.gl_guige_content);
            tv_guige_name.setText(data.getAttrList().get(i).getName());
            gl_guige_content.removeAllViews();
            for (int j=0;j<data.getAttrList().get(i).getValues().size();j++){
                LinearLayout linearLayout_guige_sellection = (LinearLayout) View.inflate(PTShopDetailActivity.this, R.layout.item_guige, null);
                Button button=linearLayout_guige_sellection.findViewById(R.id.button);
                // Only the first value adds to the selection lists, so attribute i owns index i.
                // The click handler later replaces that slot with set() instead of adding.
                if (j==0){
                    GUIGE.add(data.getAttrList().get(i).getValues().get(j).getOID());
                    GUIGEName.add(data.getAttrList().get(i).getValues().get(j).getName());
                    button.setBackground(getResources().getDrawable(R.drawable.bg_button));
                }
                button.setText(data.getAttrList().get(i).getValues().get(j).getName());
                // Copies of the loop indices so that each listener remembers which attribute and
                // which value it stands for.
                final int finalI = i;
                final int finalJ = j;
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // remember the chosen value for this attribute
                        GUIGEName.set(finalI,data.getAttrList().get(finalI).getValues().get(finalJ).getName());
                        GUIGE.set(finalI,data.getAttrList().get(finalI).getValues().get(finalJ).getOID());
                        // highlight the selected button in this group
                        for (int i=0;i<gl_guige_content.getChildCount();i++){
                            Button  Button_guige= (gl_guige_content.getChildAt(i)). findViewById(R.id.button);
                            // Highlighting compares button text with the stored name, so two
                            // values with the same name in one group would both light up.
                            if (Button_guige.getText().equals(GUIGEName.get(finalI))){
                                Log.e("aaa",GUIGEName.get(finalI));
                                Button_guige.setBackground(getResources().getDrawable(R.drawable.bg_button));
                            }else {
                                Button_guige.setBackground(getResources().getDrawable(R.drawable.bg_button_no));
                            }
                        }

                        // build the comma-separated key of all selected values
                        StringBuffer buffer = new StringBuffer();
                        StringBuffer buffer_name = new StringBuffer();
                        GUIGECHECK="";
                        // Example: the chosen ids are "11" and "22", giving the key "11,22". That
                        // key must equal a spec's getAttrValues exactly, including order, for the
                        // price, image and skukey to change.
                        for (int z = 0; z < GUIGE.size(); z++) {
                            if(z == 0) {
                                buffer.append(GUIGE.get(z));
                                buffer_name.append(GUIGEName.get(z));
                            } else {
                                buffer.append("," + GUIGE.get(z));
                                buffer_name.append("," + GUIGEName.get(z));
                            }
                        }
                        // look up the matching spec
                        for (int z = 0; z < data.getSpecList().size(); z++) {
                            if (buffer.toString().equals(data.getSpecList().get(z).getAttrValues())){
                                Log.e("guige",buffer.toString()+"-----"+data.getSpecList().get(z).getAttrNames());
                                GUIGECHECK=buffer_name.toString();
                                skutitle=data.getSpecList().get(z).getAttrNames();
                                skukey=data.getSpecList().get(z).getAttrValues();
                                tvGgDec.setText("规格:"+skutitle);
                                goods_price=data.getSpecList().get(z).getPrice()+"";
                                tvGgPrice.setText("¥ "+data.getSpecList().get(z).getPrice());
                                // Only the first URL of the comma-separated image list is shown.
                                ImageLoaderUtil.getInstance().loadImage(context,data.getSpecList().get(z).getImgUrl().split(",")[0],imgGgShop);
                            }
                        }
                        // No spec matched, so skukey is cleared, and OnlyBuy would then send an
                        // empty GuiGe. The price falls back to the base product price.
                        if (TextUtils.isEmpty(GUIGECHECK)){
                            skukey="";
                            EasyToast.showShort(context,"所选规格暂无货");
                            tvGgDec.setText("所选规格暂无货");
                            tvGgPrice.setText("¥ "+data.getGoodsInfo().getPrice());
                        }
                    }
                });


                gl_guige_content.addView(linearLayout_guige_sellection);
            }
            llShopGuigeContent.addView(linearLayout_guige);
        }
        // the first value of each attribute is shown chosen: its spec is the one bought until another is tapped
        for (int z=0;z<data.getSpecList().size();z++){
            // TextUtils.join builds the same comma-separated key as the tap handler. If no spec
            // matches the default first values, skukey keeps its initial empty value.
            if (TextUtils.join(",",GUIGE).equals(data.getSpecList().get(z).getAttrValues())){
                skukey=data.getSpecList().get(z).getAttrValues();
            }
        }
    }

    private void OnlyBuy() {
        String IsJoin="";
        // The server takes "0" when the user starts a group (TypeNow true) and "1" when the user
        // joins one.
        if (TypeNow){
            IsJoin="0";
        }else {
            IsJoin="1";
        }

        String OwnerOID=getIntent().getStringExtra("useroid");
        // A missing or empty "useroid" extra is sent as an empty OwnerOID instead of null.
        if(TextUtils.isEmpty(OwnerOID)){
            OwnerOID="";
        }else{
            OwnerOID=getIntent().getStringExtra("useroid");
        }
        final String finalIsJoin = IsJoin;
        final String finalOwnerOID = OwnerOID;
        // The purchase uses whatever skukey holds at tap time: the default combination, the last
        // matched tap, or empty after a failed match.
        OkGo.<CancelCollectBean>post("https://shop.example/QT/MallNewF/OnlyBuy")
                .tag(this)
                .headers("AppRq", "1")
                .params("GoodsOID",getIntent().getStringExtra("id"))
                .params("GuiGe",skukey)
                .params("Count",shopCount+"")
                .params("IsJoin",IsJoin)
                .params("OwnerOID", OwnerOID)
                 .execute(new JsonCallback<CancelCollectBean>() {
                     @Override
                     public void onSuccess(Response<CancelCollectBean> response) {
                         super.onSuccess(response);
                         // On HTTP success, the panel closes and the server's message is toasted
                         // whatever its content. The order screen then gets the same IsJoin and
                         // OwnerOID values that were posted.
                         if (response.isSuccessful()){
                             llGuiGe.setVisibility(View.GONE);
                              EasyToast.showShort(context,response.body().getErrorMsg());
                             startActivity(new Intent(context, PTSubmitOrderActivity.class).putExtra("IsJoin", finalIsJoin+"").putExtra("OwnerOID", finalOwnerOID+""));
                         }
                     }
                 });
    }
}
