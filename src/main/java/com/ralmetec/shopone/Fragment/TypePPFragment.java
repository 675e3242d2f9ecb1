/*
 * Shows a two-level goods type browser. On the left is a vertical list of top-level types; beside
 * it is a two-column grid of the items bound to the selected type, or an empty view when there are
 * none. initData sets up both lists and calls getType with empty arguments, which fetches the
 * top-level types. That callback selects the first type and calls getType again with its OID and
 * ID to fill the grid, and each click on a top-level row repeats that second request for the
 * clicked row. The callback chooses which level it is handling from the ParentOID it was called
 * with, not from the response.
 */
package com.ralmetec.shopone.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.shopone.Adapter.TypeAdapter;
import com.ralmetec.shopone.Adapter.TypePPGPPAdapter;
import com.ralmetec.shopone.Base.BaseLazyFragment;
import com.ralmetec.shopone.Bean.GetGoodsTypeBean;
import com.ralmetec.shopone.R;
import com.ralmetec.shopone.View.SakuraLinearLayoutManager;
import com.ralmetec.shopone.View.WenguoyiRecycleView;
import com.ralmetec.shopone.http.JsonCallback;

public class TypePPFragment extends BaseLazyFragment {
    /**
     * These view fields are package-private so TypePPFragment_ViewBinding can assign them
     * directly.
     */
    @BindView(R.id.recycler_type)
    WenguoyiRecycleView recyclerType;
    @BindView(R.id.recycler_type_pp)
    WenguoyiRecycleView recyclerTypePp;
    @BindView(R.id.LL_empty)
    RelativeLayout LL_empty;
    private Context context;
    /**
     * Holds the binding returned by ButterKnife.bind in onCreateView.
     */
    Unbinder unbinder;

    @Override
    protected void initData() {
        // Top-level types, one per row in a single vertical column.
        SakuraLinearLayoutManager layoutManager = new SakuraLinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerType.setLayoutManager(layoutManager);
        recyclerType.setItemAnimator(new DefaultItemAnimator());

        // Bound items, two per row; 5 items give rows of 2, 2 and 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerTypePp.setLayoutManager(gridLayoutManager);
        recyclerTypePp.setItemAnimator(new DefaultItemAnimator());

        // An empty ParentOID sends the callback into its top-level branch.
        getType("", "");
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Layout managers and adapters are built with this context, so it has to be set before
        // initData and the callbacks run.
        context = getActivity();
        return inflater.inflate(R.layout.type_pp_fragment_layout, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields from the view the base class returns; they stay null until
        // this runs.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void onInvisible() {

    }

    @Override
    protected void initPrepare() {

    }

    //获取type
    private void getType(String ParentOID, String PID) {
        // Sends ParentOID and PID as query parameters; tag(this) files the request under this
        // fragment so OkGo can cancel it by tag.
        OkGo.<GetGoodsTypeBean>get("https://shop.example/QT/MallNewUF/GetGoodsType")//
                .tag(this)//
                .headers("AppRq", "1")
                .params("ParentOID", ParentOID)
                .params("PID", PID)
                .execute(new JsonCallback<GetGoodsTypeBean>() {
                    @Override
                    public void onSuccess(Response<GetGoodsTypeBean> response) {
                        super.onSuccess(response);
                        GetGoodsTypeBean bean = response.body();
                        // A response that reports failure is ignored and leaves both lists as they
                        // were.
                        if (bean.isIsSuccess()) {
                            // The argument this call was made with decides the branch: empty means
                            // the top-level list, anything else means the children of one type.
                            if (TextUtils.isEmpty(ParentOID)) {
                                // With no top-level types, nothing is selected and no second
                                // request is made.
                                if (bean.getData().getTypeList().isEmpty()) {
                                    return;
                                }
                                // Starts loading the first type's items at once; the request is
                                // asynchronous, so the grid fills in a later callback, after this
                                // list has its adapter.
                                getType(response.body().getData().getTypeList().get(0).getOID(), response.body().getData().getTypeList().get(0).getID());
                                // Marks the first row as selected to match the grid that is
                                // loading.
                                response.body().getData().getTypeList().get(0).setCheck(true);
                                TypeAdapter typeAdapter = new TypeAdapter(context, response.body().getData().getTypeList());
                                recyclerType.setAdapter(typeAdapter);
                                recyclerType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        // Indexes the top-level response captured by this
                                        // listener, so position lines up with typeAdapter's list.
                                        getType(response.body().getData().getTypeList().get(position).getOID(), response.body().getData().getTypeList().get(position).getID());
                                        // Only the clicked row stays checked; with 4 rows and
                                        // position 2, rows 0, 1 and 3 are cleared and row 2 is
                                        // set.
                                        for (int i = 0; i < typeAdapter.getDatas().size(); i++) {
                                            if (i == position) {
                                                typeAdapter.getDatas().get(i).setCheck(true);
                                            } else {
                                                typeAdapter.getDatas().get(i).setCheck(false);
                                            }
                                        }
                                        // Redraws every row, since both the old and the new
                                        // selection changed.
                                        typeAdapter.notifyDataSetChanged();
                                    }
                                });
                            } else {
                                // A non-empty BindList replaces the grid's adapter and hides the
                                // empty view. An empty one shows the empty view and hides the
                                // grid, so items from the previous selection no longer show.
                                if (!bean.getData().getBindList().isEmpty()) {
                                    TypePPGPPAdapter adapter = new TypePPGPPAdapter(context, response.body().getData().getBindList());
                                    recyclerTypePp.setAdapter(adapter);
                                    recyclerTypePp.setVisibility(View.VISIBLE);
                                    LL_empty.setVisibility(View.GONE);
                                } else {
                                    LL_empty.setVisibility(View.VISIBLE);
                                    recyclerTypePp.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                });
    }
}
