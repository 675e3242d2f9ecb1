/*
 * Shows the signed-in user's saved addresses. When the screen is started with a "type" extra, it
 * also works as an address picker that returns the chosen entry to its caller. Every onResume
 * fetches the list again, so an address added on the add screen appears on return. Each response
 * builds a new adapter, sets the empty-state layout and re-attaches the item click listener.
 * Whether a tap returns a result depends on type, which is read once in initData.
 */
package com.ralmetec.shopone.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.shopone.Adapter.AddressListAdapter;
import com.ralmetec.shopone.Base.BaseActivity;
import com.ralmetec.shopone.Bean.AddressIndexBean;
import com.ralmetec.shopone.R;
import com.ralmetec.shopone.Utils.Constants;
import com.ralmetec.shopone.View.WenguoyiRecycleView;
import com.ralmetec.shopone.http.JsonCallback;

public class AddressListActivity extends BaseActivity {

    @BindView(R.id.tv_ADDRESS)
    TextView tvADDRESS;
    private AddressListAdapter adapter;
    @BindView(R.id.l_recycler)
    WenguoyiRecycleView lRecycler;
    @BindView(R.id.LL_empty)
    RelativeLayout LLEmpty;
    /**
     * Non-empty only when the caller wants a selection back; null or empty leaves the rows inert.
     */
    private String type;

    private int p = 1;
    @BindView(R.id.titleView)
    TextView titleView;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.img)
    ImageView img;

    @Override
    protected void initview() {
        tvADDRESS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No result is requested here; the new address shows up because onResume reloads
                // the list when this screen comes back.
                startActivity(new Intent(AddressListActivity.this, AddAddressActivity.class));

            }
        });
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        lRecycler.setLayoutManager(linearLayoutManager);

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        type = getIntent().getStringExtra("type");

    }

    @Override
    protected int setthislayout() {
        return R.layout.activity_address;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields, so every access to those views depends on this binding
        // having happened.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, not only on first creation, so changes made on other
        // screens are reflected.
        GetMallAddrList();
    }


    //获取地址列表
    public void GetMallAddrList() {
        // Asks for page 1 with a size of 200 in a single request, so at most 200 addresses are
        // shown and there is no paging; the Token header carries the current session.
        OkGo.<AddressIndexBean>get("https://api.mall.example/QT/MallNewF/GetMallNewAddrList")
                .headers("Token", Constants.Token)
                .params("pageIndex", "1")
                .params("pageSize", "200")
                .execute(new JsonCallback<AddressIndexBean>() {
                    @Override
                    public void onSuccess(Response<AddressIndexBean> response) {
                        try {
                            // A null body, data or list throws here and is swallowed by the catch
                            // below, leaving the previous rows and empty-state view unchanged.
                            if (response.body().getData().getAddrList().isEmpty()) {
                                LLEmpty.setVisibility(View.VISIBLE);

                            } else {
                                LLEmpty.setVisibility(View.GONE);
                            }
                            // A fresh adapter on each response replaces the old rows rather than
                            // adding to them.
                            adapter = new AddressListAdapter(AddressListActivity.this, response.body().getData().getAddrList());
                            lRecycler.setAdapter(adapter);
                            lRecycler.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                    // Without a type extra the screen is browse-only and a tap
                                    // does nothing.
                                    if (!TextUtils.isEmpty(type)) {
                                        // Result code 200 with four string extras; the OID becomes
                                        // a string by appending "", so 15 is sent as "15".
                                        setResult(200, new Intent()
                                                .putExtra("name", adapter.getDatas().get(position).getAccepterName())
                                                .putExtra("phone", adapter.getDatas().get(position).getAccepterTel())
                                                .putExtra("address", adapter.getDatas().get(position).getAddrInfo())
                                                .putExtra("addressid", adapter.getDatas().get(position).getOID() + ""));
                                        finish();
                                    }

                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<AddressIndexBean> response) {
                        super.onError(response);

                    }
                });
    }

}
