/*
 * Binds each annotated view field of the list activity to the view with its id, found in a source
 * view. unbind sets every field to null and drops the activity.
 */
package com.ralmetec.shopone.Activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmetec.shopone.R;
import com.ralmetec.shopone.View.WenguoyiRecycleView;

public class PTJLListActivty_ViewBinding implements Unbinder {
  private PTJLListActivty target;

  public PTJLListActivty_ViewBinding(PTJLListActivty target) {
    // With no source given, the views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PTJLListActivty_ViewBinding(PTJLListActivty target, View source) {
    this.target = target;

    // Each lookup is a required one: if the id is absent, or for the typed lookups the view has a
    // different class, the binding fails, and the quoted text names the field in that error.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
    target.rvTxjlList = Utils.findRequiredViewAsType(source, R.id.rv_txjl_list, "field 'rvTxjlList'", WenguoyiRecycleView.class);
    target.LLEmpty = Utils.findRequiredViewAsType(source, R.id.LL_empty, "field 'LLEmpty'", RelativeLayout.class);
    // The three indicator views are bound as plain View because the activity only toggles their
    // visibility.
    target.vPTZ = Utils.findRequiredView(source, R.id.v_PTZ, "field 'vPTZ'");
    target.llPTZ = Utils.findRequiredViewAsType(source, R.id.ll_PTZ, "field 'llPTZ'", LinearLayout.class);
    target.vPTCG = Utils.findRequiredView(source, R.id.v_PTCG, "field 'vPTCG'");
    target.llPTCG = Utils.findRequiredViewAsType(source, R.id.ll_PTCG, "field 'llPTCG'", LinearLayout.class);
    target.vPTSB = Utils.findRequiredView(source, R.id.v_PTSB, "field 'vPTSB'");
    target.llPTSB = Utils.findRequiredViewAsType(source, R.id.ll_PTSB, "field 'llPTSB'", LinearLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tvWdfq = Utils.findRequiredViewAsType(source, R.id.tv_wdfq, "field 'tvWdfq'", TextView.class);
  }

  @Override
  public void unbind() {
    PTJLListActivty target = this.target;
    // A second unbind call finds target already null and throws, so the bindings can be cleared
    // only once.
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
    target.tvWdfq = null;
  }
}
