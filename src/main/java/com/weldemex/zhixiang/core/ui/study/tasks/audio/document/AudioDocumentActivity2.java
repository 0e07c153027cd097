/*
 * Opens the audio document screen in its playing mode: launch puts the lesson item into the intent
 * alongside the parent's extras, and isPlay returns true. The parent therefore asks the presenter
 * to load the audio, starts it once the player is prepared, and pauses it on destroy.
 */
package com.weldemex.zhixiang.core.ui.study.tasks.audio.document;

import android.app.Activity;
import android.content.Intent;

import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.bean.study.task.CourseTaskBean;
import com.weldemex.zhixiang.core.bean.study.task.LessonItemBean;

/**
 * An audio task opened from the catalogue: the audio document screen, playing the task itself.
 */
public class AudioDocumentActivity2 extends AudioDocumentActivity {
    public static final String LESSON_ITEM = "lesson_item";

    public static void launch(Activity activity, LessonItemBean lessonItem, CourseTaskBean task, CourseProject courseProject) {
        // A remaining time of -1 leaves the time limit off.
        launch(activity, lessonItem, task, courseProject, -1);
    }

    public static void launch(Activity activity, LessonItemBean lessonItem, CourseTaskBean task,
                              CourseProject courseProject, int remainTime) {
        activity.startActivity(new Intent(activity, AudioDocumentActivity2.class)
                .putExtra(LESSON_ITEM, lessonItem)
                .putExtra(COURSE_TASK, task)
                .putExtra(COURSE_PROJECT, courseProject)
                .putExtra(REMAIN_TIME, remainTime));
    }

    @Override
    protected boolean isPlay() {
        // Switches the parent into playing mode, which changes what loadData requests, what
        // onPlayerPrepared does and what onDestroy pauses.
        return true;
    }
}
