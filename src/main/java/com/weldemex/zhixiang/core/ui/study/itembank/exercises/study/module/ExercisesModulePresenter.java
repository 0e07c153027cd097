/*
 * Drives an exercise answering session through two services and reports every outcome back to the
 * View. Start, continue, report and redo calls fetch an AssessmentDataBean, store its admission
 * ticket under one MMKV key, and hand the data to the view. Submit, save and pause copy that
 * stored ticket into the outgoing response, so they send whatever ticket the most recent fetch
 * wrote. Failures in continue, submit, save and pause go through showDialog, which picks the text
 * and buttons by error code and can offer a retry that repeats the same request with the same
 * arguments.
 */
package com.weldemex.zhixiang.core.ui.study.itembank.exercises.study.module;

import android.util.SparseArray;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.weldemex.assessment.bean.AnswerRecordBean;
import com.weldemex.assessment.bean.AssessmentDataBean;
import com.weldemex.assessment.bean.AssessmentResponseBean;
import com.weldemex.assessment.listener.ReportAnswerSuccessListener;
import com.weldemex.assessment.listener.UploadSuccessListener;
import com.weldemex.itemcard.bean.ReviewReport;
import com.weldemex.itemcard.bean.SubmitReviewReport;
import com.weldemex.itemcard.rxbus.listener.CallBackListener;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.AssessmentCategory;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ChapterCategory;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ItemBankExercisesProject;
import com.weldemex.zhixiang.core.module.study.assessment.service.AssessmentServiceImpl;
import com.weldemex.zhixiang.core.module.study.assessment.service.IAssessmentService;
import com.weldemex.zhixiang.core.module.study.itembank.exercises.study.service.IItemBankExerciseStudyService;
import com.weldemex.zhixiang.core.module.study.itembank.exercises.study.service.ItemBankExerciseStudyServiceImpl;
import com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.base.BaseRecyclePresenter;
import com.weldemex.zhixiang.core.ui.study.tasks.ItemDetail;
import com.weldemex.zhixiang.core.ui.widget.dialog.ESAlertDialog;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;
import com.weldemex.zhixiang.core.util.http.ErrorHelper;
import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class ExercisesModulePresenter extends BaseRecyclePresenter<ExercisesModuleContract.View> implements ExercisesModuleContract.Presenter {
    private final IItemBankExerciseStudyService mItemBankExerciseStudyService;
    private final IAssessmentService mAssessmentService;
    /**
     * Operation kinds passed to showDialog. They choose the network-error text and key the failure
     * prefix in mDialogMessage.
     */
    private static final int AUTO_SAVE = 1;
    private static final int USER_SAVE = 2;
    private static final int SUBMIT = 3;
    /**
     * Maps each operation kind to its failure prefix. Kind 0, used by continueAnswer, has no
     * entry, so it gets an empty prefix.
     */
    private final SparseArray<String> mDialogMessage;

    public ExercisesModulePresenter(ExercisesModuleContract.View baseView) {
        super(baseView);
        mAssessmentService = new AssessmentServiceImpl();
        mDialogMessage = new SparseArray<>();
        mDialogMessage.put(AUTO_SAVE, StringUtils.getString(R.string.test_auto_save_failed));
        mDialogMessage.put(USER_SAVE, StringUtils.getString(R.string.test_user_save_failed));
        mDialogMessage.put(SUBMIT, StringUtils.getString(R.string.test_submit_failed));
        mItemBankExerciseStudyService = new ItemBankExerciseStudyServiceImpl();
    }

    @Override
    public void startAssessmentsExercises(int exerciseId, int moduleId, int assessmentId) {
        mItemBankExerciseStudyService.startAssessmentsExercises(exerciseId, moduleId, assessmentId, ApiTokenUtils.getToken())
                .subscribe(new BaseSubscriber<AssessmentDataBean>(mSubscriptions, true) {
                    @Override
                    public void onNext(AssessmentDataBean startAnswerBean) {
                        getView().dismissLoadingDialog();
                        // Stores the ticket before the view receives the data, so any submit, save
                        // or pause started from the new session sends this ticket.
                        saveAdmissionTicket(startAnswerBean.getAnswerRecord().getAdmissionTicket());
                        getView().setStartAnswerData(startAnswerBean);
                    }

                    @Override
                    public void onError(ErrorResult.Error error) {
                        super.onError(error);
                        // Runs after the base error handling. A session that fails to start closes
                        // the screen instead of offering a retry.
                        getView().close();
                    }
                });
    }

    @Override
    public void startChapterExercises(int exerciseId, int moduleId, int chapterId) {
        mItemBankExerciseStudyService.startChapterExercises(exerciseId, moduleId, chapterId, ApiTokenUtils.getToken())
                .subscribe(new BaseSubscriber<AssessmentDataBean>(mSubscriptions, true) {

                    @Override
                    public void onNext(AssessmentDataBean startAnswerBean) {
                        getView().dismissLoadingDialog();
                        // Same ticket handling as the assessment start; only the service call and
                        // its id argument differ.
                        saveAdmissionTicket(startAnswerBean.getAnswerRecord().getAdmissionTicket());
                        getView().setStartAnswerData(startAnswerBean);
                    }

                    @Override
                    public void onError(ErrorResult.Error error) {
                        super.onError(error);
                        getView().close();
                    }
                });
    }

    @Override
    public void continueAnswer(int answerRecordId) {
        // Failures go to showDialog with kind 0, so code 8 gets the generic network message and
        // the retry repeats this request.
        mAssessmentService.continueAnswer(answerRecordId, WeldemexApp.app.token)
                .subscribe(new BaseSubscriber<AssessmentDataBean>(mSubscriptions) {
                    @Override
                    public void onNext(AssessmentDataBean startAnswerBean) {
                        getView().dismissLoadingDialog();
                        // Overwrites the stored ticket with the one from the resumed record.
                        saveAdmissionTicket(startAnswerBean.getAnswerRecord().getAdmissionTicket());
                        getView().setStartAnswerData(startAnswerBean);
                    }

                    @Override
                    public void onError(ErrorResult.Error error) {
                        // Unlike submit and pause, the base onError is not called, so the dialog
                        // is the only failure feedback.
                        ExercisesModulePresenter.this.showDialog(error, 0, dialogFragment -> {
                            continueAnswer(answerRecordId);
                            dialogFragment.dismiss();
                        });
                    }
                });
    }

    @Override
    public void submitAnswer(AssessmentResponseBean assessmentResponse, ReportAnswerSuccessListener reportAnswerSuccessListener, boolean isNeedRedirectToAssessmentResult) {
        // Every path through the callbacks dismisses this loading dialog: on success in onNext,
        // and on failure before the dialog appears.
        getView().showLoadingDialog("");
        // The ticket is read again on each call, so a retry from the error dialog sends whatever
        // ticket is stored at that moment.
        assessmentResponse.setAdmissionTicket(getAdmissionTicket());
        mAssessmentService.submitAnswer(assessmentResponse, WeldemexApp.app.token)
                .subscribe(new BaseSubscriber<AnswerRecordBean>(mSubscriptions) {
                    @Override
                    public void onNext(AnswerRecordBean answerRecordBean) {
                        getView().dismissLoadingDialog();
                        // The listener always receives the new record. Opening the report is
                        // optional and driven by the flag, so a caller can submit without leaving
                        // the screen.
                        reportAnswerSuccessListener.setAnswerRecord(answerRecordBean);
                        if (isNeedRedirectToAssessmentResult) {
                            getView().redirectAssessmentReportActivity(answerRecordBean.getId());
                        }
                    }


                    @Override
                    public void onError(ErrorResult.Error error) {
                        super.onError(error);
                        getView().dismissLoadingDialog();
                        // Retry re-sends the same response object with the same listener and flag,
                        // which shows the loading dialog again.
                        showDialog(error, SUBMIT, dialogFragment -> {
                            submitAnswer(assessmentResponse, reportAnswerSuccessListener, isNeedRedirectToAssessmentResult);
                            dialogFragment.dismiss();
                        });
                    }
                });
    }

    @Override
    public void saveAnswer(AssessmentResponseBean assessmentResponse) {
        assessmentResponse.setAdmissionTicket(getAdmissionTicket());
        // Saving runs without a loading dialog, and its response is ignored, so a successful save
        // is invisible to the user.
        mAssessmentService.saveAnswer(assessmentResponse, WeldemexApp.app.token)
                .subscribe(new BaseSubscriber<AssessmentResponseBean>(mSubscriptions) {
                    @Override
                    public void onError(ErrorResult.Error error) {
                        // Failures use the AUTO_SAVE kind, so a network error gets the auto-save
                        // wording, and other errors get the auto-save failure prefix.
                        showDialog(error, AUTO_SAVE, dialogFragment -> {
                            saveAnswer(assessmentResponse);
                            dialogFragment.dismiss();
                        });
                    }

                    @Override
                    public void onNext(AssessmentResponseBean assessmentResponseBean) {

                    }
                });
    }

    @Override
    public void pauseAnswer(AssessmentResponseBean assessmentResponse, ReportAnswerSuccessListener reportAnswerSuccessListener) {
        getView().showLoadingDialog("");
        assessmentResponse.setAdmissionTicket(getAdmissionTicket());
        mAssessmentService.pauseAnswer(assessmentResponse, WeldemexApp.app.token)
                .subscribe(new BaseSubscriber<AnswerRecordBean>(mSubscriptions) {
                    @Override
                    public void onNext(AnswerRecordBean answerRecordBean) {
                        getView().dismissLoadingDialog();
                        reportAnswerSuccessListener.setAnswerRecord(answerRecordBean);
                        // A successful pause ends the screen after handing the updated record to
                        // the listener.
                        getView().close();
                    }

                    @Override
                    public void onError(ErrorResult.Error error) {
                        super.onError(error);
                        getView().dismissLoadingDialog();
                        // Uses the USER_SAVE kind, so pause failures get the manual-save wording,
                        // and retry pauses again with the same arguments.
                        showDialog(error, USER_SAVE, dialogFragment -> {
                            pauseAnswer(assessmentResponse, reportAnswerSuccessListener);
                            dialogFragment.dismiss();
                        });
                    }
                });
    }

    @Override
    public void getAnswerReport(int answerRecordId) {
        getView().showLoadingDialog("");
        mAssessmentService.getAnswerReport(answerRecordId, WeldemexApp.app.token)
                .subscribe(new BaseSubscriber<AssessmentDataBean> (mSubscriptions){
                    @Override
                    public void onNext(AssessmentDataBean startAnswerBean) {
                        getView().dismissLoadingDialog();
                        // The bean is tagged with the requested record id, and the favourite
                        // control is hidden before the view loads it.
                        startAnswerBean.setAnswerRecordId(answerRecordId);
                        startAnswerBean.hideItemFavoriteView();
                        saveAdmissionTicket(startAnswerBean.getAnswerRecord().getAdmissionTicket());
                        getView().setStartAnswerData(startAnswerBean);
                    }


                    @Override
                    public void onError(ErrorResult.Error error) {
                        getView().dismissLoadingDialog();
                        // A failed report load closes the screen and then shows the server message
                        // as a toast; no retry is offered.
                        getView().close();
                        getView().showToast(error.message);
                    }
                });
    }

    public void launchRedoAssessment(ItemBankExercisesProject itemBankExercisesProject, AssessmentCategory assessmentCategory) {
        getView().showLoadingDialog("");
        // The assessment id arrives as a string and goes through Integer.parseInt, so it must be a
        // decimal integer. Otherwise a NumberFormatException is thrown before any request is sent.
        mItemBankExerciseStudyService.startAssessmentsExercises(itemBankExercisesProject.getId(), assessmentCategory.getModuleId(), Integer.parseInt(assessmentCategory.getAssessment().getId()), ApiTokenUtils.getToken())
                .subscribe(new BaseSubscriber<AssessmentDataBean>(mSubscriptions) {
                    @Override
                    public void onNext(AssessmentDataBean startAnswerBean) {
                        getView().dismissLoadingDialog();
                        saveAdmissionTicket(startAnswerBean.getAnswerRecord().getAdmissionTicket());
                        // Hands the new session to a fresh answering screen and closes this one,
                        // so the redo replaces the current screen.
                        getView().launchStartAnswer(startAnswerBean);
                        getView().close();
                    }

                    @Override
                    public void onError(ErrorResult.Error error) {
                        super.onError(error);
                        getView().dismissLoadingDialog();
                        // On failure the current screen stays open and only a toast reports the
                        // error.
                        getView().showToast(error.message);
                    }
                });
    }

    public void launchRedoChapter(ItemBankExercisesProject itemBankExercisesProject, ChapterCategory chapterCategory, int moduleId) {
        getView().showLoadingDialog("");
        // Unlike the assessment redo, the module id comes in as a parameter rather than from the
        // category object.
        mItemBankExerciseStudyService.startChapterExercises(itemBankExercisesProject.getId(), moduleId, chapterCategory.getId(), ApiTokenUtils.getToken())
                .subscribe(new BaseSubscriber<AssessmentDataBean>(mSubscriptions) {
                    @Override
                    public void onNext(AssessmentDataBean startAnswerBean) {
                        getView().dismissLoadingDialog();
                        saveAdmissionTicket(startAnswerBean.getAnswerRecord().getAdmissionTicket());
                        getView().launchStartAnswer(startAnswerBean);
                        getView().close();
                    }

                    @Override
                    public void onError(ErrorResult.Error error) {
                        super.onError(error);
                        getView().dismissLoadingDialog();
                        getView().showToast(error.message);
                    }
                });
    }

    @Override
    public void uploadFiles(File file, UploadSuccessListener uploadSuccessListener) {
        getView().showLoadingDialog("");
        // The upload result reaches the listener as raw JSON. Failures only toast the message and
        // are not retried.
        mAssessmentService.uploadFiles(file, WeldemexApp.app.token)
                .subscribe(new BaseSubscriber<JsonObject>(mSubscriptions) {
                    @Override
                    public void onNext(JsonObject jsonObject) {
                        getView().dismissLoadingDialog();
                        uploadSuccessListener.uploadFilesSuccess(jsonObject);
                    }

                    @Override
                    public void onError(ErrorResult.Error error) {
                        super.onError(error);
                        getView().dismissLoadingDialog();
                        getView().showToast(error.message);
                    }
                });

    }

    @Override
    public void getResource(String resNo, String fileName, CallBackListener<Map<String, String>> callBackListener) {
        // The subscriber is built without mSubscriptions, unlike the other requests here.
        mAssessmentService.getItemDetail(resNo).subscribe(new BaseSubscriber<ItemDetail>(true) {
            @Override
            public void onNext(ItemDetail itemDetail) {
                // With a successful result, document and ppt open through showDoc, and video and
                // audio produce a map with resNo and the returned token for the callback. Any
                // other type does nothing. A failed result only toasts the returned message.
                if (itemDetail.isResult()) {
                    if (StringUtils.equals(itemDetail.getData().getType(), "document") || StringUtils.equals(itemDetail.getData().getType(), "ppt")) {
                        getView().showDoc(itemDetail, fileName);
                    } else if (StringUtils.equals(itemDetail.getData().getType(), "video") || StringUtils.equals(itemDetail.getData().getType(), "audio")) {
                        // Both values are strings, matching the callback's Map<String, String>
                        // type.
                        Map map = new HashMap();
                        map.put("resNo", resNo);
                        map.put("token", itemDetail.getData().getToken());
                        callBackListener.success(map);
                    }
                } else {
                    ToastUtils.showShort(itemDetail.getMsg());
                }
            }
        });
    }

    /**
     * A single fixed key holds the ticket, so each new start, continue, report or redo overwrites
     * the previous session's ticket.
     */
    private void saveAdmissionTicket(String admissionTicket) {
        MMKV.defaultMMKV().encode("admission_ticket", admissionTicket);
    }

    private String getAdmissionTicket() {
        return MMKV.defaultMMKV().decodeString("admission_ticket");
    }

    /**
     * Picks an error dialog by error code. type is the operation kind, and l is used only as
     * the code 8 retry action.
     */
    private void showDialog(ErrorResult.Error error, int type, ESAlertDialog.DialogButtonClickListener l) {
        // Session-ending codes (expired, already submitted, multiple devices) show one exit button
        // that closes the screen. EXITED_ITEM_BANK additionally finishes the activity
        // ActivityUtils reports on top. The network-error code shows kind-specific wording with l
        // as the retry action. Any other code shows a composed message with exit and cancel
        // buttons.
        switch (error.code) {
            case ErrorHelper.EXAM_TIME_EXPIRED:
            case ErrorHelper.TEST_ALREADY_SUBMIT:
            case ErrorHelper.CAN_NOT_ANSWER_MULTIPLY_DEVICES:
                // negText is null, so the dialog has no cancel action, and the user's only choice
                // is to leave.
                getView().showErrorDialog(error.message, StringUtils.getString(R.string.exit_test), null, dialog -> {
                    dialog.dismiss();
                    getView().close();
                });
                break;
            case ErrorHelper.EXITED_ITEM_BANK:
                getView().showErrorDialog(error.message, StringUtils.getString(R.string.exit_fresh), null, dialog -> {
                    dialog.dismiss();
                    getView().close();
                    // Runs after close(), finishing whatever activity ActivityUtils reports as the
                    // top one at that moment.
                    ActivityUtils.finishActivity(ActivityUtils.getTopActivity());
                });
                break;
            case ErrorHelper.INTERNAL_TIMEOUT_OR_BAD:
                // Picks the text by operation kind. For example, a failed pauseAnswer passes
                // USER_SAVE and gets the save_network_error text with the redo_save button, while
                // kind 0 falls to the generic network_error and redo pair.
                if (type == AUTO_SAVE) {
                    getView().showErrorDialog(StringUtils.getString(R.string.auto_save_network_error),
                            StringUtils.getString(R.string.redo_save), null, l);
                } else if (type == USER_SAVE) {
                    getView().showErrorDialog(StringUtils.getString(R.string.save_network_error),
                            StringUtils.getString(R.string.redo_save), null, l);
                } else if (type == SUBMIT) {
                    getView().showErrorDialog(StringUtils.getString(R.string.submit_network_error),
                            StringUtils.getString(R.string.redo_submit), null, l);
                } else {
                    getView().showErrorDialog(StringUtils.getString(R.string.network_error),
                            StringUtils.getString(R.string.redo), null, l);
                }
                break;

            default:
                // Joins three lines: the kind's prefix, the server message and the trace id. For
                // SUBMIT with message "m" and trace "t", the dialog reads the submit-failed text,
                // then "m", then "t". For kind 0 the first line is empty.
                String msg = String.format("%s\n%s\n%s", mDialogMessage.get(type, ""), error.message, error.traceId);
                // A non-empty cancel label makes the activity attach a cancel action that only
                // dismisses, so the user may stay. Exit closes the screen.
                getView().showErrorDialog(msg, StringUtils.getString(R.string.exit_test), StringUtils.getString(R.string.cancel), dialog -> {
                    dialog.dismiss();
                    getView().close();
                });
        }
    }

    public void submitExercisesReviewReport(int exerciseId, SubmitReviewReport submitReviewReport) {
        getView().showLoadingDialog("");
        // Submits the review report and then opens the report for the answer record id that comes
        // back.
        mItemBankExerciseStudyService.submitExercisesReviewReport(exerciseId, submitReviewReport, ApiTokenUtils.getToken())
                .subscribe(new BaseSubscriber<ReviewReport>(mSubscriptions, true) {
                    @Override
                    public void onNext(ReviewReport reviewReport) {
                        // answer_record_id comes as a string and goes through Integer.parseInt, so
                        // a non-numeric value throws before the report screen opens.
                        getView().redirectAssessmentReportActivity(Integer.parseInt(reviewReport.getAnswer_record_id()));
                    }

                    @Override
                    public void onFinish() {
                        // The loading dialog is closed in the onFinish override rather than in
                        // onNext, before the base onFinish logic runs.
                        getView().dismissLoadingDialog();
                        super.onFinish();
                    }
                });
    }
}
