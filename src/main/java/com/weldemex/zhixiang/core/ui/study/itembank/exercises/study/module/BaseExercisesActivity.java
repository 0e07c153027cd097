/*
 * Runs an exercise-answering screen on top of AssessmentActivity and passes its answer operations
 * to ExercisesModulePresenter. onCreate reads the module id, category and project from the launch
 * intent and LargeIntentDataHolder before calling the superclass, so these fields already hold
 * their values during the superclass setup. Submit, save, pause and upload are forwarded unchanged
 * to the presenter created in initAssessmentData. The presenter then calls back into this view to
 * show loading or error dialogs, open the report screen or close. Error dialogs share one fragment
 * tag, so a new one replaces any earlier one still showing.
 */
package com.weldemex.zhixiang.core.ui.study.itembank.exercises.study.module;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.StringUtils;
import com.weldemex.assessment.bean.AssessmentResponseBean;
import com.weldemex.assessment.listener.ReportAnswerSuccessListener;
import com.weldemex.assessment.listener.UploadSuccessListener;
import com.weldemex.assessment.ui.assessment.AssessmentActivity;
import com.weldemex.itemcard.bean.ItemQuestion;
import com.weldemex.itemcard.rxbus.listener.CallBackListener;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ExerciseCategories;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ItemBankExercisesProject;
import com.weldemex.zhixiang.core.ui.widget.dialog.ESAlertDialog;
import com.weldemex.zhixiang.core.util.LargeIntentDataHolder;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class BaseExercisesActivity<T> extends AssessmentActivity implements ExercisesModuleContract.View {
    public ExercisesModuleContract.Presenter mPresenter;
    public int mModuleId;
    /**
     * Keys for the launch data. EXTRA_MODULE_ID and EXTRA_EXERCISES_PROJECT are read as intent
     * extras. EXTRA_CATEGORY is used as a LargeIntentDataHolder key instead.
     */
    public static String EXTRA_MODULE_ID = "module_id";
    public static String EXTRA_CATEGORY = "category";
    public static String EXTRA_EXERCISES_PROJECT = "exercise_project";

    /**
     * The category object for this session, kept generic so subclasses can use their own category
     * type; getExercisesCategories pairs it with mTestType for the report screen.
     */
    public T mCategory;

    public ItemBankExercisesProject mItemBankExercisesProject;

    public String mTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so that mModuleId, mCategory and the project are set before
        // any setup the superclass performs.
        initArgumentExtras();
        super.onCreate(savedInstanceState);
    }

    private void initArgumentExtras() {
        // Falls back to 0 when the launch intent carries no module id.
        mModuleId = getIntent().getIntExtra(EXTRA_MODULE_ID, 0);
        // The cast to T is unchecked, so the stored object's type is not verified at this point.
        mCategory = (T) LargeIntentDataHolder.get(EXTRA_CATEGORY);
        // Stays null when the intent has no serialized project under this key.
        mItemBankExercisesProject = (ItemBankExercisesProject) getIntent().getSerializableExtra(EXTRA_EXERCISES_PROJECT);
    }

    @Override
    public void initAssessmentData() {
        // Every forwarding method below dereferences mPresenter, so they rely on this having run
        // first.
        mPresenter = new ExercisesModulePresenter(this);
    }

    /**
     * 提交答案
     */
    @Override
    public void submitAnswer(AssessmentResponseBean assessmentResponse, ReportAnswerSuccessListener reportAnswerSuccessListener, boolean isNeedRedirectToAssessmentResult) {
        mPresenter.submitAnswer(assessmentResponse, reportAnswerSuccessListener, isNeedRedirectToAssessmentResult);
    }

    /**
     * 保存作答结果
     */
    @Override
    public void saveAnswer(AssessmentResponseBean assessmentResponse) {
        mPresenter.saveAnswer(assessmentResponse);
    }

    @Override
    public void pauseAnswer(AssessmentResponseBean assessmentResponse, ReportAnswerSuccessListener reportAnswerSuccessListener) {
        mPresenter.pauseAnswer(assessmentResponse, reportAnswerSuccessListener);
    }

    @Override
    public void redirectAssessmentReportActivity(int answerRecordId) {
        // Passes the answer record id from the presenter's submit result, together with the
        // project, test type, category wrapper and module id from the launch data; the current
        // screen then closes.
        ExercisesReportActivity.launch(getContext(), mItemBankExercisesProject, mTestType, getExercisesCategories(), mModuleId, answerRecordId);
        close();
    }

    @Override

    public void uploadFiles(File file, UploadSuccessListener uploadSuccessListener) {
        mPresenter.uploadFiles(file, uploadSuccessListener);
    }

    @Override
    public void showLoadingDialog() {
        // Forwards an empty message to the one-argument overload inherited from the superclass.
        showLoadingDialog("");
    }

    @Override
    public void dismissLoadingDialog() {
        dismissLoadingDialog("");
    }

    /**
     * Builds a fresh wrapper on each call, so it reflects the current mTestType and mCategory.
     */
    private ExerciseCategories getExercisesCategories() {
        ExerciseCategories exerciseCategories = new ExerciseCategories();
        exerciseCategories.setTestType(mTestType);
        exerciseCategories.setCategory(mTestType, mCategory);
        return exerciseCategories;
    }

    /**
     * The four status-view callbacks are no-ops; this screen reports progress only through loading
     * and error dialogs.
     */
    @Override
    public void showSuccessStatusView() {

    }

    @Override
    public void showLoadingStatusView() {

    }

    @Override
    public void showEmptyStatusView() {

    }

    @Override
    public void showErrorStatusView() {

    }

    /**
     * Favourite toggling does nothing here, and callBackListener is not called.
     */
    @Override
    public void onQuestionFavorite(boolean isFavorite, ItemQuestion itemQuestion, CallBackListener callBackListener) {

    }

    @Override
    public void showErrorDialog(String content, String posiText, String negText, ESAlertDialog.DialogButtonClickListener cancelListener) {
        // Dismisses any dialog still shown under the same tag, so at most one error dialog is
        // visible.
        Fragment oldFragment = getSupportFragmentManager().findFragmentByTag("AUTO_SAVE");
        if (oldFragment != null) {
            ESAlertDialog dialog = (ESAlertDialog) oldFragment;
            dialog.dismiss();
        }
        ESAlertDialog esAlertDialog = ESAlertDialog.newInstance("提醒", content, posiText, negText)
                .setDialogCancelable(false)
                .setConfirmListener(cancelListener);
        // When negText is empty no cancel listener is attached. Otherwise the cancel button only
        // dismisses the dialog, while the confirm button runs cancelListener.
        if (StringUtils.isEmpty(negText)) {
            esAlertDialog.show(getSupportFragmentManager(), "AUTO_SAVE");
        } else {
            esAlertDialog.setCancelListener(dialogFragment -> {
                dialogFragment.dismiss();
            }).show(getSupportFragmentManager(), "AUTO_SAVE");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Posted as a sticky MessageEvent on every pause, so a subscriber that registers later
        // still receives the latest one.
        EventBus.getDefault().postSticky(new MessageEvent(49));
    }
}
