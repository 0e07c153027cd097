package com.weldemex.zhixiang.core.ui.study.tasks.audio;

import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.bean.study.task.CourseTaskBean;
import com.weldemex.zhixiang.core.bean.study.task.LessonItemBean;

/**
 * The audio player for schools without the cloud player setting: the cloud audio player, not full
 * screen.
 */
public class LessonAudioPlayerFragment {

    public static IAudioPlayerFragment newInstance(String cover, boolean join, LessonItemBean lessonItem,
                                                   CourseTaskBean task, CourseProject courseProject) {
        return CloudLessonAudioPlayerFragment.newInstance(cover, join, lessonItem, task, courseProject, false);
    }
}
