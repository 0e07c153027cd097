/*
 * Opens an answering screen for one chapter of an item bank project. When the base activity asks
 * for its data, it resumes the chapter's latest unfinished answer record or asks the presenter to
 * start chapter practice.
 */
package com.weldemex.zhixiang.core.ui.study.itembank.exercises.study.module.chapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.weldemex.assessment.bean.AnswerRecordBean;
import com.weldemex.assessment.bean.AnswerRecordStatus;
import com.weldemex.itemcard.bean.TestType;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ChapterCategory;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ItemBankExercisesProject;
import com.weldemex.zhixiang.core.ui.study.itembank.exercises.study.module.BaseExercisesActivity;
import com.weldemex.zhixiang.core.util.LargeIntentDataHolder;

/**
 * Answers the questions of one chapter of an item bank: goes on with a paused or open record of
 * the chapter, or starts one.
 */
public class ChapterExercisesActivity extends BaseExercisesActivity<ChapterCategory> {

    /**
     * Unlike the assessment launcher, the caller passes the module id. The chapter goes through
     * LargeIntentDataHolder under EXTRA_CATEGORY, not as an intent extra.
     */
    public static void launch(Context context, ItemBankExercisesProject exercisesProject, int moduleId, ChapterCategory chapter) {
        Intent intent = new Intent(context, ChapterExercisesActivity.class);
        intent.putExtra(EXTRA_MODULE_ID, moduleId);
        intent.putExtra(EXTRA_EXERCISES_PROJECT, exercisesProject);
        LargeIntentDataHolder.put(EXTRA_CATEGORY, chapter);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate so the base class already sees the chapter test type.
        mTestType = TestType.CHAPTER_EXERCISE;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initAssessmentData() {
        super.initAssessmentData();
        setToolbarTitle(mCategory.getName());
        AnswerRecordBean latest = mCategory.getLatestAnswerRecord();
        // A record in the paused or doing state is resumed by its parsed id. Otherwise practice
        // starts from the project, module and chapter ids; a non-numeric record id makes
        // Integer.parseInt throw.
        if (latest != null && (latest.getStatus() == AnswerRecordStatus.paused || latest.getStatus() == AnswerRecordStatus.doing)) {
            mPresenter.continueAnswer(Integer.parseInt(latest.getAnswerRecordId()));
        } else {
            mPresenter.startChapterExercises(mItemBankExercisesProject.getId(), mModuleId, mCategory.getId());
        }
    }
}
