/*
 * Checks that messages posted to the page's window.kuozhi bridge start the right screens or send
 * results back into the page's script. Each test opens the page from a stub school server, then
 * sends JSON messages through the bridge object that the WebView shadow holds. After each message
 * it runs the main looper, then polls either the app's queue of started activities or the
 * WebView's last evaluated script. The looper is paused, so queued work runs only when a test
 * idles it.
 */
package com.weldemex.zhixiang.core.ui.app.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;

import com.weldemex.stubserver.StubServer;
import com.weldemex.zhixiang.core.ui.app.MainPageSupport;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.util.webview.html5.JsBridge;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** H5 pages: the page's script calls window.kuozhi and each action opens its screen. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HTML5WebViewActivityTest {
    /**
     * Launched fresh for each test and stopped in tearDown, so no test sees another test's server
     * state.
     */
    private StubServer mServer;
    /**
     * The page under test. setUp opens it on /h5_bridge, and the live timetable test replaces it
     * with its own page.
     */
    private HTML5WebViewActivity mPage;

    @Before
    public void setUp() throws Exception {
        mServer = StubServer.launch(0);
        // The current school is the stub server, so the app's requests go to that server.
        WeldemexApp.app.setCurrentSchool(mServer.getUrl(null));
        mPage = open(mServer.getUrl(null) + "/h5_bridge");
    }

    /**
     * Goes through toActivity from a plain caller activity and builds the page from the intent
     * that was started, so the page gets the same extras a real caller would give it.
     */
    private static HTML5WebViewActivity open(String url) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HTML5WebViewActivity.toActivity(caller, url);
        return Robolectric.buildActivity(HTML5WebViewActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void linkActionsOpenTheirPages() throws Exception {
        // Each row is the action, its data JSON, the screen's class under
        // com.weldemex.zhixiang.core.ui, the extra's key and the id expected there. For example,
        // kuozhi_course with courseId 311 must start CourseSetActivity with course_id 311. The
        // item bank row sends its id as the string "202", yet the extra is still read as an int.
        String[][] cases = {
                {"kuozhi_course", "{\"courseId\":311}", "study.courseset.CourseSetActivity", "course_id", "311"},
                {"kuozhi_classroom", "{\"classroomId\":51}", "study.classroom.ClassroomActivity", "Classroom_id", "51"},
                {"kuozhi_itembank", "{\"exerciseId\":\"202\"}", "study.itembank.exercises.unjoin.ItemBankExerciseActivity", "exercisesProjectId", "202"}};
        for (String[] c : cases) {
            post(c[0], c[1]);
            Intent next = next();
            // The action name is the assertion message, so a failure names the row that broke.
            assertEquals(c[0], "com.weldemex.zhixiang.core.ui." + c[2], next.getComponent().getClassName());
            assertEquals(c[0], Integer.parseInt(c[4]), next.getIntExtra(c[3], 0));
        }
    }

    @Test
    public void takenPhotoGoesBackToThePageScript() throws Exception {
        post("kuozhi_take_photo", "{\"width\":40,\"height\":40}");
        ShadowActivity.IntentForResult camera = shadowOf(mPage).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The page keeps the file it handed to the camera in mCameraFile. The test writes an image
        // there itself, as the camera app would.
        Field field = HTML5WebViewActivity.class.getDeclaredField("mCameraFile");
        field.setAccessible(true);
        try (FileOutputStream out = new FileOutputStream((File) field.get(mPage))) {
            Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result comes back with null data, so the page has to read the photo from its own
        // file.
        shadowOf(mPage).receiveResult(camera.intent, Activity.RESULT_OK, null);
        // Polls at most 100 times with 50 ms sleeps, which is about five seconds, until the page
        // has evaluated a script.
        for (int i = 0; i < 100 && shadowOf(mPage.getBinding().webView).getLastEvaluatedJavascript() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // The script calls "show", the callback name that post puts in every message.
        assertTrue(shadowOf(mPage.getBinding().webView).getLastEvaluatedJavascript().startsWith("show({\"image\":"));
    }

    @Test
    public void anOpenLessonOfTheLiveTimetableOpensItsLiveRoom() throws Exception {
        // Signs in before the page opens.
        MainPageSupport.login("student", "student123");
        String url = mServer.getUrl(null) + "/h5/live_table";
        mPage = open(url);
        String html;
        // Reads the same page's HTML directly, so the test can take the script that the lesson
        // link would run.
        try (InputStream in = new URL(url).openStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // The lesson's link, tapped: its script posts its message.
        Matcher link = Pattern.compile("postMessage\\(JSON.stringify\\(([^']*)\\)\\)'>Python 数据分析直播<").matcher(html);
        assertTrue(link.find());
        postMessage(link.group(1));
        Intent room = next();
        assertEquals("com.weldemex.zhixiang.core.ui.app.webview.X5WebViewActivity", room.getComponent().getClassName());
        assertEquals(mServer.getUrl(null) + "/live_room/w1021", room.getStringExtra("web_url"));
    }

    @Test
    public void aPhotoPickedAfterACallStillGoesBackToThePageScript() throws Exception {
        // A call action goes first, so the test checks that the photo result still reaches the
        // script afterwards.
        post("kuozhi_call", "{\"number\":\"4008001234\"}");
        post("kuozhi_select_photo", "{\"width\":40,\"height\":40}");
        ShadowActivity.IntentForResult picker = shadowOf(mPage).getNextStartedActivityForResult();
        File image = File.createTempFile("picked", ".png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        java.util.ArrayList<String> picked = new java.util.ArrayList<>(java.util.List.of(image.getPath()));
        // The picked file paths come back as a string list under "select_result".
        shadowOf(mPage).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        // A script may already have been evaluated after the call, so the loop waits for the
        // show({"image": call itself. String.valueOf turns a missing script into the text "null",
        // so the loop keeps waiting instead of failing.
        for (int i = 0; i < 100 && !String.valueOf(shadowOf(mPage.getBinding().webView).getLastEvaluatedJavascript()).startsWith("show({\"image\":"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(shadowOf(mPage.getBinding().webView).getLastEvaluatedJavascript().startsWith("show({\"image\":"));
    }

    /** What the page's script does: window.kuozhi.postMessage(...). */
    private void post(String action, String data) {
        // data is put in unquoted, so it must already be JSON text. For example,
        // post("kuozhi_course", "{\"courseId\":311}") gives
        // {"action":"kuozhi_course","data":{"courseId":311},"callback":"show"}.
        postMessage("{\"action\":\"" + action + "\",\"data\":" + data + ",\"callback\":\"show\"}");
    }

    private void postMessage(String message) {
        // This is the object the page registered under the name "kuozhi", which the page's script
        // sees as window.kuozhi.
        JsBridge bridge = (JsBridge) shadowOf(mPage.getBinding().webView).getJavascriptInterface("kuozhi");
        bridge.postMessage(message);
        // Runs the main-looper work that the message queued, since the looper is paused.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Takes the next start from the application's queue, not from one activity's queue. It returns
     * null if nothing starts within 100 rounds of about 50 ms each.
     */
    private static Intent next() throws Exception {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }
}
