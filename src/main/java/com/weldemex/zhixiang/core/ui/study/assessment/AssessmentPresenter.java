/*
 * Runs one assessment session. Each method sends one request through IAssessmentService and passes
 * the result to the View. Start, continue, redo and report store the admission ticket from the
 * server in default MMKV. Save, pause and submit read that ticket back into the outgoing response,
 * so they carry the ticket from the most recent of those calls. Most failures go through
 * showDialog, which picks a retry, exit or update dialog from the error code; retry listeners call
 * the same method again with the same arguments. Favorite requests use ApiTokenUtils.getToken()
 * and report both outcomes through CallBackListener.success.
 */
package com.weldemex.zhixiang.core.ui.study.assessment;

import android.util.SparseArray;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.weldemex.assessment.bean.AnswerRecordBean;
import com.weldemex.assessment.bean.AssessmentDataBean;
import com.weldemex.assessment.bean.AssessmentResponseBean;
import com.weldemex.assessment.listener.ReportAnswerSuccessListener;
import com.weldemex.assessment.listener.UploadSuccessListener;
import com.weldemex.itemcard.bean.ItemQuestion;
import com.weldemex.itemcard.bean.ItemQuestionFavorite;
import com.weldemex.itemcard.rxbus.listener.CallBackListener;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.module.study.assessment.service.AssessmentServiceImpl;
import com.weldemex.zhixiang.core.module.study.assessment.service.IAssessmentService;
import com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.base.BaseRecyclePresenter;
import com.weldemex.zhixiang.core.ui.study.tasks.ItemDetail;
import com.weldemex.zhixiang.core.ui.widget.dialog.ESAlertDialog;
import com.weldemex.zhixiang.core.util.CompatibleUtils;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;
import com.weldemex.zhixiang.core.util.http.ErrorHelper;
import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AssessmentPresenter extends BaseRecyclePresenter<AssessmentContract.View> implements AssessmentContract.Presenter {

    /**
     * Request types that pick the retry wording in showDialog. Other requests pass 0.
     */
    private static final int AUTO_SAVE = 1;
    private static final int USER_SAVE = 2;
    private static final int SUBMIT = 3;

    /**
     * One service instance per presenter; every request below goes through it.
     */
    private final IAssessmentService mAssessmentService = new AssessmentServiceImpl();

    /**
     * Prefix text for the fallback branch of showDialog, keyed by request type. Type 0 has no
     * entry, so the lookup there falls back to an empty string.
     */
    private final SparseArray<String> mDialogMessage = new SparseArray<>();

    public AssessmentPresenter(AssessmentContract.View view) {
        super(view);

        // The strings are resolved once, at construction, not on each error.
        mDialogMessage.put(AUTO_SAVE, StringUtils.getString(R.string.test_auto_save_failed));
        mDialogMessage.put(USER_SAVE, StringUtils.getString(R.string.test_user_save_failed));
        mDialogMessage.put(SUBMIT, StringUtils.getString(R.string.test_submit_failed));
    }

    @Override
    public void continueAnswer(int answerRecordId) {
        // Resumes an existing answer record by id. The ticket in the response replaces the stored
        // one before the view gets the data.
        mAssessmentService.continueAnswer(answerRecordId, WeldemexApp.app.token).subscribe(new BaseSubscriber<AssessmentDataBean>(mSubscriptions) {
            @Override
            public void onNext(AssessmentDataBean startAnswerBean) {
                getView().dismissLoadingDialog();
                saveAdmissionTicket(startAnswerBean.getAnswerRecord().getAdmissionTicket());
                getView().setStartAnswerData(startAnswerBean);
            }

            @Override
            public void onError(ErrorResult.Error error) {
                // Type 0 has no save wording. The retry repeats this request.
                showDialog(error, 0, fragment -> {
                    continueAnswer(answerRecordId);
                    fragment.dismiss();
                });
            }
        });
    }

    @Override
    public void getAnswerReport(int taskId, int answerRecordId) {
        // The loading dialog is dismissed on both paths below, so it never stays up after the
        // request ends.
        getView().showLoadingDialog("");
        mAssessmentService.getAnswerReport(answerRecordId, WeldemexApp.app.token).subscribe(new BaseSubscriber<AssessmentDataBean>(mSubscriptions) {
            @Override
            public void onNext(AssessmentDataBean startAnswerBean) {
                getView().dismissLoadingDialog();
                // Copies the requested record id onto the bean, so the view and the favorites
                // request both carry it.
                startAnswerBean.setAnswerRecordId(answerRecordId);
                saveAdmissionTicket(startAnswerBean.getAnswerRecord().getAdmissionTicket());
                // With favorites supported, the view receives the data only after the favorites
                // request completes. If that request fails, the data is passed on with the favorite
                // views hidden.
                if (isSupportItemBankFavorite()) {
                    getAssessmentQuestionFavoritesByAssessmentId(startAnswerBean);
                } else {
                    startAnswerBean.hideItemFavoriteView();
                    getView().setStartAnswerData(startAnswerBean);
                }

            }

            @Override
            public void onError(ErrorResult.Error error) {
                // A failed report load gives no retry: the screen closes and the server message is
                // shown as a toast.
                getView().dismissLoadingDialog();
                getView().close();
                getView().showToast(error.message);
            }
        });
    }

    @Override
    public void startAnswer(int taskId) {
        // Creates a fresh answer record for the task; the new ticket overwrites any stored one.
        mAssessmentService.startAnswer(taskId, WeldemexApp.app.token).subscribe(new BaseSubscriber<AssessmentDataBean>(mSubscriptions) {
            @Override
            public void onNext(AssessmentDataBean startAnswerBean) {
                getView().dismissLoadingDialog();
                saveAdmissionTicket(startAnswerBean.getAnswerRecord().getAdmissionTicket());
                getView().setStartAnswerData(startAnswerBean);
            }


            @Override
            public void onError(ErrorResult.Error error) {
                // The base handling runs first, then the retry or exit dialog.
                super.onError(error);
                showDialog(error, 0, fragment -> {
                    startAnswer(taskId);
                    fragment.dismiss();
                });
            }
        });
    }

    @Override
    public void submitAnswer(AssessmentResponseBean responseBean, ReportAnswerSuccessListener reportAnswerSuccessListener, boolean isNeedRedirectToAssessmentResult) {
        getView().showLoadingDialog("");
        // The ticket is read again on each call, so a retry from the dialog sends whatever ticket
        // is stored at that moment.
        responseBean.setAdmissionTicket(getAdmissionTicket());
        mAssessmentService.submitAnswer(responseBean, WeldemexApp.app.token).subscribe(new BaseSubscriber<AnswerRecordBean>(mSubscriptions) {
            @Override
            public void onNext(AnswerRecordBean answerRecordBean) {
                getView().dismissLoadingDialog();
                // finishTask runs first, then the listener gets the record, then the optional
                // redirect uses the id of the returned record.
                getView().finishTask(answerRecordBean);
                reportAnswerSuccessListener.setAnswerRecord(answerRecordBean);
                if (isNeedRedirectToAssessmentResult) {
                    getView().redirectAssessmentReportActivity(answerRecordBean.getId());
                }
            }

            @Override
            public void onError(ErrorResult.Error error) {
                super.onError(error);
                getView().dismissLoadingDialog();
                showDialog(error, SUBMIT, fragment -> {
                    // The retry resubmits the same responseBean and shows the loading dialog
                    // again.
                    submitAnswer(responseBean, reportAnswerSuccessListener, isNeedRedirectToAssessmentResult);
                    fragment.dismiss();
                });
            }
        });
    }

    @Override
    public void saveAnswer(AssessmentResponseBean responseBean) {
        // Auto-save shows no loading dialog and ignores the result. Only a failure is visible,
        // through the AUTO_SAVE wording.
        responseBean.setAdmissionTicket(getAdmissionTicket());
        mAssessmentService.saveAnswer(responseBean, WeldemexApp.app.token).subscribe(new BaseSubscriber<AssessmentResponseBean>(mSubscriptions) {
            @Override
            public void onNext(AssessmentResponseBean assessmentResponseBean) {
            }

            @Override
            public void onError(ErrorResult.Error error) {
                showDialog(error, AUTO_SAVE, fragment -> {
                    saveAnswer(responseBean);
                    fragment.dismiss();
                });
            }
        });
    }

    @Override
    public void pauseAnswer(AssessmentResponseBean responseBean, ReportAnswerSuccessListener reportAnswerSuccessListener) {
        getView().showLoadingDialog("");
        responseBean.setAdmissionTicket(getAdmissionTicket());
        // On success the listener gets the record and the screen closes, so a pause always ends
        // this screen.
        mAssessmentService.pauseAnswer(responseBean, WeldemexApp.app.token).subscribe(new BaseSubscriber<AnswerRecordBean>(mSubscriptions) {
            @Override
            public void onNext(AnswerRecordBean answerRecordBean) {
                getView().dismissLoadingDialog();
                reportAnswerSuccessListener.setAnswerRecord(answerRecordBean);
                getView().close();
            }

            @Override
            public void onError(ErrorResult.Error error) {
                getView().dismissLoadingDialog();
                // USER_SAVE picks the manual save wording for timeouts and the save-failed prefix
                // in the fallback branch.
                showDialog(error, USER_SAVE, fragment -> {
                    pauseAnswer(responseBean, reportAnswerSuccessListener);
                    fragment.dismiss();
                });
            }
        });
    }

    @Override
    public void uploadFiles(File file, UploadSuccessListener uploadSuccessListener) {
        getView().showLoadingDialog("");
        // The raw JSON response goes straight to the listener. A failed upload only shows a toast,
        // with no retry.
        mAssessmentService.uploadFiles(file, WeldemexApp.app.token).subscribe(new BaseSubscriber<JsonObject>(mSubscriptions) {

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
    public void launchRedoAssessment(int taskId) {
        getView().showLoadingDialog("");
        // Redo uses the same startAnswer request, but it opens a new answering screen through
        // launchStartAnswer and then closes this one.
        mAssessmentService.startAnswer(taskId, WeldemexApp.app.token).subscribe(new BaseSubscriber<AssessmentDataBean>(mSubscriptions) {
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
                // No retry listener is given, so the timeout dialog's retry button gets null. The
                // other error codes install their own listeners.
                showDialog(error, 0, null);
            }
        });
    }

    @Override
    public void saveQuestionFavorite(String type, String itemBankId, ItemQuestion question, CallBackListener callBackListener) {
        // This call uses ApiTokenUtils.getToken(), not WeldemexApp.app.token. Non-numeric ids throw
        // NumberFormatException here.
        mAssessmentService.saveQuestionFavorite(type, Integer.parseInt(itemBankId), Integer.parseInt(question.getId()), ApiTokenUtils.getToken())
                .subscribe(new BaseSubscriber<ItemQuestionFavorite>(mSubscriptions, true) {
                    @Override
                    public void onError(ErrorResult.Error error) {
                        super.onError(error);
                        // Failures are also delivered through success, as an ErrorResult.Error.
                        // The callback has to check the object's type to tell the two outcomes
                        // apart.
                        callBackListener.success(error);
                    }

                    @Override
                    public void onNext(ItemQuestionFavorite questionFavorite) {
                        callBackListener.success(questionFavorite);
                    }
                });
    }

    @Override
    public void cancelQuestionFavorite(ItemQuestion question, CallBackListener callBackListener) {
        // The whole question is sent here, unlike saveQuestionFavorite, which sends parsed integer
        // ids.
        mAssessmentService.cancelQuestionFavorite(question, ApiTokenUtils.getToken())
                .subscribe(new BaseSubscriber<JsonObject>(mSubscriptions, false) {
                    @Override
                    public void onError(ErrorResult.Error error) {
                        super.onError(error);
                        callBackListener.success(error);
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        callBackListener.success(jsonObject);
                    }
                });
    }

    @Override
    public void getAssessmentQuestionFavoritesByAssessmentId(AssessmentDataBean assessmentDataBean) {
        // The lookup is keyed by the assessment id inside the bean. The list received is stored on
        // that same bean before it reaches the view.
        mAssessmentService.getAssessmentQuestionFavoritesByAssessmentId(assessmentDataBean.getAssessment().getId(), ApiTokenUtils.getToken())
                .subscribe(new BaseSubscriber<List<ItemQuestionFavorite>>(mSubscriptions, true) {
                    @Override
                    public void onNext(List<ItemQuestionFavorite> itemQuestionFavorites) {
                        assessmentDataBean.setQuestionFavorite(itemQuestionFavorites);
                        getView().setStartAnswerData(assessmentDataBean);
                    }

                    @Override
                    public void onError(ErrorResult.Error error) {
                        super.onError(error);
                        assessmentDataBean.hideItemFavoriteView();
                        getView().setStartAnswerData(assessmentDataBean);
                    }
                });
    }

    @Override
    public void getResource(String resourceNo, String title, CallBackListener<Map<String, String>> callBackListener) {
        // Only the resource number is sent, with no API token.
        mAssessmentService.getItemDetail(resourceNo).subscribe(new BaseSubscriber<ItemDetail>(true) {
            @Override
            public void onNext(ItemDetail itemDetail) {
                // When the result flag is false, the server's msg is shown as a short toast and
                // nothing else happens.
                if (itemDetail.isResult()) {
                    // Document resources go to the view together with the title. For example, a
                    // video resource with number R1 and server token T gives the callback the map
                    // resNo=R1, token=T. Any other type does nothing.
                    if (StringUtils.equals(itemDetail.getData().getType(), "document")) {
                        getView().showDoc(itemDetail, title);
                    } else if (StringUtils.equals(itemDetail.getData().getType(), "video") || StringUtils.equals(itemDetail.getData().getType(), "audio")) {
                        Map<String, String> map = new HashMap<>();
                        map.put("resNo", resourceNo);
                        map.put("token", itemDetail.getData().getToken());
                        callBackListener.success(map);
                    }
                } else {
                    ToastUtils.showShort(itemDetail.getMsg());
                }
            }
        });
    }

    private void saveAdmissionTicket(String admissionTicket) {
        // There is a single slot under "admission_ticket", so each start, continue, redo or report
        // overwrites the previous ticket.
        MMKV.defaultMMKV().encode("admission_ticket", admissionTicket);
    }

    private String getAdmissionTicket() {
        return MMKV.defaultMMKV().decodeString("admission_ticket");
    }

    private void showDialog(ErrorResult.Error error, int type, ESAlertDialog.DialogButtonClickListener dialogButtonClickListener) {
        // Branches on the error code first; type only changes the wording within the timeout case
        // and the fallback prefix.
        switch (error.code) {
            case ErrorHelper.INTERNAL_TIMEOUT_OR_BAD:
                if (type == AUTO_SAVE) {
                    getView().showErrorDialog(StringUtils.getString(R.string.auto_save_network_error),
                            StringUtils.getString(R.string.redo_save),
                            null,
                            dialogButtonClickListener);
                } else if (type == USER_SAVE) {
                    getView().showErrorDialog(StringUtils.getString(R.string.save_network_error),
                            StringUtils.getString(R.string.redo_save),
                            null,
                            dialogButtonClickListener);
                } else if (type == SUBMIT) {
                    getView().showErrorDialog(StringUtils.getString(R.string.submit_network_error),
                            StringUtils.getString(R.string.redo_submit),
                            null,
                            dialogButtonClickListener);
                } else {
                    // This branch is used when type is 0. Its retry button runs the listener the
                    // caller passes.
                    getView().showErrorDialog(StringUtils.getString(R.string.network_error),
                            StringUtils.getString(R.string.redo),
                            null,
                            dialogButtonClickListener);
                }
                break;
            // These three codes share one dialog that shows the server message, with a single exit
            // button that dismisses it and closes the screen.
            case ErrorHelper.CAN_NOT_ANSWER_MULTIPLY_DEVICES:
            case ErrorHelper.EXAM_TIME_EXPIRED:
            case ErrorHelper.TEST_ALREADY_SUBMIT:
                getView().showErrorDialog(error.message, StringUtils.getString(R.string.exit_test),
                        null,
                        fragment -> {
                            fragment.dismiss();
                            getView().close();
                        });
                break;
            // No dialog text is built here; the view decides what the update prompt shows.
            case ErrorHelper.TEST_FUNCTION_UPDATE:
                getView().showUpdateDialog();
                break;
            case ErrorHelper.EXITED_ITEM_BANK:
                // Besides closing this screen, this also finishes whatever activity is on top when
                // the button is pressed.
                getView().showErrorDialog(error.message, StringUtils.getString(R.string.exit_fresh),
                        null,
                        fragment -> {
                            fragment.dismiss();
                            getView().close();
                            ActivityUtils.finishActivity(ActivityUtils.getTopActivity());
                        });
                break;
            default:
                // For example, with SUBMIT the text is the submit-failed line, then the server
                // message, then the traceId, one per line. With type 0 the first line is empty.
                String msg = String.format("%s\n%s\n%s", mDialogMessage.get(type, ""), error.message, error.traceId);
                // The caller's retry listener is not used here: the confirm button exits the test,
                // and a separate cancel label is supplied.
                getView().showErrorDialog(msg,
                        StringUtils.getString(R.string.exit_test),
                        StringUtils.getString(R.string.cancel),
                        fragment -> {
                            fragment.dismiss();
                            getView().close();
                        });
                break;
        }
    }


    private boolean isSupportItemBankFavorite() {
        // Favorite support depends on CompatibleUtils accepting version 14. When it does not,
        // getAnswerReport hides the favorite views and skips the favorites request.
        return CompatibleUtils.isSupportVersion(14);
    }
}
