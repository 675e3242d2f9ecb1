/*
 * Reuses PTJLAdapter's row binding on its own layout and adds a cancel button to each row. The
 * button shows only for a group whose status and pay flag are both 0. Tapping it posts the group's
 * OID to the cancel endpoint and toasts the server's message; on success, it drops that record
 * from the shared list and redraws.
 */
package com.ralmetec.shopone.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.shopone.Bean.CancelCollectBean;
import com.ralmetec.shopone.Bean.MyJoinGroupListBean;
import com.ralmetec.shopone.R;
import com.ralmetec.shopone.Utils.Constants;
import com.ralmetec.shopone.Utils.EasyToast;
import com.ralmetec.shopone.http.JsonCallback;

import java.util.List;

/**
 * Lists the group buys the member started, as PTJLAdapter lists the joined ones; a group not paid for
 * yet can be cancelled.
 */
public class WDFQPTAdapter extends PTJLAdapter {

    public WDFQPTAdapter(Context context, List<MyJoinGroupListBean.DataBean.ListBean> mData) {
        super(context, mData);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This layout must carry every id that PTJLAdapter's ViewHolder looks up, plus tv_cancel,
        // since the inherited binding and the lookup below use them.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_wdfqpt, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The parent fills the shared fields first; this method then only handles the cancel
        // button.
        super.onBindViewHolder(holder, position);
        final MyJoinGroupListBean.DataBean.ListBean group = mData.get(position);
        TextView tvCancel = (TextView) holder.itemView.findViewById(R.id.tv_cancel);
        // Visibility is set on every bind so that a recycled row does not keep a visible button
        // for a group that can't be cancelled.
        tvCancel.setVisibility(group.getStatus() == 0 && group.getIsPay() == 0 ? View.VISIBLE : View.GONE);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CancelPaySpell(group);
            }
        });
    }

    /**
     * Cancels the group on the server; it leaves this list (it is now among the failed ones).
     */
    private void CancelPaySpell(final MyJoinGroupListBean.DataBean.ListBean group) {
        // Tagging the request with this adapter lets OkGo cancel it by that tag.
        OkGo.<CancelCollectBean>post(Constants.CancelPaySpell)
                .tag(this)
                .headers("AppRq", "1")
                .params("OID", group.getOID())
                .execute(new JsonCallback<CancelCollectBean>() {
                    @Override
                    public void onSuccess(Response<CancelCollectBean> response) {
                        super.onSuccess(response);
                        EasyToast.showShort(context, response.body().getErrorMsg());
                        if (response.body().isIsSuccess()) {
                            // The record is removed by object, not by position, because positions
                            // may have shifted by the time the reply arrives.
                            mData.remove(group);
                            notifyDataSetChanged();
                        }
                    }
                });
    }
}
