/*
 * Checks the certificate row of a goods page and the certificate list screen that it opens. The
 * first test signs in, launches the goods page, waits for the row to show a certificate name and
 * taps it. It then reads every row of the list as name and status. The second test opens the list
 * straight from a course id that has no certificates and expects the empty status view.
 */
package com.weldemex.zhixiang.core.ui.certificate;

import static com.weldemex.zhixiang.core.ui.user.AccountTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.weldemex.stubserver.StubServer;
import com.weldemex.zhixiang.core.bean.study.goods.GoodsType;
import com.weldemex.zhixiang.core.databinding.IncludeServicesBinding;
import com.weldemex.zhixiang.core.databinding.ItemCourseCertificateBinding;
import com.weldemex.zhixiang.core.ui.study.goods.GoodsActivity;
import com.weldemex.zhixiang.core.ui.user.AccountTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Certificates: the goods services block opens the list of a course's certificates. */
@RunWith(RobolectricTestRunner.class)
public class CourseCertificateActivityTest {
    /**
     * Started by AccountTestSupport.startSchool for each test and stopped after it.
     */
    private StubServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = AccountTestSupport.startSchool();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void theGoodsCertificateRowListsTheCourseCertificatesAndWhichTheUserHolds() {
        AccountTestSupport.login("student", "student123");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        GoodsActivity.launch(caller, 1, 11);
        // The launch may start the goods page after some delay, so the test waits with peek, which
        // leaves the intent queued. The next line then takes it.
        await(() -> shadowOf(caller).peekNextStartedActivity() != null);
        GoodsActivity goods = Robolectric.buildActivity(GoodsActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        IncludeServicesBinding services = goods.getBinding().includeServices;
        // The row is checked only after its name has loaded, because its visibility depends on the
        // data the page receives.
        await(() -> "焊接入门结业证书".contentEquals(services.tvCertificateName.getText()));
        assertEquals(View.VISIBLE, services.rlCertificate.getVisibility());
        services.tvCertificateName.performClick();
        // open fails at once if the tap started any screen other than the certificate list.
        CourseCertificateActivity activity = open(shadowOf(goods).getNextStartedActivity());
        await(() -> activity.getBinding().recyclerView.getChildCount() > 0);
        List<String> rows = new ArrayList<>();
        // Each child of the RecyclerView is bound as a certificate item and read as "name status",
        // so the list below also checks the row order.
        for (int i = 0; i < activity.getBinding().recyclerView.getChildCount(); i++) {
            ItemCourseCertificateBinding item = ItemCourseCertificateBinding.bind(activity.getBinding().recyclerView.getChildAt(i));
            rows.add(item.tvName.getText() + " " + item.tvStatus.getText());
        }
        assertEquals(List.of("焊接入门结业证书 已获得", "焊接优秀学员证书 未获得"), rows);
    }

    @Test
    public void aCourseWithoutCertificatesShowsTheEmptyView() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Course 321 goes in with the COURSE goods type name. The screen has to show its status
        // view and an adapter with zero items.
        CourseCertificateActivity.toActivity(caller, 321, GoodsType.COURSE.name());
        CourseCertificateActivity activity = open(shadowOf(caller).getNextStartedActivity());
        await(() -> activity.getBinding().statusView.getVisibility() == View.VISIBLE);
        assertEquals(0, activity.getBinding().recyclerView.getAdapter().getItemCount());
    }

    /**
     * The class-name check comes first, so a wrong start fails with an assertion instead of
     * building the wrong screen.
     */
    private static CourseCertificateActivity open(Intent started) {
        assertTrue(started.getComponent().getClassName().endsWith("CourseCertificateActivity"));
        return Robolectric.buildActivity(CourseCertificateActivity.class, started).setup().get();
    }
}
