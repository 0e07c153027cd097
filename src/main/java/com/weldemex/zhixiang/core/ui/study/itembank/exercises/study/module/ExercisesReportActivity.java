/*
 * Starts a report screen from launch, which puts the project, module id, test type and record id
 * into the intent and the categories into LargeIntentDataHolder. onCreate reads all of these
 * before the base setup runs. The report is requested through ExercisesModulePresenter. A redo
 * goes through the presenter and returns in launchStartAnswer, which opens the chapter or paper
 * screen. Both steps pick the category from mExerciseCategories by test type.
 */
package com.weldemex.zhixiang.core.ui.study.itembank.exercises.study.module;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.weldemex.assessment.bean.AnswerRecordStatus;
import com.weldemex.assessment.bean.AnswerReportBean;
import com.weldemex.assessment.bean.AssessmentDataBean;
import com.weldemex.assessment.ui.assessment.AssessmentReportActivity;
import com.weldemex.assessment.ui.assessment.AssessmentResultActivity;
import com.weldemex.itemcard.bean.TestType;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.AssessmentCategory;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ChapterCategory;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ExerciseCategories;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ItemBankExercisesProject;
import com.weldemex.zhixiang.core.ui.study.itembank.exercises.study.module.assessmnet.AssessmentExercisesActivity;
import com.weldemex.zhixiang.core.ui.study.itembank.exercises.study.module.chapter.ChapterExercisesActivity;
import com.weldemex.zhixiang.core.util.LargeIntentDataHolder;

/**
 * The report of a chapter or test paper answered in an item bank: its score and counts, the
 * analysis, and a redo that starts a new record of the same chapter or paper.
 */
public class ExercisesReportActivity extends AssessmentReportActivity implements ExercisesModuleContract.View {

    private static final String EXTRA_ANSWER_RECORD_ID = "answer_record_id";
    private static final String EXTRA_TEST_TYPE = "test_type";
    /**
     * Key in LargeIntentDataHolder, not an intent extra; launch writes it and onCreate reads it
     * back.
     */
    private static final String EXTRA_CATEGORIES = "exercise_categories";

    private ExercisesModulePresenter mExercisesPresenter;
    private ItemBankExercisesProject mExercisesProject;
    private ExerciseCategories mExerciseCategories;
    /**
     * Chapter module id; only a chapter redo and the chapter screen use it.
     */
    private int mModuleId;
    private int mAnswerRecordId;

    public static void launch(Context context, ItemBankExercisesProject exercisesProject, TestType testType,
                              ExerciseCategories exerciseCategories, int moduleId, int answerRecordId) {
        Intent intent = new Intent(context, ExercisesReportActivity.class);
        intent.putExtra(BaseExercisesActivity.EXTRA_EXERCISES_PROJECT, exercisesProject);
        intent.putExtra(BaseExercisesActivity.EXTRA_MODULE_ID, moduleId);
        intent.putExtra(EXTRA_TEST_TYPE, testType);
        intent.putExtra(EXTRA_ANSWER_RECORD_ID, answerRecordId);
        // The categories travel through LargeIntentDataHolder under EXTRA_CATEGORIES, apart from
        // the intent.
        LargeIntentDataHolder.put(EXTRA_CATEGORIES, exerciseCategories);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // mTestType is not declared here; it is set before any category lookup reads it.
        mTestType = (TestType) intent.getSerializableExtra(EXTRA_TEST_TYPE);
        mExercisesProject = (ItemBankExercisesProject) intent.getSerializableExtra(BaseExercisesActivity.EXTRA_EXERCISES_PROJECT);
        mModuleId = intent.getIntExtra(BaseExercisesActivity.EXTRA_MODULE_ID, 0);
        // Defaults to 0 when the extra is missing.
        mAnswerRecordId = intent.getIntExtra(EXTRA_ANSWER_RECORD_ID, 0);
        mExerciseCategories = (ExerciseCategories) LargeIntentDataHolder.get(EXTRA_CATEGORIES);
        // Every value is read before super.onCreate, so it is already set if the base onCreate
        // calls this activity's overrides.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initAssessmentData() {
        // Built here rather than in onCreate; the report request starts as soon as it exists.
        mExercisesPresenter = new ExercisesModulePresenter(this);
        mExercisesPresenter.getAnswerReport(mAnswerRecordId);
    }

    @Override
    public void launchShowAssessmentResult(AssessmentDataBean assessmentData) {
        AssessmentResultActivity.launch(getContext(), assessmentData);
    }

    @Override
    public void launchRedoAssessment() {
        // Redo does nothing when the categories are null or the test type maps to neither a
        // chapter nor a paper.
        Object category = mExerciseCategories == null ? null : mExerciseCategories.getCategory(mTestType);
        if (category instanceof ChapterCategory) {
            // A chapter redo needs the module id; a paper redo does not.
            mExercisesPresenter.launchRedoChapter(mExercisesProject, (ChapterCategory) category, mModuleId);
        } else if (category instanceof AssessmentCategory) {
            mExercisesPresenter.launchRedoAssessment(mExercisesProject, (AssessmentCategory) category);
        }
    }

    /**
     * The new record has been started: its chapter or paper opens on it.
     */
    @Override
    public void launchStartAnswer(AssessmentDataBean assessmentDataBean) {
        Object category = mExerciseCategories == null ? null : mExerciseCategories.getCategory(mTestType);
        if (category instanceof ChapterCategory) {
            ((ChapterCategory) category).setLatestAnswerRecord(assessmentDataBean.getAnswerRecord());
            ChapterExercisesActivity.launch(getContext(), mExercisesProject, mModuleId, (ChapterCategory) category);
        } else if (category instanceof AssessmentCategory) {
            ((AssessmentCategory) category).setLatestAnswerRecord(assessmentDataBean.getAnswerRecord());
            AssessmentExercisesActivity.launch(getContext(), mExercisesProject, (AssessmentCategory) category);
        }
    }

    /**
     * The exercise review goes over every question of the record with its marking.
     */
    @Override
    public void redirectExerciseReview() {
        // mAssessmentData is not declared here; while it is null the review does nothing.
        if (mAssessmentData != null) {
            launchShowAssessmentResult(mAssessmentData);
        }
    }

    @Override
    public View customReportResultLayout(AnswerRecordStatus answerRecordStatus, AnswerReportBean answerReport) {
        // Returns null: this screen adds no custom result layout.
        return null;
    }
}
