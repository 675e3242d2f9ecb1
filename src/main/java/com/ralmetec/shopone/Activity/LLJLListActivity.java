/*
 * Shows the user's browse history as groups, each holding a browse list, with an edit mode for
 * selecting and deleting entries. CartIndex fetches up to 200 records in one request and fills or
 * refreshes the adapter. RemoveGoods posts the selected entries' OIDs and, on success, calls
 * CartIndex again so the list reflects the deletion. Check flags live on the adapter's data
 * objects: the select-all box writes them, the delete button reads them, and a broadcast with
 * action "lljl" recomputes whether every entry is checked.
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
import com.ralmetec.shopone.Adapter.LLJLListAdapter;
import com.ralmetec.shopone.Base.BaseActivity;
import com.ralmetec.shopone.Bean.CancelCollectBean;
import com.ralmetec.shopone.Bean.GoodsBrowseBean;
import com.ralmetec.shopone.R;
import com.ralmetec.shopone.Utils.Constants;
import com.ralmetec.shopone.Utils.EasyToast;
import com.ralmetec.shopone.Utils.Utils;
import com.ralmetec.shopone.http.JsonCallback;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 浏览记录activity
 */
public class LLJLListActivity extends BaseActivity {


    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.l_recycler)
    RecyclerView lRecycler;
    @BindView(R.id.titleView)
    TextView titleView;
    @BindView(R.id.tv_GL)
    TextView tvGL;
    private LLJLListAdapter adapter;
    @BindView(R.id.rb_check)
    CheckBox rbCheck;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;
    @BindView(R.id.img)
    ImageView img;
    private Dialog dialog;
    @BindView(R.id.LL_empty)
    RelativeLayout LLEmpty;
    /**
     * Page number that CartIndex checks to decide whether old rows are cleared before the new list
     * is set.
     */
    private int p = 1;
    /**
     * Tracks edit mode; it is flipped at the end of each tvGL click, after the show flags are set
     * for the mode being entered or left.
     */
    private boolean isEdit = false;
    private BroadcastReceiver receiver;


    @Override
    protected void onDestroy() {
        // Pairs with the registerReceiver call in initview, so the receiver does not outlive the
        // activity.
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    protected void initview() {
        // 勾选状态变化时，同步全选框
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                // Counts every entry across all groups and how many are checked, and ticks the
                // select-all box only when the two match, e.g. 3 of 3. With no entries, 0 equals 0
                // and the box is ticked. The receiver reads adapter, which is set by the first
                // non-empty CartIndex response.
                int count = 0;
                int size = 0;

                for (int i = 0; i < adapter.getDatas().size(); i++) {
                    for (int j = 0; j < adapter.getDatas().get(i).getBrowseList().size(); j++) {
                        size++;
                        if (adapter.getDatas().get(i).getBrowseList().get(j).isCheck()) {
                            count++;
                        }
                    }
                }
                if (count == size) {
                    rbCheck.setChecked(true);
                } else {
                    rbCheck.setChecked(false);
                }
            }
        };

        registerReceiver(receiver, new IntentFilter("lljl"));
        rbCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box's state after the click sets the direction: every group and every entry
                // in it gets that same check flag.
                boolean isChecked = rbCheck.isChecked();
                if (isChecked) {
                    for (int i = 0; i < adapter.getDatas().size(); i++) {
                        adapter.getDatas().get(i).setCheck(true);
                        for (int j = 0; j < adapter.getDatas().get(i).getBrowseList().size(); j++) {
                            adapter.getDatas().get(i).getBrowseList().get(j).setCheck(true);
                        }

                        adapter.notifyDataSetChanged();

                    }
                } else {
                    for (int i = 0; i < adapter.getDatas().size(); i++) {
                        adapter.getDatas().get(i).setCheck(false);
                        for (int j = 0; j < adapter.getDatas().get(i).getBrowseList().size(); j++) {
                            adapter.getDatas().get(i).getBrowseList().get(j).setCheck(false);
                        }

                        adapter.notifyDataSetChanged();

                    }

                }

            }
        });
        //删除选中的浏览记录
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //拼接选中记录的OID，逗号分隔，方便提交
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < adapter.getDatas().size(); i++) {
                    for (int j = 0; j < adapter.getDatas().get(i).getBrowseList().size(); j++) {
                        if (adapter.getDatas().get(i).getBrowseList().get(j).isCheck()) {
                            if (buffer.length() == 0) {
                                buffer.append(adapter.getDatas().get(i).getBrowseList().get(j).getOID());
                            } else {
                                buffer.append("," + adapter.getDatas().get(i).getBrowseList().get(j).getOID());
                            }
                        }
                    }
                }
                adapter.notifyDataSetChanged();
                // The list is reloaded only when the server reports success.
                RemoveGoods(buffer.toString());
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
                // Entering edit mode sets the show flag on every group and entry and reveals the
                // llEdit bar with the select-all box and delete button; leaving clears the flags,
                // hides the bar and switches the label back.
                if (!isEdit) {
                    for (int i = 0; i < adapter.getDatas().size(); i++) {
                        adapter.getDatas().get(i).setShow(true);
                        for (int j = 0; j < adapter.getDatas().get(i).getBrowseList().size(); j++) {
                            adapter.getDatas().get(i).getBrowseList().get(j).setShow(true);

                        }
                    }
                    adapter.notifyDataSetChanged();
                    llEdit.setVisibility(View.VISIBLE);
                    tvGL.setText("完成");
                } else {
                    for (int i = 0; i < adapter.getDatas().size(); i++) {
                        adapter.getDatas().get(i).setShow(false);
                        for (int j = 0; j < adapter.getDatas().get(i).getBrowseList().size(); j++) {
                            adapter.getDatas().get(i).getBrowseList().get(j).setShow(false);

                        }
                    }
                    adapter.notifyDataSetChanged();
                    llEdit.setVisibility(View.GONE);
                    tvGL.setText("管理");

                }
                isEdit = !isEdit;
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

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // The dialog is created and shown here before the first CartIndex call, whose callbacks
        // dismiss it. Later reloads started by RemoveGoods find it already dismissed.
        dialog = Utils.showLoadingDialog(context);
        dialog.show();
        CartIndex();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected int setthislayout() {
        return R.layout.activity_lljl;
    }

    public void RemoveGoods(String OIDs) {
        Map<String, Object> param = new HashMap<>();
        param.put("OIDs", OIDs);


        // The map becomes a JSON body with a single OIDs field holding the comma-joined string.
        JSONObject j = new JSONObject(param);
        OkGo.<CancelCollectBean>post("https://shop.example/QT/MallNewF/CancelBrowse")
                .tag(this)
                .headers("Token", Constants.Token)
                .upJson(j)
                .execute(new JsonCallback<CancelCollectBean>() {
                    @Override
                    public void onSuccess(Response<CancelCollectBean> response) {
                        // The server's message is shown whatever the outcome; an exception thrown
                        // while reading the body is caught and printed instead of propagating.
                        try {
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

    public void CartIndex() {
        // Always asks for page 1 with a page size of 200, so the history loads in one request of
        // at most 200 records.
        OkGo.<GoodsBrowseBean>get("https://shop.example/QT/MallNewF/GoodsBrowse")
                //设置请求头，注意header同时也是WithBody类下的方法
                .headers("Token", Constants.Token)
                //设置请求参数，get请求默认拼接url后面，post请求默认放在body里，注意params同时也是WithBody类下的方法
                .params("pageIndex", "1")
                //设置请求参数，get请求默认拼接url后面，post请求默认放在body里，注意params同时也是WithBody类下的方法
                .params("pageSize", "200")
                .execute(new JsonCallback<GoodsBrowseBean>() {
                    // On failure only the dialog is dismissed; the list keeps what it showed
                    // before.
                    @Override
                    public void onError(Response<GoodsBrowseBean> response) {
                        super.onError(response);
                        if (dialog != null && dialog.isShowing()) {
                            try {
                                dialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onSuccess(Response<GoodsBrowseBean> response) {
                        try {
                            if (dialog != null && dialog.isShowing()) {
                                try {
                                    dialog.dismiss();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // An empty result shows the empty view and clears any rows still
                            // displayed, e.g. after the last entry is deleted.
                            if (response.body().getData().getList().isEmpty()) {
                                LLEmpty.setVisibility(View.VISIBLE);
                                if (adapter != null) {
                                    adapter.getDatas().clear();
                                    adapter.notifyDataSetChanged();
                                }
                            } else {
                                LLEmpty.setVisibility(View.GONE);

                                // The first non-empty response creates the adapter; later ones
                                // reuse it. Because p stays 1 in this class, old rows are cleared
                                // before setDatas adds the new list.
                                if (adapter == null) {
                                    adapter = new LLJLListAdapter(context, response.body().getData().getList());
                                } else {
                                    if (p == 1) {
                                        adapter.getDatas().clear();
                                        adapter.setDatas(response.body().getData().getList());
                                    } else {
                                        adapter.setDatas(response.body().getData().getList());

                                    }
                                }

                                // Setting the adapter on every non-empty response is also what
                                // attaches it the first time.
                                lRecycler.setAdapter(adapter);

                                // Resets the select-all box after each reload so it starts
                                // unchecked.
                                rbCheck.setChecked(false);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                });
    }


}
