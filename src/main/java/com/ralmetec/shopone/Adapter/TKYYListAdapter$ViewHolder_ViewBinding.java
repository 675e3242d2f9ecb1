/*
 * Connects the text and checkbox fields of TKYYListAdapter.ViewHolder to views in an inflated row
 * by id, and fails if either view is missing or of another type. unbind later clears both fields,
 * and a second unbind call throws because the target is already null.
 */
package com.ralmetec.shopone.Adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmetec.shopone.R;

public class TKYYListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TKYYListAdapter.ViewHolder target;

  public TKYYListAdapter$ViewHolder_ViewBinding(TKYYListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTKYY = Utils.findRequiredViewAsType(source, R.id.tv_TKYY, "field 'tvTKYY'", TextView.class);
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
  }

  @Override
  public void unbind() {
    TKYYListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTKYY = null;
    target.cbCheck = null;
  }
}
