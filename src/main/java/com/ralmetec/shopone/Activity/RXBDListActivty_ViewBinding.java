/*
 * Binds three views of RXBDListActivty and clears them on unbind. rlBack must be a FrameLayout,
 * rvTxjlList a WenguoyiRecycleView and LLEmpty a RelativeLayout, or the constructor throws. The
 * one-argument constructor searches the window's decor view, and unbind is one-shot.
 */
package com.ralmetec.shopone.Activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmetec.shopone.R;
import com.ralmetec.shopone.View.WenguoyiRecycleView;

public class RXBDListActivty_ViewBinding implements Unbinder {
  /**
   * Bound activity; null after unbind.
   */
  private RXBDListActivty target;

  public RXBDListActivty_ViewBinding(RXBDListActivty target) {
    this(target, target.getWindow().getDecorView());
  }

  public RXBDListActivty_ViewBinding(RXBDListActivty target, View source) {
    this.target = target;

    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
    target.rvTxjlList = Utils.findRequiredViewAsType(source, R.id.rv_txjl_list, "field 'rvTxjlList'", WenguoyiRecycleView.class);
    target.LLEmpty = Utils.findRequiredViewAsType(source, R.id.LL_empty, "field 'LLEmpty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RXBDListActivty target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.rvTxjlList = null;
    target.LLEmpty = null;
  }
}
