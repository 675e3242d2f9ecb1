/*
 * Lets the user file a refund request for one order item. initview reads the order details from
 * the launching Intent, shows the item and computes the refund amount. initData fetches the status
 * values and the reason list, which fill the picker panel and set Status. Picked images are
 * uploaded one at a time, and their returned URLs are collected in imageList. Once a reason is
 * chosen, the submit button posts the order ids, the reason, the remark, the comma-joined image
 * URLs and Status, and closes the screen when the server reports success.
 */
package com.ralmetec.shopone.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.ralmetec.shopone.Adapter.GridImageAdapter;
import com.ralmetec.shopone.Adapter.TKYYListAdapter;
import com.ralmetec.shopone.Base.BaseActivity;
import com.ralmetec.shopone.Bean.ApplyRefundBean;
import com.ralmetec.shopone.Bean.GetMallNewOrderStatusBean;
import com.ralmetec.shopone.Bean.UpLoadImageDateBean;
import com.ralmetec.shopone.R;
import com.ralmetec.shopone.Utils.EasyToast;
import com.ralmetec.shopone.Utils.ImageLoaderUtil;
import com.ralmetec.shopone.View.WenguoyiRecycleView;
import com.ralmetec.shopone.http.JsonCallback;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;

public class WYTKActivity extends BaseActivity {

