package com.weldemex.zhixiang.core.ui.study.assessment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.bean.study.task.CourseTaskBean;
import com.weldemex.zhixiang.core.module.school.dao.file.SchoolSharedPrefImpl;

/** What the exercise area's tests share: the course task a catalogue hands over, views by text. */
public final class ExerciseTestSupport {

    private ExerciseTestSupport() {
    }

    public static CourseProject course() {
        CourseProject course = new CourseProject();
        course.id = 311;
        return course;
    }

    public static CourseTaskBean task(int id, String type) {
        CourseTaskBean task = new CourseTaskBean();
        task.id = id;
        task.type = type;
        return task;
    }

    /** Lowers the school's compatibility level, e.g. to 10 for the engines before the assessment one. */
    public static void schoolLevel(int level) {
        SchoolSharedPrefImpl pref = new SchoolSharedPrefImpl();
        pref.saveSchool(pref.getSystemInfo().replaceAll("\"compatibleVersion\":\\s*\\d+", "\"compatibleVersion\":" + level), "");
    }

    /** The first view under root whose text starts with the prefix. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T byText(View root, String prefix) {
        if (root instanceof TextView && ((TextView) root).getText().toString().startsWith(prefix)) {
            return (T) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = byText(((ViewGroup) root).getChildAt(i), prefix);
                if (found != null) {
                    return (T) found;
                }
            }
        }
        return null;
    }
}
