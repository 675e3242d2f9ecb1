package com.ralmetec.shopone.Adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ralmetec.shopone.Bean.GetGoodsTypeBean;

import java.util.List;

/**
 * The group-buy screen's pages, one per goods type, titled by the type's name.
 */
public class PGTypeAdapter extends FragmentPagerAdapter {
    private final List<GetGoodsTypeBean.DataBean.TypeListBean> types;
    private final List<Fragment> fragments;

    public PGTypeAdapter(FragmentManager fm, List<GetGoodsTypeBean.DataBean.TypeListBean> types, List<Fragment> fragments) {
        // the pages load lazily when they are told they are visible
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.types = types;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return types.get(position).getName();
    }
}
