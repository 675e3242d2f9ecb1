/*
 * Connects UserActivity's annotated view fields to the views in its layout and clears them again.
 * The constructor looks up each view by id and stores it on the target, and unbind nulls all
 * seventeen fields and can run only once per binding.
 */
package com.ralmetec.shopone.Activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmetec.shopone.R;

public class UserActivity_ViewBinding implements Unbinder {
  private UserActivity target;

  public UserActivity_ViewBinding(UserActivity target) {
    // With no source view given, lookups search the activity window's decor view, which holds the
    // whole inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  public UserActivity_ViewBinding(UserActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class; the quoted
    // field name is used in that error message.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
    target.circleUserHead = Utils.findRequiredViewAsType(source, R.id.circle_user_head, "field 'circleUserHead'", ImageView.class);
    target.rlChangeHead = Utils.findRequiredViewAsType(source, R.id.rl_change_head, "field 'rlChangeHead'", RelativeLayout.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'nickName'", TextView.class);
    target.relativeNiName = Utils.findRequiredViewAsType(source, R.id.relative_ni_name, "field 'relativeNiName'", RelativeLayout.class);
    target.tvYqm = Utils.findRequiredViewAsType(source, R.id.tv_yqm, "field 'tvYqm'", TextView.class);
    target.relativeYqm = Utils.findRequiredViewAsType(source, R.id.relative_yqm, "field 'relativeYqm'", RelativeLayout.class);
    target.tvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
    target.relativeWechat = Utils.findRequiredViewAsType(source, R.id.relative_wechat, "field 'relativeWechat'", RelativeLayout.class);
    target.relativeHelp = Utils.findRequiredViewAsType(source, R.id.relative_help, "field 'relativeHelp'", RelativeLayout.class);
    target.relativeTz = Utils.findRequiredViewAsType(source, R.id.relative_tz, "field 'relativeTz'", RelativeLayout.class);
    target.relativeClear = Utils.findRequiredViewAsType(source, R.id.relative_clear, "field 'relativeClear'", RelativeLayout.class);
    target.tvVeison = Utils.findRequiredViewAsType(source, R.id.tv_veison, "field 'tvVeison'", TextView.class);
    target.relativeExit = Utils.findRequiredViewAsType(source, R.id.relative_exit, "field 'relativeExit'", RelativeLayout.class);
    target.img_KG = Utils.findRequiredViewAsType(source, R.id.img_KG, "field 'img_KG'", ImageView.class);
    target.relative_ZXZH = Utils.findRequiredViewAsType(source, R.id.relative_ZXZH, "field 'relative_ZXZH'", RelativeLayout.class);
    target.relative_yjfk = Utils.findRequiredViewAsType(source, R.id.relative_yjfk, "field 'relative_yjfk'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    UserActivity target = this.target;
    // The target doubles as a bound flag, so a second unbind call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, which marks the binding as
    // used even if a later step fails.
    this.target = null;

    target.rlBack = null;
    target.circleUserHead = null;
    target.rlChangeHead = null;
    target.nickName = null;
    target.relativeNiName = null;
    target.tvYqm = null;
    target.relativeYqm = null;
    target.tvWechat = null;
    target.relativeWechat = null;
    target.relativeHelp = null;
    target.relativeTz = null;
    target.relativeClear = null;
    target.tvVeison = null;
    target.relativeExit = null;
    target.img_KG = null;
    target.relative_ZXZH = null;
    target.relative_yjfk = null;
  }
}
