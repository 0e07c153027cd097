package com.weldemex.zhixiang.core.ui.study.itembank.exercises.study;

import com.blankj.utilcode.util.StringUtils;
import com.weldemex.zhixiang.core.R;

/**
 * The tabs of the joined exercise project screen: the fragment class to show and its title.
 */
public enum ItemBankExerciseStudyEnum {
    TASKS_GAMMA("com.weldemex.zhixiang.core.ui.study.itembank.exercises.study.catalog.ItemBankExerciseStudyGammaFragment", StringUtils.getString(R.string.table_of_contents));

    private final String mModuleName;
    private final String mModuleTitle;

    ItemBankExerciseStudyEnum(String moduleName, String moduleTitle) {
        mModuleName = moduleName;
        mModuleTitle = moduleTitle;
    }

    public String getModuleName() {
        return mModuleName;
    }

    public String getModuleTitle() {
        return mModuleTitle;
    }
}
