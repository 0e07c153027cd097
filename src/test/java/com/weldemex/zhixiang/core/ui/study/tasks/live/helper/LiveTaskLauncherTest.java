/*
 * Checks that a live task's ticket, fetched from a StubServer through LiveServiceImpl, makes
 * LiveTaskLauncher start the matching provider activity with the expected extras. setUp points the
 * app at a freshly started server, logs in with a raw OkHttp POST, and enrols user 1 in course
 * 311, so every ticket request runs as an enrolled student. live and replay fetch a ticket and tag
 * it with replayState, and launch hands it to the launcher and reads back the intent recorded on
 * mCaller. Each task id the tests pass (901 to 907) gets a different provider or outcome from the
 * server. Asynchronous answers are waited for with await, which keeps pumping the main looper.
 */
package com.weldemex.zhixiang.core.ui.study.tasks.live.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.PathUtils;
import com.calnerio.eslivesdk.LiveCloudActivity;
import com.gensee.glivesdk.core.RTLive;
import com.gensee.glivesdk.glive.live.LiveAcitivity;
import com.gensee.glivesdk.glive.pad.PadReceiverActivity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.weldemex.stubserver.StubServer;
import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.study.task.CourseTaskBean;
import com.weldemex.zhixiang.core.bean.user.UserResult;
import com.weldemex.zhixiang.core.module.study.tasks.live.service.ILiveService;
import com.weldemex.zhixiang.core.module.study.tasks.live.service.LiveServiceImpl;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.study.tasks.live.LiveReplayListDialogFragment;
import com.weldemex.zhixiang.core.ui.study.tasks.live.helper.action.CourseConsultAction;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Live lessons: a live task's ticket from the school opens its provider's room. */
@RunWith(RobolectricTestRunner.class)
public class LiveTaskLauncherTest {
    /**
     * Started fresh in each setUp and stopped in tearDown, so no ticket or membership carries over
     * between tests.
     */
    private StubServer mServer;
    /**
     * Shared by the helpers; every call gets the token explicitly, so it needs the login in setUp
     * to have run first.
     */
    private final ILiveService mLiveService = new LiveServiceImpl();
    /**
     * The activity each launch starts from; aPickedReplayOfTheListOpensInTheCloudRoom swaps in an
     * AppCompatActivity so launch still reads intents from the one that showed the dialog.
     */
    private Activity mCaller;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server choose a free port; getUrl(null) then yields its base URL, which
        // every later request is built on.
        mServer = StubServer.launch(0);
        // The host must be set before any service call, because the services address whatever host
        // the app holds.
        WeldemexApp.app.setHost(mServer.getUrl(null));
        // The token comes from a direct POST rather than the login screen; the JSON answer is
        // parsed into UserResult and saved, which fills WeldemexApp.app.token for the helpers.
        Request request = new Request.Builder().url(mServer.getUrl(null) + "/api/tokens")
                .post(new FormBody.Builder().add("username", "student").add("password", "student123").build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            WeldemexApp.app.saveToken(new Gson().fromJson(response.body().string(), UserResult.class));
        }
        // Without this membership the ticket request is refused, as
        // refusedAndEndedLivesOpenNothing shows by removing it.
        mServer.addMember("course", 311, 1);
        mCaller = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void genseeLiveOpensThePhoneRoomWithTheJoinPassword() {
        // A live ticket for 901 opens the Gensee phone room and carries only the join password;
        // vodPwd stays null and replayState is sent as the string "false".
        Intent room = launch(live(901));
        assertEquals("com.gensee.glivesdk.glive.live.LiveAcitivity", room.getComponent().getClassName());
        assertEquals("52061", room.getStringExtra("roomNumber"));
        assertEquals("学员小王", room.getStringExtra("nickName"));
        assertEquals("5206", room.getStringExtra("joinPwd"));
        assertNull(room.getStringExtra("vodPwd"));
        assertEquals("false", room.getStringExtra("replayState"));

        // Creating the real activity from the intent proves the extras reach the RTLive singleton,
        // not only the intent.
        LiveAcitivity live = Robolectric.buildActivity(LiveAcitivity.class, room).setup().get();
        assertEquals("52061", RTLive.getIns().getRoomNumber());
        assertEquals("学员小王", RTLive.getIns().getSelf().getName());
        // Back asks for confirmation; pressing the positive button and idling lets the exit run,
        // after which the singleton's room number is cleared again.
        live.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(live.isFinishing());
        assertNull(RTLive.getIns().getRoomNumber());
    }

    @Test
    @Config(qualifiers = "large")
    public void genseeReplayOpensThePadRoomWithTheReplayPassword() {
        Intent room = launch(replay(901));
        assertEquals("com.gensee.glivesdk.glive.pad.PadReceiverActivity", room.getComponent().getClassName());
        assertEquals("6025", room.getStringExtra("vodPwd"));
        assertNull(room.getStringExtra("joinPwd"));

        PadReceiverActivity pad = Robolectric.buildActivity(PadReceiverActivity.class, room).setup().get();
        // The replay of 901 uses the same room number as its live ticket, with the replay password
        // in place of the join password.
        assertEquals("52061", RTLive.getIns().getRoomNumber());
        assertFalse(pad.isFinishing());
    }

