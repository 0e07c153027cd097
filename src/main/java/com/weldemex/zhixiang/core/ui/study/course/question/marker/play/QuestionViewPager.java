/*
 * A ViewPager that only passes through its two constructors; the one taking attributes lets it be
 * inflated from a layout.
 */
package com.weldemex.zhixiang.core.ui.study.course.question.marker.play;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class QuestionViewPager extends ViewPager {

    public QuestionViewPager(Context context) {
        super(context);
    }

    public QuestionViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
