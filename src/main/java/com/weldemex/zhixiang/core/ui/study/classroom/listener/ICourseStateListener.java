package com.weldemex.zhixiang.core.ui.study.classroom.listener;

/**
 * A classroom tab told when the user's membership changes.
 */
public interface ICourseStateListener {
    void reFreshView(boolean isJoin);
}
