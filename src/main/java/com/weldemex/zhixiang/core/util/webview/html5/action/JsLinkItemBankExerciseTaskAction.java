/*
 * Resumes or reviews an item bank exercise from a history entry sent by the page. handleAction
 * stores the activity, then initData copies the module id, answer record and exercise project into
 * fields and builds the chapter and assessment categories, after which the message type picks one
 * path. Each path opens the exercise screen when there is no record or the record is paused or
 * doing, and opens the report screen when it is reviewing or finished. All fields are overwritten
 * on each call, so initData must run before either click method.
 */
package com.weldemex.zhixiang.core.util.webview.html5.action;

import androidx.appcompat.app.AppCompatActivity;

import com.weldemex.assessment.bean.AnswerRecordBean;
import com.weldemex.assessment.bean.AnswerRecordStatus;
import com.weldemex.itemcard.bean.TestType;
import com.weldemex.zhixiang.core.bean.app.webview.html5.JsItemBankExerciseTask;
import com.weldemex.zhixiang.core.bean.app.webview.html5.JsMessage;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.AssessmentCategory;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ChapterCategory;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ExerciseCategories;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ItemBankExercisesProject;
import com.weldemex.zhixiang.core.ui.study.itembank.exercises.study.module.ExercisesReportActivity;
import com.weldemex.zhixiang.core.ui.study.itembank.exercises.study.module.assessmnet.AssessmentExercisesActivity;
import com.weldemex.zhixiang.core.ui.study.itembank.exercises.study.module.chapter.ChapterExercisesActivity;
import com.weldemex.zhixiang.core.util.webview.html5.JsAction;

public class JsLinkItemBankExerciseTaskAction extends JsAction<JsMessage<JsItemBankExerciseTask>> {
    /**
     * This message type selects the assessment path.
     */
    public static final String TYPE_ITEM_BANK_ASSESSMENT_EXERCISES = "item_bank_assessment_exercise";
    /**
     * This message type selects the chapter path.
     */
    public static final String TYPE_ITEM_BANK_CHAPTER_EXERCISES = "item_bank_chapter_exercise";
    public static final String ACTION = "kuozhi_itembank_task";
    private int mModuleId;
    private AnswerRecordBean mAnswerRecordBean;//历史作答记录
    private ChapterCategory mChapterCategory;//章节练习
    private AssessmentCategory mAssessmentCategory;//考试练习
    private ItemBankExercisesProject mExercisesProject;
    /**
     * Every launch uses this activity, which is set at the start of handleAction.
     */
    private AppCompatActivity mContext;

    @Override
    protected void handleAction(AppCompatActivity activity, JsMessage<JsItemBankExerciseTask> entry) {
        mContext = activity;
        // This call must come first because both click methods read only the fields it fills.
        initData(entry.getData().task);
        //考试练习
        if (TYPE_ITEM_BANK_ASSESSMENT_EXERCISES.equals(entry.getData().type)) {
            clickAssessmentExerciseItem();
        }
        //章节练习
        if (TYPE_ITEM_BANK_CHAPTER_EXERCISES.equals(entry.getData().type)) {
            clickChapterExerciseItem();
        }
    }


    private void initData(JsItemBankExerciseTask.HistoryTask historyTask) {
        mModuleId = historyTask.module.getId();
        mAnswerRecordBean = historyTask.answerRecord;
        mExercisesProject = historyTask.exercise;
        // Without itemCategory, the chapter field keeps the value from the previous call, or null
        // on the first call.
        if (historyTask.itemCategory != null) {
            mChapterCategory = historyTask.itemCategory;
            // The same answer record is attached to both categories, so both paths branch on the
            // same status.
            mChapterCategory.setLatestAnswerRecord(mAnswerRecordBean);
        }
        // A fresh assessment category is built on every call, and its id is set only when the task
        // carries an assessment.
        mAssessmentCategory = new AssessmentCategory();
        if (historyTask.assessment != null) {
            mAssessmentCategory.setId(historyTask.assessment.getId());
        }
        // The ids are stored as strings, so module 7 becomes "7".
        mAssessmentCategory.setModuleId(String.valueOf(mModuleId));
        mAssessmentCategory.setExerciseId(String.valueOf(mExercisesProject.getId()));
        mAssessmentCategory.setAssessment(historyTask.assessment);
        mAssessmentCategory.setLatestAnswerRecord(mAnswerRecordBean);
    }

