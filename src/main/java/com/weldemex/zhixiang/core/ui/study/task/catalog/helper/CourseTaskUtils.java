/*
 * Reports whether a task can be previewed: only for a non-member, on a video task with isFree 0,
 * in a project with tryLookable 1, whose activity's mediaStorage is cloud.
 */
package com.weldemex.zhixiang.core.ui.study.task.catalog.helper;

import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.bean.study.task.CourseTaskBean;

public class CourseTaskUtils {

    public static boolean isTryLookable(CourseTaskBean task, Boolean isCourseMember, CourseProject courseProject) {
        return !isCourseMember && task.type.equals("video") && task.isFree == 0 &&
                courseProject.tryLookable == 1
                && task.activity != null && "cloud".equals(task.activity.mediaStorage);
    }
}
