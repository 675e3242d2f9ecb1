/*
 * Lets a user add a delivery address, or edit and delete an existing one. The mode depends on
 * whether the launching intent carries a non-empty "oid" extra. In edit mode, intent extras
 * prefill the fields, the region and the default flag. The city picker overwrites the three region
 * strings, and tapping the default icon flips isDefault between 0 and 1. Submit checks the fields
 * in order, then calls SaveMallAddr with the oid or an empty string. Delete calls DelMallNewAddr
 * with the oid. Both leave the screen only when the server reports success.
 */
package com.ralmetec.shopone.Activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.cityjd.JDCityConfig;
import com.lljjcoder.style.cityjd.JDCityPicker;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.shopone.Base.BaseActivity;
import com.ralmetec.shopone.Bean.AddressSaveBean;
import com.ralmetec.shopone.R;
import com.ralmetec.shopone.Utils.Constants;
import com.ralmetec.shopone.Utils.EasyToast;
import com.ralmetec.shopone.http.JsonCallback;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AddAddressActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.titleView)
    TextView titleView;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.img_mrxz)
    ImageView imgMrxz;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.tv_delete)
    TextView tv_delete;

    /**
     * These start empty, so submit refuses until the picker or the edit-mode extras supply a
     * region. The three values are sent separately as Province, City and County.
     */
    private String province = "";
    private String city = "";
    private String district = "";
    JDCityPicker mPicker = new JDCityPicker();

    /**
     * Holds 0 or 1 and is sent as IsDefault. In edit mode it starts from the intent's "IsDefault"
     * extra, defaulting to 0, and the icon tap flips it.
     */
    private int isDefault = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's views; they stay null until this call.
        ButterKnife.bind(this);

    }

    @Override
    protected void initview() {
        mPicker.init(this);
        // Submit repeats the same empty-or-missing "oid" test, so add versus edit always follows
        // the intent and not any field of this activity.
        if (TextUtils.isEmpty(getIntent().getStringExtra("oid"))){
            //新增地址
            titleView.setText("添加地址");
            tv_delete.setVisibility(View.GONE);
        }else{
            //修改地址
            titleView.setText("编辑地址");
            String oid = getIntent().getStringExtra("oid");
            String AccepterName = getIntent().getStringExtra("AccepterName");
            String AccepterTel = getIntent().getStringExtra("AccepterTel");
            String Street = getIntent().getStringExtra("Street");
            String Province = getIntent().getStringExtra("Province");
            String City = getIntent().getStringExtra("City");
            String County = getIntent().getStringExtra("County");
            isDefault = getIntent().getIntExtra("IsDefault",0);
            etName.setText(AccepterName);
            etPhone.setText(AccepterTel);
            etAddress.setText(Street);
            // Names are joined with no separator: province A, city B and county C show as "ABC".
            // The separate fields keep the values the request needs.
            tvAddress.setText(Province + City + County);
            this.province = Province;
            this.city = City;
            this.district = County;
            // This icon mapping matches the toggle below: 0 shows etmrdzxz and 1 shows etmrdzwxz.
            if (isDefault == 0){
                this.imgMrxz.setBackground(getResources().getDrawable(R.mipmap.etmrdzxz));
            }else{
                imgMrxz.setBackground(getResources().getDrawable(R.mipmap.etmrdzwxz));
            }
            tv_delete.setVisibility(View.VISIBLE);
        }
        tvAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a new config limited to province, city and district, and
                // replaces the listener.
                JDCityConfig cityConfig = new JDCityConfig.Builder().build();
                cityConfig.setShowType(JDCityConfig.ShowType.PRO_CITY_DIS);
                mPicker.setConfig(cityConfig);
                mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
                    @Override
                    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                        // The outer fields are reached through AddAddressActivity.this because the
                        // callback parameters shadow them. The picked names replace any prefilled
                        // edit-mode values.
                        AddAddressActivity.this.province = province.getName();
                        AddAddressActivity.this.city = city.getName();
                        AddAddressActivity.this.district = district.getName();
                        tvAddress.setText(province.getName()+city.getName()+district.getName());
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                mPicker.showCityPicker();
            }
        });

        imgMrxz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag and swaps the icon together, so the image matches the value
                // SaveMallAddr will send.
                if (isDefault == 0){
                    imgMrxz.setBackground(getResources().getDrawable(R.mipmap.etmrdzwxz));
                    isDefault = 1;
                }else{
                    imgMrxz.setBackground(getResources().getDrawable(R.mipmap.etmrdzxz));
                    isDefault = 0;
                }
            }
        });
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first failure. The empty field's hint text
                // is reused as the toast message.
                if (TextUtils.isEmpty(etName.getText().toString().trim())){
                    EasyToast.showShort(context,etName.getHint().toString());
                    return;
                }
                if (TextUtils.isEmpty(etPhone.getText().toString().trim())){
                    EasyToast.showShort(context,etPhone.getHint().toString());
                    return;
                }
                if (TextUtils.isEmpty(etAddress.getText().toString().trim())){
                    EasyToast.showShort(context,etAddress.getHint().toString());
                    return;
                }
                // All three region parts are required, and a missing one gives the same prompt to
                // pick the area.
                if (TextUtils.isEmpty(province)){
                    EasyToast.showShort(context,"请选择所在地区");
                    return;
                }
                if (TextUtils.isEmpty(city)){
                    EasyToast.showShort(context,"请选择所在地区");
                    return;
                }
                if (TextUtils.isEmpty(district)){
                    EasyToast.showShort(context,"请选择所在地区");
                    return;
                }
                if (TextUtils.isEmpty(getIntent().getStringExtra("oid"))){
                    //添加
                    SaveMallAddr("");
                }else{
                    SaveMallAddr(getIntent().getStringExtra("oid"));
                }
            }
        });
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DelMallNewAddr(getIntent().getStringExtra("oid"));
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int setthislayout() {
        return R.layout.activity_add_address;
    }

    @Override
    protected void initData() {

    }
    /**
     * Sends every field as a JSON body. An empty OID asks for a new address; a non-empty one names
     * the address to update. Text values are trimmed as in validation. tag(this) ties the request
     * to this activity so it can be cancelled by tag.
     */
    public void SaveMallAddr(String oid){
        Map<String, Object> params = new HashMap<>();
        params.put("OID",oid);
        params.put("IsDefault",isDefault);
        params.put("AccepterName",etName.getText().toString().trim());
        params.put("AccepterTel",etPhone.getText().toString().trim());
        params.put("Street",etAddress.getText().toString().trim());
        params.put("Province",province);
        params.put("City",city);
        params.put("County",district);

        JSONObject jsonObject = new JSONObject(params);
        OkGo.<AddressSaveBean>post("https://mall.example/QT/MallNewF/SaveMallNewAddr")
                .headers("AppRQ", "1")
                .headers("Token", Constants.Token)
                .tag(this)
                .upJson(jsonObject)
                .execute(new JsonCallback<AddressSaveBean>() {
                    @Override
                    public void onSuccess(Response<AddressSaveBean> response) {
                        // The server's message is shown whether or not the save succeeded. An
                        // exception here, such as a missing body, is only printed, and the screen
                        // stays open.
                        try{
                            EasyToast.showShort(context,response.body().getErrorMsg());
                            if (response.body().isIsSuccess()){
                                onBackPressed();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<AddressSaveBean> response) {
                        super.onError(response);
                    }
                });
    }
    /**
     * Posts only the OID. This runs from the delete button, which is visible only in edit mode, so
     * the oid comes from the intent.
     */
    public void DelMallNewAddr(String oid){
        Map<String, Object> params = new HashMap<>();
        params.put("OID",oid);

        JSONObject jsonObject = new JSONObject(params);
        OkGo.<AddressSaveBean>post("https://mall.example/QT/MallNewF/DelMallNewAddr")
                .headers("AppRQ", "1")
                .headers("Token", Constants.Token)
                .tag(this)
                .upJson(jsonObject)
                .execute(new JsonCallback<AddressSaveBean>() {
                    @Override
                    public void onSuccess(Response<AddressSaveBean> response) {
                        try{
                            EasyToast.showShort(context,response.body().getErrorMsg());
                            if (response.body().isIsSuccess()){
                                onBackPressed();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<AddressSaveBean> response) {
                        super.onError(response);
                    }
                });
    }
}
