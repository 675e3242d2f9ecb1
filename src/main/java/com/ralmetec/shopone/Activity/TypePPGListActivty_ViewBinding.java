/*
 * Binds TypePPGListActivty's six views (back frame, title, list, empty layout and two images) from
 * their ids in a root view, and nulls them in unbind. The single-argument constructor takes the
 * activity's decor view as root, so setContentView must come first.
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

public class TypePPGListActivty_ViewBinding implements Unbinder {
  private TypePPGListActivty target;

  public TypePPGListActivty_ViewBinding(TypePPGListActivty target) {
    this(target, target.getWindow().getDecorView());
  }

  public TypePPGListActivty_ViewBinding(TypePPGListActivty target, View source) {
    this.target = target;

    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // rv_txjl_list has to be a WenguoyiRecycleView; a missing id or a different class throws
    // IllegalStateException quoting the field.
    target.rvTxjlList = Utils.findRequiredViewAsType(source, R.id.rv_txjl_list, "field 'rvTxjlList'", WenguoyiRecycleView.class);
    target.LLEmpty = Utils.findRequiredViewAsType(source, R.id.LL_empty, "field 'LLEmpty'", RelativeLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.imgPp = Utils.findRequiredViewAsType(source, R.id.img_pp, "field 'imgPp'", ImageView.class);
  }

  @Override
  public void unbind() {
    TypePPGListActivty target = this.target;
    // A null target means unbind already ran; the repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.rvTxjlList = null;
    target.LLEmpty = null;
    target.img = null;
    target.imgPp = null;
  }
}
