package com.weldemex.zhixiang.core.ui.study.tasks.audio.document;

import static com.weldemex.zhixiang.core.ui.study.course.CourseTestSupport.await;
import static com.weldemex.zhixiang.core.ui.study.course.CourseTestSupport.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.google.gson.Gson;
import com.weldemex.stubserver.StubServer;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.bean.study.task.CourseTaskBean;
import com.weldemex.zhixiang.core.module.school.dao.file.SchoolSharedPrefImpl;
import com.weldemex.zhixiang.core.ui.cloud.player.service.CloudPlayerService;
import com.weldemex.zhixiang.core.ui.study.course.CourseTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Audio tasks (JOBS 45): the audio plays beside its text, with its controls and its time limit. */
@RunWith(RobolectricTestRunner.class)
public class AudioDocumentActivity2Test {
    private StubServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = CourseTestSupport.startSchool();
        login(mServer, "student", "student123");
        new SchoolSharedPrefImpl().saveSetting("cloud_video", "{}");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, CloudPlayerService.class),
                Robolectric.setupService(CloudPlayerService.class).onBind(null));
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void anAudioPlaysBesideItsTextUntilItsTimeIsUsedUp() {
        Gson gson = new Gson();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioDocumentActivity2.class)
                .putExtra(AudioDocumentActivity.COURSE_TASK, gson.fromJson("{\"id\":3214,\"type\":\"audio\",\"title\":\"安全口诀\"}", CourseTaskBean.class))
                .putExtra(AudioDocumentActivity.COURSE_PROJECT, gson.fromJson("{\"id\":321,\"enableFinish\":1}", CourseProject.class))
                .putExtra(AudioDocumentActivity.REMAIN_TIME, 30);
        AudioDocumentActivity2 page = Robolectric.buildActivity(AudioDocumentActivity2.class, intent).setup().get();
        await(() -> page.getBinding().ivPlay.isSelected());
        assertEquals("一查接地，二查通风，三查灭火器。", page.getBinding().tvAudioDocument.getText().toString().trim());
        assertEquals("00:01:00", page.getBinding().tvEndTime.getText().toString());

        page.getBinding().ivPlayForward.performClick();
        assertEquals("00:00:15", page.getBinding().tvStartTime.getText().toString());
        page.getBinding().tvSpeed.performClick();
        assertEquals("1.25X", page.getBinding().tvSpeed.getText().toString());

        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
        await(() -> !page.getBinding().ivPlay.isSelected());
        assertNotNull(page.getSupportFragmentManager().findFragmentByTag("ESAlertDialog"));
    }
}
