/*
 * Renders a classroom's course list as plain text rows stacked in this vertical layout. Each
 * setData call rebuilds all the rows.
 */
package com.weldemex.zhixiang.core.ui.study.goods.widget.details.catalog.classroom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.bean.study.goods.Goods;

import java.util.List;

/**
 * The classroom catalogue on the goods page: the classroom's courses, numbered, by title.
 */
public class ClassroomCatalogView extends LinearLayout {

    public ClassroomCatalogView(Context context) {
        this(context, null);
    }

    public ClassroomCatalogView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassroomCatalogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public void setData(Goods goods, List<CourseProject> courses) {
        // Clearing first keeps repeated calls from stacking duplicate rows; a null list leaves the
        // view empty.
        removeAllViews();
        if (courses == null) {
            return;
        }
        // 8dp in pixels. At density 2.0 that is 16px, so rows get 32px left and right and 16px top
        // and bottom.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < courses.size(); i++) {
            CourseProject course = courses.get(i);
            TextView row = new TextView(getContext());
            row.setPadding(padding * 2, padding, padding * 2, padding);
            row.setTextColor(Color.DKGRAY);
            // Numbering starts at 1, so the third course reads "3. " plus its title.
            // displayedTitle is used whenever it is non-null; otherwise getTitle is used.
            row.setText((i + 1) + ". " + (course.displayedTitle != null ? course.displayedTitle : course.getTitle()));
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
