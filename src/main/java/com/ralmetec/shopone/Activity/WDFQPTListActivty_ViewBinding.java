/*
 * Fills the view fields of WDFQPTListActivty by looking up each resource id under a root view, and
 * clears them again in unbind. ButterKnife's required lookups throw if an id is missing or the
 * view has the wrong type, so the layout must contain every bound id.
 */
package com.ralmetec.shopone.Activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmetec.shopone.R;
import com.ralmetec.shopone.View.WenguoyiRecycleView;

public class WDFQPTListActivty_ViewBinding implements Unbinder {
  private WDFQPTListActivty target;

  /**
   * Uses the window's decor view as the root, so every bound id is searched for across the whole
   * activity layout.
   */
  public WDFQPTListActivty_ViewBinding(WDFQPTListActivty target) {
    this(target, target.getWindow().getDecorView());
  }

  public WDFQPTListActivty_ViewBinding(WDFQPTListActivty target, View source) {
    this.target = target;

    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
    target.rvTxjlList = Utils.findRequiredViewAsType(source, R.id.rv_txjl_list, "field 'rvTxjlList'", WenguoyiRecycleView.class);
    target.LLEmpty = Utils.findRequiredViewAsType(source, R.id.LL_empty, "field 'LLEmpty'", RelativeLayout.class);
    // The tab indicator views are bound as plain View, because the activity only changes their
    // visibility.
    target.vPTZ = Utils.findRequiredView(source, R.id.v_PTZ, "field 'vPTZ'");
    target.llPTZ = Utils.findRequiredViewAsType(source, R.id.ll_PTZ, "field 'llPTZ'", LinearLayout.class);
    target.vPTCG = Utils.findRequiredView(source, R.id.v_PTCG, "field 'vPTCG'");
    target.llPTCG = Utils.findRequiredViewAsType(source, R.id.ll_PTCG, "field 'llPTCG'", LinearLayout.class);
    target.vPTSB = Utils.findRequiredView(source, R.id.v_PTSB, "field 'vPTSB'");
    target.llPTSB = Utils.findRequiredViewAsType(source, R.id.ll_PTSB, "field 'llPTSB'", LinearLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  /**
   * Nulls target first, so a second unbind call fails with the exception below instead of clearing
   * the fields twice.
   */
  @Override
  public void unbind() {
    WDFQPTListActivty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.rvTxjlList = null;
    target.LLEmpty = null;
    target.vPTZ = null;
    target.llPTZ = null;
    target.vPTCG = null;
    target.llPTCG = null;
    target.vPTSB = null;
    target.llPTSB = null;
    target.img = null;
  }
}
