/*
 * Finds SQSHActivity's eight views by id in a given root and stores them in its fields; unbind
 * sets those fields back to null. Binding through the activity alone uses its window's decor view,
 * which must already hold the inflated layout.
 */
package com.ralmetec.shopone.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmetec.shopone.R;

public class SQSHActivity_ViewBinding implements Unbinder {
  private SQSHActivity target;

  public SQSHActivity_ViewBinding(SQSHActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SQSHActivity_ViewBinding(SQSHActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw IllegalStateException with
    // the quoted field name, so the layout must keep every id listed here.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    target.imgShop = Utils.findRequiredViewAsType(source, R.id.img_shop, "field 'imgShop'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvGuige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tvGuige'", TextView.class);
    target.llWYHH = Utils.findRequiredViewAsType(source, R.id.ll_WYHH, "field 'llWYHH'", LinearLayout.class);
    target.llWYHHTK = Utils.findRequiredViewAsType(source, R.id.ll_WYHHTK, "field 'llWYHHTK'", LinearLayout.class);
    target.llWYTK = Utils.findRequiredViewAsType(source, R.id.ll_WYTK, "field 'llWYTK'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SQSHActivity target = this.target;
    // Unbinding twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields set in the constructor are cleared, in the same set.
    target.btnBack = null;
    target.titleView = null;
    target.imgShop = null;
    target.tvTitle = null;
    target.tvGuige = null;
    target.llWYHH = null;
    target.llWYHHTK = null;
    target.llWYTK = null;
  }
}
