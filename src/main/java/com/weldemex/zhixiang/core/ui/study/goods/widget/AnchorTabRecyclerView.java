/*
 * Links a TabLayout to a vertical RecyclerView so the tabs act as anchors: selecting a tab scrolls
 * the list to the item with the same index, and user scrolling moves the tab indicator to the
 * first visible item. buildConfigure must be called with tab titles whose order matches adapter
 * positions before any of this works. Two pieces of state coordinate the directions:
 * mIsRecyclerScroll separates user scrolling from tab-driven scrolling, and mCanScroll with
 * mScrollToPosition hold a pending second scroll for targets below the visible range.
 * getLastHeight computes the page height left under the fixed bars.
 */
package com.weldemex.zhixiang.core.ui.study.goods.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldemex.zhixiang.commonlib.utils.ConvertUtils;
import com.weldemex.zhixiang.core.R;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public class AnchorTabRecyclerView extends View {
    private final Context mContext;
    private TabLayout mTabLayout;
    private List<String> mTabTxt;
    private RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Last value computed by getLastHeight.
     */
    private int mLastH;

    /**
     * Set true on touch down and false on tab selection, so onScrolled moves the tab indicator
     * only for user-driven scrolling and not during a scroll started by a tab.
     */
    private boolean mIsRecyclerScroll;
    private int mScrollToPosition;
    /**
     * Set when a scroll target lies past the last visible item; the next scroll state change
     * consumes it and reissues moveToPosition once.
     */
    private boolean mCanScroll;

    public AnchorTabRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public AnchorTabRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnchorTabRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }


    /**
     * Must run before any tab or scroll event; init sets up the RecyclerView first because the tab
     * listener uses mLinearLayoutManager.
     */
    public void buildConfigure(List<String> tabTxt, TabLayout tabLayout, RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        mTabLayout = tabLayout;
        mTabTxt = tabTxt;
        mRecyclerView = recyclerView;
        mAdapter = adapter;

        init();
    }

    public int getLastHeight() {
        int screenHeight = getScreenHeight();
        int statusHeight = getStatusBarHeight(mContext);
        float actionBarHeight = getActionBarHeight(mContext);
        // Screen height minus status bar, two 50dp bars, the action bar and an 8dp gap; e.g. a
        // 2000 px screen at density 3 with a 72 px status bar and 168 px action bar gives 2000 -
        // 72 - 150 - 150 - 168 - 24 = 1436.
        mLastH = screenHeight - statusHeight - ConvertUtils.dp2px(50) - ConvertUtils.dp2px(50) - (int) actionBarHeight - ConvertUtils.dp2px(8);
        return mLastH;
    }

    private void init() {
        initRecyclerView();
        initTabLayout();
    }

    private void initTabLayout() {
        mTabLayout.removeAllTabs();
        for (int i = 0; i < mTabTxt.size(); i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(mTabTxt.get(i)));
        }

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Cleared so the scroll this selection starts does not move the indicator back
                // through onScrolled.
                mIsRecyclerScroll = false;
                moveToPosition(mLinearLayoutManager, mRecyclerView, position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Removes any custom view on the deselected tab so it returns to the default tab
                // text.
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    private void initRecyclerView() {
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    //当触摸后，RecyclerView可以滑动，那么则可联动TabLayout中的tab
                    case MotionEvent.ACTION_DOWN:
                        mIsRecyclerScroll = true;
                        break;
                }
                // Returning false leaves the touch unconsumed, so the RecyclerView still scrolls.
                return false;
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            /**
             * 监听RecyclerView滑动状态的变化，当mCanScroll为true时，再次执行滚动操作
             */
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The flag is cleared before the call so the stored target is reissued only once;
                // by the next state change the target has usually scrolled into view and takes the
                // smoothScrollBy branch.
                if (mCanScroll) {
                    mCanScroll = false;
                    moveToPosition(mLinearLayoutManager, recyclerView, mScrollToPosition);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (mIsRecyclerScroll) {
                    //获取第一个可见view的位置
                    int firstItemPosition = mLinearLayoutManager.findFirstVisibleItemPosition();
                    //获取最后一个可见view的位置
                    int lastItemPosition = mLinearLayoutManager.findLastVisibleItemPosition();
                    //当可见的item不止一个时，将tab滚动到第一个可见item的位置
                    if (lastItemPosition != firstItemPosition) {
                        // setScrollPosition moves the indicator without selecting the tab, so
                        // onTabSelected and its scroll are not triggered by list scrolling.
                        mTabLayout.setScrollPosition(firstItemPosition, 0, true);
                    }
                }
            }
        });
    }

    /**
     * 在这里showAtX是代表item的位置
     */
    public void moveToPosition(LinearLayoutManager manager, RecyclerView recyclerView, int showAtX) {
        //获取当前可见的第一个item和最后一个item的位置
        int firstItem = manager.findFirstVisibleItemPosition();
        // With items 3 to 7 visible: target 2 uses smoothScrollToPosition, target 5 scrolls by the
        // top of child 5 - 3 = 2 to align it with the top, and target 10 scrolls and stores a
        // second move.
        int lastItem = manager.findLastVisibleItemPosition();
        //如果跳转位置在firstItem及之前（小于等于firstItem），则使用smoothScrollToPosition
        if (showAtX <= firstItem) {
            recyclerView.smoothScrollToPosition(showAtX);
        } else if (showAtX <= lastItem) {
            //如果已经显示出现，则使用位移来跳转
            recyclerView.smoothScrollBy(
                    0, recyclerView.getChildAt(
                            showAtX - firstItem
                    ).getTop());
        } else {
            //如果跳转位置lastItem之后（大于lastItem），则使用smoothScrollToPosition，滑动停止后再次定位
            recyclerView.smoothScrollToPosition(showAtX);
            // smoothScrollToPosition stops once the item just enters at the bottom, so the stored
            // position lets onScrollStateChanged align it to the top afterwards.
            mScrollToPosition = showAtX;
            mCanScroll = true;
        }
    }


    /**
     * 改变tab上的文字
     */
    private void setSelectedTabStyle(TabLayout.Tab tab) {
        TextView textView = new TextView(mContext);
        // applyDimension with a pixel unit returns 16 unchanged, so the text size is 16sp.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 16, getResources().getDisplayMetrics()));
        textView.setTextColor(getResources().getColor(R.color.font_333333));
        textView.setGravity(Gravity.CENTER);
        textView.setTextAppearance(mContext, Typeface.BOLD);
        textView.setText(tab.getText());
        tab.setCustomView(textView);
    }

    /**
     * 获取屏幕高度
     */
    private int getScreenHeight() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    /**
     * 获取状态栏高度
     *
     * @param context context
     * @return 状态栏高度的像素值
     */
    public int getStatusBarHeight(Context context) {
        // Casts mContext to Activity, so this view must be built with an Activity context; a
        // fullscreen window has no status bar and returns 0.
        boolean isFullScreen = (((Activity) mContext).getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN)
                == WindowManager.LayoutParams.FLAG_FULLSCREEN;
        if (isFullScreen) {
            return 0;
        } else {
            int result = 0;
            // Looks up the platform status bar dimension; 0 when the resource is not found.
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = context.getResources().getDimensionPixelSize(resourceId);
            }
            return result;
        }
    }

    /**
     * 获取 toolbar的高度
     *
     * @param context context
     * @return toolbar的高度
     */
    public float getActionBarHeight(Context context) {
        float result = 0;
        // Resolves actionBarSize from the context's theme, defaulting to 0, and recycles the
        // TypedArray once the value is read.
        TypedArray actionbarSizeTypedArray = context.obtainStyledAttributes(new int[]{
                android.R.attr.actionBarSize
        });
        result = actionbarSizeTypedArray.getDimension(0, 0);
        actionbarSizeTypedArray.recycle();
        return result;
    }
}
