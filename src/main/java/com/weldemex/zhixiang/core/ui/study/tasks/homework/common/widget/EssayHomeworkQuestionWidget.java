/*
 * A LinearLayout that only declares the three standard view constructors. Each forwards its
 * arguments to the superclass, and nothing else is added: no child views, fields or methods.
 */
package com.weldemex.zhixiang.core.ui.study.tasks.homework.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class EssayHomeworkQuestionWidget extends LinearLayout {

    public EssayHomeworkQuestionWidget(Context context) {
        super(context);
    }

    public EssayHomeworkQuestionWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EssayHomeworkQuestionWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
