package com.weldemex.zhixiang.core.ui.certificate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.weldemex.stubserver.StubServer;
import com.weldemex.zhixiang.core.bean.study.goods.GoodsType;
import com.weldemex.zhixiang.core.bean.user.UserResult;
import com.weldemex.zhixiang.core.databinding.ItemCourseCertificateBinding;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Certificates (JOBS 42): the goods services block opens the list of a course's certificates. */
@RunWith(RobolectricTestRunner.class)
public class CourseCertificateActivityTest {
    private StubServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = StubServer.launch(0);
        WeldemexApp.app.setHost(mServer.getUrl(null));
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void listsTheCourseCertificatesAndWhichTheUserHolds() throws Exception {
        Request request = new Request.Builder().url(mServer.getUrl(null) + "/api/tokens")
                .post(new FormBody.Builder().add("username", "student").add("password", "student123").build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            WeldemexApp.app.saveToken(new Gson().fromJson(response.body().string(), UserResult.class));
        }
        assertEquals(List.of("Java 入门结业证书 已获得", "Java 优秀学员证书 未获得"), shown(1, GoodsType.COURSE));
    }

    @Test
    public void aCourseWithoutCertificatesShowsTheEmptyView() {
        CourseCertificateActivity activity = open(2, GoodsType.COURSE);
        await(() -> activity.getBinding().statusView.getVisibility() == View.VISIBLE);
        assertEquals(0, activity.getBinding().recyclerView.getAdapter().getItemCount());
    }

    private List<String> shown(int targetId, GoodsType type) {
        CourseCertificateActivity activity = open(targetId, type);
        await(() -> activity.getBinding().recyclerView.getChildCount() > 0);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < activity.getBinding().recyclerView.getChildCount(); i++) {
            ItemCourseCertificateBinding item = ItemCourseCertificateBinding.bind(activity.getBinding().recyclerView.getChildAt(i));
            rows.add(item.tvName.getText() + " " + item.tvStatus.getText());
        }
        return rows;
    }

    private CourseCertificateActivity open(int targetId, GoodsType type) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CourseCertificateActivity.toActivity(caller, targetId, type.name());
        Intent started = shadowOf(caller).getNextStartedActivity();
        assertTrue(started.getComponent().getClassName().endsWith("CourseCertificateActivity"));
        return Robolectric.buildActivity(CourseCertificateActivity.class, started).setup().get();
    }

    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
