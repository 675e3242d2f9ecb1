/*
 * Binds five views of AllPJListActivity from its layout and releases them on unbind. Any missing
 * id, or a view of the wrong type, makes the constructor throw with the field's name. lRecycler
 * must be a WenguoyiRecycleView. unbind is one-shot and nulls the same five fields that the
 * constructor filled.
 */
package com.ralmetec.shopone.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmetec.shopone.R;
import com.ralmetec.shopone.View.WenguoyiRecycleView;

public class AllPJListActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private AllPJListActivity target;

  public AllPJListActivity_ViewBinding(AllPJListActivity target) {
    // Searches from the decor view, so the activity must have set its content before constructing
    // this.
    this(target, target.getWindow().getDecorView());
  }

  public AllPJListActivity_ViewBinding(AllPJListActivity target, View source) {
    this.target = target;

    target.lRecycler = Utils.findRequiredViewAsType(source, R.id.l_recycler, "field 'lRecycler'", WenguoyiRecycleView.class);
    target.LLEmpty = Utils.findRequiredViewAsType(source, R.id.LL_empty, "field 'LLEmpty'", RelativeLayout.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
  }

  @Override
  public void unbind() {
    AllPJListActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lRecycler = null;
    target.LLEmpty = null;
    target.btnBack = null;
    target.img = null;
    target.titleView = null;
  }
}
