/*
 * Links a TypeXGPPAdapter.ViewHolder to its product row: the constructor resolves the picture,
 * title, price and old price by id into the holder's fields, and unbind clears those four fields
 * once.
 */
package com.ralmetec.shopone.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmetec.shopone.R;

public class TypeXGPPAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TypeXGPPAdapter.ViewHolder target;

  public TypeXGPPAdapter$ViewHolder_ViewBinding(TypeXGPPAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not the expected class.
    // The fields are package-private so that this class can assign them directly.
    target.imgShop = Utils.findRequiredViewAsType(source, R.id.img_shop, "field 'imgShop'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPriceOld = Utils.findRequiredViewAsType(source, R.id.tv_price_old, "field 'tvPriceOld'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeXGPPAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared first, any later unbind call fails the null check above.
    this.target = null;

    target.imgShop = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvPriceOld = null;
  }
}
