/*
 * Connects TypePPFragment's three view fields to the views of an inflated layout and sets them
 * back to null on unbind. ButterKnife.bind creates an instance and returns it as the fragment's
 * Unbinder.
 */
package com.ralmetec.shopone.Fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmetec.shopone.R;
import com.ralmetec.shopone.View.WenguoyiRecycleView;

public class TypePPFragment_ViewBinding implements Unbinder {
  private TypePPFragment target;

  public TypePPFragment_ViewBinding(TypePPFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type, so a layout mismatch
    // fails here during binding.
    target.recyclerType = Utils.findRequiredViewAsType(source, R.id.recycler_type, "field 'recyclerType'", WenguoyiRecycleView.class);
    target.recyclerTypePp = Utils.findRequiredViewAsType(source, R.id.recycler_type_pp, "field 'recyclerTypePp'", WenguoyiRecycleView.class);
    target.LL_empty = Utils.findRequiredViewAsType(source, R.id.LL_empty, "field 'LL_empty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TypePPFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind fails at the check above.
    this.target = null;

    target.recyclerType = null;
    target.recyclerTypePp = null;
    target.LL_empty = null;
  }
}
