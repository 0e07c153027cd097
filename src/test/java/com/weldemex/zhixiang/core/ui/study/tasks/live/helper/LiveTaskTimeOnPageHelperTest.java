package com.weldemex.zhixiang.core.ui.study.tasks.live.helper;

import static com.weldemex.zhixiang.core.ui.study.course.CourseTestSupport.await;
import static com.weldemex.zhixiang.core.ui.study.course.CourseTestSupport.login;

import com.baijiayun.live.ui.LiveRoomActivity;
import com.google.gson.Gson;
import com.weldemex.stubserver.StubServer;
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
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/** Live time on page (JOBS 50): the time spent in a live room counts towards the live task. */
@RunWith(RobolectricTestRunner.class)
public class LiveTaskTimeOnPageHelperTest {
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
    public void aMinuteInTheLiveRoomFinishesTheLiveTask() {
        LiveTaskTimeOnPageHelper.create(321, 1, new Gson().fromJson("{\"id\":3219,\"type\":\"live\"}", CourseTaskBean.class));
        Robolectric.buildActivity(LiveRoomActivity.class).setup();
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);

        AtomicReference<CourseTaskBean> task = new AtomicReference<>();
        await(() -> {
            new TaskServiceImpl().getCourseTask(321, 3219, WeldemexApp.app.token).subscribe(task::set, e -> { });
            ShadowLooper.idleMainLooper();
            return task.get() != null && task.get().isFinished();
        });
    }
}
