/*
 * Adds one padded text row per filter menu in a vertical column. refresh repaints every row from
 * mMenus as the menu type's title, a colon and its description. mSelectedPosition marks the
 * highlighted row, and setData, updateItemViewData and reset all clear it. A click highlights its
 * row before the listener is told.
 */
package com.weldemex.zhixiang.core.ui.study.errorbook.detail.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldemex.zhixiang.core.bean.study.errorbook.FilterMenu;

import java.util.ArrayList;
import java.util.List;

/**
 * The filter rows of the error book course filter: each row shows a menu's title and its current
 * choice (or prompt). Tapping a row selects it and reports it.
 */
public class ErrorBookCourseFilterTabView extends LinearLayout {

    public interface OnClickItemListener {
        void onClickItem(int position, FilterMenu menu);
    }

    private static final int COLOR_SELECTED = 0xFFFF0022;
    private final List<FilterMenu> mMenus = new ArrayList<>();
    private OnClickItemListener mOnClickItemListener;
    /**
     * -1 means no row is highlighted.
     */
    private int mSelectedPosition = -1;

    public ErrorBookCourseFilterTabView(Context context) {
        this(context, null);
    }

    public ErrorBookCourseFilterTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ErrorBookCourseFilterTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public void setOnClickItemListener(OnClickItemListener listener) {
        mOnClickItemListener = listener;
    }

    public void setData(List<FilterMenu> menus) {
        mMenus.clear();
        mMenus.addAll(menus);
        removeAllViews();
        // 12dp in pixels, for example 36 at a density of 3.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < mMenus.size(); i++) {
            // Copied into a final local so that each click listener keeps its own row index.
            final int position = i;
            TextView item = new TextView(getContext());
            item.setPadding(padding, padding, padding, padding);
            item.setOnClickListener(v -> {
                selectItemView(position);
                if (mOnClickItemListener != null) {
                    mOnClickItemListener.onClickItem(position, mMenus.get(position));
                }
            });
            addView(item, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        mSelectedPosition = -1;
        refresh();
    }

    public void selectItemView(int position) {
        mSelectedPosition = position;
        refresh();
    }

    public void updateItemViewData(FilterMenu menu) {
        for (int i = 0; i < mMenus.size(); i++) {
            // Matches by identity or by filter type, so a new menu object of the same type takes
            // the old one's row.
            if (mMenus.get(i) == menu || mMenus.get(i).getType() == menu.getType()) {
                mMenus.set(i, menu);
            }
        }
        mSelectedPosition = -1;
        refresh();
    }

    public void reset() {
        for (FilterMenu menu : mMenus) {
            // Resets the menu objects themselves, which are the same instances the caller passed
            // to setData.
            menu.reset();
        }
        mSelectedPosition = -1;
        refresh();
    }

    private void refresh() {
        // Bounded by both counts, so rows and menus that are out of step never index past either
        // one.
        for (int i = 0; i < getChildCount() && i < mMenus.size(); i++) {
            FilterMenu menu = mMenus.get(i);
            TextView item = (TextView) getChildAt(i);
            item.setText(menu.getType().getTitle() + "：" + menu.getDes());
            item.setTextColor(i == mSelectedPosition ? COLOR_SELECTED : Color.DKGRAY);
        }
    }
}
