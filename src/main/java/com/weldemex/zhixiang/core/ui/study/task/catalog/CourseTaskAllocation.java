package com.weldemex.zhixiang.core.ui.study.task.catalog;

import com.weldemex.zhixiang.core.bean.study.task.CourseTaskBean;

/**
 * A catalogue list that can mark the task being learned.
 */
public interface CourseTaskAllocation {
    /**
     * Marks the task as the clicked one and returns its position in the list.
     */
    int setCurrentClickItem(CourseTaskBean courseTask);
}
