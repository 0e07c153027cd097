package com.weldemex.zhixiang.core.ui.study.assessment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weldemex.zhixiang.core.bean.study.course.CourseProject;

import org.robolectric.Robolectric;

/** What the exercise area's tests share: the course of a paper's retake, views by text. */
public final class ExerciseTestSupport {
    private ExerciseTestSupport() {
    }

    public static CourseProject course() {
        CourseProject course = new CourseProject();
        course.id = 311;
        return course;
    }

    /** The first view under root whose text starts with the prefix. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T byText(View root, String prefix) {
        if (root instanceof TextView && ((TextView) root).getText().toString().startsWith(prefix)) {
            return (T) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = byText(((ViewGroup) root).getChildAt(i), prefix);
            if (found != null) {
                return (T) found;
            }
        }
        return null;
    }

    /** The activity that `from` started, which must be of the type. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
