package com.weldemex.zhixiang.core.ui.study;

import static com.weldemex.zhixiang.core.ui.user.AccountTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.weldemex.stubserver.StubServer;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.base.standard.FragmentPageActivity;
import com.weldemex.zhixiang.core.ui.user.AccountTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Study tab's lists (JOBS 57): what user 1 studies, all of it and the courses; a row opens it. */
@RunWith(RobolectricTestRunner.class)
public class StudyAllListFragmentTest {
    private StubServer mServer;

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void theJoinedCourseIsListedAndOpens() throws Exception {
        mServer = AccountTestSupport.startSchool();
        AccountTestSupport.login("student", "student123");
        for (Class<?> list : new Class<?>[]{StudyAllListFragment.class, StudyCourseListFragment.class}) {
            Intent intent = new Intent(WeldemexApp.app, FragmentPageActivity.class)
                    .putExtra("fragment", list.getName()).putExtra("title", "");
            FragmentActivity page = Robolectric.buildActivity(FragmentPageActivity.class, intent).setup().get();
            RecyclerView rows = page.findViewById(R.id.recyclerView);
            await(() -> rows.getChildCount() > 0 && rows.getChildAt(0).findViewById(R.id.tv_title) != null);
            assertEquals(list.getSimpleName(), "安全生产规范", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
            rows.getChildAt(0).performClick();
            assertEquals(321, shadowOf(page).getNextStartedActivity().getIntExtra("courseId", 0));
        }
    }
}
