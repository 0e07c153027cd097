package com.weldemex.zhixiang.core.ui.study.course;

import com.weldemex.zhixiang.core.bean.study.task.CourseTaskBean;

/**
 * What a player fragment reports to its host screen.
 */
public interface IPlayEventAction {
    void playNext(CourseTaskBean currentTask);

    void mediaProgressUpdating(int currentMillisecond);
}
