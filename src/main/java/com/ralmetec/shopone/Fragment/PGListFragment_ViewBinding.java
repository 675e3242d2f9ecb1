/*
 * ButterKnife binding for the group-buy list fragment. The constructor stores the list, the image
 * and the empty-state layout from the inflated view in the fragment's fields. unbind nulls those
 * fields once the view is gone.
 */
package com.ralmetec.shopone.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmetec.shopone.R;
import com.ralmetec.shopone.View.WenguoyiRecycleView;

public class PGListFragment_ViewBinding implements Unbinder {
  private PGListFragment target;

  public PGListFragment_ViewBinding(PGListFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or has another type, so a mismatch shows up at bind
    // time.
    target.rvTxjlList = Utils.findRequiredViewAsType(source, R.id.rv_txjl_list, "field 'rvTxjlList'", WenguoyiRecycleView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.LLEmpty = Utils.findRequiredViewAsType(source, R.id.LL_empty, "field 'LLEmpty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PGListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind hit the exception above.
    this.target = null;

    target.rvTxjlList = null;
    target.img = null;
    target.LLEmpty = null;
  }
}
