/*
 * Binds seven views of QianBaoActivity and nulls them on unbind. rvCzjlList is looked up as a
 * WenguoyiRecycleView, rlBack as a FrameLayout and LLEmpty as a RelativeLayout. A mismatch or a
 * missing id throws from the constructor. The activity-only constructor searches the window's
 * decor view. unbind may run once.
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
import com.ralmetec.shopone.View.WenguoyiRecycleView;

public class QianBaoActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; set to null by unbind.
   */
  private QianBaoActivity target;

  public QianBaoActivity_ViewBinding(QianBaoActivity target) {
    // Requires the content view to be set, since the lookups start at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public QianBaoActivity_ViewBinding(QianBaoActivity target, View source) {
    this.target = target;

    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvCZ = Utils.findRequiredViewAsType(source, R.id.tv_CZ, "field 'tvCZ'", TextView.class);
    // rv_czjl_list must be a WenguoyiRecycleView or subclass.
    target.rvCzjlList = Utils.findRequiredViewAsType(source, R.id.rv_czjl_list, "field 'rvCzjlList'", WenguoyiRecycleView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.LLEmpty = Utils.findRequiredViewAsType(source, R.id.LL_empty, "field 'LLEmpty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    QianBaoActivity target = this.target;
    // Throws when the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.img = null;
    target.tvMoney = null;
    target.tvCZ = null;
    target.rvCzjlList = null;
    target.tv = null;
    target.LLEmpty = null;
  }
}
