/*
 * Drives the item bank product page under Robolectric against a StubServer set up as a student's
 * school. Each test opens bank 201, 202 or 203 through open(). open() launches the page from a
 * bare caller so that the real launch intent is used, waits for the tab pager's adapter, and
 * records the controller in sPages. The tests then click the join button, the member count or the
 * catalogue, and check the server's membership record and the next started activity. tearDown
 * walks every recorded page to destroy before it stops the server.
 */
package com.weldemex.zhixiang.core.ui.study.itembank.exercises.unjoin;

import static com.weldemex.zhixiang.core.ui.study.itembank.ItemBankTestSupport.await;
import static com.weldemex.zhixiang.core.ui.user.AccountTestSupport.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.weldemex.stubserver.StubServer;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.AssessmentCategory;
import com.weldemex.zhixiang.core.ui.order.confirm.ConfirmOrderActivity;
import com.weldemex.zhixiang.core.ui.study.itembank.ItemBankTestSupport;
import com.weldemex.zhixiang.core.ui.study.itembank.exercises.unjoin.catalog.adapter.ItemBankExerciseGammaAdapter;
import com.weldemex.zhixiang.core.ui.study.itembank.exercises.study.ItemBankExerciseStudyActivity;
import com.weldemex.zhixiang.core.ui.study.itembank.exercises.study.member.ItemBankExerciseMemberActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Item bank product page: its tabs, joining a free bank, buying a priced one, a closed one; its members. */
@RunWith(RobolectricTestRunner.class)
public class ItemBankExerciseActivityTest {
    /**
     * Static because the static helper open() registers controllers here; it is cleared after each
     * test, so pages never carry over.
     */
    private static final List<ActivityController<ItemBankExerciseActivity>> sPages = new ArrayList<>();
    private StubServer mServer;

    @Before
    public void setUp() throws Exception {
        // A fresh stub server for each test; the membership checks below query this instance.
        mServer = ItemBankTestSupport.studentSchool();
    }

    @After
    public void tearDown() {
        // Left open, a page would reload on a later test's log in and toast over it.
        for (ActivityController<ItemBankExerciseActivity> page : sPages) {
            // setup() left each page resumed, so it is walked through the rest of its lifecycle
            // here.
            page.pause().stop().destroy();
        }
        sPages.clear();
        mServer.stop();
    }

    @Test
    public void aFreeBankIsJoinedAndOpensItsStudyScreen() throws Exception {
        ItemBankExerciseActivity page = open(202);
        // The pager for bank 202 carries three tabs.
        assertEquals(3, page.getBinding().vpContent.getAdapter().getCount());
        page.getBinding().tvJoin.performClick();
        // Joining ends with the page finishing itself, so waiting on isFinishing lets the join
        // request and what follows it complete before the checks.
        await(page::isFinishing);
        assertTrue(mServer.isMember("itemBank", 202, 1));
        // getNextStartedActivity takes the intent off the queue that the join started.
        Intent study = shadowOf(page).getNextStartedActivity();
        assertEquals(ItemBankExerciseStudyActivity.class.getName(), study.getComponent().getClassName());
        assertEquals(202, study.getIntExtra("exercisesProjectId", 0));
    }

    @Test
    public void aPricedBankIsBoughtOnTheOrderScreen() throws Exception {
        ItemBankExerciseActivity page = open(201);
        page.getBinding().tvJoin.performClick();
        // Peek rather than get, so the intent stays queued for the assertion on the next line.
        await(() -> shadowOf(page).peekNextStartedActivity() != null);
        assertEquals(ConfirmOrderActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // A priced bank grants no membership yet; the flow stops at the order screen.
        assertFalse(mServer.isMember("itemBank", 201, 1));
    }

    @Test
    public void aClosedBankCannotBeJoined() throws Exception {
        ItemBankExerciseActivity page = open(203);
        page.getBinding().tvJoin.performClick();
        // The refusal is visible only as a toast, so waiting on its text also waits for the server
        // round trip.
        await(() -> "该题库已关闭，暂不能加入".equals(lastToast()));
        // Neither a study screen nor an order screen was started.
        assertNull(shadowOf(page).getNextStartedActivity());
        assertFalse(mServer.isMember("itemBank", 203, 1));
    }

    @Test
    public void theMemberCountOpensTheListOfMembers() throws Exception {
        ItemBankExerciseActivity page = open(202);
        // The member-count row appears only once the page's data loads, so both its presence and
        // its visibility are polled.
        await(() -> page.findViewById(R.id.rl_course_member_num) != null
                && page.findViewById(R.id.rl_course_member_num).getVisibility() == View.VISIBLE);
        page.findViewById(R.id.rl_course_member_num).performClick();
        // The member list is built from the very intent the click fired, so the extras that the
        // click passes are exercised too.
        ItemBankExerciseMemberActivity members = Robolectric.buildActivity(ItemBankExerciseMemberActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        // Polls until the list loads its single member.
        await(() -> members.findViewById(R.id.rv_members) != null
                && ((RecyclerView) members.findViewById(R.id.rv_members)).getAdapter().getItemCount() == 1);
    }

    @Test
    public void theCatalogueListsTheAssessmentsOfTheChosenModule() throws Exception {
        ItemBankExerciseActivity page = open(202);
        // Moves the pager to tab 1 without animation.
        page.getBinding().vpContent.setCurrentItem(1, false);
        await(() -> page.findViewById(R.id.rv_header) != null);
        // Picks a module in the header list, which is what makes the task list below reload.
        ItemBankTestSupport.click(page.findViewById(R.id.rv_header), 1, 0);
        RecyclerView tasks = page.findViewById(R.id.rv_tasks);
        // Waits until the adapter is the type cast to below and holds the module's two
        // assessments.
        await(() -> tasks.getAdapter() instanceof ItemBankExerciseGammaAdapter && tasks.getAdapter().getItemCount() == 2);
        AssessmentCategory first = ((ItemBankExerciseGammaAdapter) tasks.getAdapter()).getCurrentChapter(0);
        assertEquals("2024年6月真题", first.getAssessment().getName());
    }

    private static ItemBankExerciseActivity open(int exerciseId) throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ItemBankExerciseActivity.launch(caller, exerciseId, ItemBankExerciseActivity.LEARN);
        ActivityController<ItemBankExerciseActivity> controller = Robolectric.buildActivity(ItemBankExerciseActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup();
        // Registered before any wait, so tearDown still closes the page if a later wait fails.
        sPages.add(controller);
        ItemBankExerciseActivity page = controller.get();
        // The pager adapter is set once the page's data arrives, and every test relies on it.
        await(() -> page.getBinding().vpContent.getAdapter() != null);
        return page;
    }
}
