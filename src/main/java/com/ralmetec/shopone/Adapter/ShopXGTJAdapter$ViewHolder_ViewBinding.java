/*
 * Looks up the five view fields of a ShopXGTJAdapter.ViewHolder by resource id in an inflated row
 * and stores them on the holder. Each view must exist with the declared type. unbind clears those
 * fields and the held target, and throws IllegalStateException if called again.
 */
package com.ralmetec.shopone.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmetec.shopone.R;

public class ShopXGTJAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopXGTJAdapter.ViewHolder target;

  public ShopXGTJAdapter$ViewHolder_ViewBinding(ShopXGTJAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted string names the field only for the exception thrown when the id is missing or
    // the view has another class.
    target.imgShop = Utils.findRequiredViewAsType(source, R.id.img_shop, "field 'imgShop'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPriceOld = Utils.findRequiredViewAsType(source, R.id.tv_price_old, "field 'tvPriceOld'", TextView.class);
    target.ll_shop = Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'll_shop'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShopXGTJAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgShop = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvPriceOld = null;
    target.ll_shop = null;
  }
}
