package com.weldemex.zhixiang.core.ui.study.tasks.doc;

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
import com.weldemex.zhixiang.core.ui.study.course.CourseTestSupport;
import com.weldemex.zhixiang.core.ui.study.tasks.LessonActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Document tasks (JOBS 46): the lesson page shows the document through the cloud player, page by page. */
@RunWith(RobolectricTestRunner.class)
public class CloudDocumentLessonFragmentTest {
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
    public void aDocumentOpensOnItsFirstPageAndPagesOn() {
        Gson gson = new Gson();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LessonActivity.class)
                .putExtra("lessonId", 3217)
                .putExtra("courseId", 321)
                .putExtra("course_task", gson.fromJson("{\"id\":3217,\"type\":\"doc\",\"title\":\"车间安全手册\"}", CourseTaskBean.class))
                .putExtra("course", gson.fromJson("{\"id\":321,\"enableFinish\":1}", CourseProject.class))
                .putExtra("member_state", true);
        LessonActivity page = Robolectric.buildActivity(LessonActivity.class, intent).setup().get();
        await(() -> page.findViewById(R.id.resource_player) != null
                && "1/3".contentEquals(((TextView) ((ResourcePlayer) page.findViewById(R.id.resource_player)).getChildAt(0)).getText()));
        ResourcePlayer document = page.findViewById(R.id.resource_player);
        long now = SystemClock.uptimeMillis();
        document.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100000, 10, 0));
        assertEquals("2/3", ((TextView) document.getChildAt(0)).getText().toString());
    }
}
