/*
 * Fills four view fields of HomeTypeListActivty and nulls them on unbind. Each lookup fails if the
 * id is missing or the view is not the declared type, for example if rv_txjl_list is not a
 * WenguoyiRecycleView. The one-argument constructor searches the window's decor view, and unbind
 * is one-shot.
 */
package com.ralmetec.shopone.Activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmetec.shopone.R;
import com.ralmetec.shopone.View.WenguoyiRecycleView;

public class HomeTypeListActivty_ViewBinding implements Unbinder {
  /**
   * Set in the constructor; null after unbind.
   */
  private HomeTypeListActivty target;

  public HomeTypeListActivty_ViewBinding(HomeTypeListActivty target) {
    // Searches from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public HomeTypeListActivty_ViewBinding(HomeTypeListActivty target, View source) {
    this.target = target;

    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvTxjlList = Utils.findRequiredViewAsType(source, R.id.rv_txjl_list, "field 'rvTxjlList'", WenguoyiRecycleView.class);
    target.LLEmpty = Utils.findRequiredViewAsType(source, R.id.LL_empty, "field 'LLEmpty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HomeTypeListActivty target = this.target;
    // Throws if unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.rvTxjlList = null;
    target.LLEmpty = null;
  }
}
