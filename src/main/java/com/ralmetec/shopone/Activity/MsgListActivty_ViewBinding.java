/*
 * Binds three views of MsgListActivty and nulls them on unbind. rlBack must be a FrameLayout,
 * LLEmpty a RelativeLayout and rvTxjlList a WenguoyiRecycleView, or the constructor throws. The
 * one-argument constructor searches the window's decor view. unbind is one-shot.
 */
package com.ralmetec.shopone.Activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmetec.shopone.R;
import com.ralmetec.shopone.View.WenguoyiRecycleView;

public class MsgListActivty_ViewBinding implements Unbinder {
  /**
   * Bound activity; null after unbind.
   */
  private MsgListActivty target;

  public MsgListActivty_ViewBinding(MsgListActivty target) {
    this(target, target.getWindow().getDecorView());
  }

  public MsgListActivty_ViewBinding(MsgListActivty target, View source) {
    this.target = target;

    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
    target.LLEmpty = Utils.findRequiredViewAsType(source, R.id.LL_empty, "field 'LLEmpty'", RelativeLayout.class);
    target.rvTxjlList = Utils.findRequiredViewAsType(source, R.id.rv_txjl_list, "field 'rvTxjlList'", WenguoyiRecycleView.class);
  }

  @Override
  public void unbind() {
    MsgListActivty target = this.target;
    // Throws if already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.LLEmpty = null;
    target.rvTxjlList = null;
  }
}
