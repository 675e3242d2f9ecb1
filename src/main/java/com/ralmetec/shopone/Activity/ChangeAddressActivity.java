/*
 * Shows an order's current delivery contact and lets the user pick a different saved address and
 * submit it for that order. On start it fetches the order by the "oid" extra and fills the name,
 * phone and address views. Tapping the address row opens AddressListActivity for a result, and
 * onActivityResult replaces the shown contact and records the chosen address id. Submitting posts
 * that id with the same order id and closes the screen once the server reports success. The back
 * and cancel buttons only leave.
 */
package com.ralmetec.shopone.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.shopone.Base.BaseActivity;
import com.ralmetec.shopone.Bean.GetOrdeInfoBean;
import com.ralmetec.shopone.R;
import com.ralmetec.shopone.Utils.Constants;
import com.ralmetec.shopone.http.JsonCallback;

public class ChangeAddressActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_QX)
    TextView tvQX;
    @BindView(R.id.tv_TJXG)
    TextView tvTJXG;
    /**
     * These fields hold the last contact returned by the address picker. addressID starts empty
     * and is set only from that result, so submitting before picking sends an empty AddrOID.
     */
    private String name, phone, address;
    /**
     * Request code 200 links the picker's reply back to this screen in onActivityResult.
     */
    private int addressCode = 200;
    private String addressID = "";

    @Override
    protected int setthislayout() {
        return R.layout.activity_change_address;
    }

    @Override
    protected void initData() {
        GetOrdeInfo();
    }

    @Override
    protected void initview() {

    }

    @Override
    protected void initListener() {
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvQX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "type" extra "backAddress" is handed to AddressListActivity. Its reply
                // arrives in onActivityResult under addressCode.
                startActivityForResult(new Intent(context, AddressListActivity.class)
                        .putExtra("type", "backAddress"), addressCode);
            }
        });
        tvTJXG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UpdateOrderAddr();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any return under request 200 that carries an Intent
        // overwrites the shown contact and addressID. A null Intent leaves everything as it was.
        if (requestCode == addressCode) {
            if (data != null) {
                name = data.getStringExtra("name");
                tvName.setText(name);
                phone = data.getStringExtra("phone");
                tvPhone.setText(phone);
                address = data.getStringExtra("address");
                tvAddress.setText(address);
                addressID = data.getStringExtra("addressid");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind assigns each @BindView field by looking up its id in this activity's
        // content view. The fields stay null until this call has run.
        ButterKnife.bind(this);
    }

    /**
     * 获取订单信息
     */
    public void GetOrdeInfo() {
        // GET keyed by the order id from the launching intent, with the AppRQ and Token headers.
        // tag(this) lets OkGo cancel the request by this activity's tag.
        OkGo.<GetOrdeInfoBean>get("https://buy.store.example/QT/MallNewF/GetOrdeInfo")
                .headers("AppRQ", "1")
                .headers("Token", Constants.Token)
                .tag(this)
                .params("oid", getIntent().getStringExtra("oid"))
                .execute(new JsonCallback<GetOrdeInfoBean>() {
                    @Override
                    public void onSuccess(Response<GetOrdeInfoBean> response) {
                        try {
                            // A missing body, data, order or address object throws inside the try
                            // and is only printed, so the views stay as they were. The address
                            // line is the plain concatenation of province, city, county and
                            // street, e.g. "P", "C", "D", "S" gives "PCDS" with no separators.
                            if (response.body().isIsSuccess()) {
                                GetOrdeInfoBean.DataBean.OrderBean data = response.body().getData().getOrder();
                                tvName.setText(data.getAddrJson().getAccepterName());
                                tvPhone.setText(data.getAddrJson().getAccepterTel());
                                tvAddress.setText(data.getAddrJson().getProvince() + data.getAddrJson().getCity() + data.getAddrJson().getCounty() +
                                        data.getAddrJson().getStreet());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Response<GetOrdeInfoBean> response) {
                        super.onError(response);
                    }
                });

    }

    /**
     * 修改订单地址
     */
    public void UpdateOrderAddr() {
        // Posts the picked address id as AddrOID and the launching intent's order id as OrderOID.
        // The screen closes only when the body reports success; otherwise it stays open and shows
        // no message.
        OkGo.<GetOrdeInfoBean>post("https://buy.store.example/QT/MallNewF/UpdateOrderAddr")
                .headers("AppRQ", "1")
                .headers("Token", Constants.Token)
                .params("AddrOID", addressID)
                .params("OrderOID", getIntent().getStringExtra("oid"))
                .execute(new JsonCallback<GetOrdeInfoBean>() {
                    @Override
                    public void onSuccess(Response<GetOrdeInfoBean> response) {
                        try {
                            if (response.body().isIsSuccess()) {
                                onBackPressed();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Response<GetOrdeInfoBean> response) {
                        super.onError(response);
                    }
                });

    }
}
