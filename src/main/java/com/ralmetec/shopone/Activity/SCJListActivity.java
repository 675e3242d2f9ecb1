/*
 * Shows the goods list returned by the MyCollectGoodsList endpoint and lets the user remove chosen
 * entries from it. CartIndex loads up to 200 items. It creates the adapter on the first non-empty
 * reply and replaces the adapter's data on later replies. The click handlers then work on that
 * adapter's items. The manage button flips a shared isEdit flag that shows per-item checkboxes and
 * the edit bar. The select-all box marks every item, and a broadcast with action "scj" re-derives
 * the select-all state after single items change. Delete joins the checked GoodsOID values, posts
 * them to CancelCollect, and reloads through CartIndex when the server reports success.
 */
package com.ralmetec.shopone.Activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.shopone.Adapter.SCJListAdapter;
import com.ralmetec.shopone.Base.BaseActivity;
import com.ralmetec.shopone.Bean.CancelCollectBean;
import com.ralmetec.shopone.Bean.MyCollectGoodsListBean;
import com.ralmetec.shopone.R;
import com.ralmetec.shopone.Utils.Constants;
import com.ralmetec.shopone.Utils.EasyToast;
import com.ralmetec.shopone.Utils.Utils;
import com.ralmetec.shopone.http.JsonCallback;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SCJListActivity extends BaseActivity {


    /**
     * Created and registered in initview and unregistered in onDestroy, so both calls must use
     * this same instance.
     */
    private BroadcastReceiver receiver;
    /**
     * 返回
     */
    @BindView(R.id.btn_back)
    ImageView btnBack;
    /**
     * 标题
     */
    @BindView(R.id.titleView)
    TextView titleView;
    /**
     * rb_check
     */
    @BindView(R.id.rb_check)
    CheckBox rbCheck;
    /**
     * img
     */
    @BindView(R.id.img)
    ImageView img;
    /**
     * 删除
     */
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    /**
     * l_recycler
     */
    @BindView(R.id.l_recycler)
    RecyclerView lRecycler;
    /**
     * 管理
     */
    @BindView(R.id.tv_GL)
    TextView tvGL;
    /**
     * 编辑
     */
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;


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
        return R.layout.activity_scj;
    }

    /**
     * Nothing in this class changes it, so it stays 1 and every CartIndex reply after the first
     * clears the adapter's old items before setting the new ones.
     */
    private int pageIndex = 1;
    /**
     * 为空
     */
    @BindView(R.id.LL_empty)
    RelativeLayout LLEmpty;
    /**
     * Loading dialog created in initData and dismissed by either CartIndex callback.
     */
    private Dialog dialog;

    /**
     * 初始化组建
     */
    @Override
    protected void initview() {
        // Ticks the select-all box only when every item is checked: for example, 2 of 3 checked
        // leaves it unticked, and an empty list counts as all checked because 0 equals 0.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                //统计选中的条数，全部选中时勾选全选框
                int checkedCount = 0;
                for (int i = 0; i < adapter.getDatas().size(); i++) {
                    if (adapter.getDatas().get(i).isCheck()) {
                        checkedCount++;
                    }
                }
                if (checkedCount == adapter.getDatas().size()) {
                    rbCheck.setChecked(true);
                } else {
                    rbCheck.setChecked(false);
                }
            }
        };

        IntentFilter intentFilter = new IntentFilter();
        //Action 必须和发出的广播的 action 一致
        intentFilter.addAction("scj");

        // Registration happens in initview, so a broadcast sent before this point is not received.
        registerReceiver(receiver, intentFilter);
        rbCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A CheckBox toggles its state before the click listener runs, so this value is
                // already the new state, and it is copied onto every item.
                boolean checked = rbCheck.isChecked();
                if (checked) {
                    for (int i = 0; i < adapter.getDatas().size(); i++) {
                        adapter.getDatas().get(i).setCheck(true);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    for (int i = 0; i < adapter.getDatas().size(); i++) {
                        adapter.getDatas().get(i).setCheck(false);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joins the GoodsOID of each checked item with commas, so checked items 12 and 15
                // give "12,15". With nothing checked, the request is still sent, without any id.
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < adapter.getDatas().size(); i++) {
                    if (adapter.getDatas().get(i).isCheck()) {
                        if (stringBuffer.length() == 0) {
                            stringBuffer.append(adapter.getDatas().get(i).getGoodsOID());
                        } else {
                            stringBuffer.append("," + adapter.getDatas().get(i).getGoodsOID());
                        }
                    }
                }
                RemoveGoods(stringBuffer.toString());
            }
        });
        lRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        tvGL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //列表还没有数据时没有可管理的内容
                if (adapter == null) {
                    return;
                }
                // Entering edit mode sets the show flag on each item and reveals the delete bar
                // with the label 完成. Leaving it clears the flags, hides the bar and restores 管理.
                if (!isEdit) {
                    for (int i = 0; i < adapter.getDatas().size(); i++) {
                        adapter.getDatas().get(i).setShow(true);
                    }
                    llEdit.setVisibility(View.VISIBLE);
                    tvGL.setText("完成");
                } else {
                    for (int i = 0; i < adapter.getDatas().size(); i++) {
                        adapter.getDatas().get(i).setShow(false);
                    }
                    llEdit.setVisibility(View.GONE);
                    tvGL.setText("管理");
                }
                // The flag flips only after the branch, so the branch is chosen by the mode that
                // was active before this click.
                isEdit = !isEdit;
                // One refresh after the loops redraws every row with its new show flag.
                adapter.notifyDataSetChanged();
            }
        });
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * False means normal viewing; tvGL's click handler is the only code that flips it.
     */
    private boolean isEdit = false;

    @Override
    protected void onDestroy() {
        // Undoes the registration made in initview before the base class finishes tearing down.
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    /**
     * Stays null until the first non-empty list reply, which is why tvGL's handler returns early
     * while it is null.
     */
    private SCJListAdapter adapter;

    @Override
    protected void initListener() {

    }

    /**
     * 数据请求
     */
    @Override
    protected void initData() {
        // Shows the dialog before the first request; CartIndex's callbacks dismiss it on both
        // success and error.
        dialog = Utils.showLoadingDialog(context);
        dialog.show();
        CartIndex();
    }

    /**
     * 删除商品
     */

    public void RemoveGoods(String ids) {
        // Sent as a JSON body such as {"GoodsOID":"12,15"}, carrying every selected id in one
        // string.
        Map<String, String> params = new HashMap<>();
        params.put("GoodsOID", ids);
        JSONObject jsonObject = new JSONObject(params);
        OkGo.<CancelCollectBean>post("https://buy.mall.example/QT/MallNewF/CancelCollect")
                .headers("Token", Constants.Token)
                .tag(this)
                .upJson(jsonObject)
                .execute(new JsonCallback<CancelCollectBean>() {
                    @Override
                    public void onSuccess(Response<CancelCollectBean> response) {

                        try {
                            // The server's message is shown whether or not the removal succeeded;
                            // only a success triggers the reload that drops the removed goods from
                            // view.
                            EasyToast.showShort(context, response.body().getErrorMsg());
                            if (response.body().isIsSuccess()) {
                                CartIndex();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<CancelCollectBean> response) {
                        super.onError(response);

                    }
                });
    }

    /**
     * 获取收藏商品列表
     */
    public void CartIndex() {
        // Always asks for page 1 with 200 entries, so the list holds at most 200 goods and never
        // loads further pages.
        OkGo.<MyCollectGoodsListBean>get("https://buy.mall.example/QT/MallNewF/MyCollectGoodsList")
                .headers("Token", Constants.Token)
                .params("pageIndex", "1")
                .params("pageSize", "200")
                .execute(new JsonCallback<MyCollectGoodsListBean>() {
                    @Override
                    public void onError(Response<MyCollectGoodsListBean> response) {
                        super.onError(response);
                        // The isShowing check matters because a reload after a deletion runs while
                        // the dialog is already dismissed.
                        if (dialog != null && dialog.isShowing()) {
                            try {
                                dialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onSuccess(Response<MyCollectGoodsListBean> response) {
                        try {
                            if (dialog != null && dialog.isShowing()) {
                                try {
                                    dialog.dismiss();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // An empty reply shows the empty view and also clears any existing
                            // adapter, so removing the last goods empties the visible list instead
                            // of leaving stale rows.
                            if (response.body().getData().getList().isEmpty()) {
                                LLEmpty.setVisibility(View.VISIBLE);
                                if (adapter != null) {
                                    adapter.getDatas().clear();
                                    adapter.notifyDataSetChanged();
                                }
                            } else {
                                LLEmpty.setVisibility(View.GONE);
                                // The first non-empty reply builds the adapter from the list;
                                // later replies clear the old items and pass in the new list.
                                if (adapter == null) {
                                    adapter = new SCJListAdapter(context, response.body().getData().getList());
                                } else {
                                    if (pageIndex == 1) {
                                        adapter.getDatas().clear();
                                        adapter.setDatas(response.body().getData().getList());
                                    } else {
                                        adapter.setDatas(response.body().getData().getList());
                                    }
                                }
                                // Setting the adapter on every reply attaches it the first time
                                // and re-binds it afterwards.
                                lRecycler.setAdapter(adapter);
                                // Resets select-all after each load, regardless of the checked
                                // flags the new items carry.
                                rbCheck.setChecked(false);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }
}
