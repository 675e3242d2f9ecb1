// Stand-in for the carousel library's click callback: told the position of the tapped picture.
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
