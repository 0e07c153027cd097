/*
 * Horizontally scrolling row of text tabs for a ViewPager. setViewPager creates the single
 * LinearLayout child once, rebuilds one TextView per page and registers a page listener.
 * updateTabs colours the current page's tab with mIndicatorColor and the others dark grey. It runs
 * after the pager is set, after a colour change and on each page selection. A colour set before
 * setViewPager is stored and applied once the pager is set.
 */
package com.weldemex.assessment.extensions;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

public class PagerSlidingTabStrip extends HorizontalScrollView {

    public PagerSlidingTabStrip(Context context) {
        super(context);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private LinearLayout mTabsContainer;
    private ViewPager mPager;
    /**
     * Black until setIndicatorColorResource changes it.
     */
    private int mIndicatorColor = Color.BLACK;

    public void setIndicatorColorResource(int resId) {
        mIndicatorColor = ContextCompat.getColor(getContext(), resId);
        updateTabs();
    }

    /**
     * One tab a page of the pager, titled by its page title; a tab click turns the pager and the
     * current page's tab shows in the indicator colour.
     */
    public void setViewPager(ViewPager pager) {
        mPager = pager;
        // A HorizontalScrollView hosts only one direct child, so the container is created once and
        // reused on later calls.
        if (mTabsContainer == null) {
            mTabsContainer = new LinearLayout(getContext());
            addView(mTabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        mTabsContainer.removeAllViews();
        // 12dp converted to pixels: at density 2.0 that is 24px left and right and 12px top and
        // bottom.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        // A pager without an adapter gets no tabs.
        for (int i = 0; pager.getAdapter() != null && i < pager.getAdapter().getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(pager.getAdapter().getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, padding / 2, padding, padding / 2);
            // A final copy of i lets each click listener capture its own page index.
            final int position = i;
            tab.setOnClickListener(v -> mPager.setCurrentItem(position));
            mTabsContainer.addView(tab);
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTabs();
            }
        });
        updateTabs();
    }

    private void updateTabs() {
        // Returns early until setViewPager has run, which is what happens when the colour is set
        // first.
        if (mTabsContainer == null || mPager == null) {
            return;
        }
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            // Every child is a TextView added by setViewPager.
            TextView tab = (TextView) mTabsContainer.getChildAt(i);
            tab.setTextColor(i == mPager.getCurrentItem() ? mIndicatorColor : Color.DKGRAY);
        }
    }
}
