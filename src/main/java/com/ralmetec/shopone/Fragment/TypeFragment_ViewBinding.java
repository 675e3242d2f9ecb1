/*
 * ButterKnife binding for the type fragment. It binds the content frame, the search icon and the
 * two tab texts into the fragment's fields, and unbind nulls them again so the fragment holds no
 * views after its view is gone.
 */
package com.ralmetec.shopone.Fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmetec.shopone.R;

public class TypeFragment_ViewBinding implements Unbinder {
  private TypeFragment target;

  public TypeFragment_ViewBinding(TypeFragment target, View source) {
    this.target = target;

    // The four lookups are independent of each other, and each throws on a missing or mistyped id.
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'imgSearch'", ImageView.class);
    target.tvSP = Utils.findRequiredViewAsType(source, R.id.tv_SP, "field 'tvSP'", TextView.class);
    target.tvPPG = Utils.findRequiredViewAsType(source, R.id.tv_PPG, "field 'tvPPG'", TextView.class);
  }

  @Override
  public void unbind() {
    TypeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the destroyed views be garbage-collected while the fragment itself
    // lives on.
    target.flContent = null;
    target.imgSearch = null;
    target.tvSP = null;
    target.tvPPG = null;
  }
}
