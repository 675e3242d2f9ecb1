/*
 * Shows the result of an order payment, choosing the success or failure panel from the "type"
 * extra. A missing or empty type is treated as failure. Most buttons close the screen and set the
 * static OrderPayActivity.isfinish flag to true. The repay button instead reopens OrderPayActivity
 * with this screen's order id and pay price.
 */
package com.ralmetec.shopone.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.ralmetec.shopone.Base.BaseActivity;
import com.ralmetec.shopone.R;

public class GoodPayActivity extends BaseActivity implements View.OnClickListener {
    private FrameLayout rlBack;
    private LinearLayout llGoodPay;
    private Button btnLookorder;
    private Button btnGotomain;
    private LinearLayout llBadPay;
    private Button btnRepay;
    private Button btnAbckorder;
    private String type;
    private String orderid;
    private String order;

    @Override
    protected int setthislayout() {
        return R.layout.activity_good_pay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);// 绑定到butterknife
    }

    @Override
    protected void initview() {
        rlBack = (FrameLayout) findViewById(R.id.rl_back);
        llGoodPay = (LinearLayout) findViewById(R.id.ll_goodPay);
        btnLookorder = (Button) findViewById(R.id.btn_lookorder);
        btnGotomain = (Button) findViewById(R.id.btn_gotomain);
        llBadPay = (LinearLayout) findViewById(R.id.ll_badPay);
        btnRepay = (Button) findViewById(R.id.btn_repay);
        btnAbckorder = (Button) findViewById(R.id.btn_abckorder);

        rlBack.setOnClickListener(this);
        btnLookorder.setOnClickListener(this);
        btnGotomain.setOnClickListener(this);
        btnRepay.setOnClickListener(this);
        btnAbckorder.setOnClickListener(this);

        type = getIntent().getStringExtra("type");
        getIntent().getStringExtra("room");
        orderid = getIntent().getStringExtra("order_id");
        order = getIntent().getStringExtra("order");

        // Defaulting to "bad" lets the equals call below run on a non-null value and shows the
        // failure panel.
        if (TextUtils.isEmpty(type)) {
            type = "bad";
        }
        if (type.equals("good")) {
            llGoodPay.setVisibility(View.VISIBLE);
            llBadPay.setVisibility(View.GONE);

        } else {
            llGoodPay.setVisibility(View.GONE);
            llBadPay.setVisibility(View.VISIBLE);

        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
            case R.id.btn_back:
                finish();
                // A static flag on OrderPayActivity, set here after finish() on the back path.
                OrderPayActivity.isfinish = true;
                break;
            case R.id.btn_lookorder:
                OrderPayActivity.isfinish = true;
                break;
            case R.id.btn_gotomain:
                finish();
                OrderPayActivity.isfinish = true;
                break;
            case R.id.btn_repay:
                // Repay starts a new OrderPayActivity with the same order_id and forwards payprice
                // from this screen's own Intent; unlike the other exits, it leaves isfinish
                // unchanged.
                startActivity(new Intent(this, OrderPayActivity.class).putExtra("order_id", orderid).putExtra("payprice", getIntent().getStringExtra("payprice")));
                finish();
                break;
            case R.id.btn_abckorder:
                finish();
                OrderPayActivity.isfinish = true;
                break;
        }
    }

}