    @BindView(R.id.titleView)
    TextView titleView;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.img_shop)
    ImageView imgShop;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_guige)
    TextView tvGuige;
    @BindView(R.id.tv_TKYY)
    TextView tvTKYY;
    @BindView(R.id.ll_TKYY)
    LinearLayout llTKYY;
    @BindView(R.id.tv_TKJE)
    TextView tvTKJE;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_TJ)
    TextView tvTJ;
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.rv_TKYY)
    WenguoyiRecycleView rvTKYY;
    @BindView(R.id.tv_QD)
    TextView tvQD;
    @BindView(R.id.ll_content_TKYY)
    LinearLayout llContentTKYY;

    /**
     * Order values passed in by the caller as Intent string extras; id is sent as GOID and
     * orderoid as OID when the refund is submitted.
     */
    private String orderoid;
    private String goodImg;
    private String name;
    private String attrNames;
    private String id;
    private String Price;
    private String GoodsNumber;
    /**
     * URLs returned by successful image uploads; they are joined with commas into the Voucher
     * parameter at submission.
     */
    private List<String> imageList = new ArrayList<>();
    private GridImageAdapter adapter;
    /**
     * Images picked in the gallery; this list is passed back to the picker so a reopened gallery
     * starts with the current selection checked.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private int maxSelectNum = 6;
    /**
     * Service status value sent with the refund; it stays "1" unless the status list from the
     * server contains the refund entry.
     */
    private String Status = "1";

    @Override
    protected int setthislayout() {
        return R.layout.activity_wytk;
    }

    @Override
    protected void initview() {
        // All extras are read as strings. Price and GoodsNumber must be numeric text because they
        // are parsed as BigDecimal below, and a missing or malformed value throws there.
        orderoid = getIntent().getStringExtra("orderoid");
        goodImg = getIntent().getStringExtra("goodImg");
        name = getIntent().getStringExtra("Name");
        attrNames = getIntent().getStringExtra("AttrNames");
        id = getIntent().getStringExtra("id");
        Price = getIntent().getStringExtra("Price");
        GoodsNumber = getIntent().getStringExtra("GoodsNumber");

        ImageLoaderUtil.getInstance().loadImage(context, goodImg, imgShop);
        tvTitle.setText(name);
        // The refund amount is unit price times quantity in BigDecimal, so there is no binary
        // rounding: Price "12.50" and GoodsNumber "3" give "¥37.50", keeping the price's scale.
        tvTKJE.setText("¥" + new BigDecimal(Price).multiply(new BigDecimal(GoodsNumber)));
        // The spec line is hidden entirely when the item has no attribute names, rather than shown
        // empty.
        if (TextUtils.isEmpty(attrNames)) {
            tvGuige.setVisibility(View.GONE);
        } else {
            tvGuige.setText(attrNames);
        }

        rvTKYY.setLayoutManager(new LinearLayoutManager(context));

        // The reason picker panel starts hidden; the reason row opens it, and both the close icon
        // and the confirm button hide it again.
        llContentTKYY.setVisibility(View.GONE);
    }

    @Override
    protected void initListener() {
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llContentTKYY.setVisibility(View.GONE);
            }
        });
        llTKYY.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llContentTKYY.setVisibility(View.VISIBLE);
            }
        });
        tvQD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llContentTKYY.setVisibility(View.GONE);
            }
        });
        tvTJ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Submission is blocked while the reason label still holds the placeholder text;
                // tapping a row in the reason list replaces that text.
                if (tvTKYY.getText().toString().equals("请选择")) {
                    EasyToast.showShort(context, "请选择退款原因");
                    return;
                }
                ApplyRefund();
            }
        });
    }

    @Override
    protected void initData() {
        // Loads the status values and the reason options; until the server answers, the reason
        // list is empty and Status keeps its default.
        GetMallNewOrderStatus();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through WYTKActivity_ViewBinding, which looks the views up in
        // the window's decor view.
        ButterKnife.bind(this);
    }

    /**
     * Opens the gallery for one to maxSelectNum compressed images, with the current selection
     * pre-checked; the result comes back in onActivityResult under CHOOSE_REQUEST.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick(GridImageAdapter adapter) {
            PictureSelector.create(WYTKActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(maxSelectNum)
                    .selectionMedia(selectList)
                    .minSelectNum(1)
                    .imageSpanCount(4)
                    .compress(true)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }

    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves both the selection and the uploaded URLs as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // The new selection replaces the old one, so earlier URLs are dropped and
                    // every chosen image is uploaded again from its compressed file. Because
                    // uploads finish asynchronously, imageList fills in completion order, not
                    // selection order.
                    imageList.clear();
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    for (int i = 0; i < selectList.size(); i++) {
                        Log.e("selectList", selectList.get(i).getCompressPath());
                        handlerImageSubmit1(new File(selectList.get(i).getCompressPath()));
                    }
                    break;
            }
        }
    }

    // 上传凭证图片
    public void handlerImageSubmit1(File file) {
        // Sends one file as a multipart POST; tag(this) groups the request under this activity so
        // it can be cancelled by tag.
        PostRequest<UpLoadImageDateBean> post = OkGo.<UpLoadImageDateBean>post("https://mall.example/QT/common/uploadimg")//
                .tag(this)//
                .headers("AppRq", "1");
        post.params("", file, file.getName(), MediaType.parse("image/pang;charset=utf-8"));
        post.isMultipart(true).execute(new JsonCallback<UpLoadImageDateBean>() {
            @Override
            public void onSuccess(Response<UpLoadImageDateBean> response) {
                super.onSuccess(response);
                // Only a successful upload adds its URL. A failed upload is dropped without
                // notice, so the voucher may list fewer images than were picked.
                if (response.body().isIsSuccess()) {
                    imageList.add(response.body().getData().getUrl());
                }
            }
        });
    }

    /**
     * 售后原因
     */
    public void GetMallNewOrderStatus() {
        GetRequest<GetMallNewOrderStatusBean> request = OkGo.<GetMallNewOrderStatusBean>get("https://mall.example/QT/MallNewF/GetMallNewOrderStatus")
                .tag(this)//
                .headers("AppRq", "1");
        request.execute(new JsonCallback<GetMallNewOrderStatusBean>() {
            @Override
            public void onSuccess(Response<GetMallNewOrderStatusBean> response) {
                super.onSuccess(response);
                if (response.body().isIsSuccess()) {
                    // Takes the value of the service status whose text is the refund entry. If
                    // none matches, Status keeps "1"; if several match, the last one wins.
                    for (int i = 0; i < response.body().getData().getServiceStatus().size(); i++) {
                        if (response.body().getData().getServiceStatus().get(i).getText().equals("我要退款")) {
                            Status = response.body().getData().getServiceStatus().get(i).getValue();
                        }
                    }
                    List<String> reasonStatus = response.body().getData().getReasonStatus();

                    // 设置默认选项
                    for (int i = 0; i < reasonStatus.size(); i++) {
                        // Appends one false flag per reason so the adapter has a check state for
                        // each row and nothing starts selected.
                        response.body().getData().getReasonStatusCheck().add(false);
                    }
                    TKYYListAdapter tkyyListAdapter = new TKYYListAdapter(context, reasonStatus, response.body().getData().getReasonStatusCheck());
                    rvTKYY.setAdapter(tkyyListAdapter);
                    rvTKYY.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            // Makes the list single-choice. The label takes the tapped reason,
                            // every flag is cleared, and only the tapped one is set; for example,
                            // tapping row 2 of four gives false, false, true, false before the
                            // adapter redraws.
                            tvTKYY.setText(response.body().getData().getReasonStatus().get(i));
                            for (int j = 0; j < response.body().getData().getReasonStatusCheck().size(); j++) {
                                response.body().getData().getReasonStatusCheck().set(j, false);
                            }
                            response.body().getData().getReasonStatusCheck().set(i, true);
                            tkyyListAdapter.setDatas(response.body().getData().getReasonStatusCheck());
                        }
                    });

                }
            }
        });
    }

    /**
     * 申请退款
     */
    public void ApplyRefund() {
        // Joins the uploaded URLs with commas and no trailing separator, so [a, b, c] becomes
        // "a,b,c"; with no uploads, Voucher is sent empty.
        StringBuffer buffer = new StringBuffer();
        if (imageList != null && imageList.size() > 0) {
            for (int i = 0; i < imageList.size(); i++) {
                if (buffer.length() == 0) {
                    buffer.append(imageList.get(i));
                } else {
                    buffer.append("," + imageList.get(i));
                }
            }
        }
        PostRequest<ApplyRefundBean> post = OkGo.<ApplyRefundBean>post("https://mall.example/QT/MallNewF/ApplyRefund")
                .tag(this)//
                .headers("AppRq", "1")
                .params("OID", orderoid)
                .params("GOID", id)
                .params("Reasons", tvTKYY.getText().toString())
                .params("Remark", etContent.getText().toString().trim())
                .params("Voucher", buffer.toString().trim())
                .params("Status", Status);
        post.execute(new JsonCallback<ApplyRefundBean>() {
            @Override
            public void onSuccess(Response<ApplyRefundBean> response) {
                super.onSuccess(response);
                // The server's message is shown whatever the outcome. Only on success does the
                // screen close, so a failed request leaves the form open for another try.
                EasyToast.showShort(context, response.body().getErrorMsg());
                if (response.body().isIsSuccess()) {
                    onBackPressed();
                }
            }
        });
    }


}
