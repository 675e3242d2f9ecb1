/*
 * Fills the activity's bound view fields by looking up each layout id, and clears them again in
 * unbind. The constructor that takes only the activity searches its window decor view. Every
 * lookup is required, so a missing view stops the binding.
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

public class ZhiJianTuiListActivty_ViewBinding implements Unbinder {
    private ZhiJianTuiListActivty target;

    /**
     * Uses the decor view so that views anywhere in the activity's window can be found.
     */
    public ZhiJianTuiListActivty_ViewBinding(ZhiJianTuiListActivty target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredViewAsType fails when an id is absent or its view has another type. The quoted
     * field name identifies the field in that error. vZT and vJT are plain Views, so they are
     * looked up without a type check.
     */
    public ZhiJianTuiListActivty_ViewBinding(ZhiJianTuiListActivty target, View source) {
        this.target = target;

        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
        target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
        target.tvZT = Utils.findRequiredViewAsType(source, R.id.tv_ZT, "field 'tvZT'", TextView.class);
        target.vZT = Utils.findRequiredView(source, R.id.v_ZT, "field 'vZT'");
        target.tvJT = Utils.findRequiredViewAsType(source, R.id.tv_JT, "field 'tvJT'", TextView.class);
        target.vJT = Utils.findRequiredView(source, R.id.v_JT, "field 'vJT'");
        target.rvTxjlList = Utils.findRequiredViewAsType(source, R.id.rv_txjl_list, "field 'rvTxjlList'", WenguoyiRecycleView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.LLEmpty = Utils.findRequiredViewAsType(source, R.id.LL_empty, "field 'LLEmpty'", RelativeLayout.class);
        target.tv_dec = Utils.findRequiredViewAsType(source, R.id.tv_dec, "field 'tv_dec'", TextView.class);
    }

    @Override
    public void unbind() {
        ZhiJianTuiListActivty target = this.target;
        // A second unbind throws here because the target has already been cleared. The target is
        // nulled first so the binding no longer holds the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlBack = null;
        target.tvShare = null;
        target.tvZT = null;
        target.vZT = null;
        target.tvJT = null;
        target.vJT = null;
        target.rvTxjlList = null;
        target.img = null;
        target.LLEmpty = null;
        target.tv_dec = null;
    }
}
