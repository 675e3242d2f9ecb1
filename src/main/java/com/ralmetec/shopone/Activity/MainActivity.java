/*
 * Hosts four tab fragments in the container fl_main, switching between them when a tab view is
 * tapped. tabIds, fragments and current together track which tabs exist and which one is shown.
 * Clicks and the first showTab call from initData both go through showTab. showTab hides the
 * visible fragment, then adds or re-shows the chosen one and recolours the tab labels.
 */
package com.ralmetec.shopone.Activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ralmetec.shopone.Base.BaseActivity;
import com.ralmetec.shopone.Fragment.HomeFragment;
import com.ralmetec.shopone.Fragment.MeFragment;
import com.ralmetec.shopone.Fragment.ShopCarListFragment;
import com.ralmetec.shopone.Fragment.TypeFragment;
import com.ralmetec.shopone.R;

/**
 * The four tabs, 首页 / 分类 / 购物车 / 我的, each showing its fragment. A tab's fragment is made
 * the first time the tab is chosen and is hidden, not destroyed, when another tab is chosen.
 */
public class MainActivity extends BaseActivity {
    /**
     * Tab view ids in index order; index i here must match case i in newTab.
     */
    private final int[] tabIds = {R.id.tv_tab_home, R.id.tv_tab_type, R.id.tv_tab_car, R.id.tv_tab_me};
    /**
     * Holds one slot per tab; null until that tab is first shown, then the same instance is
     * reused.
     */
    private final Fragment[] fragments = new Fragment[tabIds.length];
    /**
     * Index of the visible tab; -1 means none yet, so the first showTab has nothing to hide.
     */
    private int current = -1;

    @Override
    protected int setthislayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initview() {
    }

    @Override
    protected void initListener() {
        for (int i = 0; i < tabIds.length; i++) {
            // Copied into a final local so each listener captures its own index instead of the
            // loop variable.
            final int index = i;
            findViewById(tabIds[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTab(index);
                }
            });
        }
    }

    @Override
    protected void initData() {
        // Selects the first tab at start, which adds HomeFragment as the initial content.
        showTab(0);
    }

    private Fragment newTab(int index) {
        switch (index) {
            case 0:
                return new HomeFragment();
            case 1:
                return new TypeFragment();
            case 2:
                return new ShopCarListFragment();
            // Index 3 lands here, as would any index outside 0 to 2.
            default:
                return new MeFragment();
        }
    }

    private void showTab(int index) {
        // Tapping the visible tab does nothing, which avoids an empty transaction and a redundant
        // recolour.
        if (index == current) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            ft.hide(fragments[current]);
        }
        // Example: at start, current is -1 and fragments[0] is null, so showTab(0) adds a
        // HomeFragment. A later showTab(2) hides fragments[0] and adds a ShopCarListFragment. A
        // final showTab(0) hides fragments[2] and re-shows the existing HomeFragment.
        if (fragments[index] == null) {
            fragments[index] = newTab(index);
            ft.add(R.id.fl_main, fragments[index]);
        } else {
            ft.show(fragments[index]);
        }
        ft.commit();
        // Each tab label is recoloured on every switch: colorPrimary for the chosen index, text666
        // for the rest.
        for (int i = 0; i < tabIds.length; i++) {
            TextView tab = findViewById(tabIds[i]);
            tab.setTextColor(getResources().getColor(i == index ? R.color.colorPrimary : R.color.text666));
        }
        // Updated only after the transaction is committed, so the next call hides this fragment.
        current = index;
    }
}
