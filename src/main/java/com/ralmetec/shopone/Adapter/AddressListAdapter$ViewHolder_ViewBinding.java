/*
 * Wires the five view fields of AddressListAdapter.ViewHolder to views in a row's layout and
 * clears them again; the constructor must run before any field is used, and unbind may run only
 * once per binding.
 */
package com.ralmetec.shopone.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmetec.shopone.R;

public class AddressListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddressListAdapter.ViewHolder target;

  @UiThread
  public AddressListAdapter$ViewHolder_ViewBinding(AddressListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing or the view has another type,
    // so a layout change fails here rather than as a later null.
    target.tvSHR = Utils.findRequiredViewAsType(source, R.id.tv_SHR, "field 'tvSHR'", TextView.class);
    target.llBJ = Utils.findRequiredViewAsType(source, R.id.ll_BJ, "field 'llBJ'", LinearLayout.class);
    target.tvPHONE = Utils.findRequiredViewAsType(source, R.id.tv_PHONE, "field 'tvPHONE'", TextView.class);
    target.tvMRDZ = Utils.findRequiredViewAsType(source, R.id.tv_MRDZ, "field 'tvMRDZ'", TextView.class);
    target.tvADDRESS = Utils.findRequiredViewAsType(source, R.id.tv_ADDRESS, "field 'tvADDRESS'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind fails the null check above and
    // throws.
    this.target = null;

    target.tvSHR = null;
    target.llBJ = null;
    target.tvPHONE = null;
    target.tvMRDZ = null;
    target.tvADDRESS = null;
  }
}
