/*
 * Binds the twelve views of one order-list row to the fields of OrderAdapter.ViewHolder and later
 * releases them. The constructor finds each view by id in the inflated row and casts it to the
 * field's type. unbind nulls the same fields and may run only once for each binding object.
 */
package com.ralmetec.shopone.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmetec.shopone.R;

public class OrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderAdapter.ViewHolder target;

  /**
   * Utils.findRequiredViewAsType throws an exception if an id is missing from source or the view
   * has the wrong type. The quoted field name is only used in that error message.
   */
  public OrderAdapter$ViewHolder_ViewBinding(OrderAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvXfk = Utils.findRequiredViewAsType(source, R.id.tv_xfk, "field 'tvXfk'", TextView.class);
    target.tvXGDZ = Utils.findRequiredViewAsType(source, R.id.tv_XGDZ, "field 'tvXGDZ'", TextView.class);
    target.tvQXDD = Utils.findRequiredViewAsType(source, R.id.tv_QXDD, "field 'tvQXDD'", TextView.class);
    target.tvTXFH = Utils.findRequiredViewAsType(source, R.id.tv_TXFH, "field 'tvTXFH'", TextView.class);
    target.tvQPJ = Utils.findRequiredViewAsType(source, R.id.tv_QPJ, "field 'tvQPJ'", TextView.class);
    target.tvQFK = Utils.findRequiredViewAsType(source, R.id.tv_QFK, "field 'tvQFK'", TextView.class);
    target.tvCKWL = Utils.findRequiredViewAsType(source, R.id.tv_CKWL, "field 'tvCKWL'", TextView.class);
    target.tvQRSH = Utils.findRequiredViewAsType(source, R.id.tv_QRSH, "field 'tvQRSH'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.tvQZP = Utils.findRequiredViewAsType(source, R.id.tv_QZP, "field 'tvQZP'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a second unbind call fails the null check
    // above instead of running twice.
    this.target = null;

    target.tvState = null;
    target.llContent = null;
    target.tvXfk = null;
    target.tvXGDZ = null;
    target.tvQXDD = null;
    target.tvTXFH = null;
    target.tvQPJ = null;
    target.tvQFK = null;
    target.tvCKWL = null;
    target.tvQRSH = null;
    target.llItem = null;
    target.tvQZP = null;
  }
}
