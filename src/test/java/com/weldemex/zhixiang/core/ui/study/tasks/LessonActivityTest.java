/*
 * Checks that a text task refuses an early finish and later finishes once its learning time is
 * met. The test starts the stub school, logs in, makes user 1 a member of course 311, and opens
 * the lesson screen with hand-built course and task beans. It clicks the floating panel's status
 * button too early, advances the clock two minutes, then checks the finish dialog and the task
 * bean's finished flag. mServer is assigned inside the test, so tearDown relies on the test having
 * got that far.
 */
package com.weldemex.zhixiang.core.ui.study.tasks;

import static com.weldemex.zhixiang.core.ui.study.course.CourseTestSupport.await;
import static com.weldemex.zhixiang.core.ui.study.course.CourseTestSupport.latestToast;
import static com.weldemex.zhixiang.core.ui.study.course.CourseTestSupport.shown;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.weldemex.stubserver.StubServer;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.bean.study.task.CourseTaskBean;
import com.weldemex.zhixiang.core.ui.study.common.widget.dialog.TaskFinishDialog;
import com.weldemex.zhixiang.core.ui.study.course.CourseTestSupport;
import com.weldemex.zhixiang.core.ui.study.tasks.common.dragfloat.DragFloatDialogFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Task panel and finish: the school's rule (learn one minute) refuses an early finish, then the dialog shows. */
@RunWith(RobolectricTestRunner.class)
public class LessonActivityTest {
    private StubServer mServer;

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void aTaskFinishesOnlyOnceItsLearningTimeIsMet() throws Exception {
        mServer = CourseTestSupport.startSchool();
        CourseTestSupport.login(mServer, "student", "student123");
        // Membership on the server, alongside the member_state extra passed below.
        mServer.addMember("course", 311, 1);
        CourseProject course = new CourseProject();
        course.id = 311;
        CourseTaskBean task = new CourseTaskBean();
        task.id = 3111;
        task.type = "text";
        task.title = "焊机的种类";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LessonActivity.class)
                .putExtra("courseId", 311).putExtra("lessonId", 3111).putExtra("member_state", true)
                .putExtra("course_task", task).putExtra("course", course);
        LessonActivity page = Robolectric.buildActivity(LessonActivity.class, intent).setup().get();
        DragFloatDialogFragment panel = shown(page, DragFloatDialogFragment.class);

        // Clicked at once, before any learning time has passed.
        panel.getBinding().flStatus.performClick();
        // The refusal comes as a toast that names the one-minute condition.
        await(() -> "任务未达到完成条件：学习满1分钟".equals(latestToast()));

        // Two minutes of clock passes the one-minute rule. No second click is made, so the finish
        // dialog must come from the time alone.
        ShadowLooper.idleMainLooper(2, TimeUnit.MINUTES);
        assertEquals("焊机的种类", shown(page, TaskFinishDialog.class).getBinding().tvTaskComment.getText().toString());
        // Polls the task bean put in the intent until it reads as finished.
        await(task::isFinished);
    }
}
