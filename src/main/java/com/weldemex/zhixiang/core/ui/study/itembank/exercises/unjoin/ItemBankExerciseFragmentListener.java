package com.weldemex.zhixiang.core.ui.study.itembank.exercises.unjoin;

/**
 * A tab fragment of the exercise project screen; the adapter stores the project under its key.
 */
public interface ItemBankExerciseFragmentListener {
    String getBundleKey();
}
