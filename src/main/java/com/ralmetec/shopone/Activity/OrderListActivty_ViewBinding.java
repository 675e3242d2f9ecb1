/*
 * Fills four fields of OrderListActivty, including a PagerSlidingTabStrip and an androidx
 * ViewPager, and clears them on unbind. Each view must exist under its id with the declared type,
 * or the constructor throws with the field's name. The activity-only constructor searches the
 * window's decor view. unbind may run once.
 */
package com.ralmetec.shopone.Activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmetec.shopone.R;
import com.ralmetec.shopone.View.PagerSlidingTabStrip;

public class OrderListActivty_ViewBinding implements Unbinder {
  /**
   * Set in the constructor; cleared by unbind.
   */
  private OrderListActivty target;

  public OrderListActivty_ViewBinding(OrderListActivty target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderListActivty_ViewBinding(OrderListActivty target, View source) {
    this.target = target;

    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", PagerSlidingTabStrip.class);
    // item_viewpager must be an androidx ViewPager.
    target.itemViewpager = Utils.findRequiredViewAsType(source, R.id.item_viewpager, "field 'itemViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    OrderListActivty target = this.target;
    // A second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.tabs = null;
    target.itemViewpager = null;
  }
}
