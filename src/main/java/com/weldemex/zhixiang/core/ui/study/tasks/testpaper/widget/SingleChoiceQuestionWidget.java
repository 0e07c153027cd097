/*
 * Makes the shared choice widget behave as single choice. mChosen tracks the index chosen last,
 * and that option is unselected when another one is selected, before the base class posts the
 * answer.
 */
package com.weldemex.zhixiang.core.ui.study.tasks.testpaper.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A single-choice question: choosing an option drops the one chosen before.
 */
public class SingleChoiceQuestionWidget extends ChoiceQuestionWidget {

    /**
     * -1 means nothing is chosen.
     */
    private int mChosen = -1;

    public SingleChoiceQuestionWidget(Context context) {
        super(context);
    }

    public SingleChoiceQuestionWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void sendMsgToTestpaper() {
        int chosen = -1;
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            // The old choice is skipped, so a new selection is found even while the old one is
            // still selected. Example: mChosen 1 with options 1 and 3 selected gives chosen 3, and
            // option 1 is then unselected. If only the old option was deselected, chosen stays -1.
            if (radioGroup.getChoiceAt(i).isSelected() && i != mChosen) {
                chosen = i;
            }
        }
        if (mChosen >= 0 && chosen >= 0) {
            radioGroup.getChoiceAt(mChosen).select(false);
        }
        mChosen = chosen;
        super.sendMsgToTestpaper();
    }

    @Override
    protected void restoreResult(java.util.List resultData) {
        super.restoreResult(resultData);
        // Rebuilds mChosen from the restored selection. If several options are selected, the last
        // one wins.
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            if (radioGroup.getChoiceAt(i).isSelected()) {
                mChosen = i;
            }
        }
    }
}
