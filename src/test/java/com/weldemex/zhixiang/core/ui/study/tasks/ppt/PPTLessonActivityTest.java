package com.weldemex.zhixiang.core.ui.study.tasks.ppt;

import static com.weldemex.zhixiang.core.ui.study.course.CourseTestSupport.await;
import static com.weldemex.zhixiang.core.ui.study.course.CourseTestSupport.login;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.weldemex.cloud.player.view.ResourcePlayer;
import com.weldemex.stubserver.StubServer;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.bean.study.task.CourseTaskBean;
import com.weldemex.zhixiang.core.module.study.task.service.TaskServiceImpl;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.study.course.CourseTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicReference;

/** PPT tasks (JOBS 47): the slides page through the cloud player, and a member finishes the task. */
@RunWith(RobolectricTestRunner.class)
public class PPTLessonActivityTest {
    private StubServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = CourseTestSupport.startSchool();
        login(mServer, "student", "student123");
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void theSlidesPageAndTheMemberFinishesTheTask() {
        Gson gson = new Gson();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PPTLessonActivity.class)
                .putExtra(PPTLessonActivity.COURSE_TASK, gson.fromJson("{\"id\":3215,\"type\":\"ppt\",\"title\":\"安全规程课件\"}", CourseTaskBean.class))
                .putExtra(PPTLessonActivity.COURSE_PROJECT, gson.fromJson("{\"id\":321,\"enableFinish\":1}", CourseProject.class))
                .putExtra(PPTLessonActivity.TASK_TITLE, "安全规程课件")
                .putExtra(PPTLessonActivity.IS_MEMBER, true);
        PPTLessonActivity page = Robolectric.buildActivity(PPTLessonActivity.class, intent).setup().get();
        ResourcePlayer slides = page.findViewById(R.id.resource_player);
        await(() -> "1/4".contentEquals(((TextView) slides.getChildAt(0)).getText()));
        long now = SystemClock.uptimeMillis();
        slides.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100000, 10, 0));
        assertEquals("2/4", ((TextView) slides.getChildAt(0)).getText().toString());

        page.findViewById(R.id.tv_finish_task).performClick();
        AtomicReference<CourseTaskBean> task = new AtomicReference<>();
        await(() -> {
            new TaskServiceImpl().getCourseTask(321, 3215, WeldemexApp.app.token).subscribe(task::set, e -> { });
            ShadowLooper.idleMainLooper();
            return task.get() != null && task.get().isFinished();
        });
    }
}
