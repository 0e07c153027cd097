package com.weldemex.zhixiang.core.ui.study.tasks.video;

import static com.weldemex.zhixiang.core.ui.study.course.CourseTestSupport.await;
import static com.weldemex.zhixiang.core.ui.study.course.CourseTestSupport.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.weldemex.stubserver.StubServer;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.bean.study.task.CourseTaskBean;
import com.weldemex.zhixiang.core.bean.study.task.LessonItemBean;
import com.weldemex.zhixiang.core.bean.study.task.TaskResult;
import com.weldemex.zhixiang.core.module.study.task.service.TaskServiceImpl;
import com.weldemex.zhixiang.core.module.study.tasks.video.service.VideoServiceImpl;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.cloud.player.service.CloudPlayerService;
import com.weldemex.zhixiang.core.ui.study.course.CourseTestSupport;
import com.weldemex.zhixiang.core.ui.study.course.question.marker.play.PlayQuestionDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/** Video tasks (JOBS 44) and the question markers in them (JOBS 49), on the stand-in school. */
@RunWith(RobolectricTestRunner.class)
public class LessonVideoPlayerActivityTest {
    private StubServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = CourseTestSupport.startSchool();
        login(mServer, "student", "student123");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, CloudPlayerService.class),
                Robolectric.setupService(CloudPlayerService.class).onBind(null));
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    private LessonVideoPlayerActivity open(int taskId, String title) {
        Gson gson = new Gson();
        CourseTaskBean task = gson.fromJson("{\"id\":" + taskId + ",\"type\":\"video\",\"title\":\"" + title
                + "\",\"activity\":{\"finishCondition\":{\"type\":\"end\"}}}", CourseTaskBean.class);
        LessonItemBean<?> lesson = gson.fromJson("{\"id\":" + taskId + ",\"courseId\":321,\"mediaSource\":\"self\","
                + "\"mediaConvertStatus\":\"success\"}", LessonItemBean.class);
        CourseProject course = gson.fromJson("{\"id\":321,\"enableFinish\":1}", CourseProject.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LessonVideoPlayerActivity.class)
                .putExtra(LessonVideoPlayerActivity.LESSON_ITEM, lesson)
                .putExtra(LessonVideoPlayerActivity.COURSE_TASK, task)
                .putExtra(LessonVideoPlayerActivity.COURSE_PROJECT, course)
                .putExtra(LessonVideoPlayerActivity.IS_MEMBER, true);
        return Robolectric.buildActivity(LessonVideoPlayerActivity.class, intent).setup().get();
    }

    private static CloudLessonVideoPlayerFragment player(LessonVideoPlayerActivity page) {
        return (CloudLessonVideoPlayerFragment) page.getSupportFragmentManager().findFragmentByTag("video_player");
    }

    @Test
    public void aVideoPlaysAtItsSpeedToTheEndAndIsRecordedAndFinished() {
        CloudLessonVideoPlayerFragment player = player(open(3213, "焊接操作演示"));
        await(player::isPlaying);
        assertEquals(120, player.getVideoLength());
        assertEquals("[SD, HD]", player.getBinding().playerControlView.getResourceDefinitionMap().keySet().toString());

        player.onControlSeek(100);
        player.getBinding().getRoot().findViewById(com.weldemex.zhixiang.core.R.id.tv_controller_rate).performClick();
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
        assertEquals(110, player.getCurrentPosition());
        ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS);
        await(() -> !player.isPlaying());

        AtomicReference<Integer> record = new AtomicReference<>();
        AtomicReference<CourseTaskBean> task = new AtomicReference<>();
        await(() -> {
            new VideoServiceImpl().getTaskRecord(WeldemexApp.app.token, 321, 3213)
                    .subscribe((TaskResult r) -> record.set(r.lastLearnTime), e -> { });
            new TaskServiceImpl().getCourseTask(321, 3213, WeldemexApp.app.token).subscribe(task::set, e -> { });
            ShadowLooper.idleMainLooper();
            return Integer.valueOf(120).equals(record.get()) && task.get() != null && task.get().isFinished();
        });
    }

    @Test
    public void aMarkerStopsTheVideoAndItsAnswerIsMarkedAndRecorded() throws Exception {
        LessonVideoPlayerActivity page = open(3218, "防护测验视频");
        CloudLessonVideoPlayerFragment player = player(page);
        await(player::isPlaying);
        await(() -> page.getBinding().ivQuestionMarker.getVisibility() == View.VISIBLE);

        playFor(6);
        PlayQuestionDialog dialog = (PlayQuestionDialog) page.getSupportFragmentManager().findFragmentByTag("PlayQuestionDialog");
        await(() -> find(dialog.getView(), CheckBox.class, "B. 耳机") != null);
        assertFalse(player.isPlaying());

        ((CheckBox) find(dialog.getView(), CheckBox.class, "B. 耳机")).setChecked(true);
        TextView confirm = dialog.getView().findViewById(com.weldemex.zhixiang.core.R.id.btn_confirm_question);
        confirm.performClick();
        await(() -> "继续学习".contentEquals(confirm.getText()));
        await(() -> find(dialog.getView(), TextView.class, "回答错误\n弧光会灼伤眼睛，须戴面罩。") != null);

        confirm.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isAdded());
        await(player::isPlaying);
    }

    /** Lets the clock run in steps, so that the player's progress ticks reach the screen. */
    private static void playFor(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 10; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(5);
        }
        ShadowLooper.idleMainLooper();
    }

    /** The view of this type showing this text, anywhere under root (the item card pages too). */
    private static View find(View root, Class<?> type, String text) {
        if (type.isInstance(root) && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