    @Test
    public void baijiayunLiveAndReplayOpenTheirRoomsOnThePrivateDomain() {
        Intent room = launch(live(902));
        assertEquals("com.baijiayun.live.ui.LiveRoomActivity", room.getComponent().getClassName());
        // The Baijiayun room id is a long extra here but a string extra on the playback intent
        // below; sign and token are checked only for length 16.
        assertEquals(18020900L, room.getLongExtra("roomId", 0));
        assertEquals("学员小王", room.getStringExtra("userName"));
        assertEquals("Student", room.getStringExtra("userType"));
        assertEquals("weld", room.getStringExtra("domain"));
        assertEquals(16, room.getStringExtra("sign").length());

        Intent playback = launch(replay(902));
        assertEquals("com.baijiayun.videoplayer.ui.playback.PBRoomActivity", playback.getComponent().getClassName());
        assertEquals("18020900", playback.getStringExtra("roomId"));
        assertEquals(16, playback.getStringExtra("token").length());
    }

    @Test
    public void talkfunLiveAndReplayOpenTheirRoomsWithTheAccessToken() {
        Intent room = launch(live(903));
        assertEquals("com.talkfun.player.activity.LiveNativeActivity", room.getComponent().getClassName());
        Intent playback = launch(replay(903));
        assertEquals("com.talkfun.player.activity.PlaybackNativeActivity", playback.getComponent().getClassName());
        assertTrue(playback.getBooleanExtra("replayState", false));
        // Talkfun live and replay must get different access tokens, and the replay flag here is a
        // real boolean extra.
        assertFalse(room.getStringExtra("token").equals(playback.getStringExtra("token")));
    }

    @Test
    public void cloudLiveOpensTheRoomPageAndWebLiveTheWebView() throws Exception {
        // Storage permission is granted before the cloud launch; the downloaded-replay test shows
        // the launcher passes it on as isGrantedPermission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent room = launch(live(904));
        assertEquals(LiveCloudActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(mServer.getUrl(null) + "/live_cloud/room/c904", room.getStringExtra("url"));
        assertTrue(room.getBooleanExtra("isLive", false));

        Intent web = launch(live(905));
        assertEquals("com.weldemex.zhixiang.core.ui.app.webview.X5WebViewActivity", web.getComponent().getClassName());
        assertEquals(mServer.getUrl(null) + "/live_room/w905", web.getStringExtra("web_url"));
        // Fetching the web URL proves the server really serves that room page, not just that the
        // launcher built the address.
        try (InputStream in = new URL(web.getStringExtra("web_url")).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>焊接安全直播</h1>"));
        }
    }

    @Test
    public void aPickedReplayOfTheListOpensInTheCloudRoom() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The list dialog needs a support FragmentManager, which a plain Activity lacks.
        AppCompatActivity caller = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        mCaller = caller;
        // replay(904) answers with a replays array; each entry is marked as a replay so launching
        // it opens playback, not a live room.
        JsonArray replays = replay(904).getAsJsonArray("replays");
        ArrayList<String> titles = new ArrayList<>();
        for (JsonElement replay : replays) {
            titles.add(replay.getAsJsonObject().get("title").getAsString());
            replay.getAsJsonObject().addProperty("replayState", true);
        }
        assertEquals(List.of("焊缝检验（上）", "焊缝检验（下）"), titles);
        Intent[] room = new Intent[1];
        LiveReplayListDialogFragment dialog = LiveReplayListDialogFragment.newInstance(titles,
                (parent, view, position, id) -> room[0] = launch(replays.get(position).getAsJsonObject()));
        dialog.show(caller.getSupportFragmentManager());
        // Idling lets the dialog attach and lay out its list, so getChildAt returns real rows.
        ShadowLooper.idleMainLooper();
        ListView list = dialog.getBinding().listview;
        // Position 1 picks the second replay, whose cloud URL ends in r9042.
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertEquals(mServer.getUrl(null) + "/live_cloud/replay/r9042", room[0].getStringExtra("url"));
        assertFalse(room[0].getBooleanExtra("isLive", true));
    }

