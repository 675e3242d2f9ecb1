/*
 * Lets the user write appended reviews for each item of one order. The order item arrives as a
 * serializable intent extra, and its goods list backs PJAdapter; picked images come back through
 * onActivityResult, and the adapter keeps each row's image URLs in the static
 * PJAdapter.imageLists. Submitting walks imageLists in index order, pairs row i with adapter row
 * i, builds one request bean per row, and stops at the first row missing text or a star rating.
 * Only a complete pass posts the list with the order OID, and a server success closes the screen.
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
import com.ralmetec.shopone.Bean.SubmitAddPJBean;
import com.ralmetec.shopone.R;
import com.ralmetec.shopone.Utils.EasyToast;
import com.ralmetec.shopone.View.WenguoyiRecycleView;
import com.ralmetec.shopone.http.JsonCallback;

import java.util.ArrayList;

public class ZJPJActivity extends BaseActivity {

    private FrameLayout rlBack;
    private TextView tvTJ;
    private WenguoyiRecycleView rcPjList;
    /**
     * Read from the "goodsJson" intent extra in initview and dereferenced at once, so the extra
     * has to be present.
     */
    private GetMallNewOrderListBean.DataBean.ListBean goodsJson;
    private ArrayList pjList;
    private PJAdapter pjAdapter;
    private String oid;

    @Override
    protected void initview() {
        rlBack = (FrameLayout) findViewById(R.id.rl_back);
        tvTJ = (TextView) findViewById(R.id.tv_TJ);
        rcPjList = (WenguoyiRecycleView) findViewById(R.id.rc_pj_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rcPjList.setLayoutManager(linearLayoutManager);
        goodsJson = (GetMallNewOrderListBean.DataBean.ListBean) getIntent().getSerializableExtra("goodsJson");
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
                // The list is rebuilt on each tap so rows from an earlier, aborted pass are not
                // sent again.
                pjList = new ArrayList();
                // The loop is bounded by the size of imageLists while adapter rows are read at the
                // same index, so the two have to stay aligned row for row.
                for (int i = 0; i < PJAdapter.imageLists.size(); i++) {
                    SubmitAddPJBean submitAddPJBean = new SubmitAddPJBean();
                    StringBuffer ShowImageStr = new StringBuffer();
                    // Joins the row's image URLs with commas: ["a.jpg", "b.jpg"] becomes
                    // "a.jpg,b.jpg", and a row with no images gives "".
                    for (int j = 0; j < PJAdapter.imageLists.get(i).size(); j++) {
                        if (ShowImageStr.length() == 0) {      //第一次默认为0
                            ShowImageStr.append(PJAdapter.imageLists.get(i).get(j));
                        } else {        //第二次才不为0
                            ShowImageStr.append("," + PJAdapter.imageLists.get(i).get(j));
                        }
                    }
                    submitAddPJBean.setAddToImgUrls(ShowImageStr.toString());
                    submitAddPJBean.setGoodsOID(pjAdapter.getDatas().get(i).getGoods().getOID());
                    submitAddPJBean.setAddToDesc(pjAdapter.getDatas().get(i).getGoods().getPJContent());
                    // Validation runs after the bean is filled but before it is added; the first
                    // failing row returns, so nothing is sent.
                    if (TextUtils.isEmpty(pjAdapter.getDatas().get(i).getGoods().getPJContent())) {
                        EasyToast.showShort(context, "请输入评价内容");
                        return;
                    }
                    // The star rating is only checked for emptiness here and is not copied into
                    // the bean.
                    if (TextUtils.isEmpty(pjAdapter.getDatas().get(i).getGoods().getXJ())) {
                        EasyToast.showShort(context, "请选择评价星级");
                        return;
                    }
                    pjList.add(submitAddPJBean);
                }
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
        // Only picker results with RESULT_OK are forwarded; the adapter decides which row they
        // belong to.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            pjAdapter.setImageList(data);
        }
    }

    @Override
    protected int setthislayout() {
        return R.layout.activity_pj_list;
    }

    private void GoodsAppraise() {
        // Gson serialises the whole list, which is sent as the form field "goods" next to OrderOID
        // rather than as a JSON body.
        String json = new Gson().toJson(pjList);
        Log.e("GoodsAppraise", json);
        OkGo.<GoodsAppraiseBean>post("https://shop.example/QT/MallNewF/GoodsAddAppraise")
                .tag(this)
                .headers("AppRq", "1")
                .params("OrderOID", oid)
                .params("goods", json.trim())
                .execute(new JsonCallback<GoodsAppraiseBean>() {
                    @Override
                    public void onSuccess(Response<GoodsAppraiseBean> response) {
                        super.onSuccess(response);
                        // The server message is shown whatever the outcome, and the screen closes
                        // only on success; errors fall to JsonCallback's own handling since
                        // onError is not overridden.
                        EasyToast.showShort(context, response.body().getErrorMsg());
                        if (response.body().isIsSuccess()) {
                            onBackPressed();
                        }
                    }
                });
    }
}
