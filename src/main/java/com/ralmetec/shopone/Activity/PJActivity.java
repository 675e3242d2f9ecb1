/*
 * Lets the user review every goods item of one order and submit all the reviews in one request.
 * The order arrives as the serializable extra "goodsJson", and its goods list feeds PJAdapter.
 * Photos picked in the picture selector come back through onActivityResult and are handed to the
 * adapter. Tapping submit builds one SubmitPJBean per item from PJAdapter's static imageLists and
 * the item's text and star rating, then posts them as JSON together with the order OID. The screen
 * closes only when the server reports success.
 */
package com.ralmetec.shopone.Activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.luck.picture.lib.config.PictureConfig;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.shopone.Adapter.PJAdapter;
import com.ralmetec.shopone.Base.BaseActivity;
import com.ralmetec.shopone.Bean.GetMallNewOrderListBean;
import com.ralmetec.shopone.Bean.GoodsAppraiseBean;
import com.ralmetec.shopone.Bean.SubmitPJBean;
import com.ralmetec.shopone.R;
import com.ralmetec.shopone.Utils.EasyToast;
import com.ralmetec.shopone.View.WenguoyiRecycleView;
import com.ralmetec.shopone.http.JsonCallback;

import java.util.ArrayList;

public class PJActivity extends BaseActivity {
    private FrameLayout rlBack;
    private WenguoyiRecycleView rcPjList;
    private TextView tvTJ;
    /**
     * The order being reviewed, read from the "goodsJson" extra; initview uses it without a null
     * check, so the extra must be present.
     */
    private GetMallNewOrderListBean.DataBean.ListBean goodsJson;

    private PJAdapter pjAdapter;
    private ArrayList<SubmitPJBean> pjList;
    private String oid;

    @Override
    protected int setthislayout() {
        return R.layout.activity_pj_list;
    }

    @Override
    protected void initview() {
        rlBack = (FrameLayout) findViewById(R.id.rl_back);
        tvTJ = (TextView) findViewById(R.id.tv_TJ);
        rcPjList = (WenguoyiRecycleView) findViewById(R.id.rc_pj_list);
        LinearLayoutManager line = new LinearLayoutManager(this);
        rcPjList.setLayoutManager(line);
        goodsJson = (GetMallNewOrderListBean.DataBean.ListBean) getIntent().getSerializableExtra("goodsJson");

        // Adapter rows follow the order's goods list, and the submit loop assumes
        // PJAdapter.imageLists uses the same indexes.
        pjAdapter = new PJAdapter(this, goodsJson.getGoodsJson());
        rcPjList.setAdapter(pjAdapter);
    }

    @Override
    protected void initListener() {
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        tvTJ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new list is made on each tap, so a submit that failed validation and is tapped
                // again does not carry over earlier entries.
                pjList = new ArrayList<>();

                // The loop runs over imageLists and reads getDatas() at the same index i, so both
                // lists must have the same length and order.
                for (int i = 0; i < PJAdapter.imageLists.size(); i++) {
                    SubmitPJBean submitPJBean = new SubmitPJBean();
                    StringBuffer url = new StringBuffer();
                    // The first item without photos stops the whole submit with a toast, and
                    // nothing is sent.
                    if (PJAdapter.imageLists.get(i).isEmpty()) {
                        EasyToast.showShort(context, "请选择评价图片2");
                        return;
                    }
                    // Joins the item's image URLs with commas, with no leading comma. Example: [a,
                    // b, c] gives "a,b,c".
                    for (int j = 0; j < PJAdapter.imageLists.get(i).size(); j++) {
                        if (url.length() == 0) {
                            url.append(PJAdapter.imageLists.get(i).get(j));
                        } else {
                            url.append("," + PJAdapter.imageLists.get(i).get(j));
                        }
                    }
                    submitPJBean.setImgUrls(url.toString());
                    submitPJBean.setGoodsOID(pjAdapter.getDatas().get(i).getGoods().getOID());
                    submitPJBean.setDescription(pjAdapter.getDatas().get(i).getGoods().getPJContent());
                    // The text check runs after the field is set, but returning here drops the
                    // bean before it is added, so a partial list is never posted.
                    if (TextUtils.isEmpty(pjAdapter.getDatas().get(i).getGoods().getPJContent())) {
                        EasyToast.showShort(context, "请输入评价内容");
                        return;
                    }
                    // Every review is sent as not anonymous and with an empty specs OID.
                    submitPJBean.setIsAnonymous("false");
                    submitPJBean.setSpecsOID("");
                    submitPJBean.setTotalScore(pjAdapter.getDatas().get(i).getGoods().getXJ());
                    if (TextUtils.isEmpty(pjAdapter.getDatas().get(i).getGoods().getXJ())) {
                        EasyToast.showShort(context, "请选择评价星级");
                        return;
                    }
                    pjList.add(submitPJBean);
                }
                // The order OID is read only after every item has passed validation.
                oid = goodsJson.getOID();
                GoodsAppraise();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results from the picture selector request are passed to the adapter,
        // which decides which item the images belong to.
        if (resultCode == RESULT_OK) {
            //回调
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    pjAdapter.setImageList(data);
                    break;
            }
        }
    }

    private void GoodsAppraise() {
        // pjList is serialised as a JSON array and sent as the form field "goods".
        String json=new Gson().toJson(pjList);
        Log.e("GoodsAppraise",json);
        OkGo.<GoodsAppraiseBean>post("https://shop.example/QT/MallNewF/GoodsAppraise")
                .tag(this)
                .headers("AppRq", "1")
                .params("OrderOID", oid)
                .params("goods", json.trim())
                .execute(new JsonCallback<GoodsAppraiseBean>() {
                    @Override
                    public void onSuccess(Response<GoodsAppraiseBean> response) {
                        super.onSuccess(response);
                        // The server message is shown whether or not the request succeeded, and
                        // the screen closes only on success.
                        EasyToast.showShort(context, response.body().getErrorMsg());
                        if (response.body().isIsSuccess()) {
                            onBackPressed();
                        }

                    }
                });
    }


}
