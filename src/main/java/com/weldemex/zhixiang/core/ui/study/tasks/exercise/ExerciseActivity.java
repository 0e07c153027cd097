/*
 * Runs an exercise session. It reads the exercise id, course and task from the intent and asks the
 * presenter to load the questions. It then flattens them into one list and shows that list in an
 * HWQuestionFragment. Answers come back from elsewhere as events of type 55 and are written onto
 * the list. The answer card either broadcasts a chosen question index as a type-42 event or
 * submits the whole list. A successful submit marks the task finished, opens ExerciseParseActivity
 * with the new result id and closes this screen. When isParse returns true, loadData fetches an
 * existing result by mExerciseResultId instead of a fresh exercise.
 */
package com.weldemex.zhixiang.core.ui.study.tasks.exercise;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ToastUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.bean.study.task.CourseTaskBean;
import com.weldemex.zhixiang.core.bean.study.tasks.homework.HWBean;
import com.weldemex.zhixiang.core.bean.study.tasks.homework.HWQuestionBean;
import com.weldemex.zhixiang.core.bean.study.tasks.testpaper.QuestionType;
import com.weldemex.zhixiang.core.databinding.HwActivityQuestionBinding;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;
import com.weldemex.zhixiang.core.ui.study.common.helper.TaskFinishHelper;
import com.weldemex.zhixiang.core.ui.study.tasks.homework.common.HWQuestionFragment;
import com.weldemex.zhixiang.core.ui.study.tasks.homework.common.widget.dialog.HWCardDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 练习
 */
public class ExerciseActivity extends BaseActivity<HwActivityQuestionBinding, ExerciseContract.Presenter> implements ExerciseContract.View {
    private ImageView ivCard;
    protected String mType;

    /**
     * 练习id
     */
    protected int mExerciseId;

    protected CourseProject mCourse;

    protected CourseTaskBean mCourseTask;

    /**
     * 提交结果时需要
     */
    private int mResultId;

    protected List<HWQuestionBean> mExerciseQuestionList;

    /**
     * 试卷/作业 答题解析跳转是需要传入的resultId
     */
    protected String mExerciseResultId;

    protected int mCurrentQuestionIndex;

    private FrameLayout mLoading;

    @Override
    protected void initIntentData(Intent intent) {
        // Nothing can load without the intent's ids, so a null intent shows a toast and aborts
        // with an exception.
        if (intent == null) {
            ToastUtils.showLong(getString(R.string.hw_get_exercise_error));
            throw new RuntimeException(getString(R.string.hw_get_exercise_error));
        }

        mType = intent.getStringExtra("type");
        // A missing "mediaId" extra gives 0, which is then sent to the service as the exercise id.
        mExerciseId = intent.getIntExtra("mediaId", 0);
        mCourse = (CourseProject) intent.getSerializableExtra("course_project");
        mCourseTask = (CourseTaskBean) intent.getSerializableExtra("course_task");
    }

    @Override
    protected ExerciseContract.Presenter createPresenter() {
        return new ExercisePresenter(this);
    }

