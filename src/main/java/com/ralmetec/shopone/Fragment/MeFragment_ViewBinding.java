/*
 * Connects MeFragment's view fields to the views of a given hierarchy, and disconnects them again.
 * The constructor looks each field up by its R.id and casts it to the declared type, so a missing
 * or mistyped view fails at bind time rather than on first use. unbind then sets every field to
 * null. The list of assignments must stay in step with MeFragment's @BindView fields and with the
 * layout ids.
 */
package com.ralmetec.shopone.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmetec.shopone.R;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and null afterwards, which marks the binding as
   * spent.
   */
  private MeFragment target;

  public MeFragment_ViewBinding(MeFragment target, View source) {
    this.target = target;

    // The quoted field name only appears in the error text raised when the id is missing or the
    // view has another type.
    target.imgSetting = Utils.findRequiredViewAsType(source, R.id.img_setting, "field 'imgSetting'", ImageView.class);
    target.circleUserAvatar = Utils.findRequiredViewAsType(source, R.id.circle_user_avatar, "field 'circleUserAvatar'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvYqm = Utils.findRequiredViewAsType(source, R.id.tv_yqm, "field 'tvYqm'", TextView.class);
    target.imgHhr = Utils.findRequiredViewAsType(source, R.id.img_hhr, "field 'imgHhr'", ImageView.class);
    target.tvHhr = Utils.findRequiredViewAsType(source, R.id.tv_hhr, "field 'tvHhr'", TextView.class);
    target.tvHydj = Utils.findRequiredViewAsType(source, R.id.tv_hydj, "field 'tvHydj'", TextView.class);
    target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    target.llDfk = Utils.findRequiredViewAsType(source, R.id.ll_dfk, "field 'llDfk'", LinearLayout.class);
    target.llDfh = Utils.findRequiredViewAsType(source, R.id.ll_dfh, "field 'llDfh'", LinearLayout.class);
    target.llDsh = Utils.findRequiredViewAsType(source, R.id.ll_dsh, "field 'llDsh'", LinearLayout.class);
    target.llDpj = Utils.findRequiredViewAsType(source, R.id.ll_dpj, "field 'llDpj'", LinearLayout.class);
    target.llTksh = Utils.findRequiredViewAsType(source, R.id.ll_tksh, "field 'llTksh'", LinearLayout.class);
    target.llScj = Utils.findRequiredViewAsType(source, R.id.ll_scj, "field 'llScj'", LinearLayout.class);
    target.llHyzx = Utils.findRequiredViewAsType(source, R.id.ll_hyzx, "field 'llHyzx'", LinearLayout.class);
    target.llLlzj = Utils.findRequiredViewAsType(source, R.id.ll_llzj, "field 'llLlzj'", LinearLayout.class);
    target.llDzgl = Utils.findRequiredViewAsType(source, R.id.ll_dzgl, "field 'llDzgl'", LinearLayout.class);
    target.llJlsy = Utils.findRequiredViewAsType(source, R.id.ll_jlsy, "field 'llJlsy'", LinearLayout.class);
    target.llZthy = Utils.findRequiredViewAsType(source, R.id.ll_zthy, "field 'llZthy'", LinearLayout.class);
    target.llJthy = Utils.findRequiredViewAsType(source, R.id.ll_jthy, "field 'llJthy'", LinearLayout.class);
    target.llHhr = Utils.findRequiredViewAsType(source, R.id.ll_hhr, "field 'llHhr'", LinearLayout.class);
    target.llYue = Utils.findRequiredViewAsType(source, R.id.ll_yue, "field 'llYue'", LinearLayout.class);
    target.llPtjl = Utils.findRequiredViewAsType(source, R.id.ll_ptjl, "field 'llPtjl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MeFragment target = this.target;
    // A second unbind throws rather than running again, because target was already set to null by
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the old views be collected while the fragment object lives on;
    // MeFragment code that runs after this sees null in each of them.
    target.imgSetting = null;
    target.circleUserAvatar = null;
    target.tvUserName = null;
    target.tvYqm = null;
    target.imgHhr = null;
    target.tvHhr = null;
    target.tvHydj = null;
    target.llOrder = null;
    target.llDfk = null;
    target.llDfh = null;
    target.llDsh = null;
    target.llDpj = null;
    target.llTksh = null;
    target.llScj = null;
    target.llHyzx = null;
    target.llLlzj = null;
    target.llDzgl = null;
    target.llJlsy = null;
    target.llZthy = null;
    target.llJthy = null;
    target.llHhr = null;
    target.llYue = null;
    target.llPtjl = null;
  }
}
