/*
 * Bundles a course task with its test paper description and the learner's test paper result.
 */
package com.weldemex.zhixiang.core.bean.study.tasks.testpaper;

import com.weldemex.zhixiang.core.bean.study.task.CourseTaskBean;

public class TestpaperInfo {
    public CourseTaskBean task;
    public TestpaperResult testpaperResult;

    public TestpaperDescription testpaper;
}
