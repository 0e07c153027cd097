package com.weldemex.zhixiang.core.ui.app.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.liulishuo.okdownload.OkDownloadProvider;
import com.weldemex.stubserver.StubServer;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.app.AppUpdateInfo;
import com.weldemex.zhixiang.core.ui.app.DefaultPageContract;
import com.weldemex.zhixiang.core.ui.app.DefaultPagePresenter;
import com.weldemex.zhixiang.core.ui.app.MainPageSupport;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * App update (JOBS 19): the main page's update check offers the school's newer version, forced for
 * a new major version; the package downloads from the school with its notification and installs.
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradeDialogTest {
    private StubServer mServer;

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void aNewMajorVersionIsForcedAndDownloadsFromTheSchoolAndInstalls() throws Exception {
        assertEquals(UpgradeDialog.TYPE_OPTIONAL, (int) check(null).get()[0]);
        mServer.stop();
        AtomicReference<Object[]> offer = check("nomobile");
        assertEquals(UpgradeDialog.TYPE_FORCE, (int) offer.get()[0]);
        AppUpdateInfo info = (AppUpdateInfo) offer.get()[1];
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UpgradeDialog upgrade = UpgradeDialog.setData(UpgradeDialog.TYPE_FORCE, info.getUpdateInfo(), info.getUrl(), info.getVersion());
        upgrade.show(page.getSupportFragmentManager(), "showUpgrade");
        MainPageSupport.await(() -> upgrade.getBinding() != null);
        assertEquals(View.GONE, upgrade.getBinding().btnCancel.getVisibility());

        // Android creates the download library's provider at start; Robolectric leaves it to the test.
        Robolectric.setupContentProvider(OkDownloadProvider.class);
        upgrade.getBinding().btnConfirm.performClick();
        MainPageSupport.await(() -> "下载完成，正在安装".contentEquals(upgrade.getBinding().tvState.getText()));
        Intent install = shadowOf(page.getApplication()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(4096, new File(page.getExternalCacheDir(), page.getString(R.string.app_name) + "2.0.0.apk").length());
        Notification done = shadowOf((NotificationManager) page.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(99999);
        assertEquals("下载完成，点击安装", shadowOf(done).getContentText());
    }

    /** Runs the main page presenter's update check against the school; answers {type, info}. */
    private AtomicReference<Object[]> check(String school) throws Exception {
        mServer = MainPageSupport.school(school);
        AtomicReference<Object[]> offer = new AtomicReference<>();
        DefaultPageContract.View view = (DefaultPageContract.View) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {DefaultPageContract.View.class}, (proxy, method, args) -> {
                    if (method.getName().equals("showUpgradeDialog")) {
                        offer.set(args);
                    }
                    return null;
                });
        new DefaultPagePresenter(view).updateApp();
        MainPageSupport.await(() -> offer.get() != null);
        return offer;
    }
}
