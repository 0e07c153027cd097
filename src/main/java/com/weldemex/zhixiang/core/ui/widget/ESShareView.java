/*
 * The constructor builds one TextView per entry of a fixed table of share targets and lays them
 * out in a horizontal row. Each cell's click handler reads the listener field at tap time, so
 * setOnEventListener can be called before or after construction, and a later call replaces the
 * earlier listener.
 */
package com.weldemex.zhixiang.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of share targets. A tap reports the target's platform name to the listener.
 */
public class ESShareView extends LinearLayout {
    /**
     * Each pair holds the name passed to the listener first and the label shown on screen second.
     */
    private static final String[][] PLATFORMS = {
            {"Wechat", "微信"}, {"WechatMoments", "朋友圈"}, {"QQ", "QQ"}, {"QZone", "QQ空间"}, {"SinaWeibo", "微博"}};

    public interface OnEventListener {
        void onEvent(String platform);
    }

    private OnEventListener mOnEventListener;

    public ESShareView(Context context) {
        this(context, null);
    }

    public ESShareView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ESShareView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        // 12 dp of vertical padding per cell, converted to pixels with the screen density.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (String[] platform : PLATFORMS) {
            TextView item = new TextView(context);
            item.setGravity(Gravity.CENTER);
            item.setPadding(0, padding, 0, padding);
            item.setText(platform[1]);
            item.setOnClickListener(v -> {
                // With no listener set, a tap does nothing.
                if (mOnEventListener != null) {
                    mOnEventListener.onEvent(platform[0]);
                }
            });
            // Zero width with weight 1 splits the row evenly among the five cells.
            addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setOnEventListener(OnEventListener listener) {
        mOnEventListener = listener;
    }
}
