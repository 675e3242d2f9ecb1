/*
 * Connects LoginActivity's view fields to the views in its layout. The constructor looks up each
 * id under the source view, which by default is the window's decor view, and casts it to the
 * field's type. ButterKnife's findRequiredViewAsType fails if an id is missing or has the wrong
 * type. unbind clears the fields and can succeed only once.
 */
package com.ralmetec.shopone.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmetec.shopone.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the activity's whole window content as the root to search for ids.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.loginEtZh = Utils.findRequiredViewAsType(source, R.id.login_et_zh, "field 'loginEtZh'", EditText.class);
    target.etPhoneYzm = Utils.findRequiredViewAsType(source, R.id.et_phone_yzm, "field 'etPhoneYzm'", EditText.class);
    target.getPhoneCode = Utils.findRequiredViewAsType(source, R.id.get_phone_code, "field 'getPhoneCode'", TextView.class);
    target.loginBtSelect = Utils.findRequiredViewAsType(source, R.id.login_bt_select, "field 'loginBtSelect'", Button.class);
    target.tv_xy = Utils.findRequiredViewAsType(source, R.id.tv_xy, "field 'tv_xy'", TextView.class);
    target.IMG_WX = Utils.findRequiredViewAsType(source, R.id.IMG_WX, "field 'IMG_WX'", ImageView.class);
    target.cb_check = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cb_check'", CheckBox.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind finds target already null and throws. The reference is cleared before the
    // fields, so no later call can reach the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginEtZh = null;
    target.etPhoneYzm = null;
    target.getPhoneCode = null;
    target.loginBtSelect = null;
    target.tv_xy = null;
    target.IMG_WX = null;
    target.cb_check = null;
  }
}
