/*
 * Binds SCJListActivity's nine view fields by finding each id in a root view and casting it, and
 * unbind nulls them again. The one-argument constructor searches the window's decor view, so the
 * activity's content view must be set first.
 */
package com.ralmetec.shopone.Activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmetec.shopone.R;

public class SCJListActivity_ViewBinding implements Unbinder {
  private SCJListActivity target;

  public SCJListActivity_ViewBinding(SCJListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SCJListActivity_ViewBinding(SCJListActivity target, View source) {
    this.target = target;

    // ButterKnife throws IllegalStateException, quoting the field string, when an id is absent or
    // its view is not of the given class; fields assigned before the failure stay set.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    target.rbCheck = Utils.findRequiredViewAsType(source, R.id.rb_check, "field 'rbCheck'", CheckBox.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.lRecycler = Utils.findRequiredViewAsType(source, R.id.l_recycler, "field 'lRecycler'", RecyclerView.class);
    target.tvGL = Utils.findRequiredViewAsType(source, R.id.tv_GL, "field 'tvGL'", TextView.class);
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    target.LLEmpty = Utils.findRequiredViewAsType(source, R.id.LL_empty, "field 'LLEmpty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SCJListActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Afterwards the activity holds none of the bound views.
    target.btnBack = null;
    target.titleView = null;
    target.rbCheck = null;
    target.img = null;
    target.tvDelete = null;
    target.lRecycler = null;
    target.tvGL = null;
    target.llEdit = null;
    target.LLEmpty = null;
  }
}
