/*
 * A guide-news panel inflated into this LinearLayout, which hides itself when its close control is
 * tapped and then tells an optional listener. It consumes every touch that reaches it, so taps do
 * not pass to views beneath.
 */
package com.weldemex.zhixiang.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.weldemex.zhixiang.core.databinding.GuideNewsBinding;

public class EduGuideNewsPanel extends LinearLayout {

    private OnCloseClickListener mOnCloseClickListener;

    public EduGuideNewsPanel(Context context) {
        super(context);
        // All four constructors call init, so the content is inflated however the panel is
        // created.
        init(context);
    }

    public EduGuideNewsPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EduGuideNewsPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public EduGuideNewsPanel(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        // attachToParent is true, so the inflated views become children of this panel; the binding
        // is only kept long enough to wire the close control.
        GuideNewsBinding binding = GuideNewsBinding.inflate(LayoutInflater.from(context), this, true);
        binding.tvGuideNewsClose.setOnClickListener(view -> {
            // The panel is hidden before the listener runs, so the listener sees it already GONE;
            // with no listener set, the tap only hides it.
            setVisibility(View.GONE);
            if (mOnCloseClickListener != null) {
                mOnCloseClickListener.onClick();
            }
        });
    }

    /**
     * Only one listener is held, and a later call replaces it; passing null leaves only the hiding
     * behaviour.
     */
    public void setOnCloseClickListener(OnCloseClickListener closeClickListener) {
        this.mOnCloseClickListener = closeClickListener;
    }

    public interface OnCloseClickListener {
        void onClick();
    }

    /**
     * 避免点击穿透的问题
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true claims each touch sequence that no child handled, including taps on empty
        // areas of the panel.
        return true;
    }
}
