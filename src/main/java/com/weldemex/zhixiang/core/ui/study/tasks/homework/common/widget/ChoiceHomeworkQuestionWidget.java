/*
 * A LinearLayout that only offers the three standard view constructors. Each one passes its
 * arguments straight to the superclass, and the class adds no children or behaviour of its own.
 */
package com.weldemex.zhixiang.core.ui.study.tasks.homework.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ChoiceHomeworkQuestionWidget extends LinearLayout {

    public ChoiceHomeworkQuestionWidget(Context context) {
        super(context);
    }

    public ChoiceHomeworkQuestionWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChoiceHomeworkQuestionWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
