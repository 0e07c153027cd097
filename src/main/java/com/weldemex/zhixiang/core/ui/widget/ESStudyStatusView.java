/*
 * Shows a study-status notice by inflating its layout into this frame, with optional back and
 * continue controls the caller can show, hide and wire to click listeners. The child views are
 * looked up once during construction, and later calls act on those stored references. When the app
 * runs, the view starts hidden until show is called, while the layout preview keeps it visible.
 */
package com.weldemex.zhixiang.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.weldemex.zhixiang.core.R;

public class ESStudyStatusView extends FrameLayout {
    private FrameLayout contentView;
    private TextView tvStudyStatusNotice;
    private TextView tvStudyStatusContinue;
    private View ivStudyStatusBack;

    public ESStudyStatusView(Context context) {
        // Each shorter constructor chains to the three-argument one, so every way of creating the
        // view reaches initView.
        this(context, null);
    }

    public ESStudyStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ESStudyStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        // isInEditMode is true only in the layout preview, so the notice still renders there for
        // design.
        if (!isInEditMode()) {
            hide();
        }
    }

    private void initView(Context context) {
        // Passing this as the root attaches the inflated views as children, which is why the
        // findViewById calls below can find them.
        inflate(context, R.layout.include_study_status_notice, this);
        contentView = findViewById(R.id.contentView);
        tvStudyStatusNotice = findViewById(R.id.tvStudyStatusNotice);
        tvStudyStatusContinue = findViewById(R.id.tvStudyStatusContinue);
        ivStudyStatusBack = findViewById(R.id.ivStudyStatusBack);
    }

    public void showBack(boolean isShow) {
        // findViewById returns null when the layout lacks that id, so this guard turns the call
        // into a no-op rather than a crash.
        if (ivStudyStatusBack != null) {
            ivStudyStatusBack.setVisibility(isShow ? VISIBLE : GONE);
        }
    }

    public void setOnBackClick(OnClickListener onBackClick) {
        if (ivStudyStatusBack != null) {
            ivStudyStatusBack.setOnClickListener(onBackClick);
        }
    }

    public void showContinueButton(boolean isShow) {
        if (tvStudyStatusContinue != null) {
            tvStudyStatusContinue.setVisibility(isShow ? VISIBLE : GONE);
        }
    }

    public void setOnContinueClick(OnClickListener onContinueClick) {
        if (tvStudyStatusContinue != null) {
            tvStudyStatusContinue.setOnClickListener(onContinueClick);
        }
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    /**
     * The given params replace any set before, then the view is made visible.
     */
    public void show(ViewGroup.LayoutParams param) {
        setLayoutParams(param);
        setVisibility(VISIBLE);
    }

    public void hide() {
        // GONE also frees the space the notice took in its parent, unlike INVISIBLE.
        setVisibility(GONE);
    }
}
