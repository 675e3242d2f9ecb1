/*
 * Assigns SYXPListActivty's four view fields from their ids in a root view and nulls them on
 * unbind; with no root given, the window's decor view is searched.
 */
package com.ralmetec.shopone.Activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmetec.shopone.R;
import com.ralmetec.shopone.View.WenguoyiRecycleView;

public class SYXPListActivty_ViewBinding implements Unbinder {
  private SYXPListActivty target;

  public SYXPListActivty_ViewBinding(SYXPListActivty target) {
    this(target, target.getWindow().getDecorView());
  }

  public SYXPListActivty_ViewBinding(SYXPListActivty target, View source) {
    this.target = target;

    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
    // The view under rv_txjl_list must be a WenguoyiRecycleView, or the cast check throws
    // IllegalStateException naming rvTxjlList.
    target.rvTxjlList = Utils.findRequiredViewAsType(source, R.id.rv_txjl_list, "field 'rvTxjlList'", WenguoyiRecycleView.class);
    target.LLEmpty = Utils.findRequiredViewAsType(source, R.id.LL_empty, "field 'LLEmpty'", RelativeLayout.class);
    target.imgShop = Utils.findRequiredViewAsType(source, R.id.img_shop, "field 'imgShop'", ImageView.class);
  }

  @Override
  public void unbind() {
    SYXPListActivty target = this.target;
    // A cleared target marks the binding as spent, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.rvTxjlList = null;
    target.LLEmpty = null;
    target.imgShop = null;
  }
}
