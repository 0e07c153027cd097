package com.weldemex.zhixiang.core.ui.app.find;

import static com.weldemex.zhixiang.core.ui.app.MainPageSupport.await;
import static com.weldemex.zhixiang.core.ui.app.MainPageSupport.find;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.weldemex.stubserver.StubServer;
import com.weldemex.zhixiang.core.ui.app.MainPageSupport;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.base.standard.FragmentPageActivity;
import com.weldemex.zhixiang.core.ui.study.courseset.CourseSetActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Find tab (JOBS 16): the school's banners and course channels; a course banner opens its course. */
@RunWith(RobolectricTestRunner.class)
public class FindFragmentTest {
    private StubServer mServer;

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void theSchoolsBannersAndChannelsShowAndACourseBannerOpensItsCourse() throws Exception {
        mServer = MainPageSupport.school(null);
        Intent intent = new Intent(WeldemexApp.app, FragmentPageActivity.class)
                .putExtra("fragment", FindFragment.class.getName()).putExtra("title", "");
        FragmentActivity page = Robolectric.buildActivity(FragmentPageActivity.class, intent).setup().get();
        View tab = page.getSupportFragmentManager().getFragments().get(0).getView();
        await(() -> find(tab, TextView.class, "焊接工艺基础 入门班") != null);
        ViewPager banners = find(tab, ViewPager.class, null);
        await(() -> banners.getAdapter().getCount() == 2 && banners.getChildCount() > 0);
        banners.getChildAt(0).performClick();
        await(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent course = shadowOf(page).getNextStartedActivity();
        assertEquals("com.weldemex.zhixiang.core.ui.study.courseset.CourseSetActivity", course.getComponent().getClassName());
        assertEquals(311, course.getIntExtra(CourseSetActivity.COURSE_ID, 0));
        assertEquals(31, course.getIntExtra(CourseSetActivity.COURSE_SET_ID, 0));
    }
}
