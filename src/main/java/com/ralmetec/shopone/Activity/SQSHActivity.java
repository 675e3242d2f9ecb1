/*
 * Displays one ordered item using values passed in the launching intent, and offers three choices
 * that each open a different follow-up screen. initview reads seven string extras into fields and
 * fills the image, title and spec views. The three click handlers set in initListener forward
 * those same seven values to WYHHActivity, WYTHActivity or WYTKActivity, so they rely on initview
 * having filled the fields. No network request is made here.
 */
package com.ralmetec.shopone.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralmetec.shopone.Base.BaseActivity;
import com.ralmetec.shopone.R;
import com.ralmetec.shopone.Utils.ImageLoaderUtil;

public class SQSHActivity extends BaseActivity {


    /**
     * 返回
     */
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.titleView)
    TextView titleView;
    @BindView(R.id.img_shop)
    ImageView imgShop;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_guige)
    TextView tvGuige;
    @BindView(R.id.ll_WYHH)
    LinearLayout llWYHH;
    @BindView(R.id.ll_WYHHTK)
    LinearLayout llWYHHTK;
    @BindView(R.id.ll_WYTK)
    LinearLayout llWYTK;
    /**
     * Copies of the launching intent's string extras; each stays null when its extra is absent,
     * and the click handlers pass them on unchanged.
     */
    private String orderoid;
    private String goodImg;
    private String name;
    private String attrNames;
    private String id;
    private String Price;
    private String GoodsNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 获取layout
     */
    @Override
    protected int setthislayout() {
        return R.layout.activity_sqsh;
    }

    /**
     * 初始化组建
     */
    @Override
    protected void initview() {
        // Each value is read with getStringExtra, so an extra stored under the same key with a
        // non-String type reads as null.
        orderoid = getIntent().getStringExtra("orderoid");

        goodImg = getIntent().getStringExtra("goodImg");

        name = getIntent().getStringExtra("Name");

        attrNames = getIntent().getStringExtra("AttrNames");

        id = getIntent().getStringExtra("id");

        Price = getIntent().getStringExtra("Price");
        GoodsNumber = getIntent().getStringExtra("GoodsNumber");
        // Loads the picture from the goodImg value into the product image view.
        ImageLoaderUtil.getInstance().loadImage(context, goodImg, imgShop);
        tvTitle.setText(name);
        // A null or empty spec hides its row instead of showing a blank line.
        if (TextUtils.isEmpty(attrNames)) {
            tvGuige.setVisibility(View.GONE);
        } else {
            tvGuige.setText(attrNames);
        }
    }

    /**
     * 设置点击事件
     */
    @Override
    protected void initListener() {
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Opens WYHHActivity. Price and GoodsNumber are sent as "" + value, so a null field
        // arrives as the text "null", while null values of the other five extras pass through as
        // null.
        llWYHH.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, WYHHActivity.class).
                        putExtra("orderoid", orderoid).
                        putExtra("goodImg", goodImg).
                        putExtra("Name", name).
                        putExtra("AttrNames", attrNames).
                        putExtra("id", id).
                        putExtra("Price", "" + Price).
                        putExtra("GoodsNumber", "" + GoodsNumber));
            }
        });
        // Sends the same seven extras to WYTHActivity.
        llWYHHTK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, WYTHActivity.class).
                        putExtra("orderoid", orderoid).
                        putExtra("goodImg", goodImg).
                        putExtra("Name", name).
                        putExtra("AttrNames", attrNames).
                        putExtra("id", id).
                        putExtra("Price", "" + Price).
                        putExtra("GoodsNumber", "" + GoodsNumber));
            }
        });
        // Sends the same seven extras to WYTKActivity.
        llWYTK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, WYTKActivity.class).
                        putExtra("orderoid", orderoid).
                        putExtra("goodImg", goodImg).
                        putExtra("Name", name).
                        putExtra("AttrNames", attrNames).
                        putExtra("id", id).
                        putExtra("Price", "" + Price).
                        putExtra("GoodsNumber", "" + GoodsNumber));
            }
        });
    }

    /**
     * Left empty because every shown value comes from the intent read in initview.
     */
    @Override
    protected void initData() {

    }
}
