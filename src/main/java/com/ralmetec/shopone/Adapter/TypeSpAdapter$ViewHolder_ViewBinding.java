/*
 * Links a TypeSpAdapter.ViewHolder to its item views: the constructor finds the icon, name label
 * and clickable row by id and writes them into the holder's fields, and unbind releases them.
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

public class TypeSpAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TypeSpAdapter.ViewHolder target;

  public TypeSpAdapter$ViewHolder_ViewBinding(TypeSpAdapter.ViewHolder target, View source) {
    this.target = target;

    // If any id is missing from source or points at a view of another class, the lookup throws, so
    // the holder fails when it is built.
    target.imgType = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'imgType'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeSpAdapter.ViewHolder target = this.target;
    // target is set to null before the fields are cleared, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgType = null;
    target.tvType = null;
    target.llContent = null;
  }
}
