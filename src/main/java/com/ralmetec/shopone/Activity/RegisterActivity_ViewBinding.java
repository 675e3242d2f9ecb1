/*
 * Binds four views of RegisterActivity and releases them on unbind. loginEtYqm must be an
 * EditText, loginBtSelect a Button and rlBack a FrameLayout, or the constructor throws naming the
 * field. The activity-only constructor searches the window's decor view, so the content view must
 * be set first. unbind nulls all four fields and may run once.
 */
package com.ralmetec.shopone.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmetec.shopone.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; null after unbind.
   */
  private RegisterActivity target;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.loginEtYqm = Utils.findRequiredViewAsType(source, R.id.login_et_yqm, "field 'loginEtYqm'", EditText.class);
    // login_bt_select must be a Button or subclass.
    target.loginBtSelect = Utils.findRequiredViewAsType(source, R.id.login_bt_select, "field 'loginBtSelect'", Button.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.loginEtYqm = null;
    target.loginBtSelect = null;
  }
}
