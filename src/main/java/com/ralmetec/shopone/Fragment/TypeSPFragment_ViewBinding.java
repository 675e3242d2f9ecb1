/*
 * Connects TypeSPFragment's six view fields to the views of an inflated layout and sets them back
 * to null on unbind. ButterKnife.bind creates an instance and returns it as the fragment's
 * Unbinder.
 */
package com.ralmetec.shopone.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmetec.shopone.R;
import com.ralmetec.shopone.View.WenguoyiRecycleView;

public class TypeSPFragment_ViewBinding implements Unbinder {
  private TypeSPFragment target;

  public TypeSPFragment_ViewBinding(TypeSPFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class; the quoted
    // field name is used in that error message.
    target.recyclerType = Utils.findRequiredViewAsType(source, R.id.recycler_type, "field 'recyclerType'", WenguoyiRecycleView.class);
    // recycler_type must be a WenguoyiRecycleView, while the two grids only need to be
    // RecyclerView instances.
    target.recyclerTypeSp = Utils.findRequiredViewAsType(source, R.id.recycler_type_sp, "field 'recyclerTypeSp'", RecyclerView.class);
    target.recyclerTypePp = Utils.findRequiredViewAsType(source, R.id.recycler_type_pp, "field 'recyclerTypePp'", RecyclerView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.imgType = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'imgType'", ImageView.class);
    target.LL_empty = Utils.findRequiredViewAsType(source, R.id.LL_empty, "field 'LL_empty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TypeSPFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind fails at the check above instead of running
    // again.
    this.target = null;

    // Drops the fragment's references to the bound views, so after unbind the fragment no longer
    // holds them.
    target.recyclerType = null;
    target.recyclerTypeSp = null;
    target.recyclerTypePp = null;
    target.llContent = null;
    target.imgType = null;
    target.LL_empty = null;
  }
}
