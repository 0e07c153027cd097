/*
 * Lists the tabs of the item bank exercise project screen in declaration order, each pairing a
 * fragment class name with its title.
 */
package com.weldemex.zhixiang.core.ui.study.itembank.exercises.unjoin;

import com.blankj.utilcode.util.StringUtils;
import com.weldemex.zhixiang.core.R;

/**
 * The tabs of the exercise project screen: the fragment class to show and its title.
 */
public enum ItemBankExerciseEnum {
    /**
     * Titles are read from string resources once, when the enum is first loaded, so later language
     * changes do not update them.
     */
    INFO("com.weldemex.zhixiang.core.ui.study.itembank.exercises.unjoin.info.ItemBankExerciseInfoFragment", StringUtils.getString(R.string.label_introduction)),
    TASKS_GAMMA("com.weldemex.zhixiang.core.ui.study.itembank.exercises.unjoin.catalog.ItemBankExerciseGammaFragment", StringUtils.getString(R.string.table_of_contents)),
    RATE("com.weldemex.zhixiang.core.ui.study.itembank.exercises.unjoin.review.ItemBankExerciseReviewFragment", StringUtils.getString(R.string.label_comment));

    /**
     * Fully qualified class name of the fragment that fills the tab.
     */
    private final String mModuleName;
    private final String mModuleTitle;

    ItemBankExerciseEnum(String moduleName, String moduleTitle) {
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
