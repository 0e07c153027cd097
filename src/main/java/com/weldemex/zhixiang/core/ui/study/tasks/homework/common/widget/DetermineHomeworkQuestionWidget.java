/*
 * A LinearLayout with just the three standard view constructors. Each hands its arguments
 * unchanged to the superclass, so the widget lays out and behaves exactly like a plain
 * LinearLayout.
 */
package com.weldemex.zhixiang.core.ui.study.tasks.homework.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class DetermineHomeworkQuestionWidget extends LinearLayout {

    public DetermineHomeworkQuestionWidget(Context context) {
        super(context);
    }

    public DetermineHomeworkQuestionWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DetermineHomeworkQuestionWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
