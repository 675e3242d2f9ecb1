/*
 * Lets the user ask for a return and refund of one ordered item. Item details come from the
 * launching intent and are shown along with the total amount. A server call loads the list of
 * reasons and the status value to send. Picked images are uploaded one request each as soon as
 * they are chosen, and their URLs are collected. The submit button checks that a reason is chosen
 * and that every picked image has a URL before posting the refund request.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.shopone.Adapter.GridImageAdapter;
import com.ralmetec.shopone.Adapter.TKYYListAdapter;
import com.ralmetec.shopone.Base.BaseActivity;
import com.ralmetec.shopone.Bean.ApplyRefundBean;
import com.ralmetec.shopone.Bean.GetMallNewOrderStatusBean;
import com.ralmetec.shopone.Bean.UpLoadImageDateBean;
import com.ralmetec.shopone.R;
import com.ralmetec.shopone.Utils.EasyToast;
import com.ralmetec.shopone.Utils.FullyGridLayoutManager;
import com.ralmetec.shopone.Utils.ImageLoaderUtil;
import com.ralmetec.shopone.View.WenguoyiRecycleView;
import com.ralmetec.shopone.http.JsonCallback;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;

public class WYTHActivity extends BaseActivity {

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
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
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
     * All of these come from intent extras. Price and GoodsNumber must hold decimal numbers for
     * the amount shown in initview.
     */
    private String orderoid,goodImg,name,attrNames,id,Price,GoodsNumber;
    /**
     * URLs returned by finished uploads. Submit is refused while this list is shorter than
     * selectList.
     */
    private List<String> imageList = new ArrayList<>();
    /**
     * The current picked images. Each pick result replaces this with a new list object, and the
     * upload callbacks use that identity to ignore replies from an earlier pick.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * The same cap goes to both the grid adapter and the picker.
     */
    private int maxSelectNum = 6;
    private GridImageAdapter adapter;
    /**
     * Sent as the refund's Status. It stays "1" unless the server's status list has the matching
     * entry.
     */
    private String Status ="1";
    @Override
    protected int setthislayout() {
        return R.layout.activity_wyth;
    }

    @Override
    protected void initview() {
        orderoid = getIntent().getStringExtra("orderoid");
        goodImg = getIntent().getStringExtra("goodImg");
        name = getIntent().getStringExtra("Name");
        attrNames = getIntent().getStringExtra("AttrNames");
        id =  getIntent().getStringExtra("id");
        Price =  getIntent().getStringExtra("Price");
        GoodsNumber  = getIntent().getStringExtra("GoodsNumber");
        ImageLoaderUtil.getInstance().loadImage(context, goodImg, imgShop);
        tvTitle.setText(name);
        // BigDecimal keeps the decimal digits exact, e.g. "19.90" × "3" gives 59.70 and shows
        // "¥59.70". A null or non-numeric extra makes the constructor throw.
        tvTKJE.setText("¥"+new BigDecimal(Price).multiply(new BigDecimal(GoodsNumber)));
        // A null or empty spec hides the line instead of showing a blank one.
        if(TextUtils.isEmpty(attrNames)){
            tvGuige.setVisibility(View.GONE);
        }else {
            tvGuige.setText(attrNames);
        }
        rvTKYY.setLayoutManager(new LinearLayoutManager(context));
        // The picked images are shown in a three-column grid. The adapter starts with the same
        // list object as selectList, and onActivityResult hands it each new list.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        recyclerView.setAdapter(adapter);
        // The reason panel starts hidden. Tapping the reason row opens it, and the close icon or
        // the confirm text hide it again.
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

                // The reason text keeps its placeholder until a reason is clicked in the list, so
                // matching the placeholder means no reason has been chosen.
                if(tvTKYY.getText().toString().equals("请选择")){
                    EasyToast.showShort(context,"请选择退款原因");
                }else if(imageList.size()<selectList.size()){
                    // A picked image has no uploaded URL yet (or its upload failed).
                    EasyToast.showShort(context,"图片未上传完成");
                }else {
                    ApplyRefund();
                }
            }
        });

    }

    @Override
    protected void initData() {
        // Loads the reason list and the status value needed by the panel and by ApplyRefund.
        GetMallNewOrderStatus();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the layout once super.onCreate has run.
        ButterKnife.bind(this);
    }

    /**
     * The grid adapter calls this when its add tile is tapped.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick(GridImageAdapter adapter) {
            // The request code must match the case in onActivityResult. Passing selectList
            // preselects images that were already chosen.
            PictureSelector.create(WYTHActivity.this)
                    .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .maxSelectNum(maxSelectNum)// 最大图片选择数量
                    .selectionMedia(selectList)// 是否传入已选图片
                    .minSelectNum(1)// 最小选择数量
                    .imageSpanCount(4)// 每行显示个数
                    .compress(true)// 是否压缩
                    .selectionMode(PictureConfig.MULTIPLE)// 单选 or 多选
                    .forResult(PictureConfig.CHOOSE_REQUEST);//连跟 requestCode一块使用回调
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            case PictureConfig.CHOOSE_REQUEST://选择照片
                if (resultCode == RESULT_OK) {
                    // Example: pick three images, then pick two before the first uploads finish.
                    // imageList is cleared, the three late replies fail the identity check in
                    // handlerImageSubmit1, and submit is allowed once two URLs arrive.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // 例如 LocalMedia 里面返回三种path
                    // 1.media.getPath(); 为原图path
                    // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                    // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                    // 如果裁剪并压缩了，已取压缩路径为准，因为是先裁剪后压缩的
                    imageList.clear();
                    // The adapter still holds the old list object, so it has to be given the new
                    // one.
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    for (int i = 0; i < selectList.size(); i++) {
                        // The compressed path is used because the picker was opened with
                        // compression on.
                        Log.e("selectList", selectList.get(i).getCompressPath());

                        File file = new File(selectList.get(i).getCompressPath());
                        handlerImageSubmit1(file);


                    }
                    break;
                }
                // When the pick is cancelled, the previous selection and its uploaded URLs stay as
                // they are.
                break;
        }
    }

    /**
     * Uploads one image as multipart. Each returned URL is appended on success, so imageList
     * follows the order in which uploads finish, which need not match selection order. A reply
     * for an earlier selection, replaced since, is dropped.
     */
    public void handlerImageSubmit1(File file) {
        // Saves which selection this upload belongs to, so a reply that arrives after a newer pick
        // can be recognised.
        final List<LocalMedia> picked = selectList;
        // Each image goes in its own multipart request, so replies can come back in any order.
        OkGo.<UpLoadImageDateBean>post("https://shop.example/QT/common/uploadimg").tag(this)
                .headers("AppRq", "1")
                .params("", file, file.getName(), MediaType.parse("image/pang;charset=utf-8"))
                .isMultipart(true)
                .execute(new JsonCallback<UpLoadImageDateBean>() {
                    @Override
                    public void onSuccess(Response<UpLoadImageDateBean> response) {
                        super.onSuccess(response);
                        // A failed upload adds nothing, so submit is refused until the images are picked again.
                        if (picked == selectList && response.body().isIsSuccess()) {
                            // Only the URL is kept. Which local image it came from is not
                            // recorded.
                            String url = response.body().getData().getUrl();
                            imageList.add(url);
                        }
                    }
                });
    }

    /**
     * Reads the server's service statuses and refund reasons. It picks the status value whose text
     * is "我要退货退款", builds a parallel list of check flags, and sets up the reason list as
     * single-select.
     */
    public void GetMallNewOrderStatus(){

        OkGo.<GetMallNewOrderStatusBean>get("https://shop.example/QT/MallNewF/GetMallNewOrderStatus")
                .tag(this)
                .headers("AppRq", "1")
                .execute(new JsonCallback<GetMallNewOrderStatusBean>(){
                    @Override
                    public void onSuccess(Response<GetMallNewOrderStatusBean> response) {
                        super.onSuccess(response);
                        if(response.body().isIsSuccess()){
                            for (int i=0;i<response.body().getData().getServiceStatus().size();i++){
                                if(response.body().getData().getServiceStatus().get(i).getText().equals("我要退货退款")){
                                    // If several entries match, the last one wins. If none match,
                                    // Status keeps its default.
                                    Status = response.body().getData().getServiceStatus().get(i).getValue();
                                }
                            }

                            List<String>list = response.body().getData().getReasonStatus();
                        for (int i=0;i<list.size();i++){
                            // One false per reason keeps the flag list the same length as the
                            // reason list, so a click position indexes both.
                            response.body().getData().getReasonStatusCheck().add(false);
                        }
                            TKYYListAdapter adapter1 = new TKYYListAdapter(context,list,response.body().getData().getReasonStatusCheck());
                            rvTKYY.setAdapter(adapter1);
                            // Example: with reasons [A, B, C], clicking position 1 sets the text
                            // to B and the flags to [false, true, false]. The panel stays open
                            // until it is closed.
                            rvTKYY.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    tvTKYY.setText(response.body().getData().getReasonStatus().get(position));
                                    for (int i=0;i<response.body().getData().getReasonStatusCheck().size();i++){
                                        response.body().getData().getReasonStatusCheck().set(i,false);
                                    }
                                    response.body().getData().getReasonStatusCheck().set(position,true);
                                    adapter1.setDatas(response.body().getData().getReasonStatusCheck());
                                }
                            });

                        }
                    }
                });
    }

    public void ApplyRefund(){
        // Joins the URLs with commas: ["u1", "u2"] becomes "u1,u2". With no images, an empty
        // Voucher is sent.
        StringBuffer imgStringBuffer = new StringBuffer();
        if (imageList != null && imageList.size() > 0) {
            for (int i = 0; i < imageList.size(); i++) {

                if (imgStringBuffer.length() == 0) {
                    imgStringBuffer.append(imageList.get(i));
                } else {
                    imgStringBuffer.append("," + imageList.get(i));
                }
            }
        }

        // Reasons is sent as the label's current text, and Remark as the trimmed text the user
        // typed.
        OkGo.<ApplyRefundBean>post("https://shop.example/QT/MallNewF/ApplyRefund")
                .tag(this)
                .headers("AppRq", "1")
                .params("OID", orderoid)
                .params("GOID", id)
                .params("Reasons", tvTKYY.getText().toString())
                .params("Remark", etContent.getText().toString().trim())
                .params("Voucher", imgStringBuffer.toString().trim())
                .params("Status", Status)
                .execute(new JsonCallback<ApplyRefundBean>(){
                    @Override
                    public void onSuccess(Response<ApplyRefundBean> response) {
                        super.onSuccess(response);
                        // The server's message is shown either way, but the screen only closes on
                        // success, so a failed request can be sent again.
                        EasyToast.showShort(context,response.body().getErrorMsg());
                        if(response.body().isIsSuccess()){
                            onBackPressed();
                        }
                    }
                });
    }
}
