/*
 * Links a TypePPGPPAdapter.ViewHolder to its item views: the constructor resolves the image, the
 * label and the clickable row by id into the holder's fields, and unbind hands them back once.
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

public class TypePPGPPAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TypePPGPPAdapter.ViewHolder target;

  public TypePPGPPAdapter$ViewHolder_ViewBinding(TypePPGPPAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class makes these lookups throw, so the holder cannot be
    // built from a layout that lacks any of the three.
    target.imgType = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'imgType'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypePPGPPAdapter.ViewHolder target = this.target;
    // unbind clears target before it nulls the fields, so a repeated call fails this check instead
    // of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgType = null;
    target.tvType = null;
    target.llContent = null;
  }
}
