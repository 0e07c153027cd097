/*
 * Shows the report of one answer record through the assessment engine's report screen. Extras give
 * the course, task, type and record, and the presenter loads the report by task id and record id.
 * A redo asks the presenter to start again, then reopens the answer screen on the new record.
 */
package com.weldemex.zhixiang.core.ui.study.assessment;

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
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.bean.study.task.CourseTaskBean;
import com.weldemex.zhixiang.core.databinding.CustomReportResultBinding;
import com.weldemex.zhixiang.core.ui.study.tasks.ItemDetail;

/**
 * The report of a course task's homework or exercise record: loads the record, opens its analysis,
 * and redoes the task on a new record.
 */
public class MainAssessmentReportActivity extends AssessmentReportActivity implements AssessmentContract.View {

    /**
     * Protected so the test paper subclass can reuse the presenter, course, task and record.
     */
    protected AssessmentContract.Presenter mAssessmentPresenter;
    protected CourseProject mCourseProject;
    protected CourseTaskBean mCourseTask;
    protected int mRecordId;

    public static void launch(Context context, CourseProject courseProject, CourseTaskBean courseTask, TestType type, int recordId) {
        context.startActivity(intent(context, MainAssessmentReportActivity.class, courseProject, courseTask, type, recordId));
    }

    /**
     * Builds the intent for both report pages, using the same extra keys the answer screen reads.
     */
    static Intent intent(Context context, Class<?> target, CourseProject courseProject, CourseTaskBean courseTask, TestType type, int recordId) {
        return new Intent(context, target)
                .putExtra("course_project", courseProject)
                .putExtra("task", courseTask)
                .putExtra("type", type)
                .putExtra("record_id", recordId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mCourseProject = (CourseProject) getIntent().getSerializableExtra("course_project");
        mCourseTask = (CourseTaskBean) getIntent().getSerializableExtra("task");
        mTestType = (TestType) getIntent().getSerializableExtra("type");
        // A missing "record_id" extra defaults to 0.
        mRecordId = getIntent().getIntExtra("record_id", 0);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initAssessmentData() {
        // HOMEWORK gets the homework title; any other type gets the exercise report title.
        setToolbarTitle(getString(mTestType == TestType.HOMEWORK ? R.string.hw_homework_name : R.string.label_exercises_report));
        mAssessmentPresenter = new AssessmentPresenter(this);
        // The report is fetched only after the presenter is created, using the task id together
        // with the record id from the launch.
        mAssessmentPresenter.getAnswerReport(mCourseTask.id, mRecordId);
    }

    @Override
    public void launchShowAssessmentResult(AssessmentDataBean assessmentData) {
        AssessmentResultActivity.launch(this, assessmentData);
    }

    @Override
    public void launchRedoAssessment() {
        // The presenter replies through launchStartAnswer with the data for the new answer.
        mAssessmentPresenter.launchRedoAssessment(mCourseTask.id);
    }

    @Override
    public void launchStartAnswer(AssessmentDataBean startAnswerBean) {
        // Passing the new record's id makes the answer screen continue that record instead of
        // starting another one.
        MainAssessmentActivity.launch(this, mCourseProject, mCourseTask, mTestType, startAnswerBean.getAnswerRecord().getId());
    }

    @Override
    public void redirectExerciseReview() {
        // Uses mAssessmentData held by the base report activity, so this works only after the
        // report data has loaded.
        launchShowAssessmentResult(mAssessmentData);
    }

    @Override
    public View customReportResultLayout(AnswerRecordStatus answerRecordStatus, AnswerReportBean answerReport) {
        CustomReportResultBinding binding = CustomReportResultBinding.inflate(getLayoutInflater());
        // A record still under review says so; every other status shows it as finished.
        binding.tvAssessmentResult.setText(answerRecordStatus == AnswerRecordStatus.reviewing
                ? R.string.assessment_status_reviewing : R.string.assessment_record_finished);
        return binding.getRoot();
    }

    @Override
    public void showDoc(ItemDetail itemDetail, String filePath) {
    }
}
