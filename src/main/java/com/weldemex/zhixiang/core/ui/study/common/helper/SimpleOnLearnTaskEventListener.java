package com.weldemex.zhixiang.core.ui.study.common.helper;

import android.os.Bundle;

import com.weldemex.zhixiang.core.bean.study.task.CourseTaskBean;
import com.weldemex.zhixiang.core.bean.study.task.LessonItemBean;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A LessonLearnTaskHelper listener that handles nothing itself, so the helper goes its own way for
 * every step; a host overrides the steps it takes over (returning true).
 */
public class SimpleOnLearnTaskEventListener implements LessonLearnTaskHelper.OnLearnTaskEventListener {

    @Override
    public boolean onLearnTask(CourseTaskBean courseTask) {
        return false;
    }

    @Override
    public boolean onHandleTaskType(CourseTaskBean courseTask) {
        return false;
    }

    @Override
    public boolean onLoadCloudVideoFragment(CourseTaskBean courseTask, LessonItemBean lessonItem) {
        return false;
    }

    @Override
    public boolean onLoadCloudAudioFragment(CourseTaskBean courseTask, LessonItemBean lessonItem) {
        return false;
    }

    @Override
    public boolean onShowPPTPage(Bundle bundle) {
        return false;
    }

    @Override
    public boolean onShowLiveReplayListPage(ArrayList<String> dataList, List<JsonObject> liveTickets) {
        return false;
    }
}
