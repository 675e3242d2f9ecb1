/*
 * Attaches the views of one HDLBAdapter row to its ViewHolder fields and later detaches them. The
 * constructor finds each id inside the row view and stores the result in the holder. unbind clears
 * those same fields and the stored holder, so it can succeed only once per binding.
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

public class HDLBAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so that unbind can reach the holder. It becomes null after the first unbind.
   */
  private HDLBAdapter.ViewHolder target;

  /**
   * Runs on the UI thread when ButterKnife.bind is called from the ViewHolder constructor.
   */
  @UiThread
  public HDLBAdapter$ViewHolder_ViewBinding(HDLBAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception quoting the field text if the id is missing from the row
    // view or has a different view type.
    target.imgShop = Utils.findRequiredViewAsType(source, R.id.img_shop, "field 'imgShop'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.llLJGM = Utils.findRequiredViewAsType(source, R.id.ll_LJGM, "field 'llLJGM'", LinearLayout.class);
    target.ll_shop = Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'll_shop'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HDLBAdapter.ViewHolder target = this.target;
    // The null check makes a second unbind fail loudly rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields makes the holder drop its references to the row's views.
    target.imgShop = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.llLJGM = null;
    target.ll_shop = null;
  }
}
