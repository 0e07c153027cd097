/*
 * A LinearLayout with only the three standard view constructors. Each delegates straight to the
 * superclass, so it holds no state and draws nothing beyond what a LinearLayout does.
 */
package com.weldemex.zhixiang.core.ui.study.tasks.homework.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class FillHomeworkQuestionWidget extends LinearLayout {

    public FillHomeworkQuestionWidget(Context context) {
        super(context);
    }

    public FillHomeworkQuestionWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FillHomeworkQuestionWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
