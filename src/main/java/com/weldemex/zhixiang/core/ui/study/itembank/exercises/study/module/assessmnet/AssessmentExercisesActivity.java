/*
 * Opens an answering screen for one assessment paper of an item bank project. When the base
 * activity asks for its data, it either resumes the learner's latest unfinished answer record or
 * asks the presenter to start a new attempt.
 */
package com.weldemex.zhixiang.core.ui.study.itembank.exercises.study.module.assessmnet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.weldemex.assessment.bean.AnswerRecordBean;
import com.weldemex.assessment.bean.AnswerRecordStatus;
import com.weldemex.itemcard.bean.TestType;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.AssessmentCategory;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ItemBankExercisesProject;
import com.weldemex.zhixiang.core.ui.study.itembank.exercises.study.module.BaseExercisesActivity;
import com.weldemex.zhixiang.core.util.LargeIntentDataHolder;

/**
 * Answers one test paper of an item bank's assessment module: goes on with a paused or open record
 * of it, or starts one.
 */
public class AssessmentExercisesActivity extends BaseExercisesActivity<AssessmentCategory> {

    /**
     * The module id comes from the assessment itself and the project travels as an intent extra.
     * The assessment is handed over through LargeIntentDataHolder under EXTRA_CATEGORY instead of
     * the intent.
     */
    public static void launch(Context context, ItemBankExercisesProject exercisesProject, AssessmentCategory assessment) {
        Intent intent = new Intent(context, AssessmentExercisesActivity.class);
        intent.putExtra(EXTRA_MODULE_ID, assessment.getModuleId());
        intent.putExtra(EXTRA_EXERCISES_PROJECT, exercisesProject);
        LargeIntentDataHolder.put(EXTRA_CATEGORY, assessment);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the value is already in place while the base class runs its
        // creation steps.
        mTestType = TestType.ASSESSMENT_EXERCISE;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initAssessmentData() {
        super.initAssessmentData();
        setToolbarTitle(mCategory.getAssessment().getName());
        AnswerRecordBean latest = mCategory.getLatestAnswerRecord();
        // Only a latest record whose status is paused or doing is resumed; no record, or any other
        // status, starts a fresh attempt. Both ids are strings parsed with Integer.parseInt, which
        // throws NumberFormatException on a non-numeric value.
        if (latest != null && (latest.getStatus() == AnswerRecordStatus.paused || latest.getStatus() == AnswerRecordStatus.doing)) {
            mPresenter.continueAnswer(Integer.parseInt(latest.getAnswerRecordId()));
        } else {
            mPresenter.startAssessmentsExercises(mItemBankExercisesProject.getId(), mModuleId,
                    Integer.parseInt(mCategory.getAssessment().getId()));
        }
    }
}
