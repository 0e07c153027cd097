/*
 * Defines the view and presenter pair for the assessment answering screen. The presenter loads,
 * saves, pauses and submits answers, and handles question favorites and resource lookups. It sends
 * its results back through the View callbacks. Nearly all View callbacks have empty default
 * bodies, so a screen overrides only the ones it needs.
 */
package com.weldemex.zhixiang.core.ui.study.assessment;

import com.weldemex.assessment.bean.AnswerRecordBean;
import com.weldemex.assessment.bean.AssessmentDataBean;
import com.weldemex.assessment.bean.AssessmentResponseBean;
import com.weldemex.assessment.listener.ReportAnswerSuccessListener;
import com.weldemex.assessment.listener.UploadSuccessListener;
import com.weldemex.itemcard.bean.ItemQuestion;
import com.weldemex.itemcard.rxbus.listener.CallBackListener;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.IBaseView;
import com.weldemex.zhixiang.core.ui.study.tasks.ItemDetail;
import com.weldemex.zhixiang.core.ui.widget.dialog.ESAlertDialog;

import java.io.File;
import java.util.Map;

public interface AssessmentContract {

    /**
     * showDoc is the one abstract method here, so every implementing screen must provide it; any
     * other callback left alone does nothing.
     */
    interface View extends IBaseView {

        /**
         * AssessmentPresenter calls this after a successful submit, before the report listener
         * gets the record and before any redirect.
         */
        default void finishTask(AnswerRecordBean report) {

        }

        default void redirectAssessmentReportActivity(int answerRecordId) {
        }

        default void setStartAnswerData(AssessmentDataBean startAnswerBean) {
        }

        default void launchStartAnswer(AssessmentDataBean startAnswerBean) {
        }

        /**
         * AssessmentPresenter.getResource passes the caller's title as filePath, not a file system
         * path.
         */
        void showDoc(ItemDetail itemDetail, String filePath);

        /**
         * AssessmentPresenter passes a null negativeMsg in every case except its fallback error
         * dialog, which also supplies a cancel label.
         */
        default void showErrorDialog(String msg, String positiveMsg, String negativeMsg, ESAlertDialog.DialogButtonClickListener ls) {
        }

        default void showUpdateDialog() {
        }
    }

    interface Presenter extends IBasePresenter {


        /**
         * 继续作答
         */
        void continueAnswer(int answerRecordId);

        /**
         * 获取试卷报告
         */
        void getAnswerReport(int taskId, int answerRecordId);

        /**
         * 开始答题
         */
        void startAnswer(int taskId);

        /**
         * 提交答题
         */
        void submitAnswer(AssessmentResponseBean responseBean, ReportAnswerSuccessListener reportAnswerSuccessListener, boolean isNeedRedirectToReport);


        /**
         * 保存答题
         */
        void saveAnswer(AssessmentResponseBean responseBean);


        /**
         * 暂停答题
         */
        void pauseAnswer(AssessmentResponseBean responseBean, ReportAnswerSuccessListener reportAnswerSuccessListener);

        /**
         * 上传文件
         *
         * @param file
         */
        void uploadFiles(File file, UploadSuccessListener uploadSuccessListener);

        /**
         * 重做试卷
         *
         * @param taskId
         */
        void launchRedoAssessment(int taskId);

        /**
         * The presenter parses itemBankId and the question id as integers. Success and failure
         * both reach callBackListener.success.
         */
        void saveQuestionFavorite(String type, String itemBankId, ItemQuestion question, CallBackListener callBackListener);

        void cancelQuestionFavorite(ItemQuestion question, CallBackListener callBackListener);

        /**
         * Both success and failure end in View.setStartAnswerData with the same bean, so the view
         * gets the data exactly once.
         */
        void getAssessmentQuestionFavoritesByAssessmentId(AssessmentDataBean value);

        /**
         * The callback fires only for video or audio resources, with the keys resNo and token.
         */
        void getResource(String resourceNo, String title,CallBackListener<Map<String,String>> callBackListener);
    }

}
