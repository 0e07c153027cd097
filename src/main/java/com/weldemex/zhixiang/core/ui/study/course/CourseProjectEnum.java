package com.weldemex.zhixiang.core.ui.study.course;

import com.blankj.utilcode.util.StringUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.study.courseset.info.CourseIntroduceFragment;
import com.weldemex.zhixiang.core.ui.study.task.catalog.CourseTasksFragment;
import com.weldemex.zhixiang.core.ui.study.task.catalog.CourseTasksGammaFragment;
import com.weldemex.zhixiang.core.util.CompatibleUtils;

/**
 * The tabs of the course project page, in the order CourseProjectActivity shows them to a member.
 * The first and third (introduction and notes) are the members' own: CourseProjectViewPagerAdapter
 * drops them for a visitor, who keeps the catalogue and the reviews.
 */
public enum CourseProjectEnum {
    INFO(CourseIntroduceFragment.class.getName(), R.string.label_introduction),
    TASKS(null, R.string.table_of_contents),
    NOTE("com.weldemex.zhixiang.core.ui.study.course.v2.note.CourseNoteFragment", R.string.course_label_note),
    RATE("com.weldemex.zhixiang.core.ui.study.course.review.CourseProjectReviewFragment", R.string.label_comment);

    private final String mModuleName;
    private final int mModuleTitle;

    CourseProjectEnum(String moduleName, int moduleTitle) {
        mModuleName = moduleName;
        mModuleTitle = moduleTitle;
    }

    /**
     * The fragment class of the tab; the catalogue is the v3 one when the school supports it.
     */
    public String getModuleName() {
        if (mModuleName == null) {
            return CompatibleUtils.isSupportVersion(3) ? CourseTasksGammaFragment.class.getName() : CourseTasksFragment.class.getName();
        }
        return mModuleName;
    }

    public String getModuleTitle() {
        return StringUtils.getString(mModuleTitle);
    }
}
