/*
 * Test paper version of the report page. It shows the score and the share of right answers, puts
 * the test title after the base setup, and sends a redo to the paper's intro page instead of the
 * presenter.
 */
package com.weldemex.zhixiang.core.ui.study.assessment;

import android.content.Context;
import android.view.View;

import com.weldemex.assessment.bean.AnswerRecordStatus;
import com.weldemex.assessment.bean.AnswerReportBean;
import com.weldemex.itemcard.bean.TestType;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.bean.study.task.CourseTaskBean;
import com.weldemex.zhixiang.core.databinding.CustomTestReportResultBinding;
import com.weldemex.zhixiang.core.ui.study.tasks.testpaper.TestpaperIntroActivity;

/**
 * The report of a test paper's answer record: its score and accuracy; a redo goes back through the
 * paper's intro, which checks the times left.
 */
public class TestMainAssessmentReportActivity extends MainAssessmentReportActivity {

    public static void launch(Context context, CourseProject courseProject, CourseTaskBean courseTask, TestType type, int recordId) {
        // Reuses the parent's intent builder, so the extras match what the parent's onCreate
        // reads.
        context.startActivity(intent(context, TestMainAssessmentReportActivity.class, courseProject, courseTask, type, recordId));
    }

    @Override
    public void initAssessmentData() {
        // The base setup runs first; setting the title afterwards replaces the homework or
        // exercise title it sets.
        super.initAssessmentData();
        setToolbarTitle(getString(R.string.test_report_title));
    }

    @Override
    public void launchRedoAssessment() {
        // Opens the intro page with the task and course, then closes the report so back does not
        // return to it.
        TestpaperIntroActivity.launch(this, mCourseTask, mCourseProject);
        close();
    }

    @Override
    public View customReportResultLayout(AnswerRecordStatus answerRecordStatus, AnswerReportBean answerReport) {
        CustomTestReportResultBinding binding = CustomTestReportResultBinding.inflate(getLayoutInflater());
        // Without a report, the score and accuracy fields keep their layout defaults; only the
        // status line is set.
        if (answerReport != null) {
            binding.tvTestScore.setText(answerReport.getScore());
            // The total counts right, wrong and still-reviewing questions, so questions under
            // review lower the accuracy.
            int total = answerReport.getRightQuestionCount() + answerReport.getWrongQuestionCount()
                    + answerReport.getReviewingQuestionCount();
            // Integer division truncates: for example, 7 right out of 10 gives "70%", and 2 right
            // out of 3 gives "66%". A total of 0 shows "0%" and avoids dividing by zero.
            binding.tvTestResultAccuracy.setText(total == 0 ? "0%" : answerReport.getRightQuestionCount() * 100 / total + "%");
        }
        binding.tvAssessmentResult.setText(answerRecordStatus == AnswerRecordStatus.reviewing
                ? R.string.assessment_status_reviewing : R.string.assessment_record_finished);
        return binding.getRoot();
    }
}
