/*
 * Binds a TypeAdapter.ViewHolder's viewCheck as a plain View and tvType as a TextView from an
 * inflated row by resource id. unbind clears both fields and throws if it is called a second time.
 */
package com.ralmetec.shopone.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmetec.shopone.R;

public class TypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TypeAdapter.ViewHolder target;

  public TypeAdapter$ViewHolder_ViewBinding(TypeAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredView does no type check, which matches the View-typed field.
    target.viewCheck = Utils.findRequiredView(source, R.id.view_check, "field 'viewCheck'");
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
  }

  @Override
  public void unbind() {
    TypeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewCheck = null;
    target.tvType = null;
  }
}
