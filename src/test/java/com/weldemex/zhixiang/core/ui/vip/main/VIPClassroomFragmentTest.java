/*
 * Adds VIPClassroomFragment for level 2 to a bare FragmentActivity with a stub school running, and
 * waits for its adapter to load exactly one classroom. It checks the title and the "人在学" count
 * bound from the adapter's data, then taps the row and checks that GoodsActivity starts with both
 * a goods id and a specs id.
 */
package com.weldemex.zhixiang.core.ui.vip.main;

import static com.weldemex.zhixiang.core.ui.user.AccountTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.weldemex.stubserver.StubServer;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.study.goods.GoodsActivity;
import com.weldemex.zhixiang.core.ui.user.AccountTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** VIP classrooms: the classrooms of a level, one opens its goods page. */
@RunWith(RobolectricTestRunner.class)
public class VIPClassroomFragmentTest {
    private StubServer mServer;

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void theLevelsClassroomsOpenTheirGoodsPage() throws Exception {
        mServer = AccountTestSupport.startSchool();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VIPClassroomFragment classrooms = VIPClassroomFragment.newInstance(2);
        // commitNow attaches the fragment at once, so its binding and adapter exist on the next
        // line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, classrooms).commitNow();
        VIPClassroomAdapter adapter = (VIPClassroomAdapter) classrooms.getBinding().rlVipRights.getAdapter();
        // The adapter exists at once but its data arrives asynchronously, so its size is polled.
        await(() -> adapter.getData().size() == 1);
        assertEquals("会员全栈班", adapter.getData().get(0).title);
        // Rows are laid out after the data, so a child is awaited before its views are read.
        await(() -> classrooms.getBinding().rlVipRights.getChildCount() > 0);
        // The count text is the classroom's studentNum followed by 人在学.
        assertEquals(adapter.getData().get(0).studentNum + "人在学", ((TextView) classrooms.getBinding().rlVipRights.getChildAt(0).findViewById(R.id.tv_hit_num)).getText().toString());

        classrooms.getBinding().rlVipRights.getChildAt(0).performClick();
        // The row's click starts GoodsActivity from the host activity, so the intent is read from
        // it.
        Intent goods = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals(141, goods.getIntExtra("goods_id", 0));
        assertEquals(241, goods.getIntExtra("specs_id", 0));
    }
}
