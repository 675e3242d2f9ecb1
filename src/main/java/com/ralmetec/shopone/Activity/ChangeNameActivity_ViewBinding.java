/*
 * Binds four views of ChangeNameActivity and clears them on unbind. rlBack is looked up as a
 * FrameLayout, etNewName as an EditText, and tvSave and tvInputNum as TextViews. A mismatch in
 * type, or a missing id, throws from the constructor. unbind works once.
 */
package com.ralmetec.shopone.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmetec.shopone.R;

public class ChangeNameActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor; nulled by unbind.
   */
  private ChangeNameActivity target;

  public ChangeNameActivity_ViewBinding(ChangeNameActivity target) {
    // Searches the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeNameActivity_ViewBinding(ChangeNameActivity target, View source) {
    this.target = target;

    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.etNewName = Utils.findRequiredViewAsType(source, R.id.et_new_name, "field 'etNewName'", EditText.class);
    target.tvInputNum = Utils.findRequiredViewAsType(source, R.id.tv_input_num, "field 'tvInputNum'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangeNameActivity target = this.target;
    // Second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvSave = null;
    target.etNewName = null;
    target.tvInputNum = null;
  }
}
