/*
 * The declared order is the order of a member's tabs, because the presenter copies values() as
 * they stand. Fragment classes are kept as name strings, and the pager adapter compares them with
 * a fragment's class name to find the catalogue tab.
 */
package com.weldemex.zhixiang.core.ui.study.course.v2;

import com.blankj.utilcode.util.StringUtils;
import com.weldemex.zhixiang.core.R;

/**
 * The tabs of the course study page: the fragment class each one instantiates and its title.
 */
public enum CourseStudyTabEnum {
    /**
     * Must equal the catalogue fragment's class name exactly, or removing that tab from the pager
     * finds nothing.
     */
    catalogue("com.weldemex.zhixiang.core.ui.study.course.v2.catalogue.CourseCatalogueFragment", R.string.table_of_contents),
    note("com.weldemex.zhixiang.core.ui.study.course.v2.note.CourseNoteFragment", R.string.course_label_note),
    question("com.weldemex.zhixiang.core.ui.study.course.v2.thread.CourseQuestionFragment", R.string.label_q_a),
    topic("com.weldemex.zhixiang.core.ui.study.course.v2.thread.CourseTopicFragment", R.string.label_topic),
    review("com.weldemex.zhixiang.core.ui.study.course.v2.review.CourseReviewFragment", R.string.label_comment);

    private final String mFragmentName;
    private final int mTitleResId;

    CourseStudyTabEnum(String fragmentName, int titleResId) {
        mFragmentName = fragmentName;
        mTitleResId = titleResId;
    }

    public String getFragmentName() {
        return mFragmentName;
    }

    public String getTitle() {
        // Looked up from resources on every call rather than stored.
        return StringUtils.getString(mTitleResId);
    }
}
