/*
 * A frame holding an inflated status layout whose label reads "完成任务" until taskFinish switches it
 * to "已完成"; resetStatus puts the first label back. The layout's progress bar is hidden when the
 * view is built, and nothing here shows it again.
 */
package com.weldemex.zhixiang.core.ui.study.tasks.common.dragfloat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.weldemex.zhixiang.core.databinding.ViewFloatTaskStatusBinding;

/**
 * The finish button of the floating task panel: "完成任务" until the task is finished, then
 * "已完成".
 */
public class FloatTaskStatusView extends FrameLayout {
    private final ViewFloatTaskStatusBinding mBinding;

    public FloatTaskStatusView(Context context) {
        // The shorter constructors chain into the three-argument one, so inflation and the
        // starting label happen however the view is created.
        this(context, null);
    }

    public FloatTaskStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatTaskStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = ViewFloatTaskStatusBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.progressBar.setVisibility(GONE);
        resetStatus();
    }

    public void taskFinish() {
        mBinding.tvStatus.setText("已完成");
    }

    public void resetStatus() {
        mBinding.tvStatus.setText("完成任务");
    }
}
