/*
 * Binds seven views of PGListActivty, including a Banner from the com.youth.banner library, a
 * PagerSlidingTabStrip and a ViewPager, then clears them on unbind. A missing id, or a type
 * mismatch such as ll_wfjs not being a LinearLayout, makes the constructor throw. The
 * activity-only constructor searches the window's decor view, so the content view must be set
 * first. unbind nulls all seven fields once.
 */
package com.ralmetec.shopone.Activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.youth.banner.Banner;

import com.ralmetec.shopone.R;
import com.ralmetec.shopone.View.PagerSlidingTabStrip;

public class PGListActivty_ViewBinding implements Unbinder {
  /**
   * The activity being filled; null after unbind.
   */
  private PGListActivty target;

  public PGListActivty_ViewBinding(PGListActivty target) {
    this(target, target.getWindow().getDecorView());
  }

  public PGListActivty_ViewBinding(PGListActivty target, View source) {
    this.target = target;

    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
    // home_banner must be a com.youth.banner Banner or subclass in the layout.
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", Banner.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", PagerSlidingTabStrip.class);
    target.itemViewpager = Utils.findRequiredViewAsType(source, R.id.item_viewpager, "field 'itemViewpager'", ViewPager.class);
    target.ll_wfjs = Utils.findRequiredViewAsType(source, R.id.ll_wfjs, "field 'll_wfjs'", LinearLayout.class);
    target.tvPGJL = Utils.findRequiredViewAsType(source, R.id.tv_PGJL, "field 'tvPGJL'", TextView.class);
    target.tv_qu = Utils.findRequiredViewAsType(source, R.id.tv_qu, "field 'tv_qu'", TextView.class);
  }

  @Override
  public void unbind() {
    PGListActivty target = this.target;
    // Guards against a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.homeBanner = null;
    target.tabs = null;
    target.itemViewpager = null;
    target.ll_wfjs = null;
    target.tvPGJL = null;
    target.tv_qu = null;
  }
}
