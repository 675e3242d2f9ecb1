/*
 * Wires each view field of a ShopCarListAdapter.ViewHolder to its child view in an inflated cart
 * row, and clears those fields again on unbind. The constructor looks up all eight fields by
 * resource id, and each one must exist with the declared type. unbind nulls the fields and drops
 * the held target, so it can succeed only once per binding.
 */
package com.ralmetec.shopone.Adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmetec.shopone.R;

public class ShopCarListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopCarListAdapter.ViewHolder target;

  public ShopCarListAdapter$ViewHolder_ViewBinding(ShopCarListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not the
    // given class. The quoted field name only appears in that exception's message.
    target.rbCheck = Utils.findRequiredViewAsType(source, R.id.rb_check, "field 'rbCheck'", CheckBox.class);
    target.imgGood = Utils.findRequiredViewAsType(source, R.id.img_good, "field 'imgGood'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvGuige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tvGuige'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.imgJian = Utils.findRequiredViewAsType(source, R.id.img_jian, "field 'imgJian'", ImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.imgJia = Utils.findRequiredViewAsType(source, R.id.img_jia, "field 'imgJia'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShopCarListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbCheck = null;
    target.imgGood = null;
    target.tvTitle = null;
    target.tvGuige = null;
    target.tvPrice = null;
    target.imgJian = null;
    target.tvCount = null;
    target.imgJia = null;
  }
}
