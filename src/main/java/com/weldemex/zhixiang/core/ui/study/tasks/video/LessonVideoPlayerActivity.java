/*
 * Hosts a cloud video player fragment for one course task and drives the task's question markers.
 * initIntentData reads the lesson, task, project and membership flag. initView adds the player
 * once under PLAYER_TAG and wires the marker record button, and loadData asks the presenter for
 * the markers, which arrive through setQuestionMarkers. In mediaProgressUpdating, the first marker
 * due at the current position pauses the video and opens a question dialog. The dialog's listener
 * sends answers to the presenter; on close it clears the dialog field and resumes play.
 * mPlayQuestionDialog also acts as the guard that stops a second dialog from opening while one is
 * shown.
 */
package com.weldemex.zhixiang.core.ui.study.tasks.video;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.weldemex.itemcard.bean.ItemReport;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.bean.study.task.CourseTaskBean;
import com.weldemex.zhixiang.core.bean.study.task.LessonItemBean;
import com.weldemex.zhixiang.core.bean.study.task.MarkerItemResponse;
import com.weldemex.zhixiang.core.bean.study.task.QuestionMarker;
import com.weldemex.zhixiang.core.databinding.ActivityLessonVideoPlayerBinding;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;
import com.weldemex.zhixiang.core.ui.study.course.question.marker.QuestionMarkerRecordDialog;
import com.weldemex.zhixiang.core.ui.study.course.question.marker.play.PlayQuestionDialog;

import java.util.List;

/**
 * A cloud video task on its own screen: the player, and the task's question markers, which stop
 * the video at their second and ask their questions until answered.
 */
