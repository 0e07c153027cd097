package com.weldemex.zhixiang.core.ui.study;

import static com.weldemex.zhixiang.core.ui.user.AccountTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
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

/** The Study tab (JOBS 57): what user 1 studies, today's live lesson and its room, the study menu. */
@RunWith(RobolectricTestRunner.class)
public class StudyFragmentTest {
    private StubServer mServer;

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void theTabListsCoursesAndTodaysLiveAndOpensMyQuestions() throws Exception {
        mServer = AccountTestSupport.startSchool();
        AccountTestSupport.login("student", "student123");
        Intent intent = new Intent(WeldemexApp.app, FragmentPageActivity.class)
                .putExtra("fragment", StudyFragment.class.getName()).putExtra("title", "");
        FragmentActivity page = Robolectric.buildActivity(FragmentPageActivity.class, intent).setup().get();
        View root = page.getSupportFragmentManager().getFragments().get(0).getView();

        TextView live = root.findViewById(R.id.tv_live_task_title_1);
        await(() -> "车间安全直播答疑".contentEquals(live.getText()));
        root.findViewById(R.id.ll_live_item_1).performClick();
        await(() -> shadowOf(page).peekNextStartedActivity() != null);
        assertEquals("com.talkfun.player.activity.LiveNativeActivity", shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        RecyclerView all = root.findViewById(R.id.recyclerView);
        await(() -> all.getChildCount() > 0 && all.getChildAt(0).findViewById(R.id.tv_title) != null);
        assertEquals("安全生产规范", ((TextView) all.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, root.findViewById(R.id.ll_mine_cache).getVisibility());

        root.findViewById(R.id.ll_mine_question).performClick();
        assertTrue(shadowOf(page).getNextStartedActivity().getComponent().getClassName().endsWith("MineQuestionActivity"));
    }
}
