/*
 * Assigns TypeXGPPListActivty's six view fields from ids in a root view and nulls them on unbind.
 * It looks up the same six ids as the TypePPGListActivty binding, in a different order, so each of
 * the two layouts must contain all of them.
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

public class TypeXGPPListActivty_ViewBinding implements Unbinder {
  private TypeXGPPListActivty target;

  public TypeXGPPListActivty_ViewBinding(TypeXGPPListActivty target) {
    this(target, target.getWindow().getDecorView());
  }

  public TypeXGPPListActivty_ViewBinding(TypeXGPPListActivty target, View source) {
    this.target = target;

    // The lookup order only matters on failure: the first missing or mistyped id throws
    // IllegalStateException and the fields after it stay unset.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
    target.LLEmpty = Utils.findRequiredViewAsType(source, R.id.LL_empty, "field 'LLEmpty'", RelativeLayout.class);
    target.rvTxjlList = Utils.findRequiredViewAsType(source, R.id.rv_txjl_list, "field 'rvTxjlList'", WenguoyiRecycleView.class);
    target.imgPp = Utils.findRequiredViewAsType(source, R.id.img_pp, "field 'imgPp'", ImageView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  public void unbind() {
    TypeXGPPListActivty target = this.target;
    // target turns null on the first unbind, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rlBack = null;
    target.LLEmpty = null;
    target.rvTxjlList = null;
    target.imgPp = null;
    target.img = null;
  }
}
