/*
 * Shows the user's orders in six tabs, each an OrderListFragment created with a status filter
 * string, paged by a ViewPager under a sliding tab strip. onCreate binds the annotated fields
 * after the base class has set up. getList then builds the titles and fragments together and
 * attaches the adapter and tabs. The starting tab comes from an int intent extra.
 */
package com.ralmetec.shopone.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralmetec.shopone.Adapter.OrderTypeAdapter;
import com.ralmetec.shopone.Base.BaseActivity;
import com.ralmetec.shopone.Fragment.OrderListFragment;
import com.ralmetec.shopone.R;
import com.ralmetec.shopone.View.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

public class OrderListActivty extends BaseActivity {
    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tabs)
    PagerSlidingTabStrip tabs;
    @BindView(R.id.item_viewpager)
    ViewPager itemViewpager;
    /**
     * The titles and fragments lists run in parallel, so title i labels fragment i. Both are only
     * appended to, so running getList twice would duplicate every tab.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    @Override
    protected void initview() {

    }

    @Override
    protected void initListener() {
        // The back control goes through onBackPressed, so it behaves the same as the system back
        // key.
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void initData() {
        getList();
    }

    @Override
    protected int setthislayout() {
        return R.layout.activity_order_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * This uses the bound pager and tab strip, so it relies on ButterKnife.bind having already
     * filled those fields.
     */
    private void getList() {
        titles.add("全部");
        titles.add("待付款");
        titles.add("待发货");
        titles.add("待收货");
        titles.add("待评价");
        titles.add("退款/售后");
        // The empty string is the first tab's filter. The remaining tabs pass "0", "1", "2", "5"
        // and "4" in that order, so the fifth tab uses "5" and the sixth uses "4".
        fragments.add(OrderListFragment.newInstance(""));
        fragments.add(OrderListFragment.newInstance("0"));
        fragments.add(OrderListFragment.newInstance("1"));
        fragments.add(OrderListFragment.newInstance("2"));
        fragments.add(OrderListFragment.newInstance("5"));
        fragments.add(OrderListFragment.newInstance("4"));
        itemViewpager.setAdapter(new OrderTypeAdapter(getSupportFragmentManager(), titles, fragments));
        // The tab strip reads its labels from the pager's adapter, so setAdapter must come before
        // setViewPager.
        tabs.setViewPager(itemViewpager);
        // The TYPE extra is a tab index and defaults to 0. For example, TYPE 3 opens the fourth
        // tab, whose fragment was created with "2".
        itemViewpager.setCurrentItem(getIntent().getIntExtra("TYPE", 0));
    }
}
