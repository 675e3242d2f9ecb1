/*
 * Links a TypeShopAdapter.ViewHolder to its product row. The constructor resolves the picture,
 * title, price, old price and clickable row by id into the holder's fields. unbind clears those
 * five fields once.
 */
package com.ralmetec.shopone.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmetec.shopone.R;

public class TypeShopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TypeShopAdapter.ViewHolder target;

  public TypeShopAdapter$ViewHolder_ViewBinding(TypeShopAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from source or names a view that is not the expected
    // class, so a broken row layout fails when the holder is created instead of later.
    target.imgShop = Utils.findRequiredViewAsType(source, R.id.img_shop, "field 'imgShop'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPriceOld = Utils.findRequiredViewAsType(source, R.id.tv_price_old, "field 'tvPriceOld'", TextView.class);
    target.ll_shop = Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'll_shop'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeShopAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any later unbind call hit the check above.
    this.target = null;

    target.imgShop = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvPriceOld = null;
    target.ll_shop = null;
  }
}
