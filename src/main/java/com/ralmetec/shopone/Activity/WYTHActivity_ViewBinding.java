/*
 * Binds WYTHActivity's fifteen views, from the goods header and recycler to the rv_TKYY list and
 * its ll_content_TKYY panel, by id from a root view, and nulls every one in unbind. The
 * one-argument constructor searches the window's decor view, so the activity's layout must be set
 * first. unbind is single-use and throws on a second call.
 */
package com.ralmetec.shopone.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmetec.shopone.R;
import com.ralmetec.shopone.View.WenguoyiRecycleView;

public class WYTHActivity_ViewBinding implements Unbinder {
  private WYTHActivity target;

  public WYTHActivity_ViewBinding(WYTHActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WYTHActivity_ViewBinding(WYTHActivity target, View source) {
    this.target = target;

    // Each lookup fails with IllegalStateException, quoting the field, when its id is absent or
    // the view has another class; binding stops at the first failure.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    target.imgShop = Utils.findRequiredViewAsType(source, R.id.img_shop, "field 'imgShop'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvGuige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tvGuige'", TextView.class);
    // recyclerView only needs to be a RecyclerView, while rvTKYY below must be the
    // WenguoyiRecycleView subclass.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvTKYY = Utils.findRequiredViewAsType(source, R.id.tv_TKYY, "field 'tvTKYY'", TextView.class);
    target.llTKYY = Utils.findRequiredViewAsType(source, R.id.ll_TKYY, "field 'llTKYY'", LinearLayout.class);
    target.tvTKJE = Utils.findRequiredViewAsType(source, R.id.tv_TKJE, "field 'tvTKJE'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvTJ = Utils.findRequiredViewAsType(source, R.id.tv_TJ, "field 'tvTJ'", TextView.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'imgClose'", ImageView.class);
    target.rvTKYY = Utils.findRequiredViewAsType(source, R.id.rv_TKYY, "field 'rvTKYY'", WenguoyiRecycleView.class);
    target.tvQD = Utils.findRequiredViewAsType(source, R.id.tv_QD, "field 'tvQD'", TextView.class);
    target.llContentTKYY = Utils.findRequiredViewAsType(source, R.id.ll_content_TKYY, "field 'llContentTKYY'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WYTHActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fifteen fields are cleared so the activity holds no view after unbinding.
    target.titleView = null;
    target.btnBack = null;
    target.imgShop = null;
    target.tvTitle = null;
    target.tvGuige = null;
    target.recyclerView = null;
    target.tvTKYY = null;
    target.llTKYY = null;
    target.tvTKJE = null;
    target.etContent = null;
    target.tvTJ = null;
    target.imgClose = null;
    target.rvTKYY = null;
    target.tvQD = null;
    target.llContentTKYY = null;
  }
}