    @Override
    protected void initView() {
        // The in-layout loading cover. dismissLoadingDialog hides it once a load request ends,
        // whether it succeeded or failed.
        mLoading = findViewById(R.id.load_layout);
        ivCard = findViewById(R.id.iv_card);

        initToolBar(getString(R.string.hw_exercise));
        ivCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showHomeWorkCard();
            }
        });
    }

    @Override
    protected void loadData() {
        if (isParse()) {
            // mExerciseResultId must hold a numeric string here; a null or non-numeric value makes
            // parseInt throw.
            mPresenter.getExerciseResult(mExerciseId, Integer.parseInt(mExerciseResultId));
        } else {
            // mCourseTask must be non-null here, which means the "course_task" extra is required
            // in normal mode.
            mPresenter.getExercise(mExerciseId, mCourseTask.id);
        }
    }

    @Override
    public void dismissLoadingDialog() {
        super.dismissLoadingDialog();
        mLoading.setVisibility(View.GONE);
    }

    @Override
    public void setExercise(HWBean exerciseModel) {
        // Kept for postExerciseResult, which the answer card's submit button triggers later.
        mResultId = exerciseModel.getResultId();
        // The list is flattened before the fragment is created, because the fragment receives the
        // flattened list in its arguments.
        coverQuestionList(exerciseModel);
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.hw_exercise_question));
        loadFragment(bundle);
    }

    @Override
    public void postResultSuccess(String resultId) {
        TaskFinishHelper.finishSubmitted(mCourse, mCourseTask, "exercise");
        Bundle bundle = new Bundle();
        bundle.putInt("mediaId", mExerciseId);
        bundle.putSerializable("course_project", mCourse);
        bundle.putSerializable("course_task", mCourseTask);
        // The parse screen must read the result id under exactly this key.
        bundle.putString("exericseResultId", resultId);
        Intent intent = new Intent(this, ExerciseParseActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        // Finishing removes the answered exercise from the back stack, so pressing back does not
        // return to it after submitting.
        finish();
    }

    @Override
    public void postResultError() {
        ToastUtils.showShort(getString(R.string.hw_post_result_error));
    }

    /**
     * Flattens the questions. For example, items [single, material with sub-questions s1 and s2,
     * judge] become [single, s1, s2, judge], and s1 and s2 each point back to the material through
     * setParent. Positions in this list are the indexes used by type-55 events and by the answer
     * card.
     */
    private void coverQuestionList(HWBean exerciseModel) {
        mExerciseQuestionList = new ArrayList<>();
        for (HWQuestionBean item : exerciseModel.getItems()) {
            QuestionType type = QuestionType.value(item.getType());
            if (QuestionType.material == type) {
                // 材料题拆分为子题，并记录所属材料
                for (HWQuestionBean subItem : item.getItems()) {
                    subItem.setParent(item);
                    mExerciseQuestionList.add(subItem);
                }
            } else {
                mExerciseQuestionList.add(item);
            }
        }
    }

    private void loadFragment(Bundle bundle) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment;
        fragment = new HWQuestionFragment();
        bundle.putString("type", mType);
        // The list is an ArrayList, so the Serializable cast holds.
        bundle.putSerializable("questionList", (Serializable) mExerciseQuestionList);
        fragment.setArguments(bundle);
        fragmentTransaction.replace(R.id.fl_content, fragment);
        fragmentTransaction.commit();
    }

    protected void showHomeWorkCard() {
        HWCardDialog dialog = new HWCardDialog();
        dialog.setTitle(getString(R.string.hw_answer_card));
        dialog.isParse(isParse());
        dialog.setQuestionList(mExerciseQuestionList);
        dialog.setOnClickSubmitListener(new HWCardDialog.OnClickSubmitListener() {
            @Override
            public void onSubmit() {
                // Submits the list with whatever answers the type-55 events have written onto it
                // so far.
                mPresenter.postExerciseResult(mExerciseId, mResultId, mExerciseQuestionList);
            }

            @Override
            public void onClickPosition(int position) {
                mCurrentQuestionIndex = position;
                // Remembers the chosen position and broadcasts it as a type-42 event carrying the
                // index.
                EventBus.getDefault().post(new MessageEvent<>(position, 42));
            }
        });
        dialog.show(getSupportFragmentManager(), "cardDialog");
    }

    @Override
    public void onReceiveMessage(MessageEvent messageEvent) {
        super.onReceiveMessage(messageEvent);
        // A type-55 event carries a Bundle with "index" (defaults to 0) and "data". An index
        // outside the list throws. A null "data" value leaves the answer null, and the presenter
        // then leaves that question out of the submission.
        if (messageEvent.getType() == 55) {
            Bundle bundle = (Bundle) messageEvent.getMessageBody();
            int questionIndex = bundle.getInt("index", 0);
            ArrayList<String> ans = bundle.getStringArrayList("data");
            mExerciseQuestionList.get(questionIndex).setAnswer(ans);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes activity results to the first attached fragment, so a fragment that started an
        // activity through this one still receives the result.
        if (getSupportFragmentManager().getFragments().size() > 0) {
            getSupportFragmentManager().getFragments().get(0).onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    protected boolean isParse() {
        return false;
    }
}
