/*
 * Builds a round floating button in code: an oval fill, a minimum size of 56 dp and a centred
 * white label. initData sets the label from the task's finished state, and changeTaskStatus later
 * switches it between "已完成" and "未完成".
 */
package com.weldemex.zhixiang.core.ui.study.tasks.common.dragfloat.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.weldemex.zhixiang.core.bean.study.task.CourseTaskBean;

/**
 * The round floating button over a task page, tagged "FloatView" so the manager can find it in
 * the window. It shows whether the task is finished.
 */
public class FloatView extends FrameLayout {
    private final TextView mTvStatus;

    public FloatView(Context context) {
        super(context);
        // The tag lets the view be found in the window with findViewWithTag.
        setTag("FloatView");
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(0xFFFF0022);
        setBackground(background);
        // 56 dp turned into pixels, for example 168 px at density 3; the same size fixes the
        // label, so the text stays centred in the circle.
        int size = (int) (56 * getResources().getDisplayMetrics().density);
        setMinimumWidth(size);
        setMinimumHeight(size);
        mTvStatus = new TextView(context);
        mTvStatus.setTextColor(Color.WHITE);
        mTvStatus.setGravity(Gravity.CENTER);
        addView(mTvStatus, new LayoutParams(size, size, Gravity.CENTER));
    }

    public void initData(CourseTaskBean courseTask) {
        changeTaskStatus(courseTask.isFinished());
    }

    public void changeTaskStatus(boolean isFinish) {
        mTvStatus.setText(isFinish ? "已完成" : "未完成");
    }
}
