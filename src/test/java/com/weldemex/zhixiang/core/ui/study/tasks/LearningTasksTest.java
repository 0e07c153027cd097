/*
 * Exercises each kind of course learning task as the logged-in student against a stub school: the
 * catalogue's learn check, video with markers, audio, documents, slides, downloaded materials,
 * live time, local play lists and subtitle shifting. setUp starts the server and logs in, saves a
 * cloud_video setting, and wires the cloud player service and the download provider. Screens are
 * built straight from intents that carry Gson-made beans, and the player clock is advanced with
 * ShadowLooper. Completion is checked by polling the task from the server through awaitFinished.
 */
package com.weldemex.zhixiang.core.ui.study.tasks;

import static com.weldemex.zhixiang.core.ui.study.course.CourseTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.baijiayun.live.ui.LiveRoomActivity;
import com.google.gson.Gson;
import com.liulishuo.okdownload.OkDownloadProvider;
import com.weldemex.cloud.player.entity.PlayerParam;
import com.weldemex.cloud.player.view.ResourcePlayer;
import com.weldemex.stubserver.StubServer;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.bean.study.task.CourseTaskBean;
import com.weldemex.zhixiang.core.bean.study.task.LessonItemBean;
import com.weldemex.zhixiang.core.module.school.dao.file.SchoolSharedPrefImpl;
import com.weldemex.zhixiang.core.module.study.task.service.TaskServiceImpl;
import com.weldemex.zhixiang.core.module.study.tasks.video.service.VideoServiceImpl;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.study.common.helper.LessonLearnTaskHelper;
import com.weldemex.zhixiang.core.ui.cloud.player.service.CloudPlayerService;
import com.weldemex.zhixiang.core.ui.study.common.widget.dialog.TaskFinishDialog;
import com.weldemex.zhixiang.core.ui.study.course.CourseTestSupport;
import com.weldemex.zhixiang.core.ui.study.course.v2.CourseStudyActivity;
import com.weldemex.zhixiang.core.ui.study.course.question.marker.play.PlayQuestionDialog;
import com.weldemex.zhixiang.core.ui.study.tasks.audio.document.AudioDocumentActivity2;
import com.weldemex.zhixiang.core.ui.study.tasks.common.dragfloat.DragFloatDialogFragment;
import com.weldemex.zhixiang.core.ui.study.tasks.download.MaterialLessonActivity;
import com.weldemex.zhixiang.core.ui.study.tasks.download.MaterialLessonAdapter;
import com.weldemex.zhixiang.core.ui.study.tasks.live.helper.LiveTaskTimeOnPageHelper;
import com.weldemex.zhixiang.core.ui.study.tasks.ppt.PPTLessonActivity;
import com.weldemex.zhixiang.core.ui.study.tasks.video.CloudLessonVideoPlayerFragment;
import com.weldemex.zhixiang.core.ui.study.tasks.video.LessonVideoPlayerActivity;
import com.weldemex.zhixiang.core.util.SRTUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/** The learning tasks of course 321 on the stand-in school, as the student. */
@RunWith(RobolectricTestRunner.class)
public class LearningTasksTest {
    /**
     * A minimal course 321 with enableFinish set, parsed into a CourseProject for each screen.
     */
    private static final String COURSE = "{\"id\":321,\"enableFinish\":1}";
    private StubServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = CourseTestSupport.startSchool();
        CourseTestSupport.login(mServer, "student", "student123");
        // An empty JSON object is saved as the cloud_video setting before any player screen is
        // opened.
        new SchoolSharedPrefImpl().saveSetting("cloud_video", "{}");
        // On a device the system binds the service and starts the download library's provider.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), CloudPlayerService.class),
                Robolectric.setupService(CloudPlayerService.class).onBind(null));
        Robolectric.setupContentProvider(OkDownloadProvider.class);
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    private static <T> T bean(String json, Class<T> type) {
        // Parses the JSON into the given bean type with Gson's default settings.
        return new Gson().fromJson(json, type);
    }

    private static CourseTaskBean task(int id, String type) {
        // Builds a task whose activity has a finish condition of type end. The id and type are
        // spliced into the JSON as they are, so type must not contain quotes.
        return bean("{\"id\":" + id + ",\"type\":\"" + type + "\",\"title\":\"t\",\"activity\":{\"finishCondition\":{\"type\":\"end\"}}}", CourseTaskBean.class);
    }

    private static <T extends Activity> T open(Class<T> screen, Intent extras) {
        // Starts the screen with an explicit intent that carries the given extras, runs it through
        // setup(), and returns the instance.
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(extras)).setup().get();
    }

    private static void awaitFinished(int taskId) {
        // The AtomicReference lets the subscriber lambda hand its result back to the poll.
        AtomicReference<CourseTaskBean> task = new AtomicReference<>();
        await(() -> {
            // Each poll asks the server afresh for task taskId of course 321. Errors are
            // swallowed, so a failed call just leads to another poll.
            new TaskServiceImpl().getCourseTask(321, taskId, WeldemexApp.app.token).subscribe(task::set, e -> { });
            // Idles the main looper so that any callback queued there runs before task is read.
            ShadowLooper.idleMainLooper();
            return task.get() != null && task.get().isFinished();
        });
    }

    private static CloudLessonVideoPlayerFragment video(int taskId) {
        LessonVideoPlayerActivity page = open(LessonVideoPlayerActivity.class, new Intent()
                .putExtra(LessonVideoPlayerActivity.LESSON_ITEM, bean("{\"id\":" + taskId + ",\"mediaSource\":\"self\"}", LessonItemBean.class))
                .putExtra(LessonVideoPlayerActivity.COURSE_TASK, task(taskId, "video"))
                .putExtra(LessonVideoPlayerActivity.COURSE_PROJECT, bean(COURSE, CourseProject.class))
                .putExtra(LessonVideoPlayerActivity.IS_MEMBER, true));
        // The activity adds its player under the tag video_player, and setup() has already run, so
        // the player can be looked up at once.
        CloudLessonVideoPlayerFragment player = (CloudLessonVideoPlayerFragment) page.getSupportFragmentManager().findFragmentByTag("video_player");
        // Returns only once playback has started.
        await(player::isPlaying);
        return player;
    }

    /** Lets the clock run in steps, so that the player's progress ticks reach the screen. */
    private static void playFor(int seconds) throws InterruptedException {
        // Ten 100 ms steps per second, so playFor(6) advances the looper clock in 60 steps.
        for (int i = 0; i < seconds * 10; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            // The short real sleep gives work on other threads a chance to post back between
            // steps.
            Thread.sleep(5);
        }
    }

    private static TextView find(View root, String text) {
        // Depth-first search by exact text that returns the first match in child order. Any
        // TextView subclass, such as a CheckBox, can match.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        // The loop ends at once for a view that is not a group, so an unmatched leaf returns null.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String pageTurned(Activity page) {
        ResourcePlayer player = page.findViewById(R.id.resource_player);
        // The first child shows the page counter as current/total, and waiting for "1/" means the
        // resource opened on its first page.
        await(() -> ((TextView) player.getChildAt(0)).getText().toString().startsWith("1/"));
        long now = SystemClock.uptimeMillis();
        // Sends a lone ACTION_UP at x 100000, far past the right edge; both callers expect this to
        // move one page on, for example from 1/3 to 2/3.
        player.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100000, 10, 0));
        // Read straight after the touch with no wait, so the counter must update within
        // dispatchTouchEvent.
        return ((TextView) player.getChildAt(0)).getText().toString();
    }

    private static AppCompatActivity learn(int courseId, int taskId) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Runs the app's own learn path for the task in normal course mode, with host as the
        // context it starts screens from.
        new LessonLearnTaskHelper.Builder(host).setCourseMode(LessonLearnTaskHelper.CourseMode.normal).build()
                .toLearnTask(courseId, taskId);
        // Callers inspect host's started activities or the EventBus to see what the learn check
        // decided.
        return host;
    }

    @Test
    public void aVideoTaskFromTheCatalogueOpensItsPlayerForTheMember() {
        AppCompatActivity host = learn(321, 3213);
        // The learn check asks the server first, so the screen start is polled for.
        await(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent player = shadowOf(host).getNextStartedActivity();
        assertEquals(LessonVideoPlayerActivity.class.getName(), player.getComponent().getClassName());
        // The task bean passed on is the one that was asked for.
        assertEquals(3213, ((CourseTaskBean) player.getSerializableExtra(LessonVideoPlayerActivity.COURSE_TASK)).id);
        assertTrue(player.getBooleanExtra(LessonVideoPlayerActivity.IS_MEMBER, false));
    }

    @Test
    public void theLearnCheckRefusesALockedTask() {
        AppCompatActivity host = learn(312, 3122);
        // A refusal shows up as a sticky MessageEvent rather than a started screen.
        await(() -> EventBus.getDefault().getStickyEvent(MessageEvent.class) != null);
        // removeStickyEvent both returns and clears the event, so it cannot leak into a later
        // test.
        assertEquals(52, EventBus.getDefault().removeStickyEvent(MessageEvent.class).getType());
        assertNull(shadowOf(host).peekNextStartedActivity());
    }

    @Test
    public void aVideoPlaysAtItsSpeedToTheEndAndIsRecordedAndFinished() {
        CloudLessonVideoPlayerFragment player = video(3213);
        // Task 3213's video is 120 seconds long.
        assertEquals(120, player.getVideoLength());
        assertEquals("[SD, HD]", player.getBinding().playerControlView.getResourceDefinitionMap().keySet().toString());
        // Seeks to 100 s of the 120.
        player.onControlSeek(100);
        // One click on the rate control changes the speed. Then 8 s of clock moves the position
        // from 100 to 110, that is 10 s of video in 8 s, or 1.25x.
        player.getView().findViewById(R.id.tv_controller_rate).performClick();
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
        assertEquals(110, player.getCurrentPosition());
        // A further 9 s at 1.25x covers 11.25 s of video, more than the 10 s left, so the video
        // reaches its end.
        ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS);
        awaitFinished(3213);
        AtomicReference<Integer> record = new AtomicReference<>();
        await(() -> {
            // The server's record for the task must reach a lastLearnTime of the full 120 s.
            new VideoServiceImpl().getTaskRecord(WeldemexApp.app.token, 321, 3213).subscribe(r -> record.set(r.lastLearnTime), e -> { });
            ShadowLooper.idleMainLooper();
            // Integer.valueOf(120).equals avoids unboxing a null before the first reply arrives.
            return Integer.valueOf(120).equals(record.get());
        });
    }

    @Test
    public void aMarkerStopsTheVideoUntilItsQuestionIsAnswered() throws Exception {
        CloudLessonVideoPlayerFragment player = video(3218);
        // Six seconds of clock, in steps, is enough for the marker question to come up.
        playFor(6);
        PlayQuestionDialog dialog = (PlayQuestionDialog) player.getParentFragmentManager().findFragmentByTag("PlayQuestionDialog");
        await(() -> find(dialog.getView(), "B. 耳机") != null);
        // The question has paused the player.
        assertFalse(player.isPlaying());
        ((CheckBox) find(dialog.getView(), "B. 耳机")).setChecked(true);
        // The same button submits the answer and, once relabelled, continues.
        TextView confirm = dialog.getView().findViewById(R.id.btn_confirm_question);
        confirm.performClick();
        // After the wrong option is submitted, the dialog shows its feedback text with an
        // explanation.
        await(() -> find(dialog.getView(), "回答错误\n弧光会灼伤眼睛，须戴面罩。") != null);
        assertEquals("继续学习", confirm.getText().toString());
        confirm.performClick();
        // The second click removes the dialog and playback resumes.
        await(() -> !dialog.isAdded() && player.isPlaying());
    }

    @Test
    public void anAudioPlaysBesideItsTextUntilItsTimeIsUsedUp() {
        // remain_time of 30 sets how long this audio may still be played.
        AudioDocumentActivity2 page = open(AudioDocumentActivity2.class, new Intent()
                .putExtra("course_task", task(3214, "audio")).putExtra("course_project", bean(COURSE, CourseProject.class))
                .putExtra("remain_time", 30));
        // ivPlay is selected while the audio plays.
        await(() -> page.getBinding().ivPlay.isSelected());
        // The document text beside the audio has loaded; it is trimmed before the comparison.
        await(() -> "一查接地，二查通风，三查灭火器。".equals(page.getBinding().tvAudioDocument.getText().toString().trim()));
        page.getBinding().ivPlayForward.performClick();
        // One forward click moves the position to 15 seconds.
        assertEquals("00:00:15", page.getBinding().tvStartTime.getText().toString());
        // 31 s of clock passes the 30 s remaining, so playback stops and an ESAlertDialog is
        // shown.
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
        await(() -> !page.getBinding().ivPlay.isSelected());
        assertNotNull(page.getSupportFragmentManager().findFragmentByTag("ESAlertDialog"));
    }

    @Test
    public void aDocumentOpensOnItsFirstPageAndPagesOn() {
        // Document task 3217 has three pages, so one turn reads 2/3.
        assertEquals("2/3", pageTurned(open(LessonActivity.class, new Intent().putExtra("lessonId", 3217).putExtra("courseId", 321)
                .putExtra("course_task", task(3217, "doc")).putExtra("course", bean(COURSE, CourseProject.class)))));
    }

    @Test
    public void theSlidesPageAndTheMemberFinishesThePPT() {
        PPTLessonActivity page = open(PPTLessonActivity.class, new Intent().putExtra(PPTLessonActivity.IS_MEMBER, true)
                .putExtra(PPTLessonActivity.COURSE_TASK, task(3215, "ppt"))
                .putExtra(PPTLessonActivity.COURSE_PROJECT, bean(COURSE, CourseProject.class)));
        // The slides have four pages, so one turn reads 2/4.
        assertEquals("2/4", pageTurned(page));
        // The member finishes the PPT by hand, and the server record must then show it finished.
        page.findViewById(R.id.tv_finish_task).performClick();
        awaitFinished(3215);
    }

    @Test
    public void aMaterialIsDownloadedFromTheListThenOpensInAViewer() throws Exception {
        MaterialLessonActivity page = open(MaterialLessonActivity.class, new Intent().putExtra(MaterialLessonActivity.COURSE_ID, 321)
                .putExtra(MaterialLessonActivity.COURSE_TASK, task(3216, "download")));
        // The adapter is taken before the list loads; the wait below relies on it being the
        // instance that receives the three items.
        MaterialLessonAdapter adapter = (MaterialLessonAdapter) page.getBinding().rvContent.getAdapter();
        await(() -> adapter.getItemCount() == 3);
        // Lays the list out by hand so that findViewHolderForAdapterPosition has view holders to
        // return.
        page.getBinding().rvContent.layout(0, 0, 1000, 2000);
        page.getBinding().rvContent.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_item).performClick();
        // The first click starts the download; the test waits for item 0's status to reach 2.
        await(() -> adapter.getItem(0).status == 2);
        // The whole 4096-byte file is saved under the app's files dir.
        assertEquals(4096, new File(page.getFilesDir(), "materials/321/1_焊接安全规范.pdf").length());

        // A second click on the same row, now downloaded, starts a viewer instead.
        page.getBinding().rvContent.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_item).performClick();
        Intent viewer = shadowOf(page).getNextStartedActivity();
        // The viewer gets a content URI with read permission, and reading it through the resolver
        // yields the same 4096 bytes.
        assertEquals("content", viewer.getData().getScheme());
        assertEquals("application/pdf", viewer.getType());
        assertTrue((viewer.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertEquals(4096, page.getContentResolver().openInputStream(viewer.getData()).readAllBytes().length);
    }

    @Test
    public void theMaterialsTaskOpenedFromTheCatalogueIsFinishedFromItsPanel() {
        // Opens course 321's catalogue on task 3216; the materials screen is then built from the
        // intent that this started.
        CourseStudyActivity study = CourseTestSupport.openFromCatalogue(321, 3216);
        ActivityController<MaterialLessonActivity> materials = Robolectric.buildActivity(MaterialLessonActivity.class,
                shadowOf(study).getNextStartedActivity()).setup();
        try {
            MaterialLessonActivity page = materials.get();
            // The floating panel's status button asks to finish the task.
            CourseTestSupport.shown(page, DragFloatDialogFragment.class).getBinding().flStatus.performClick();
            awaitFinished(3216);
            // The finish dialog shows the task's title.
            assertEquals("焊接资料下载", CourseTestSupport.shown(page, TaskFinishDialog.class).getBinding().tvTaskComment.getText().toString());
        } finally {
            // In finally, so the materials screen and the pages opened by CourseTestSupport are
            // closed even when a check fails.
            materials.pause().stop().destroy();
            CourseTestSupport.closePages();
        }
    }

    @Test
    public void aPlayListOnTheDeviceGivenByItsLocalUriPlaysToItsLength() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "local");
        // Writes a play list with one 188-byte segment, the size of one MPEG-TS packet, declared
        // as 30 s long and referenced by absolute path.
        dir.mkdirs();
        File segment = new File(dir, "seg_0.ts");
        Files.write(segment.toPath(), new byte[188]);
        File playList = new File(dir, "index.m3u8");
        Files.write(playList.toPath(), List.of("#EXTM3U", "#EXTINF:30.0,", segment.getAbsolutePath(), "#EXT-X-ENDLIST"));
        ResourcePlayer player = new ResourcePlayer(RuntimeEnvironment.getApplication());
        // Loaded by local file URI rather than by a server resource.
        player.load(new PlayerParam.Builder().setLocalUri(Uri.fromFile(playList).toString()).build());
        // Lets the player finish preparing before play().
        ShadowLooper.idleMainLooper();
        player.play();
        assertTrue(player.isPlaying());
        // The duration comes from the play list's declared 30 s, reported in milliseconds.
        assertEquals(30000, player.getDuration());
    }

    private static List<String> delayed(long delay, String... lines) throws Exception {
        // Fixed names in the cache dir, so each call overwrites the previous files.
        File srt = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cues.srt");
        File out = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cues_delayed.srt");
        Files.write(srt.toPath(), List.of(lines));
        // Shifts every cue by delay milliseconds and writes the result to out.
        SRTUtils.delay(srt, out, delay);
        return Files.readAllLines(out.toPath());
    }

    @Test
    public void subtitlesShiftedByHalfASecondCarryIntoTheSeconds() throws Exception {
        // 17,060 plus 500 ms gives 17,560 and 17,800 plus 500 gives 18,300. 17,560 plus 500 gives
        // 18,060, which carries into the seconds.
        assertEquals(List.of("1", "00:00:17,560 --> 00:00:18,000", "Hello", "2", "00:00:18,060 --> 00:00:18,300", "World"),
                delayed(500, "1", "00:00:17,060 --> 00:00:17,500", "Hello", "2", "00:00:17,560 --> 00:00:17,800", "World"));
    }

    @Test
    public void subtitlesAfterAGapInTheCueNumbersAreShiftedToo() throws Exception {
        // Cue 3 comes after a blank line and skips number 2, yet it is still shifted by 2000 ms,
        // from 20,000 to 22,000.
        assertEquals(List.of("1", "00:00:03,000 --> 00:00:04,000", "Hello", "", "3", "00:00:22,000 --> 00:00:23,000", "World"),
                delayed(2000, "1", "00:00:01,000 --> 00:00:02,000", "Hello", "", "3", "00:00:20,000 --> 00:00:21,000", "World"));
    }

    @Test
    public void aMinuteInTheLiveRoomFinishesTheLiveTask() {
        // Registers time tracking for live task 3219 of course 321 before the live room opens.
        LiveTaskTimeOnPageHelper.create(321, 1, task(3219, "live"));
        Robolectric.buildActivity(LiveRoomActivity.class).setup();
        // 61 s of clock is just over the minute the task needs.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        awaitFinished(3219);
    }
}
