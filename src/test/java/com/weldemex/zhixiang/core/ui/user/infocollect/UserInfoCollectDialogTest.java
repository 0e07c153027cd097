package com.weldemex.zhixiang.core.ui.user.infocollect;

import static com.weldemex.zhixiang.core.ui.user.AccountTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.weldemex.stubserver.StubServer;
import com.weldemex.zhixiang.core.bean.StudyTargetType;
import com.weldemex.zhixiang.core.bean.user.infocollect.UserInfoCollectEventRes;
import com.weldemex.zhixiang.core.ui.user.AccountTestSupport;
import com.weldemex.zhixiang.core.ui.user.infocollect.helper.UserInfoCollectHelper;
import com.weldemex.zhixiang.core.ui.widget.dialog.ChooseSexDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/** User-info collection after joining a course (JOBS 10): the school's form, its checks, once only. */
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

    private static void check(AppCompatActivity host, AtomicReference<Boolean> result) {
        new UserInfoCollectHelper.Builder(host).setAction(UserInfoCollectEventRes.Action.buy_after)
                .setTargetType(StudyTargetType.course).setTargetId(311).build()
                .setResultListener(result::set).checkUserInfoCollect(true);
    }

    @Test
    public void theFormIsCheckedSubmittedAndNotAskedAgain() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FragmentManager fragments = host.getSupportFragmentManager();
        AtomicReference<Boolean> result = new AtomicReference<>();
        check(host, result);
        await(() -> fragments.findFragmentByTag("UserInfoCollectDialog") != null);
        UserInfoCollectDialog dialog = (UserInfoCollectDialog) fragments.findFragmentByTag("UserInfoCollectDialog");
        await(() -> dialog.mAdapter.getData().size() == 5 && dialog.getBinding().rvContent.getAdapter() == dialog.mAdapter);
        UserInfoCollectAdapter form = dialog.mAdapter;
        form.getItem(0).setValue("王小明");
        form.getItem(1).setValue("13800000001");
        form.getItem(2).setValue("110105199001011234");
        form.getOnItemClickListener().onItemClick(form, dialog.getView(), 3);
        await(() -> dialog.getParentFragmentManager().findFragmentByTag("ChooseSexDialog") != null);
        ((ChooseSexDialog) dialog.getParentFragmentManager().findFragmentByTag("ChooseSexDialog")).getBinding().tvBoy.performClick();
        assertEquals("男", form.getItem(3).getValue());

        dialog.getBinding().tvSubmit.performClick();
        assertTrue(form.getItem(2).isShowNotice());
        assertNull(result.get());

        form.getItem(2).setValue("110105199001011232");
        dialog.getBinding().tvSubmit.performClick();
        await(() -> result.get() != null);
        assertTrue(result.get());

        result.set(null);
        check(host, result);
        await(() -> result.get() != null);
        assertTrue(result.get());
    }
}
