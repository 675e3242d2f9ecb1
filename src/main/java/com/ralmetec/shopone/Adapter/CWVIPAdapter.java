package com.ralmetec.shopone.Adapter;

import android.content.Context;

import com.ralmetec.shopone.Activity.VIPShopDetailActivity;
import com.ralmetec.shopone.Bean.GetGoodsListBean;

import java.util.List;

/**
 * Lists the goods of the VIP area as SYXPAdapter lists the newest goods; a tap opens the goods in the
 * VIP goods detail.
 */
public class CWVIPAdapter extends SYXPAdapter {

    public CWVIPAdapter(Context context, List<GetGoodsListBean.DataBean.ListBean> mData) {
        super(context, mData);
    }

    @Override
    protected Class<?> detail() {
        return VIPShopDetailActivity.class;
    }
}
