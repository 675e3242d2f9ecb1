/*
 * Binds the twelve annotated fields of HomeFragment to views found under the given root, and
 * clears them on unbind. The constructor looks up each id and casts the view to the field's type,
 * failing if the view is missing or of another type. unbind nulls every field and drops the
 * target, so a second call throws IllegalStateException.
 */
package com.ralmetec.shopone.Fragment;

import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmetec.shopone.R;
import com.ralmetec.shopone.View.WenguoyiRecycleView;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the id is missing from source or
    // has the wrong type.
    target.Ll = Utils.findRequiredViewAsType(source, R.id.Ll, "field 'Ll'", RelativeLayout.class);
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", Banner.class);
    target.GLType = Utils.findRequiredViewAsType(source, R.id.GL_type, "field 'GLType'", GridLayout.class);
    target.tvGgTitle = Utils.findRequiredViewAsType(source, R.id.tv_gg_title, "field 'tvGgTitle'", TextView.class);
    target.tvGgContent = Utils.findRequiredViewAsType(source, R.id.tv_gg_content, "field 'tvGgContent'", TextView.class);
    target.recyclerHD = Utils.findRequiredViewAsType(source, R.id.recycler_HD, "field 'recyclerHD'", RecyclerView.class);
    target.recyclerRX = Utils.findRequiredViewAsType(source, R.id.recycler_RX, "field 'recyclerRX'", RecyclerView.class);
    target.recyclerJXHW = Utils.findRequiredViewAsType(source, R.id.recycler_JXHW, "field 'recyclerJXHW'", WenguoyiRecycleView.class);
    target.imgMsg = Utils.findRequiredViewAsType(source, R.id.img_msg, "field 'imgMsg'", ImageView.class);
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'imgSearch'", ImageView.class);
    target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    target.ll_GG = Utils.findRequiredViewAsType(source, R.id.ll_GG, "field 'll_GG'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this object no longer refers to the fragment.
    this.target = null;

    // After this, reads of these fields get null; JXHW's callback checks recyclerJXHW for exactly
    // that.
    target.Ll = null;
    target.homeBanner = null;
    target.GLType = null;
    target.tvGgTitle = null;
    target.tvGgContent = null;
    target.recyclerHD = null;
    target.recyclerRX = null;
    target.recyclerJXHW = null;
    target.imgMsg = null;
    target.imgSearch = null;
    target.llMore = null;
    target.ll_GG = null;
  }
}
