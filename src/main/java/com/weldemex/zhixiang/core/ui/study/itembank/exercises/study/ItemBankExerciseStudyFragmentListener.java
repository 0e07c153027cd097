package com.weldemex.zhixiang.core.ui.study.itembank.exercises.study;

/**
 * A tab fragment of the joined exercise project screen; the adapter stores the project under its
 * key.
 */
public interface ItemBankExerciseStudyFragmentListener {
    String getBundleKey();
}
