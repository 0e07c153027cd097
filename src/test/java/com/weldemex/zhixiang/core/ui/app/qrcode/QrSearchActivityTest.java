/*
 * Exercises QrSearchActivity by feeding QR frames through CaptureActivityTest's show and next
 * against a StubServer whose default school is current. Links ending in /qrcode/parse/ plus a code
 * must open the matching course, classroom or item-bank page with the right id extra. A login code
 * fetched from another school must switch the host and log its user in. Expired or foreign links
 * must open nothing, and plain text must open a text page. The last test follows a code for
 * another host through the switch dialog and a sticky MessageEvent to the main page, which then
 * opens the course.
 */
package com.weldemex.zhixiang.core.ui.app.qrcode;

import static com.weldemex.zhixiang.core.ui.app.qrcode.CaptureActivityTest.next;
import static com.weldemex.zhixiang.core.ui.app.qrcode.CaptureActivityTest.show;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.weldemex.stubserver.StubServer;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils;
import com.weldemex.zhixiang.core.ui.app.DefaultPageActivity;
import com.weldemex.zhixiang.core.ui.app.MainPageSupport;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.user.AccountTestSupport;
import com.weldemex.zhixiang.core.ui.user.login.LoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** QR learning links routed to their pages, and the school's login code. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class QrSearchActivityTest {
    /**
     * One shared client for the calls the test makes to the server directly, outside the app.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private StubServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = StubServer.launch(0);
        WeldemexApp.app.setCurrentSchool(mServer.getUrl(null));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        // Sticky events stay on the default EventBus across tests; clearing them keeps one test's
        // posted event from reaching the next.
        EventBus.getDefault().removeAllStickyEvents();
        mServer.stop();
    }

    @Test
    public void eachLearningCodeOpensItsPage() throws Exception {
        // Each row holds the scanned code, the page class under core.ui, the int extra's name and
        // the expected id; the ids come from the server's answers, not the code's digits, so t3111
        // expects course 311 and cc312 classroom 51.
        String[][] cases = {
                {"c311", "study.courseset.CourseSetActivity", "course_id", "311"},
                {"t3111", "study.courseset.CourseSetActivity", "course_id", "311"},
                {"cl51", "study.classroom.ClassroomActivity", "Classroom_id", "51"},
                {"cc312", "study.classroom.ClassroomActivity", "Classroom_id", "51"},
                {"ib202", "study.itembank.exercises.unjoin.ItemBankExerciseActivity", "exercisesProjectId", "202"}};
        for (String[] c : cases) {
            // Each row builds a fresh activity and scans a new frame; next removes the Intent it
            // returns, so rows don't see each other's.
            show(QrSearchActivity.class, mServer.getUrl(null) + "/qrcode/parse/" + c[0]);
            Intent page = next();
            // The code is the assertion message, naming the failing row.
            assertEquals(c[0], "com.weldemex.zhixiang.core.ui." + c[1], page.getComponent().getClassName());
            // getIntExtra defaults to 0 here, so a missing extra fails the check.
            assertEquals(c[0], Integer.parseInt(c[3]), page.getIntExtra(c[2], 0));
        }
    }

    @Test
    public void aLoginCodeSwitchesToItsSchoolAndLogsItsUserIn() throws Exception {
        String school = mServer.getUrl("demo");
        String code;
        // Logs in at the demo school directly, outside the app, to get a token for the login-code
        // request.
        try (Response site = CLIENT.newCall(new Request.Builder().url(school + "/api/tokens")
                .post(new FormBody.Builder().add("username", "student").add("password", "student123").build()).build()).execute()) {
            String token = new Gson().fromJson(site.body().string(), JsonObject.class).get("token").getAsString();
            // The server's reply is the QR text to scan; the test later expects the token after
            // its token=.
            code = CLIENT.newCall(new Request.Builder().url(school + "/qrcode/login").header("X-Auth-Token", token).build())
                    .execute().body().string();
        }
        // Scanned while the default school, not demo, is current.
        show(QrSearchActivity.class, code);
        // Two Activities start, the login page and then the main page, taken from the queue in
        // that order.
        Intent login = next();
        assertEquals("com.weldemex.zhixiang.core.ui.app.DefaultPageActivity", next().getComponent().getClassName());
        // Robolectric only records the login Intent, so the page is launched by hand to carry out
        // the login.
        LoginActivity page = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        // The page finishing is the signal that the login ended and state can be checked.
        AccountTestSupport.await(page::isFinishing);
        assertEquals(school, WeldemexApp.app.host);
        // Takes everything after the first token=, six characters, e.g. a code ending in token=abc
        // gives abc.
        assertEquals(code.substring(code.indexOf("token=") + 6), WeldemexApp.app.token);
        assertEquals("学员小王", ApiTokenUtils.getUserInfo().nickname);
    }

    @Test
    public void expiredAndForeignCodesOpenNothing() throws Exception {
        // An expired code starts nothing and the activity finishes.
        QrSearchActivity expired = show(QrSearchActivity.class, mServer.getUrl(null) + "/qrcode/parse/old311");
        assertNull(next());
        assertTrue(expired.isFinishing());
        // A link on a host that is no school starts nothing but shows a fragment tagged
        // not_support.
        QrSearchActivity foreign = show(QrSearchActivity.class, "https://shop.invalid/goods/1");
        assertNull(next());
        assertNotNull(foreign.getSupportFragmentManager().findFragmentByTag("not_support"));
    }

    @Test
    public void plainTextIsShownAsAPage() throws Exception {
        // Text that is not a link arrives whole in the content extra.
        show(QrSearchActivity.class, "welding safety notes");
        Intent page = next();
        assertEquals("com.weldemex.zhixiang.core.ui.app.webview.WebViewDataActivity", page.getComponent().getClassName());
        assertEquals("welding safety notes", page.getStringExtra("content"));
    }

    @Test
    public void aMainPageOpenedAfterAnotherSchoolsCodeOpensTheScannedCourse() throws Exception {
        // "localhost" is another school's host; its switch can't reach the port, so the main page
        // that the switch would reopen is started here, after the redirect was posted.
        QrSearchActivity scan = show(QrSearchActivity.class, mServer.getUrl(null).replace("127.0.0.1", "localhost") + "/qrcode/parse/c311");
        // The dialog is added through a fragment transaction, so the wait idles the looper until
        // it exists.
        MainPageSupport.await(() -> scan.getSupportFragmentManager().findFragmentByTag("ESAlertDialog") != null);
        DialogFragment switchSchool = (DialogFragment) scan.getSupportFragmentManager().findFragmentByTag("ESAlertDialog");
        // Confirming starts the switch; only the event it posts matters here.
        switchSchool.getDialog().findViewById(R.id.btn_confirm).performClick();
        // Waits for a sticky MessageEvent of type 30; being sticky, it stays available for the
        // main page built next.
        MainPageSupport.await(() -> EventBus.getDefault().getStickyEvent(MessageEvent.class) != null
                && EventBus.getDefault().getStickyEvent(MessageEvent.class).getType() == 30);
        // The main page is expected to pick up the sticky event on creation and start the scanned
        // course page.
        Robolectric.buildActivity(DefaultPageActivity.class).setup();
        Intent page = next();
        assertEquals("com.weldemex.zhixiang.core.ui.study.courseset.CourseSetActivity", page.getComponent().getClassName());
        assertEquals(311, page.getIntExtra("course_id", 0));
    }
}