    @Test
    public void aDownloadedCloudReplayIsServedOnLoopback() throws Exception {
        // With external storage reported as mounted, PathUtils resolves an external app files path
        // to write the downloaded page into.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        JsonObject replays = replay(907);
        assertEquals(1, replays.getAsJsonArray("replays").size());
        JsonObject ticket = replays.getAsJsonArray("replays").get(0).getAsJsonObject();
        ticket.addProperty("replayState", true);
        Intent room = launch(ticket);
        assertFalse(room.getBooleanExtra("isLive", true));
        assertTrue(room.getBooleanExtra("isGrantedPermission", false));

        // The page is written after launch but before the activity is created, at the path where
        // the player looks for a downloaded replay r9071.
        File page = new File(PathUtils.getExternalAppFilesPath() + "/live_cloud_replay/r9071/index.html");
        page.getParentFile().mkdirs();
        Files.write(page.toPath(), "<h1>焊接变形回放</h1>".getBytes(StandardCharsets.UTF_8));
        LiveCloudActivity player = Robolectric.buildActivity(LiveCloudActivity.class, room).setup().get();
        WebView web = (WebView) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
        String url = shadowOf(web).getLastLoadedUrl();
        // The player must load the file through a loopback HTTP URL; reading it back gives exactly
        // the bytes written, not the stub server's page.
        assertTrue(url, url.startsWith("http://127.0.0.1:") && url.endsWith("/live_cloud_replay/r9071/index.html"));
        try (InputStream in = new URL(url).openStream()) {
            assertEquals("<h1>焊接变形回放</h1>", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void refusedAndEndedLivesOpenNothing() {
        // Membership is removed only for the first call and restored before 906, so that call
        // fails for its own reason: the live has ended.
        mServer.removeMember("course", 311, 1);
        assertEquals("您不是该课程的学员", error(mLiveService.getLiveTicket(901, WeldemexApp.app.token)));
        mServer.addMember("course", 311, 1);
        assertEquals("直播已结束", error(mLiveService.getLiveTicket(906, WeldemexApp.app.token)));
        // A replay that does not exist yet arrives as a normal answer carrying an error field, not
        // as a failed observable.
        assertEquals("回放尚未生成", replay(906).get("error").getAsString());

        // A ticket whose extra.provider is unknown must start nothing and show a toast instead.
        JsonObject unknown = new JsonObject();
        JsonObject extra = new JsonObject();
        extra.addProperty("provider", "zoom");
        unknown.add("extra", extra);
        LiveTaskLauncher.build().init(mCaller).setCourseTask(task()).setLiveTick(unknown).build().launch();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(mCaller).getNextStartedActivity());
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("暂不支持该直播", toast.getText().toString());
    }

    @Test
    public void courseConsultOpensTheChatWithTheTeacher() {
        // The user id goes in as a string but comes out on the chat intent as the int 2, along
        // with the teacher's name fetched from the server.
        Bundle args = new Bundle();
        args.putString("userId", "2");
        new CourseConsultAction(mCaller).invoke(args);
        // The action loads the user asynchronously, so the test peeks without consuming, then
        // takes the intent.
        await(() -> shadowOf(mCaller).peekNextStartedActivity() != null);
        Intent chat = shadowOf(mCaller).getNextStartedActivity();
        assertEquals("com.weldemex.zhixiang.core.ui.message.imChat.ImChatActivity", chat.getComponent().getClassName());
        assertEquals("李老师", chat.getStringExtra("from_name"));
        assertEquals(2, chat.getIntExtra("from_id", 0));
    }

    /**
     * Two requests: the first ticket's "no" field is needed to fetch the full ticket info; if
     * either request errors, the holder stays null and await times out.
     */
    private JsonObject live(int taskId) {
        JsonObject[] ticket = new JsonObject[1];
        mLiveService.getLiveTicket(taskId, WeldemexApp.app.token)
                .flatMap(t -> mLiveService.getLiveTicketInfo(taskId, t.get("no").getAsString(), WeldemexApp.app.token))
                .subscribe(t -> ticket[0] = t);
        await(() -> ticket[0] != null);
        ticket[0].addProperty("replayState", false);
        return ticket[0];
    }

    /**
     * A replay needs a single request; the answer is tagged replayState true before launching.
     */
    private JsonObject replay(int taskId) {
        JsonObject[] ticket = new JsonObject[1];
        mLiveService.getLiveReplay(taskId, WeldemexApp.app.token).subscribe(t -> ticket[0] = t);
        await(() -> ticket[0] != null);
        ticket[0].addProperty("replayState", true);
        return ticket[0];
    }

    /**
     * Collects only error.message from onError; a call that succeeds never sets it, so await fails
     * with a timeout.
     */
    private String error(rx.Observable<JsonObject> call) {
        String[] message = new String[1];
        call.subscribe(new BaseSubscriber<JsonObject>() {
            @Override
            public void onError(ErrorResult.Error error) {
                message[0] = error.message;
            }
        });
        await(() -> message[0] != null);
        return message[0];
    }

    /**
     * Idling lets a start posted to the main thread run; getNextStartedActivity removes the
     * intent, so two launches in one test each read their own, and null means nothing started.
     */
    private Intent launch(JsonObject ticket) {
        LiveTaskLauncher.build().init(mCaller).setCourseTask(task()).setLiveTick(ticket).build().launch();
        ShadowLooper.idleMainLooper();
        return shadowOf(mCaller).getNextStartedActivity();
    }

    /**
     * Every launch uses task 901 of course 311 whatever the ticket; the course matches the
     * membership added in setUp.
     */
    private static CourseTaskBean task() {
        CourseTaskBean task = new CourseTaskBean();
        task.id = 901;
        task.courseId = 311;
        return task;
    }

    /**
     * Polls for up to 15 s, idling the main looper each round so posted callbacks run and sleeping
     * 10 ms so background requests progress.
     */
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
