/*
 * Builds a scrolling row of text tabs over a ViewPager. setViewPager makes one tab per adapter
 * page and listens for page changes. A tap on a tab moves the pager, and the pager's page change
 * calls select. select recolours the tabs, scrolls the chosen one to the middle and asks for a
 * redraw. onDraw then paints the underline under the tab whose index is in selected.
 */
package com.ralmetec.shopone.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ralmetec.shopone.R;

/**
 * A row of tabs over a ViewPager, one per page, named by the pager adapter's page titles. Tapping a
 * tab shows its page; the tab of the page shown is in the primary colour and underlined. The row
 * scrolls sideways when the tabs do not fit, and spreads them out when they do.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {
    /**
     * Holds only the tab views, in page order, so child i is page i; select and onDraw depend on
     * this.
     */
    private final LinearLayout tabsContainer;
    private final Paint underlinePaint = new Paint();
    private final int underlineHeight;
    private final int tabPadding;
    private ViewPager pager;
    /**
     * This is the page index whose tab gets the underline; onDraw reads it.
     */
    private int selected;

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // When the tabs are narrower than the strip, the container stretches to its width and the
        // weight-1 tabs share the extra space. When they are wider, the strip scrolls.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        // A ViewGroup skips onDraw by default, and without this the underline would never be
        // painted.
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        // Sizes go from dp to pixels: at density 2 the underline is 4 px high and each tab gets 28
        // px of padding on each side.
        underlineHeight = (int) (2 * density);
        tabPadding = (int) (14 * density);
        underlinePaint.setColor(getResources().getColor(R.color.colorPrimary));
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Makes one tab per page of the pager's adapter and follows the pager from now on.
     */
    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // Clears any tabs from an earlier call before rebuilding from this adapter.
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            addTab(i, adapter.getPageTitle(i));
        }
        // onPageSelected fires only on a change, so the current page is highlighted here.
        select(pager.getCurrentItem());
    }

    private void addTab(final int position, CharSequence title) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine();
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tab.setPadding(tabPadding, 0, tabPadding, 0);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                pager.setCurrentItem(position);
            }
        });
        // Each tab is as wide as its text, plus an equal share of any width left over.
        tabsContainer.addView(tab, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 1));
    }

    private void select(int position) {
        selected = position;
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            ((TextView) tabsContainer.getChildAt(i)).setTextColor(getResources().getColor(
                    i == position ? R.color.colorPrimary : R.color.text333));
        }
        // getChildAt gives null for an index with no tab, for example when the adapter has no
        // pages, so no scroll is posted then.
        final View tab = tabsContainer.getChildAt(position);
        if (tab != null) {
            // The scroll is posted so that it runs after layout, when getLeft and getWidth hold
            // real values, even straight after setViewPager.
            post(new Runnable() {
                @Override
                public void run() {
                    // This centres the tab: in a 1080 px strip, a 200 px tab at left 900 scrolls
                    // to 900 - 440 = 460. Targets out of range are clamped by
                    // HorizontalScrollView.
                    smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
                }
            });
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(selected);
        if (tab != null) {
            // The underline runs under the text only, because the side padding is taken off both
            // ends. It sits in the bottom underlineHeight pixels.
            canvas.drawRect(tab.getLeft() + tabPadding, getHeight() - underlineHeight,
                    tab.getRight() - tabPadding, getHeight(), underlinePaint);
        }
    }
}
