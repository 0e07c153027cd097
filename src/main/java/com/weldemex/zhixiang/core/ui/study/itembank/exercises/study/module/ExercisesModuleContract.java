/*
 * Declares the contract between the exercise presenter and its screen. Presenter lists the
 * server-side operations: starting assessment or chapter exercises, continuing, submitting, saving
 * and pausing answers, fetching reports, uploading files and looking up resources. View adds the
 * callbacks the presenter uses to hand back session data, open the report, show documents or raise
 * error dialogs. Every View method has an empty default body, so an implementing screen overrides
 * only what it handles, and calls to the others do nothing.
 */
package com.weldemex.zhixiang.core.ui.study.itembank.exercises.study.module;

import com.weldemex.assessment.bean.AssessmentDataBean;
import com.weldemex.assessment.bean.AssessmentResponseBean;
import com.weldemex.assessment.listener.ReportAnswerSuccessListener;
import com.weldemex.assessment.listener.UploadSuccessListener;
import com.weldemex.itemcard.rxbus.listener.CallBackListener;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.IBaseView;
import com.weldemex.zhixiang.core.ui.study.tasks.ItemDetail;
import com.weldemex.zhixiang.core.ui.widget.dialog.ESAlertDialog;

import java.io.File;
import java.util.Map;

public class ExercisesModuleContract {
    public interface Presenter extends IBasePresenter {

        void startAssessmentsExercises(int exerciseId, int moduleId, int assessmentId);

        void startChapterExercises(int exerciseId, int moduleId, int categoryId);
        void continueAnswer(int answerRecordId);
        void submitAnswer(AssessmentResponseBean assessmentResponse, ReportAnswerSuccessListener reportAnswerSuccessListener, boolean isNeedRedirectToAssessmentResult);
        void saveAnswer(AssessmentResponseBean assessmentResponse);
        void pauseAnswer(AssessmentResponseBean assessmentResponse, ReportAnswerSuccessListener reportAnswerSuccessListener);
        void getAnswerReport(int answerRecordId);
        void uploadFiles(File file, UploadSuccessListener uploadSuccessListener);
        /**
         * The callback receives a map only for video and audio resources. Document and ppt
         * resources go to View.showDoc instead.
         */
        void getResource(String resNo, String fileName, CallBackListener<Map<String, String>> callBackListener);
    }

    public interface View extends IBaseView {
        /**
         * Used by the redo flows to open a new answering screen before the current one closes.
         * setStartAnswerData loads data into the screen that is already open.
         */
        default void launchStartAnswer(AssessmentDataBean assessmentDataBean) {
        }

        default void setStartAnswerData(AssessmentDataBean startAnswerBean) {
        }

        default void redirectAssessmentReportActivity(int answerRecordId) {

        }

        default void showDoc(ItemDetail itemDetail, String filePath) {

        }

        /**
         * posiText labels the confirm button, which runs cancelListener. A null or empty negText
         * means no cancel action is attached.
         */
        default void showErrorDialog(String content, String posiText, String negText, ESAlertDialog.DialogButtonClickListener cancelListener) {

        }
    }
}
