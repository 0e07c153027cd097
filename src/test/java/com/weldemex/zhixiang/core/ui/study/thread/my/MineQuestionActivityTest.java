/*
 * Checks, as the logged-in student, the "my questions" page and a course's discussion task. The
 * first test opens the only question asked and then finds the answered tab empty; the second lists
 * a course's topics and starts a new discussion thread.
 */
package com.weldemex.zhixiang.core.ui.study.thread.my;

import static com.weldemex.zhixiang.core.ui.study.course.CourseTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldemex.stubserver.StubServer;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.study.task.CourseTaskBean;
import com.weldemex.zhixiang.core.ui.study.course.CourseTestSupport;
import com.weldemex.zhixiang.core.ui.study.thread.ThreadCreateActivity;
import com.weldemex.zhixiang.core.ui.study.thread.course.TaskCourseQAActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My questions and a discussion task, as user 1 of course 321. */
@RunWith(RobolectricTestRunner.class)
public class MineQuestionActivityTest {
    private StubServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = CourseTestSupport.startSchool();
        CourseTestSupport.login(mServer, "student", "student123");
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void myAskedThreadOpensAndTheAnsweredTabIsEmpty() {
        MineQuestionActivity page = Robolectric.buildActivity(MineQuestionActivity.class).setup().get();
        // The question list is the second child of the page's root view.
        RecyclerView list = (RecyclerView) page.getBinding().getRoot().getChildAt(1);
        // The student has asked exactly one question.
        await(() -> list.getChildCount() == 1);
        assertEquals("接地电阻多少合适？", ((TextView) list.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
        list.getChildAt(0).performClick();
        Intent thread = shadowOf(page).getNextStartedActivity();
        // The opened thread carries the thread id 91 and the course target type.
        assertEquals(91, thread.getIntExtra("from_id", 0));
        assertEquals("course", thread.getStringExtra("thread_target_type"));

        ((android.view.ViewGroup) page.getBinding().tabLayout.getChildAt(0)).getChildAt(1).performClick();
        await(() -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void aDiscussionTaskListsTheCourseTopicsAndStartsOne() {
        Activity course = Robolectric.buildActivity(Activity.class).setup().get();
        CourseTaskBean task = new CourseTaskBean();
        task.title = "交流讨论";
        // Launches from a bare activity; the recorded intent is then used to build the discussion
        // page itself.
        TaskCourseQAActivity.launch(course, 3218, 321, task, null);
        TaskCourseQAActivity page = Robolectric.buildActivity(TaskCourseQAActivity.class, shadowOf(course).getNextStartedActivity()).setup().get();
        await(() -> page.getBinding().rv.getAdapter().getItemCount() > 0);
        page.getBinding().tvEditTopic.performClick();
        Intent create = shadowOf(page).getNextStartedActivity();
        assertEquals(ThreadCreateActivity.class.getName(), create.getComponent().getClassName());
        // The new thread targets the course, 321, not the task 3218, and has the discussion type.
        assertEquals(321, create.getIntExtra(ThreadCreateActivity.TARGET_ID, 0));
        assertEquals("discussion", create.getStringExtra(ThreadCreateActivity.TYPE));
    }
}
