/*
 * Runs DefaultPageActivity against a StubServer that MainPageSupport starts for a chosen school,
 * and drives its dialogs and tabs. Most tests call BottomPrivacyDialog.agree() first so that
 * consent is already given. The first test leaves consent unset and clears the default exception
 * handler, which shows that the SDKs start only on agreement. The static await waits for a
 * fragment by tag and then for its dialog; open clicks a card, skips the profile-form start and
 * reports the real target with its ids. tearDown stops the server that each test started.
 */
package com.weldemex.zhixiang.core.ui.app;

import static com.weldemex.zhixiang.core.ui.app.MainPageSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.liulishuo.okdownload.OkDownloadProvider;
import com.weldemex.stubserver.StubServer;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.app.dialog.UpgradeDialog;
import com.weldemex.zhixiang.core.ui.app.helper.AppDownloadManager;
import com.weldemex.zhixiang.core.ui.widget.dialog.BottomPrivacyDialog;
import com.weldemex.zhixiang.core.util.CrashHandler;

import java.io.File;
import java.lang.reflect.Field;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Main page: the privacy consent comes first (agreeing starts the SDKs), then the update
 * check and the anti-fraud notice, and today's calendar card; the update download; the
 * Find tab is the Discover tab or the Find tab by the school's setting.
 */
@RunWith(RobolectricTestRunner.class)
public class DefaultPageActivityTest {
    private StubServer mServer;

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void aFirstStartAsksConsentThenOffersTheUpdateAndTheFraudNotice() throws Exception {
        mServer = MainPageSupport.school(null);
        MainPageSupport.login("student", "student123");
        // The handler is cleared so that the assertSame after the confirm click proves the crash
        // handler was installed by that click and not earlier.
        Thread.setDefaultUncaughtExceptionHandler(null);
        DefaultPageActivity page = Robolectric.buildActivity(DefaultPageActivity.class).setup().get();
        DialogFragment policy = await(page, "PolicyAndServiceDialog");
        await(page, "CalendarSignDialog");
        // Discovery is the current tab for the default school.
        assertEquals("DiscoveryFragment", page.mCurrentTag);
        // No update offer is shown while consent is still pending.
        assertEquals(null, page.getSupportFragmentManager().findFragmentByTag("showUpgrade"));

        // Tapping the study tab before consent brings up BottomPrivacyDialog and leaves the
        // current tab unchanged.
        page.findViewById(R.id.nav_tab_study).performClick();
        await(page, BottomPrivacyDialog.class.getSimpleName());
        assertEquals("DiscoveryFragment", page.mCurrentTag);

        assertNull(Thread.getDefaultUncaughtExceptionHandler());

        policy.getDialog().findViewById(R.id.btn_confirm).performClick();
        // the SDKs start once the policy is agreed (the crash handler among them)
        assertSame(CrashHandler.getInstance(), Thread.getDefaultUncaughtExceptionHandler());
        // The update dialog appears only after consent, and cancelling it leads on to the fraud
        // notice.
        UpgradeDialog upgrade = (UpgradeDialog) await(page, "showUpgrade");
        assertEquals("发现新版本 v1.1.0", upgrade.getBinding().tvTitle.getText().toString());
        upgrade.getBinding().btnCancel.performClick();
        await(page, "SchoolFraudDialog");
    }

