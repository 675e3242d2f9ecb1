/*
 * Links a TypePPAdapter.ViewHolder to its item views: the constructor finds the image, label and
 * clickable row by id and stores them in the holder's fields, and unbind releases them.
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

public class TypePPAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TypePPAdapter.ViewHolder target;

  public TypePPAdapter$ViewHolder_ViewBinding(TypePPAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or names a view of another class, so a
    // layout without all three ids fails as soon as the holder is built.
    target.imgType = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'imgType'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypePPAdapter.ViewHolder target = this.target;
    // Because target is cleared before the fields are nulled, a second unbind call finds it null
    // and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgType = null;
    target.tvType = null;
    target.llContent = null;
  }
}
