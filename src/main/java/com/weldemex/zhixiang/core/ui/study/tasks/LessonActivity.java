package com.weldemex.zhixiang.core.ui.study.tasks;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.bean.study.common.TaskEvent;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.bean.study.task.CourseTaskBean;
import com.weldemex.zhixiang.core.bean.study.task.LessonItemBean;
import com.weldemex.zhixiang.core.databinding.LessonLayoutBinding;
import com.weldemex.zhixiang.core.databinding.TextFragmentLayoutBinding;
import com.weldemex.zhixiang.core.module.study.task.service.TaskServiceImpl;
import com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;
import com.weldemex.zhixiang.core.ui.study.common.helper.LessonLearnTaskHelper;
import com.weldemex.zhixiang.core.ui.study.common.helper.SimpleTaskFinishActionListener;
import com.weldemex.zhixiang.core.ui.study.common.helper.TaskFinishHelper;
import com.weldemex.zhixiang.core.ui.study.common.widget.dialog.TaskFinishDialog;
import com.weldemex.zhixiang.core.ui.study.tasks.common.dragfloat.helper.FloatViewManager;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

import org.greenrobot.eventbus.EventBus;

/**
 * The page of a text or document task (and of a lesson played from the download cache; a lesson
 * push opens it as the host of the lesson's own screen). A member learning a course task gets the
 * floating task panel: its time is tracked, and the task finishes by the school's finish rule or
 * from the panel, after which the finish dialog shows.
 */
public class LessonActivity extends BaseActivity<LessonLayoutBinding, IBasePresenter> {

    private static final String DOC_FRAGMENT = "com.weldemex.zhixiang.core.ui.study.tasks.doc.CloudDocumentLessonFragment";
    private static final String CACHED_VIDEO_FRAGMENT = "com.weldemex.zhixiang.core.ui.study.tasks.video.LessonVideoPlayerFragment";

    private int mCourseId;
    private int mLessonId;
    private CourseTaskBean mCourseTask;
    private CourseProject mCourseProject;
    private boolean mMemberState;
    private String mType;

    @Override
    protected void initIntentData(Intent intent) {
        mCourseId = intent.getIntExtra("courseId", 0);
        mLessonId = intent.getIntExtra("lessonId", 0);
        mCourseTask = (CourseTaskBean) intent.getSerializableExtra("course_task");
        mCourseProject = (CourseProject) intent.getSerializableExtra("course");
        mMemberState = intent.getBooleanExtra("member_state", false);
        mType = mCourseTask != null ? mCourseTask.type : intent.getStringExtra("type");
    }

    @Override
    protected void initView() {
        initToolBar(mCourseTask != null ? mCourseTask.title : getIntent().getStringExtra("title"));
    }

    @Override
    protected void loadData() {
        if (mType == null) {
            // A lesson push names only the course and lesson: the lesson is learned as the
            // catalogue learns it (a live lesson opens its room), with this page as its host.
            new LessonLearnTaskHelper.Builder(this).setCourseMode(LessonLearnTaskHelper.CourseMode.normal).build()
                    .toLearnTask(mCourseId, mLessonId);
        } else if ("video".equals(mType) || "live".equals(mType)) {
            showFragment(CACHED_VIDEO_FRAGMENT, getIntent().getExtras());
        } else if ("doc".equals(mType)) {
            Bundle args = new Bundle();
            args.putInt("courseId", mCourseId);
            args.putInt("course_task_id", mLessonId);
            args.putInt("is_preview", mMemberState ? 0 : 1);
            showFragment(DOC_FRAGMENT, args);
        } else {
            loadText();
        }
        if (mMemberState && mCourseTask != null && mCourseProject != null) {
            trackTask(this, mCourseId, mCourseTask, mCourseProject);
        }
    }

    private void showFragment(String name, Bundle args) {
        Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), name);
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(R.id.lesson_content, fragment).commitAllowingStateLoss();
    }

    private void loadText() {
        new TaskServiceImpl().getTask(mCourseId, mLessonId, ApiTokenUtils.getToken())
                .subscribe(new BaseSubscriber<LessonItemBean>(mSubscriptions) {
                    @Override
                    public void onNext(LessonItemBean lesson) {
                        TextFragmentLayoutBinding text = TextFragmentLayoutBinding.inflate(getLayoutInflater(),
                                getBinding().lessonContent, true);
                        text.lessonWebview.loadDataWithBaseURL(WeldemexApp.app.host,
                                lesson.content == null ? "" : lesson.content.toString(), "text/html", "utf-8", null);
                    }
                });
    }

    /**
     * Tracks the time of a course task that a page shows and hangs the floating task panel over
     * the page: the task finishes by the school's finish rule or from the panel, after which the
     * panel shows it finished, the catalogue hears of it (event 4) and the finish dialog shows.
     */
    public static void trackTask(FragmentActivity page, int courseId, CourseTaskBean courseTask, CourseProject courseProject) {
        FloatViewManager[] panel = new FloatViewManager[1];
        TaskFinishHelper taskFinishHelper = new TaskFinishHelper.Builder()
                .setCourseId(courseId)
                .setCourseTask(courseTask)
                .setEnableFinish(courseProject.enableFinish)
                .setActionListener(new SimpleTaskFinishActionListener() {
                    @Override
                    public void onShowFinishDialog(TaskEvent taskEvent) {
                        if (taskEvent.getResult() == null || !"finish".equals(taskEvent.getResult().getStatus())) {
                            return;
                        }
                        courseTask.result = taskEvent.getResult();
                        if (panel[0].getFloatView() != null) {
                            panel[0].changeTaskStatus(true);
                        }
                        if (panel[0].getDragFloatDialogFragmrnt() != null && panel[0].getDragFloatDialogFragmrnt().getView() != null) {
                            panel[0].getDragFloatDialogFragmrnt().changeTaskStatus(true);
                        }
                        EventBus.getDefault().post(new MessageEvent<>(courseTask, 4));
                        if (!page.isFinishing()) {
                            TaskFinishDialog.newInstance(taskEvent, courseTask, courseProject).show(page.getSupportFragmentManager());
                        }
                    }
                })
                .setHolderTask(true)
                .build()
                .get();
        taskFinishHelper.onInvoke(page);
        panel[0] = FloatViewManager.newInstance(page, courseId, courseTask.id).attach(taskFinishHelper::finish);
    }

    @Override
    public void finish() {
        setResult(RESULT_OK);
        super.finish();
    }
}
