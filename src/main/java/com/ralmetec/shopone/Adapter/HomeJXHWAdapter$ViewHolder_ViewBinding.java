/*
 * Attaches the views of one HomeJXHWAdapter row to its ViewHolder fields and later detaches them.
 * The constructor looks up five ids in the row view and writes each into the holder. unbind clears
 * the same five fields and the stored holder, so any second call throws.
 */
package com.ralmetec.shopone.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmetec.shopone.R;

public class HomeJXHWAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so that unbind can reach the holder. It becomes null after the first unbind.
   */
  private HomeJXHWAdapter.ViewHolder target;

  /**
   * ButterKnife.bind, called from the ViewHolder constructor, runs this on the UI thread.
   */
  @UiThread
  public HomeJXHWAdapter$ViewHolder_ViewBinding(HomeJXHWAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception quoting the field text when the id is absent from the row or
    // the view is of another type.
    target.imgShop = Utils.findRequiredViewAsType(source, R.id.img_shop, "field 'imgShop'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPriceOld = Utils.findRequiredViewAsType(source, R.id.tv_price_old, "field 'tvPriceOld'", TextView.class);
    target.ll_shop = Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'll_shop'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeJXHWAdapter.ViewHolder target = this.target;
    // The check makes a repeated unbind fail instead of passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields makes the holder release its views.
    target.imgShop = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvPriceOld = null;
    target.ll_shop = null;
  }
}
