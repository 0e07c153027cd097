package com.weldemex.zhixiang.core.ui.study.course;

/**
 * A tab fragment of the course screens; the pager adapter stores the course project under its key.
 */
public interface CourseProjectFragmentListener {
    String getBundleKey();
}
