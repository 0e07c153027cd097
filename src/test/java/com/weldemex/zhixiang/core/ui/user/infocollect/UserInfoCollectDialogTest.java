/*
 * Checks the user-info form that appears after a free course join from the goods page. The test
 * joins, fills the five fields, sees an invalid ID number held back, submits a valid one, reads
 * the stored form back from the school with an HTTP request, and then runs the same check again
 * through check.
 */
package com.weldemex.zhixiang.core.ui.user.infocollect;

import static com.weldemex.zhixiang.core.ui.user.AccountTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.weldemex.stubserver.StubServer;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.StudyTargetType;
import com.weldemex.zhixiang.core.bean.user.infocollect.UserInfoCollectEventRes;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.study.goods.GoodsActivity;
import com.weldemex.zhixiang.core.ui.user.AccountTestSupport;
import com.weldemex.zhixiang.core.ui.user.infocollect.helper.UserInfoCollectHelper;
import com.weldemex.zhixiang.core.ui.widget.dialog.ChooseSexDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * User-info collection after joining a course: a free join on the goods page asks the
 * school's form, which is checked, stored by the school and asked once only.
 */
@RunWith(RobolectricTestRunner.class)
public class UserInfoCollectDialogTest {
    private StubServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = AccountTestSupport.startSchool();
        AccountTestSupport.login("student", "student123");
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    /**
     * Runs the form check for after-purchase joining of course 311; the listener receives the
     * Boolean outcome.
     */
    private static void check(AppCompatActivity host, AtomicReference<Boolean> result) {
        new UserInfoCollectHelper.Builder(host).setAction(UserInfoCollectEventRes.Action.buy_after)
                .setTargetType(StudyTargetType.course).setTargetId(311).build()
                .setResultListener(result::set).checkUserInfoCollect(true);
    }

    @Test
    public void aFirstJoinAsksTheFormWhichIsCheckedStoredAndNotAskedAgain() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The goods page is started asynchronously, so the test waits for the recorded intent
        // before building it.
        GoodsActivity.launch(caller, 1, 11);
        await(() -> shadowOf(caller).peekNextStartedActivity() != null);
        GoodsActivity host = Robolectric.buildActivity(GoodsActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        // The join button gets its text once the goods details have loaded, so tapping before that
        // would be too early.
        await(() -> host.getBinding().tvJoin.getText().length() > 0);
        host.getBinding().tvJoin.performClick();
        ShadowLooper.idleMainLooper();
        host.getSupportFragmentManager().findFragmentByTag("SelectSpecsDialog").getView().findViewById(R.id.tv_confirm).performClick();
        FragmentManager fragments = host.getSupportFragmentManager();
        AtomicReference<Boolean> result = new AtomicReference<>();
        await(() -> fragments.findFragmentByTag("UserInfoCollectDialog") != null);
        UserInfoCollectDialog dialog = (UserInfoCollectDialog) fragments.findFragmentByTag("UserInfoCollectDialog");
        // Waits until all five fields exist and the adapter is bound to the list, so getItem and
        // the click below act on what is shown.
        await(() -> dialog.mAdapter.getData().size() == 5 && dialog.getBinding().rvContent.getAdapter() == dialog.mAdapter);
        UserInfoCollectAdapter form = dialog.mAdapter;
        form.getItem(0).setValue("王小明");
        form.getItem(1).setValue("13800000001");
        form.getItem(2).setValue("110105199001011234");
        // Clicking field 3 opens the sex chooser; tapping its boy option writes the value back
        // into that field.
        form.getOnItemClickListener().onItemClick(form, dialog.getView(), 3);
        await(() -> dialog.getParentFragmentManager().findFragmentByTag("ChooseSexDialog") != null);
        ((ChooseSexDialog) dialog.getParentFragmentManager().findFragmentByTag("ChooseSexDialog")).getBinding().tvBoy.performClick();
        assertEquals("男", form.getItem(3).getValue());

        dialog.getBinding().tvSubmit.performClick();
        // This first ID number is refused: its field shows a notice and the dialog stays open.
        assertTrue(form.getItem(2).isShowNotice());
        assertTrue(dialog.isAdded());

        // Only the last digit changes, so the number's final digit alone decides whether the check
        // passes.
        form.getItem(2).setValue("110105199001011232");
        dialog.getBinding().tvSubmit.performClick();
        await(() -> !dialog.isAdded());
        // Reads form 1 straight from the school with the saved token to prove the submitted name
        // was stored.
        Request stored = new Request.Builder().url(mServer.getUrl(null) + "/api/information_collect_forms/1")
                .header("X-Auth-Token", WeldemexApp.app.token).build();
        assertTrue(new OkHttpClient().newCall(stored).execute().body().string().contains("\"value\":\"王小明\""));

        // The check run again must report true to its listener once the form has been submitted.
        check(host, result);
        await(() -> result.get() != null);
        assertTrue(result.get());
    }
}
