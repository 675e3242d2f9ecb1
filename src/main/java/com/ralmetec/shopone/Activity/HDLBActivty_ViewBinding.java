/*
 * Binds five views of HDLBActivty and releases them on unbind. rlBack must be a FrameLayout,
 * rvTxjlList a WenguoyiRecycleView and LLEmpty a RelativeLayout, or the constructor throws with
 * the field's name. The activity-only constructor searches the decor view. unbind may be called
 * once.
 */
package com.ralmetec.shopone.Activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmetec.shopone.R;
import com.ralmetec.shopone.View.WenguoyiRecycleView;

public class HDLBActivty_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind clears it.
   */
  private HDLBActivty target;

  public HDLBActivty_ViewBinding(HDLBActivty target) {
    // Needs the activity's content view already set, since the search starts at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public HDLBActivty_ViewBinding(HDLBActivty target, View source) {
    this.target = target;

    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.rvTxjlList = Utils.findRequiredViewAsType(source, R.id.rv_txjl_list, "field 'rvTxjlList'", WenguoyiRecycleView.class);
    target.LLEmpty = Utils.findRequiredViewAsType(source, R.id.LL_empty, "field 'LLEmpty'", RelativeLayout.class);
    target.tvVIPTQ = Utils.findRequiredViewAsType(source, R.id.tv_VIPTQ, "field 'tvVIPTQ'", TextView.class);
  }

  @Override
  public void unbind() {
    HDLBActivty target = this.target;
    // A repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.img = null;
    target.rvTxjlList = null;
    target.LLEmpty = null;
    target.tvVIPTQ = null;
  }
}
