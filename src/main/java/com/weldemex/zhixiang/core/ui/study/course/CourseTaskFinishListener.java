package com.weldemex.zhixiang.core.ui.study.course;

/**
 * A task page that the host screen's finish button can complete.
 */
public interface CourseTaskFinishListener {
    void doFinish();
}