public class LessonVideoPlayerActivity extends BaseActivity<ActivityLessonVideoPlayerBinding, LessonVideoPlayerPresenter>
        implements LessonVideoPlayerContract.View {
    public static final String LESSON_ITEM = "lesson_item";
    public static final String COURSE_TASK = "course_task";
    public static final String COURSE_PROJECT = "course_project";
    public static final String IS_MEMBER = "is_member";
    /**
     * Tag used to find the player again, including after the activity is recreated.
     */
    private static final String PLAYER_TAG = "video_player";

    private LessonItemBean mLessonItem;
    private CourseTaskBean mCourseTask;
    private CourseProject mCourseProject;
    private boolean mIsMember;
    /**
     * Null until markers are delivered, so no dialog can open before that.
     */
    private List<QuestionMarker> mQuestionMarkers;
    /**
     * Non-null only while a marker dialog is showing.
     */
    private PlayQuestionDialog mPlayQuestionDialog;

    public static void toActivity(Activity activity, LessonItemBean lessonItem, CourseTaskBean courseTask,
                                  CourseProject courseProject, boolean isMember) {
        activity.startActivity(new Intent(activity, LessonVideoPlayerActivity.class)
                .putExtra(LESSON_ITEM, lessonItem)
                .putExtra(COURSE_TASK, courseTask)
                .putExtra(COURSE_PROJECT, courseProject)
                .putExtra(IS_MEMBER, isMember));
    }

    @Override
    protected void initIntentData(Intent intent) {
        mLessonItem = (LessonItemBean) intent.getSerializableExtra(LESSON_ITEM);
        mCourseTask = (CourseTaskBean) intent.getSerializableExtra(COURSE_TASK);
        mCourseProject = (CourseProject) intent.getSerializableExtra(COURSE_PROJECT);
        mIsMember = intent.getBooleanExtra(IS_MEMBER, false);
    }

    @Override
    protected LessonVideoPlayerPresenter createPresenter() {
        return new LessonVideoPlayerPresenter(this);
    }

    @Override
    protected void initView() {
        // mCourseTask must be non-null here; its title is read directly.
        initToolBar(mCourseTask.title);
        // Hidden until a non-empty marker list arrives.
        getBinding().ivQuestionMarker.setVisibility(View.GONE);
        getBinding().ivQuestionMarker.setOnClickListener(v -> {
            QuestionMarkerRecordDialog dialog = QuestionMarkerRecordDialog.newInstance();
            // Shows the list held at click time. The button only becomes visible once a non-empty
            // list has arrived.
            dialog.setQuestionMarkers(mQuestionMarkers);
            dialog.show(getSupportFragmentManager(), "QuestionMarkerRecordDialog");
        });
        // Skips adding when the fragment manager has already restored the player, so a recreated
        // activity keeps a single player.
        if (getSupportFragmentManager().findFragmentByTag(PLAYER_TAG) == null) {
            // commitNow makes the player findable by tag as soon as this transaction returns, so
            // getPlayer works from then on.
            getSupportFragmentManager().beginTransaction()
                    .replace(getBinding().flContainer.getId(), (CloudLessonVideoPlayerFragment) CloudLessonVideoPlayerFragment.newInstance(
                            mCourseTask, mLessonItem, mCourseProject, mIsMember, false, false, false, false), PLAYER_TAG)
                    .commitNow();
        }
    }

    @Override
    protected void loadData() {
        // Asks the presenter for the task's question markers.
        mPresenter.initPlayQuestion(mCourseTask);
    }

    private CloudLessonVideoPlayerFragment getPlayer() {
        // Returns null if no fragment with the tag has been added.
        return (CloudLessonVideoPlayerFragment) getSupportFragmentManager().findFragmentByTag(PLAYER_TAG);
    }

    @Override
    public void loadPlayer(String resNo, String token) {
        getPlayer().loadPlayer(resNo, token);
    }

    @Override
    public void setQuestionMarkers(CourseTaskBean task, List<QuestionMarker> questionMarkers) {
        mQuestionMarkers = questionMarkers;
        // A null or empty list hides the button and leaves the player's seek setting untouched.
        boolean hasMarkers = questionMarkers != null && !questionMarkers.isEmpty();
        getBinding().ivQuestionMarker.setVisibility(hasMarkers ? View.VISIBLE : View.GONE);
        // Only for an unfinished task, the player's drop-forward flag is set to the inverse of
        // what QuestionMarker.getIsVideoSeekEnableByQuestionMarker returns for the list.
        if (hasMarkers && !mCourseTask.isFinished()) {
            getPlayer().setSeekToDropForwardEnable(!QuestionMarker.getIsVideoSeekEnableByQuestionMarker(questionMarkers));
        }
    }

    /**
     * Milliseconds. The first marker due here stops the video and asks its questions.
     */
    public void mediaProgressUpdating(int millisecond) {
        // Returns while a dialog is open, so repeated progress ticks do not stack dialogs.
        if (mQuestionMarkers == null || mPlayQuestionDialog != null) {
            return;
        }
        for (QuestionMarker marker : mQuestionMarkers) {
            // Markers are checked in list order, and only the first one due opens a dialog.
            if (marker.isPlayQuestionMarkerByMediaPosition(millisecond)) {
                // Paused before the dialog is shown, so the video does not run on past the marker.
                getPlayer().pause();
                mPlayQuestionDialog = PlayQuestionDialog.newInstance()
                        .setPlayQuestionListener(mPlayQuestionListener)
                        .setCourseTask(mCourseTask)
                        .setQuestionMarker(marker);
                mPlayQuestionDialog.show(getSupportFragmentManager(), "PlayQuestionDialog");
                return;
            }
        }
    }

    @Override
    public void showQuestionMarkerReport(ItemReport itemReport) {
        if (mPlayQuestionDialog != null) {
            // A report that arrives after the dialog has closed is dropped.
            mPlayQuestionDialog.setQuestionMarkerReport(itemReport);
        }
    }

    private final PlayQuestionDialog.PlayQuestionListener mPlayQuestionListener = new PlayQuestionDialog.PlayQuestionListener() {
        @Override
        public void confirmQuestionAnswer(PlayQuestionDialog dialog, CourseTaskBean courseTask, MarkerItemResponse response) {
            // Hands the answer to the presenter; a report can reach the dialog through
            // showQuestionMarkerReport only while mPlayQuestionDialog is still set.
            mPresenter.confirmQuestionAnswer(courseTask, response);
        }

        @Override
        public void dismissDialog(PlayQuestionDialog dialog, CourseTaskBean courseTask) {
            dialog.dismiss();
            // Cleared so that a later marker can open a dialog.
            mPlayQuestionDialog = null;
            if (!courseTask.isFinished()) {
                // Applies the same rule as setQuestionMarkers, using the list held now.
                getPlayer().setSeekToDropForwardEnable(!QuestionMarker.getIsVideoSeekEnableByQuestionMarker(mQuestionMarkers));
            }
            // Play resumes on every dismissal, whatever the task's state.
            getPlayer().play();
        }
    };
}