    @Test
    public void aNewMajorVersionIsForcedAndDownloadsFromTheSchoolAndInstalls() throws Exception {
        BottomPrivacyDialog.agree();
        // With this school the update is forced: the cancel button is gone and the dialog is not
        // cancelable, and the downloaded file is named for version 2.0.0, as asserted below.
        mServer = MainPageSupport.school("nomobile");
        DefaultPageActivity page = Robolectric.buildActivity(DefaultPageActivity.class).setup().get();
        UpgradeDialog upgrade = (UpgradeDialog) await(page, "showUpgrade");
        assertEquals(View.GONE, upgrade.getBinding().btnCancel.getVisibility());
        assertFalse(upgrade.isCancelable());
        // Android creates the download library's provider at start; Robolectric leaves it to the test.
        Robolectric.setupContentProvider(OkDownloadProvider.class);
        // Confirm starts the download; the wait below polls the state text until it shows the
        // finished message.
        upgrade.getBinding().btnConfirm.performClick();
        MainPageSupport.await(() -> "下载完成，正在安装".contentEquals(upgrade.getBinding().tvState.getText()));
        // The install is started as an activity whose intent carries the package-archive MIME
        // type.
        Intent install = shadowOf(page.getApplication()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The download manager, one for the process, keeps the cache folder of the app that first asked for it
        // (an earlier test's, when tests run in another order).
        Field folder = AppDownloadManager.class.getDeclaredField("file");
        // The field is private, so it is read through reflection.
        folder.setAccessible(true);
        // The file name is app_name followed by the version and .apk, and the downloaded file must
        // be exactly 4096 bytes long.
        assertEquals(4096, new File((File) folder.get(AppDownloadManager.getImpl()), page.getString(R.string.app_name) + "2.0.0.apk").length());
        // The download notification is looked up by id 99999.
        Notification done = shadowOf((NotificationManager) page.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(99999);
        assertEquals("下载完成，点击安装", shadowOf(done).getContentText());
    }

    @Test
    public void theDiscoverTabShowsTheSchoolsSectionsAndOpensACourse() throws Exception {
        BottomPrivacyDialog.agree();
        mServer = MainPageSupport.school(null);
        MainPageSupport.login("student", "student123");
        DefaultPageActivity page = Robolectric.buildActivity(DefaultPageActivity.class).setup().get();
        View tab = page.getSupportFragmentManager().findFragmentByTag("DiscoveryFragment").getView();
        RecyclerView sections = MainPageSupport.find(tab, RecyclerView.class, null);
        // The test waits for all eight sections to load before searching for titles, so that every
        // card being looked up exists.
        MainPageSupport.await(() -> sections.getAdapter().getItemCount() == 8);
        for (String title : new String[] {"推荐课程", "推荐班级", "题库练习", "会员专区"}) {
            assertNotNull(title, MainPageSupport.find(tab, TextView.class, title));
        }
        // A course card opens its goods page; one the user is a member of opens the course.
        assertEquals(List.of("GoodsActivity 1 12", "CourseProjectActivity 321"), List.of(open(page, tab, "进阶班"), open(page, tab, "默认教学计划")));
    }

    @Test
    public void anArticleOfTheInformationSectionOpensItsPage() throws Exception {
        BottomPrivacyDialog.agree();
        mServer = MainPageSupport.school(null);
        DefaultPageActivity page = Robolectric.buildActivity(DefaultPageActivity.class).setup().get();
        View tab = page.getSupportFragmentManager().findFragmentByTag("DiscoveryFragment").getView();
        MainPageSupport.await(() -> MainPageSupport.find(tab, TextView.class, "考试报名开始") != null);
        MainPageSupport.find(tab, TextView.class, "考试报名开始").performClick();
        // The article click starts its page at once, so the intent is read without waiting.
        Intent article = shadowOf(page).getNextStartedActivity();
        assertEquals("com.weldemex.zhixiang.core.ui.app.webview.HTML5WebViewActivity", article.getComponent().getClassName());
        // The page URL is fetched from the server directly to check the article body it serves.
        try (InputStream in = new URL(article.getStringExtra("url")).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>考试报名开始</h1><p>报名截至3月20日。</p>"));
        }
    }

    /**
     * Clicks the parent of the card's title TextView, then consumes started intents until one is
     * not FillUserInfoActivity. Results read, for example, "GoodsActivity 1 12" for a goods page
     * with goods and specs ids, or "CourseProjectActivity 321" for a course.
     */
    private static String open(DefaultPageActivity page, View tab, String card) {
        ((View) MainPageSupport.find(tab, TextView.class, card).getParent()).performClick();
        Intent[] next = new Intent[1];
        // The main page may first ask the user for the profile (FillUserInfoActivity).
        MainPageSupport.await(() -> (next[0] = shadowOf(page).getNextStartedActivity()) != null
                && !next[0].getComponent().getClassName().endsWith("FillUserInfoActivity"));
        // The regex drops everything up to the last dot, leaving the bare class name.
        String screen = next[0].getComponent().getShortClassName().replaceAll(".*\\.", "");
        // A goods_id extra selects the goods form with its goods and specs ids; otherwise courseId
        // is used, and it reads 0 when the extra is absent.
        return next[0].hasExtra("goods_id") ? screen + " " + next[0].getIntExtra("goods_id", 0) + " " + next[0].getIntExtra("specs_id", 0)
                : screen + " " + next[0].getIntExtra("courseId", 0);
    }

    @Test
    public void aSchoolWithoutDiscoveryShowsFindWithBannersAndChannelsThatOpenTheirPages() throws Exception {
        BottomPrivacyDialog.agree();
        mServer = MainPageSupport.school("find");
        DefaultPageActivity page = Robolectric.buildActivity(DefaultPageActivity.class).setup().get();
        // With the find school, FindFragment is already the current tab when setup returns.
        assertEquals("FindFragment", page.mCurrentTag);
        View tab = page.getSupportFragmentManager().findFragmentByTag("FindFragment").getView();
        MainPageSupport.await(() -> MainPageSupport.find(tab, TextView.class, "推荐课程") != null);
        ViewPager banners = MainPageSupport.find(tab, ViewPager.class, null);
        // The wait covers two banner pages and at least one child view, since the pager adds child
        // views only after its adapter is filled.
        MainPageSupport.await(() -> banners.getAdapter().getCount() == 2 && banners.getChildCount() > 0);
        banners.getChildAt(0).performClick();
        MainPageSupport.await(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent course = shadowOf(page).getNextStartedActivity();
        assertEquals("com.weldemex.zhixiang.core.ui.study.courseset.CourseSetActivity", course.getComponent().getClassName());

        MainPageSupport.find(tab, TextView.class, "安全生产规范 默认教学计划").performClick();
        MainPageSupport.await(() -> shadowOf(page).peekNextStartedActivity() != null);
        course = shadowOf(page).getNextStartedActivity();
        assertEquals("com.weldemex.zhixiang.core.ui.study.courseset.CourseSetActivity", course.getComponent().getClassName());
        assertEquals(321, course.getIntExtra("course_id", 0));
        MainPageSupport.find(tab, TextView.class, "会员全栈班").performClick();
        // The classroom start is read straight after the click, with no wait.
        Intent classroom = shadowOf(page).getNextStartedActivity();
        assertEquals("com.weldemex.zhixiang.core.ui.study.classroom.ClassroomActivity", classroom.getComponent().getClassName());
        assertEquals(41, classroom.getIntExtra("Classroom_id", 0));
    }

    /**
     * Two waits are needed: first the fragment must be added under the tag, then its Dialog must
     * exist, which happens later in the fragment's lifecycle. The caller gets a DialogFragment
     * whose getDialog is not null.
     */
    static DialogFragment await(DefaultPageActivity page, String tag) {
        MainPageSupport.await(() -> page.getSupportFragmentManager().findFragmentByTag(tag) != null);
        Fragment dialog = page.getSupportFragmentManager().findFragmentByTag(tag);
        MainPageSupport.await(() -> ((DialogFragment) dialog).getDialog() != null);
        return (DialogFragment) dialog;
    }
}