    private void clickChapterExerciseItem() {
        if (mChapterCategory.getLatestAnswerRecord() != null) {
            // A paused or doing record resumes the chapter exercise screen.
            if (mChapterCategory.getLatestAnswerRecord().getStatus() == AnswerRecordStatus.paused) {
                ChapterExercisesActivity.launch(mContext, mExercisesProject, mModuleId, mChapterCategory);
            }
            if (mChapterCategory.getLatestAnswerRecord().getStatus() == AnswerRecordStatus.doing) {
                ChapterExercisesActivity.launch(mContext, mExercisesProject, mModuleId, mChapterCategory);
            }
            // A reviewing or finished record opens the answer report instead of the exercise,
            // using the record id parsed from its string, so "305" becomes 305.
            if (mChapterCategory.getLatestAnswerRecord().getStatus() == AnswerRecordStatus.reviewing ||
                    mChapterCategory.getLatestAnswerRecord().getStatus() == AnswerRecordStatus.finished) {
                ExerciseCategories exerciseCategories = new ExerciseCategories();
                exerciseCategories.setTestType(TestType.CHAPTER_EXERCISE);
                exerciseCategories.setCategory(TestType.CHAPTER_EXERCISE, mChapterCategory);
                //Answer report.
                ExercisesReportActivity.launch(mContext,
                        mExercisesProject, TestType.CHAPTER_EXERCISE, exerciseCategories, mModuleId,
                        Integer.parseInt(mChapterCategory.getLatestAnswerRecord().getAnswerRecordId()));
            }
            // The return keeps any record from reaching the fresh launch below, so a record with
            // another status opens nothing.
            return;
        }
        // With no prior record, the chapter exercise starts fresh.
        ChapterExercisesActivity.launch(mContext, mExercisesProject, mModuleId, mChapterCategory);
    }

    private void clickAssessmentExerciseItem() {
        if (mAssessmentCategory.getLatestAnswerRecord() != null) {
            // Here too, a paused or doing record resumes the assessment exercise screen.
            if (mAssessmentCategory.getLatestAnswerRecord().getStatus() == AnswerRecordStatus.paused) {
                AssessmentExercisesActivity.launch(mContext, mExercisesProject, mAssessmentCategory);
            }
            if (mAssessmentCategory.getLatestAnswerRecord().getStatus() == AnswerRecordStatus.doing) {
                AssessmentExercisesActivity.launch(mContext, mExercisesProject, mAssessmentCategory);
            }
            // A reviewing or finished record opens the assessment report with its parsed record
            // id.
            if (mAssessmentCategory.getLatestAnswerRecord().getStatus() == AnswerRecordStatus.reviewing ||
                    mAssessmentCategory.getLatestAnswerRecord().getStatus() == AnswerRecordStatus.finished) {
                ExerciseCategories exerciseCategories = new ExerciseCategories();
                exerciseCategories.setTestType(TestType.ASSESSMENT_EXERCISE);
                exerciseCategories.setCategory(TestType.ASSESSMENT_EXERCISE, mAssessmentCategory);
                //Answer report.
                ExercisesReportActivity.launch(mContext,
                        mExercisesProject, TestType.ASSESSMENT_EXERCISE, exerciseCategories, mModuleId,
                        Integer.parseInt(mAssessmentCategory.getLatestAnswerRecord().getAnswerRecordId()));
            }
            // As in the chapter path, any existing record stops here, and other statuses open
            // nothing.
            return;
        }
        // With no prior record, the assessment exercise starts fresh.
        AssessmentExercisesActivity.launch(mContext, mExercisesProject, mAssessmentCategory);
    }

}
