/*
 * Wires SubmitOrderActivity's seventeen view fields, from the order content and address lines to
 * the pay panel, by id from a root view, and releases them on unbind. The constructor must run
 * after the layout is inflated, since the one-argument form searches the window's decor view.
 * unbind is single-use: it throws IllegalStateException once target is null.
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

public class SubmitOrderActivity_ViewBinding implements Unbinder {
  private SubmitOrderActivity target;

  public SubmitOrderActivity_ViewBinding(SubmitOrderActivity target) {
    // getWindow() is read from target, so target must be a created activity; a null target fails
    // here.
    this(target, target.getWindow().getDecorView());
  }

  public SubmitOrderActivity_ViewBinding(SubmitOrderActivity target, View source) {
    this.target = target;

    // Every lookup below throws IllegalStateException, naming the quoted field, if its id is
    // absent from source or the view is not of the stated class, stopping the binding part-way.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.etBz = Utils.findRequiredViewAsType(source, R.id.et_bz, "field 'etBz'", EditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvAddressEmpty = Utils.findRequiredViewAsType(source, R.id.tv_address_empty, "field 'tvAddressEmpty'", TextView.class);
    target.lRecycler = Utils.findRequiredViewAsType(source, R.id.l_recycler, "field 'lRecycler'", RecyclerView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    // The quoted names match the fields as declared, underscores included; they only label the
    // error message.
    target.ll_Pay = Utils.findRequiredViewAsType(source, R.id.ll_Pay, "field 'll_Pay'", LinearLayout.class);
    target.img_pay_close = Utils.findRequiredViewAsType(source, R.id.img_pay_close, "field 'img_pay_close'", ImageView.class);
    target.tv_Shopnow = Utils.findRequiredViewAsType(source, R.id.tv_Shopnow, "field 'tv_Shopnow'", TextView.class);
    target.tv_pay_price = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tv_pay_price'", TextView.class);
    target.ll_shop_pay_content = Utils.findRequiredViewAsType(source, R.id.ll_shop_pay_content, "field 'll_shop_pay_content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SubmitOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here, so the activity keeps no view after
    // unbind.
    target.llContent = null;
    target.etBz = null;
    target.tvSubmit = null;
    target.tvMoney = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvAddressEmpty = null;
    target.lRecycler = null;
    target.tvCount = null;
    target.titleView = null;
    target.btnBack = null;
    target.ll_Pay = null;
    target.img_pay_close = null;
    target.tv_Shopnow = null;
    target.tv_pay_price = null;
    target.ll_shop_pay_content = null;
  }
}
