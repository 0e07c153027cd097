/*
 * Binds the external assessment engine's answer screen to this app's course task. Task, course,
 * test type and record id arrive as intent extras, and every answer action is forwarded to an
 * AssessmentPresenter. After a submit, the screen opens the report page for the record's test type
 * and closes itself.
 */
package com.weldemex.zhixiang.core.ui.study.assessment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.StringUtils;
import com.weldemex.assessment.bean.AnswerRecordBean;
import com.weldemex.assessment.bean.AssessmentResponseBean;
import com.weldemex.assessment.listener.ReportAnswerSuccessListener;
import com.weldemex.assessment.listener.UploadSuccessListener;
import com.weldemex.assessment.ui.assessment.AssessmentActivity;
import com.weldemex.itemcard.bean.ItemQuestion;
import com.weldemex.itemcard.bean.TestType;
import com.weldemex.itemcard.rxbus.listener.CallBackListener;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.bean.study.task.CourseTaskBean;
import com.weldemex.zhixiang.core.ui.study.common.helper.TaskFinishHelper;
import com.weldemex.zhixiang.core.ui.study.tasks.ItemDetail;
import com.weldemex.zhixiang.core.ui.widget.dialog.ESAlertDialog;

import java.io.File;

/**
 * Answers a course task's homework, exercise or test paper on the assessment engine: starts a new
 * answer record for the task, or continues the one given as "record_id", then submits it and opens
 * its report.
 */
public class MainAssessmentActivity extends AssessmentActivity implements AssessmentContract.View {

    /**
     * Created in initAssessmentData; the forwarding methods below assume it already exists.
     */
    private AssessmentContract.Presenter mAssessmentPresenter;
    private CourseTaskBean mCourseTask;
    private CourseProject mCourseProject;
    /**
     * Zero means no existing record, so a new answer is started.
     */
    private int mRecordId;

    public static void launch(Context context, CourseProject courseProject, CourseTaskBean courseTask, TestType type, int recordId) {
        Intent intent = new Intent(context, MainAssessmentActivity.class);
        intent.putExtra("task", courseTask);
        intent.putExtra("course_project", courseProject);
        intent.putExtra("type", type);
        intent.putExtra("record_id", recordId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras are read before super.onCreate, so the fields are already set if the base
        // class uses them while creating.
        mCourseTask = (CourseTaskBean) getIntent().getSerializableExtra("task");
        mCourseProject = (CourseProject) getIntent().getSerializableExtra("course_project");
        // mTestType is a field of the base activity, filled here from the "type" extra.
        mTestType = (TestType) getIntent().getSerializableExtra("type");
        // A missing "record_id" extra defaults to 0.
        mRecordId = getIntent().getIntExtra("record_id", 0);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initAssessmentData() {
        mAssessmentPresenter = new AssessmentPresenter(this);
        // A loading dialog is shown before the start or continue request goes out.
        showLoadingDialog("");
        // Chooses between resuming and starting: for example, record id 15 calls
        // continueAnswer(15), while record id 0 calls startAnswer with the task's id.
        if (mRecordId != 0) {
            mAssessmentPresenter.continueAnswer(mRecordId);
        } else {
            mAssessmentPresenter.startAnswer(mCourseTask.id);
        }
    }

    @Override
    public void submitAnswer(AssessmentResponseBean assessmentResponse, ReportAnswerSuccessListener reportAnswerSuccessListener, boolean isNeedRedirectToAssessmentResult) {
        // Submit, save, pause and upload only forward to the presenter, which carries their
        // listeners back to the engine.
        mAssessmentPresenter.submitAnswer(assessmentResponse, reportAnswerSuccessListener, isNeedRedirectToAssessmentResult);
    }

    @Override
    public void saveAnswer(AssessmentResponseBean assessmentResponse) {
        mAssessmentPresenter.saveAnswer(assessmentResponse);
    }

    @Override
    public void pauseAnswer(AssessmentResponseBean assessmentResponse, ReportAnswerSuccessListener reportAnswerSuccessListener) {
        mAssessmentPresenter.pauseAnswer(assessmentResponse, reportAnswerSuccessListener);
    }

    @Override
    public void uploadFiles(File file, UploadSuccessListener uploadSuccessListener) {
        mAssessmentPresenter.uploadFiles(file, uploadSuccessListener);
    }

    /**
     * A submitted record finishes the course task when the task is not finished yet.
     */
    @Override
    public void finishTask(AnswerRecordBean report) {
        // Passes the course and task to the helper; the report argument is not used.
        TaskFinishHelper.finishSubmitted(mCourseProject, mCourseTask, null);
    }

    @Override
    public void redirectAssessmentReportActivity(int answerRecordId) {
        // ASSESSMENT records get the test report page with score and accuracy; every other type
        // gets the homework or exercise report.
        if (mTestType == TestType.ASSESSMENT) {
            TestMainAssessmentReportActivity.launch(this, mCourseProject, mCourseTask, mTestType, answerRecordId);
        } else {
            MainAssessmentReportActivity.launch(this, mCourseProject, mCourseTask, mTestType, answerRecordId);
        }
        // The answer screen closes after the report opens, so back does not return to a submitted
        // record.
        close();
    }

    @Override
    public void showDoc(ItemDetail itemDetail, String filePath) {
    }

    @Override
    public void onQuestionFavorite(boolean isFavorite, ItemQuestion question, CallBackListener callBackListener) {
    }

    @Override
    public void showErrorDialog(String msg, String positiveMsg, String negativeMsg, ESAlertDialog.DialogButtonClickListener ls) {
        // Any dialog still shown under the "ERROR" tag is dismissed first, so only the newest
        // error shows.
        Fragment old = getSupportFragmentManager().findFragmentByTag("ERROR");
        if (old != null) {
            ((ESAlertDialog) old).dismiss();
        }
        // The dialog cannot be cancelled by back or by an outside tap; the user must press a
        // button.
        ESAlertDialog dialog = ESAlertDialog.newInstance(null, msg, positiveMsg, negativeMsg)
                .setDialogCancelable(false)
                .setConfirmListener(ls);
        // A cancel handler is set only when negative text is given; with an empty one, the dismiss
        // listener is not attached.
        if (!StringUtils.isEmpty(negativeMsg)) {
            dialog.setCancelListener(fragment -> fragment.dismiss());
        }
        dialog.show(getSupportFragmentManager(), "ERROR");
    }
}
