/*
 * Drives the Study tab under Robolectric against a server that each test starts and tearDown
 * stops. The first test hosts StudyFragment on its own in FragmentPageActivity. The other two open
 * it through the main page's study tab and find it by the tag "StudyFragment". Checks poll with
 * await because the live item and the lists fill in from server answers. The helpers scrolled and
 * allShown let the last test move the tab pager and read the all-list's row count from the
 * fragment's child fragments.
 */
package com.weldemex.zhixiang.core.ui.study;

import static com.weldemex.zhixiang.core.ui.user.AccountTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.weldemex.stubserver.StubServer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.app.DefaultPageActivity;
import com.weldemex.zhixiang.core.ui.app.MainPageSupport;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.base.standard.FragmentPageActivity;
import com.weldemex.zhixiang.core.ui.user.AccountTestSupport;
import com.weldemex.zhixiang.core.ui.widget.dialog.BottomPrivacyDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The Study tab: what user 1 studies, today's live lesson and its room, the study menu. */
@RunWith(RobolectricTestRunner.class)
public class StudyFragmentTest {
    /**
     * Assigned inside each test because the tests start the school through different support
     * classes (AccountTestSupport, MainPageSupport); tearDown stops it after every test so no
     * server outlives its test.
     */
    private StubServer mServer;

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void theTabListsCoursesAndTodaysLiveAndOpensMyQuestions() throws Exception {
        mServer = AccountTestSupport.startSchool();
        AccountTestSupport.login("student", "student123");
        // Hosts StudyFragment alone in the generic FragmentPageActivity, named by its class in the
        // "fragment" extra, so the tab is tested without the main page's navigation around it.
        Intent intent = new Intent(WeldemexApp.app, FragmentPageActivity.class)
                .putExtra("fragment", StudyFragment.class.getName()).putExtra("title", "");
        // setup() runs the activity through create, start, resume and visible, so the fragment's
        // view exists when it is read on the next line.
        FragmentActivity page = Robolectric.buildActivity(FragmentPageActivity.class, intent).setup().get();
        View root = page.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();

        TextView live = root.findViewById(R.id.tv_live_task_title_1);
        // The live title is filled in from the server's answer, so the test waits for it before
        // tapping the item.
        await(() -> "车间安全直播答疑".contentEquals(live.getText()));
        root.findViewById(R.id.ll_live_item_1).performClick();
        // peekNextStartedActivity leaves the intent in place, so the next line's
        // getNextStartedActivity can still consume and check it.
        await(() -> shadowOf(page).peekNextStartedActivity() != null);
        assertEquals("com.talkfun.player.activity.LiveNativeActivity", shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        RecyclerView all = root.findViewById(R.id.recyclerView);
        // Waits for a laid-out first row that has a title view, since rows without one can show
        // before the list is loaded.
        await(() -> all.getChildCount() > 0 && all.getChildAt(0).findViewById(R.id.tv_title) != null);
        assertEquals("安全生产规范", ((TextView) all.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        // For this user the cache entry of the menu is hidden.
        assertEquals(View.GONE, root.findViewById(R.id.ll_mine_cache).getVisibility());

        // The intent is read straight away with no await: the tap starts the question screen at
        // once.
        root.findViewById(R.id.ll_mine_question).performClick();
        assertTrue(shadowOf(page).getNextStartedActivity().getComponent().getClassName().endsWith("MineQuestionActivity"));
    }

    @Test
    @Config(qualifiers = "+w400dp-h800dp") // a phone on which the list shows under the menu and this week's lives
    public void aPullOnTheListOfTheMainPagesStudyTabShowsACourseJoinedMeanwhile() throws Exception {
        BottomPrivacyDialog.agree();
        mServer = MainPageSupport.school(null);
        MainPageSupport.login("student", "student123");
        // The controller is kept, unlike in the other tests, so the whole main page can be taken
        // through pause, stop and destroy at the end.
        ActivityController<DefaultPageActivity> main = Robolectric.buildActivity(DefaultPageActivity.class).setup();
        DefaultPageActivity page = main.get();
        page.findViewById(R.id.nav_tab_study).performClick();
        // The tab's fragment is added after the click, so the test waits until the fragment
        // manager holds it under its tag.
        await(() -> page.getSupportFragmentManager().findFragmentByTag("StudyFragment") != null);
        RecyclerView all = page.getSupportFragmentManager().findFragmentByTag("StudyFragment").getView().findViewById(R.id.recyclerView);
        // A skeleton adapter stands in the list until its first page is loaded.
        await(() -> all.getAdapter() instanceof BaseQuickAdapter && ((BaseQuickAdapter<?, ?>) all.getAdapter()).getData().size() == 1
                && all.getChildCount() > 0);
        // Captured once the skeleton adapter has been replaced, so the size check after the pull
        // reads the real course adapter.
        BaseQuickAdapter<?, ?> courses = (BaseQuickAdapter<?, ?>) all.getAdapter();
        // User 1 joins course 311 on the server without the app being told, so only a reload of
        // the list can show the second row.
        mServer.addMember("course", 311, 1);

        // The user drags the list down where it shows on the page.
        int[] at = new int[2];
        // Window coordinates are needed because the events go to the decor view, which routes them
        // to the list by position.
        all.getLocationInWindow(at);
        long down = SystemClock.uptimeMillis();
        // Worked: 13 events 20 ms apart; i=0 is DOWN at y+10, i=1..11 are MOVEs to y+10+i*40, and
        // i=12 is UP at the same spot as i=11 through min(i, 11), so the finger drags 440 px down
        // over 240 ms.
        for (int i = 0; i <= 12; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 12 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            page.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(down, down + i * 20, action, at[0] + 10, at[1] + 10 + Math.min(i, 11) * 40, 0));
        }
        // Moving the clock three seconds lets the pull's animation and the reload it starts run.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // One row before the pull and two after it means the list reloaded and shows the course
        // joined meanwhile.
        await(() -> courses.getData().size() == 2);

        // The main page closes with the Study tab's pages, those never shown among them.
        main.pause().stop().destroy();
    }

    @Test
    public void theAllListShowsAgainWhenItsTabIsPickedAfterTheClassrooms() throws Exception {
        BottomPrivacyDialog.agree();
        mServer = MainPageSupport.school(null);
        MainPageSupport.login("student", "student123");
        DefaultPageActivity page = Robolectric.buildActivity(DefaultPageActivity.class).setup().get();
        page.findViewById(R.id.nav_tab_study).performClick();
        await(() -> page.getSupportFragmentManager().findFragmentByTag("StudyFragment") != null);
        StudyFragment study = (StudyFragment) page.getSupportFragmentManager().findFragmentByTag("StudyFragment");
        // One row means the all-list has loaded its first page; while the skeleton adapter is in
        // place allShown counts zero.
        await(() -> allShown(study) == 1);

        ((View) study.getBinding().tabLayout.getTitleView(2).getParent()).performClick();
        // Picking the tab at index 2 moves the pager away from the all-list; scrolled lets that
        // scroll finish before the first tab is picked again.
        scrolled(page);
        ((View) study.getBinding().tabLayout.getTitleView(0).getParent()).performClick();
        // After the pager returns to tab 0, the list must show its row again and not stay empty.
        scrolled(page);
        await(() -> allShown(study) == 1);
    }

    /** Lets the pager's scroll to the picked page run to its end: the clock moves and the screen is drawn. */
    private static void scrolled(DefaultPageActivity page) {
        // Two rounds of a one-second idle followed by a draw into a 480x800 bitmap, because the
        // pager's scroll moves on only as the screen is drawn.
        for (int i = 0; i < 2; i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            page.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)));
        }
        // A last idle runs whatever the final draw posted.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** The rows that the 全部 page's list shows (a skeleton adapter stands in it until loaded). */
    private static int allShown(StudyFragment study) {
        // The tab pages are child fragments of StudyFragment; the first StudyAllListFragment that
        // has a view decides the count.
        for (Fragment page : study.getChildFragmentManager().getFragments()) {
            if (page instanceof StudyAllListFragment && page.getView() != null) {
                RecyclerView.Adapter<?> adapter = ((RecyclerView) page.getView().findViewById(R.id.recyclerView)).getAdapter();
                // A skeleton adapter, which is no BaseQuickAdapter, counts as zero rows.
                return adapter instanceof BaseQuickAdapter ? ((BaseQuickAdapter<?, ?>) adapter).getData().size() : 0;
            }
        }
        // No all-list page with a view, as when the pager has taken it down, also counts as zero.
        return 0;
    }
}
