package com.weldemex.zhixiang.core.ui.study.task.catalog;

import com.weldemex.zhixiang.core.bean.study.task.CourseTaskBean;

/**
 * A catalogue page told that a task was finished, so it can move on to the next one.
 */
public interface TaskFragmentAllocation {
    void finishTask(CourseTaskBean task);
}
