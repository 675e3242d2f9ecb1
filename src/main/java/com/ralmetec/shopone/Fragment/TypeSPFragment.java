/*
 * Shows a type browser in which a vertical list of top-level types drives a detail area. The area
 * holds the selected type's image, a three-column grid of its subtypes and a three-column grid of
 * its bound items. initData sets up the three lists and calls getType with empty arguments. The
 * top-level response selects the first type, records its OID in the static Type1OID, loads its
 * image and calls getType again with that type's OID and ID. Each click on a top-level row updates
 * Type1OID, the image and the check marks, then requests that row's children.
 */
package com.ralmetec.shopone.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.ralmetec.shopone.Adapter.TypePPAdapter;
import com.ralmetec.shopone.Adapter.TypeSpAdapter;
import com.ralmetec.shopone.Base.BaseLazyFragment;
import com.ralmetec.shopone.Bean.GetGoodsTypeBean;
import com.ralmetec.shopone.R;
import com.ralmetec.shopone.Utils.ImageLoaderUtil;
import com.ralmetec.shopone.View.SakuraLinearLayoutManager;
import com.ralmetec.shopone.View.WenguoyiRecycleView;
import com.ralmetec.shopone.http.JsonCallback;

public class TypeSPFragment extends BaseLazyFragment {
    @BindView(R.id.recycler_type)
    WenguoyiRecycleView recyclerType;
    @BindView(R.id.recycler_type_sp)
    RecyclerView recyclerTypeSp;
    @BindView(R.id.recycler_type_pp)
    RecyclerView recyclerTypePp;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.img_type)
    ImageView imgType;
    @BindView(R.id.LL_empty)
    RelativeLayout LL_empty;
    private Context context;
    /**
     * Static and public so the OID of the selected top-level type can be read without a fragment
     * instance; it is shared by every instance of this class and stays empty until a top-level
     * response arrives.
     */
    public static String Type1OID = ""; //一级OID
    Unbinder unbinder;

    @Override
    protected void initData() {
        // Top-level types in one vertical column.
        SakuraLinearLayoutManager layoutManager = new SakuraLinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerType.setLayoutManager(layoutManager);
        recyclerType.setItemAnimator(new DefaultItemAnimator());

        // Subtypes of the selected type, three per row.
        GridLayoutManager spLayoutManager = new GridLayoutManager(context, 3);
        spLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerTypeSp.setLayoutManager(spLayoutManager);
        recyclerTypeSp.setItemAnimator(new DefaultItemAnimator());

        // Bound items of the selected type, also three per row.
        GridLayoutManager ppLayoutManager = new GridLayoutManager(context, 3);
        ppLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerTypePp.setLayoutManager(ppLayoutManager);
        recyclerTypePp.setItemAnimator(new DefaultItemAnimator());

        // An empty ParentOID makes the callback treat the response as the top-level list.
        getType("", "");
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Layout managers, adapters and image loads use this context, so it must be set before
        // initData and the callbacks run.
        context = getActivity();
        return inflater.inflate(R.layout.type_sp_fragment_layout, container, false);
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
                        // A response that reports failure is ignored and leaves every list and the
                        // image unchanged.
                        if (bean.isIsSuccess()) {
                            if (TextUtils.isEmpty(ParentOID)) {
                                // With no top-level types, Type1OID keeps its previous value and
                                // no child request is made.
                                if (bean.getData().getTypeList().isEmpty()) {
                                    return;
                                }
                                // Set before the child request goes out, so Type1OID already names
                                // the type whose children are loading.
                                Type1OID = response.body().getData().getTypeList().get(0).getOID();
                                // The request is asynchronous; both grids fill in a later
                                // callback, after this list has its adapter.
                                getType(response.body().getData().getTypeList().get(0).getOID(), response.body().getData().getTypeList().get(0).getID());
                                response.body().getData().getTypeList().get(0).setCheck(true);
                                // The image is loaded only when the first type has a URL;
                                // otherwise imgType keeps what it already shows.
                                if (!response.body().getData().getTypeList().isEmpty() && response.body().getData().getTypeList().get(0).getImgUrl() != null) {
                                    ImageLoaderUtil.getInstance().loadImage(context, response.body().getData().getTypeList().get(0).getImgUrl(), imgType);
                                }
                                TypeAdapter typeAdapter = new TypeAdapter(context, response.body().getData().getTypeList());
                                recyclerType.setAdapter(typeAdapter);
                                recyclerType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        // Updated on every click, including a click on the row
                                        // that is already selected.
                                        Type1OID = response.body().getData().getTypeList().get(position).getOID();
                                        // Indexes the top-level response captured by this
                                        // listener, so position lines up with typeAdapter's list.
                                        getType(response.body().getData().getTypeList().get(position).getOID(), response.body().getData().getTypeList().get(position).getID());
                                        // Replaces the detail image with the clicked type's
                                        // picture.
                                        ImageLoaderUtil.getInstance().loadImage(context, response.body().getData().getTypeList().get(position).getImgUrl(), imgType);
                                        // Only the clicked row stays checked; with 3 rows and
                                        // position 0, row 0 is set and rows 1 and 2 are cleared.
                                        for (int i = 0; i < typeAdapter.getDatas().size(); i++) {
                                            if (i == position) {
                                                typeAdapter.getDatas().get(i).setCheck(true);
                                            } else {
                                                typeAdapter.getDatas().get(i).setCheck(false);
                                            }
                                        }
                                        typeAdapter.notifyDataSetChanged();
                                    }
                                });
                            } else {
                                // In a child response TypeList holds subtypes and BindList holds
                                // bound items. Each grid is shown or hidden on its own, so one can
                                // be empty while the other stays visible.
                                if (!bean.getData().getTypeList().isEmpty()) {
                                    TypeSpAdapter adapter = new TypeSpAdapter(context, response.body().getData().getTypeList());
                                    recyclerTypeSp.setAdapter(adapter);
                                    recyclerTypeSp.setVisibility(View.VISIBLE);
                                } else {
                                    recyclerTypeSp.setVisibility(View.GONE);
                                }

                                if (!bean.getData().getBindList().isEmpty()) {
                                    TypePPAdapter adapter = new TypePPAdapter(context, response.body().getData().getBindList());
                                    recyclerTypePp.setAdapter(adapter);
                                    recyclerTypePp.setVisibility(View.VISIBLE);
                                } else {
                                    recyclerTypePp.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                });
    }
}
