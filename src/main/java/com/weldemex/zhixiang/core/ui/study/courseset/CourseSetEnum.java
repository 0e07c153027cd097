/*
 * Defines the three course-set tabs, each pairing a fragment class name with a localised title and
 * a fixed tab position from 0 to 2. The class names and titles are computed once, when the enum
 * class is initialised.
 */
package com.weldemex.zhixiang.core.ui.study.courseset;

import com.blankj.utilcode.util.StringUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.study.course.review.CourseProjectReviewFragment;
import com.weldemex.zhixiang.core.ui.study.courseset.info.CourseIntroduceFragment;
import com.weldemex.zhixiang.core.ui.study.task.catalog.CourseTasksFragment;
import com.weldemex.zhixiang.core.ui.study.task.catalog.CourseTasksGammaFragment;
import com.weldemex.zhixiang.core.util.CompatibleUtils;

public enum CourseSetEnum {
    INFO(CourseIntroduceFragment.class.getName(), StringUtils.getString(R.string.label_introduction), 0),
    /**
     * The version check runs only during enum initialisation, so the chosen tasks fragment stays
     * fixed for the lifetime of the process.
     */
    TASKS(CompatibleUtils.isSupportVersion(3) ? CourseTasksGammaFragment.class.getName() : CourseTasksFragment.class.getName(),
            StringUtils.getString(R.string.table_of_contents), 1),
    RATE(CourseProjectReviewFragment.class.getName(), StringUtils.getString(R.string.label_comment), 2);

    private String mModuleName;
    private int    mPosition;
    private String mModuleTitle;

    CourseSetEnum(String moduleName, String moduleTitle, int position) {
        mModuleName = moduleName;
        mModuleTitle = moduleTitle;
        mPosition = position;
    }

    /**
     * The position is passed explicitly, and here it matches each constant's declaration order.
     */
    public int getPosition() {
        return mPosition;
    }

    public String getModuleTitle() {
        return mModuleTitle;
    }

    public String getModuleName() {
        return mModuleName;
    }

}
