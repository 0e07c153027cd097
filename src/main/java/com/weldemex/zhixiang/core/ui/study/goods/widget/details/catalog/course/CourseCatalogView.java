/*
 * Renders a course catalogue as one text row per item in this vertical layout. Lesson rows and the
 * other rows are styled differently, and every call to setData rebuilds all the rows.
 */
package com.weldemex.zhixiang.core.ui.study.goods.widget.details.catalog.course;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.bean.study.task.CourseItemBean;
import com.weldemex.zhixiang.core.bean.study.task.CourseItemType;

import java.util.List;

/**
 * The course catalogue on the goods page: chapters and units in bold, lessons as "课时n：title".
 */
public class CourseCatalogView extends LinearLayout {

    public CourseCatalogView(Context context) {
        this(context, null);
    }

    public CourseCatalogView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CourseCatalogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public void setData(CourseProject course, List<CourseItemBean> items) {
        // Cleared first so a second call replaces the rows instead of appending; a null list
        // leaves the view empty.
        removeAllViews();
        if (items == null) {
            return;
        }
        // 8dp in pixels, doubled for the left and right padding.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        for (CourseItemBean item : items) {
            TextView row = new TextView(getContext());
            row.setPadding(padding * 2, padding, padding * 2, padding);
            // The item's type string is compared with the enum's toString. Any type that does not
            // match, including a null type, falls to the bold branch and shows the item's plain
            // title.
            if (CourseItemType.LESSON.toString().equals(item.type)) {
                row.setText(item.getLessonTitle());
                row.setTextColor(Color.DKGRAY);
            } else {
                row.setText(item.title);
                row.setTypeface(Typeface.DEFAULT_BOLD);
                row.setTextColor(Color.BLACK);
            }
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
