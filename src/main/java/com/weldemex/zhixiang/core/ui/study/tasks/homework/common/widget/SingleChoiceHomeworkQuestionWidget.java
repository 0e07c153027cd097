/*
 * A LinearLayout that only declares the three standard view constructors. Each passes its
 * arguments unchanged to the superclass, and the class adds no child views, fields or behaviour.
 */
package com.weldemex.zhixiang.core.ui.study.tasks.homework.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SingleChoiceHomeworkQuestionWidget extends LinearLayout {

    public SingleChoiceHomeworkQuestionWidget(Context context) {
        super(context);
    }

    public SingleChoiceHomeworkQuestionWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SingleChoiceHomeworkQuestionWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
