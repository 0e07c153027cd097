/*
 * Drives the category course and classroom lists against a school server through Robolectric. Each
 * screen's static launch takes no context, so a plain activity built first is used only to read
 * the started intent back through its shadow, and that intent builds the list activity. The course
 * list is then narrowed step by step through the category panel, the sort row and the type row,
 * each step awaited on the adapter's data. The classroom list is checked both in its data and in
 * its first laid-out row.
 */
package com.weldemex.zhixiang.core.ui.study.goods;

import static com.weldemex.zhixiang.core.ui.user.AccountTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldemex.stubserver.StubServer;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.study.classroom.ClassroomBean;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.ui.study.goods.adapter.CategoryClassroomAdapter;
import com.weldemex.zhixiang.core.ui.study.goods.adapter.CategoryCourseAdapter;
import com.weldemex.zhixiang.core.ui.user.AccountTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.stream.Collectors;

/** Category lists: courses of a category, sorted and filtered by type; classrooms. */
@RunWith(RobolectricTestRunner.class)
public class CategoryCourseActivityTest {
    private StubServer mServer;

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void coursesOfACategoryThenAllNewestFirstThenLiveOnes() throws Exception {
        mServer = AccountTestSupport.startSchool();
        Activity top = Robolectric.buildActivity(Activity.class).setup().get();
        CategoryCourseActivity.launch(2, "recommendedSeq");
        CategoryCourseActivity page = Robolectric.buildActivity(CategoryCourseActivity.class, shadowOf(top).getNextStartedActivity()).setup().get();
        // The list loads asynchronously, so the check polls the adapter's data until category 2's
        // two plans arrive, and only then asserts their order.
        await(() -> courses(page).size() == 2);
        assertEquals(List.of("焊接工艺基础 入门班", "焊接工艺基础 进阶班"), courses(page));

        page.getBinding().gctCategory.performClick();
        // Running the main looper lets the opened panel add its category columns before the first
        // entry of the first column is tapped, which widens the list to three plans.
        ShadowLooper.idleMainLooper();
        ((RecyclerView) page.getBinding().llCategoryData.getChildAt(0)).getChildAt(0).performClick();
        await(() -> courses(page).size() == 3);
        page.getBinding().llSort.getChildAt(2).performClick();
        // The third sort button reorders the three plans so that the first card's course-set title
        // begins with this prefix.
        await(() -> courses(page).get(0).startsWith("安全"));
        page.getBinding().llType.getChildAt(2).performClick();
        await(() -> courses(page).size() == 1);

        CategoryClassroomActivity.launch(0, "recommendedSeq");
        CategoryClassroomActivity classrooms = Robolectric.buildActivity(CategoryClassroomActivity.class, shadowOf(top).getNextStartedActivity()).setup().get();
        await(() -> ((CategoryClassroomAdapter) classrooms.getBinding().rvGoodsItems.getAdapter()).getData().size() == 6);
        ClassroomBean classroom = ((CategoryClassroomAdapter) classrooms.getBinding().rvGoodsItems.getAdapter()).getData().get(0);
        assertEquals("焊工全能班 300.00元", classroom.title + " " + classroom.price2.getPrice4() + classroom.price2.getUnit());
        // Adapter data is complete before any row is laid out, hence the separate wait for a child
        // row before its student count text is read.
        await(() -> classrooms.getBinding().rvGoodsItems.getChildCount() > 0);
        assertEquals(classroom.studentNum + "人在学", ((TextView) classrooms.getBinding().rvGoodsItems.getChildAt(0).findViewById(R.id.tv_hit_num)).getText().toString());
    }

    private static List<String> courses(CategoryCourseActivity page) {
        return ((CategoryCourseAdapter) page.getBinding().rvGoodsItems.getAdapter()).getData().stream()
                .map((CourseProject c) -> c.courseSet.title + " " + c.getTitle()).collect(Collectors.toList());
    }
}
