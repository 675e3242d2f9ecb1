/*
 * Binds the views of the order-detail screen to the activity's fields, and clears them again on
 * unbind. The one-argument constructor uses the window's decor view as the search root and passes
 * it to the two-argument constructor. That constructor looks up each id and casts the view to the
 * field's declared type. The instance remembers its target so that unbind can null the same
 * fields, and unbind may succeed only once per binding.
 */
package com.ralmetec.shopone.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmetec.shopone.R;

/**
 * One instance serves one activity. The fields it fills are plain fields on the activity, so the
 * activity must not use them before construction or after unbind.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null value is how a second unbind call detects that the bindings are
   * already gone.
   */
  private OrderDetailActivity target;

  /**
   * The decor view is the root of the whole window, so ids are searched across everything the
   * activity has inflated. setContentView must have run before this is called.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any source view works as root. Every id below must exist under it, or construction stops at
   * the first missing one.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class. The quoted
    // text names the field in that error. The layout therefore has to contain all 28 ids with
    // matching widget types.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    target.tvMenuInclude = Utils.findRequiredViewAsType(source, R.id.tv_menu_include, "field 'tvMenuInclude'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvStateMsg = Utils.findRequiredViewAsType(source, R.id.tv_state_msg, "field 'tvStateMsg'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llGoogsContent = Utils.findRequiredViewAsType(source, R.id.ll_googs_content, "field 'llGoogsContent'", LinearLayout.class);
    target.tvOrderPricess = Utils.findRequiredViewAsType(source, R.id.tv_order_pricess, "field 'tvOrderPricess'", TextView.class);
    target.tvDDBH = Utils.findRequiredViewAsType(source, R.id.tv_DDBH, "field 'tvDDBH'", TextView.class);
    target.tvDDCJSJ = Utils.findRequiredViewAsType(source, R.id.tv_DDCJSJ, "field 'tvDDCJSJ'", TextView.class);
    target.tvKDFS = Utils.findRequiredViewAsType(source, R.id.tv_KDFS, "field 'tvKDFS'", TextView.class);
    target.llOrderType = Utils.findRequiredViewAsType(source, R.id.ll_order_type, "field 'llOrderType'", LinearLayout.class);
    target.tvKDDH = Utils.findRequiredViewAsType(source, R.id.tv_KDDH, "field 'tvKDDH'", TextView.class);
    target.llOrderCode = Utils.findRequiredViewAsType(source, R.id.ll_order_code, "field 'llOrderCode'", LinearLayout.class);
    target.tvSPZE = Utils.findRequiredViewAsType(source, R.id.tv_SPZE, "field 'tvSPZE'", TextView.class);
    target.tvYF = Utils.findRequiredViewAsType(source, R.id.tv_YF, "field 'tvYF'", TextView.class);
    target.tvSFK = Utils.findRequiredViewAsType(source, R.id.tv_SFK, "field 'tvSFK'", TextView.class);
    target.tvXGDZ = Utils.findRequiredViewAsType(source, R.id.tv_XGDZ, "field 'tvXGDZ'", TextView.class);
    target.tvQXDD = Utils.findRequiredViewAsType(source, R.id.tv_QXDD, "field 'tvQXDD'", TextView.class);
    target.tvTXFH = Utils.findRequiredViewAsType(source, R.id.tv_TXFH, "field 'tvTXFH'", TextView.class);
    target.tvQPJ = Utils.findRequiredViewAsType(source, R.id.tv_QPJ, "field 'tvQPJ'", TextView.class);
    target.tvQFK = Utils.findRequiredViewAsType(source, R.id.tv_QFK, "field 'tvQFK'", TextView.class);
    target.tvCKWL = Utils.findRequiredViewAsType(source, R.id.tv_CKWL, "field 'tvCKWL'", TextView.class);
    target.tvQRSH = Utils.findRequiredViewAsType(source, R.id.tv_QRSH, "field 'tvQRSH'", TextView.class);
    target.tvQZP = Utils.findRequiredViewAsType(source, R.id.tv_QZP, "field 'tvQZP'", TextView.class);
    target.llTHSM = Utils.findRequiredViewAsType(source, R.id.ll_THSM, "field 'llTHSM'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared first. A later call then sees null
    // and throws instead of nulling the fields again.
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity stops referencing its views after this, so any later access to these fields
    // gives a NullPointerException.
    target.btnBack = null;
    target.tvMenuInclude = null;
    target.tvState = null;
    target.tvStateMsg = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.llContent = null;
    target.llGoogsContent = null;
    target.tvOrderPricess = null;
    target.tvDDBH = null;
    target.tvDDCJSJ = null;
    target.tvKDFS = null;
    target.llOrderType = null;
    target.tvKDDH = null;
    target.llOrderCode = null;
    target.tvSPZE = null;
    target.tvYF = null;
    target.tvSFK = null;
    target.tvXGDZ = null;
    target.tvQXDD = null;
    target.tvTXFH = null;
    target.tvQPJ = null;
    target.tvQFK = null;
    target.tvCKWL = null;
    target.tvQRSH = null;
    target.tvQZP = null;
    target.llTHSM = null;
  }
}
