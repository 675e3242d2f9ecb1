/*
 * Fills seven fields of ChangeAddressActivity from views found by id and nulls them on unbind. The
 * one-argument constructor needs the content view set, because it searches under the window's
 * decor view. Each lookup checks both presence and type, so changing a view's class in the layout
 * without changing its field type makes binding throw. unbind is allowed once.
 */
package com.ralmetec.shopone.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmetec.shopone.R;

public class ChangeAddressActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; null after unbind.
   */
  private ChangeAddressActivity target;

  public ChangeAddressActivity_ViewBinding(ChangeAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeAddressActivity_ViewBinding(ChangeAddressActivity target, View source) {
    this.target = target;

    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // llContent must be a LinearLayout in the layout.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvQX = Utils.findRequiredViewAsType(source, R.id.tv_QX, "field 'tvQX'", TextView.class);
    target.tvTJXG = Utils.findRequiredViewAsType(source, R.id.tv_TJXG, "field 'tvTJXG'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangeAddressActivity target = this.target;
    // The target is cleared before the fields, so a repeated call throws here rather than nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.llContent = null;
    target.tvQX = null;
    target.tvTJXG = null;
  }
}
