/*
 * Robolectric tests of lesson caching as user 1 in course 321: downloads from the course cache
 * page, playback from My cache with the school stopped, selection across chapters, resuming a
 * failed download, deleting a cached course, and moving the old SQLite cache into the Room
 * database. setUp logs in, empties every Room table, grants storage writing and binds the player
 * service. The download service never runs by itself, so runDownloadTo takes the intent it was
 * started with, builds and starts it, and waits for media 3213 to reach a status. The local await
 * advances the main looper in 50 ms steps and fails after 15 seconds.
 */
package com.weldemex.zhixiang.core.ui.study.download.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileIOUtils;
import com.weldemex.stubserver.StubServer;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.study.download.db.CourseDB;
import com.weldemex.zhixiang.core.bean.study.download.db.MediaType;
import com.weldemex.zhixiang.core.bean.study.task.LessonItemBean;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.cloud.download.util.DownloadResourceTaskUtil;
import com.weldemex.zhixiang.core.ui.cloud.helper.CloudSupportHelper;
import com.weldemex.zhixiang.core.ui.cloud.player.CloudPlayerFragment;
import com.weldemex.zhixiang.core.ui.cloud.player.service.CloudPlayerService;
import com.weldemex.zhixiang.core.ui.study.tasks.LessonActivity;
import com.weldemex.zhixiang.core.ui.user.AccountTestSupport;
import com.weldemex.zhixiang.core.ui.study.download.v2.cachedatamigration.CacheDataMigrationNoticeDialogFragment;
import com.weldemex.zhixiang.core.ui.study.download.v2.cachedatamigration.helper.CacheDataMigrationManager;
import com.weldemex.zhixiang.core.ui.study.download.v2.service.LessonDownloadService;
import com.weldemex.zhixiang.core.util.PathHelper;
import com.weldemex.zhixiang.core.util.database.RoomDatabase;
import com.weldemex.zhixiang.core.util.database.SqliteUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Downloads, my cache and the old cache's migration, as user 1 in course 321. */
@RunWith(RobolectricTestRunner.class)
public class CourseCacheManagerActivityTest {
    private StubServer mServer;
    /**
     * The app's shared Room database; it is emptied in setUp so rows from an earlier test cannot
     * satisfy this test's waits.
     */
    private RoomDatabase mDb;

    @Before
    public void setUp() throws Exception {
        mServer = AccountTestSupport.startSchool();
        AccountTestSupport.login("student", "student123");
        mDb = RoomDatabase.getInstance();
        mDb.clearAllTables();
        // Granted through the shadow application, so the run behaves as if the user had allowed
        // storage writes.
        shadowOf(WeldemexApp.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // On a device the system binds the player's service.
        shadowOf(WeldemexApp.app).setComponentNameAndServiceForBindService(new ComponentName(WeldemexApp.app, CloudPlayerService.class),
                Robolectric.setupService(CloudPlayerService.class).onBind(null));
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void aVideoDownloadsFromTheCourseCacheAndPlaysOffline() {
        CourseCacheManagerActivity manager = openCourse321();
        RecyclerView tasks = manager.getBinding().rvTasks;
        // Row 0 is the lesson 3213 video; the click selects it and the function button starts its
        // download.
        tasks.getChildAt(0).performClick();
        manager.getBinding().tvFunctionBtn.performClick();
        runDownloadTo(LessonDownloadService.STATUS_FINISH);

        File dir = CloudSupportHelper.getResourceFilePath("res-3213");
        String playList = FileIOUtils.readFile2String(new File(dir, "index.m3u8"));
        // The saved playlist is rewritten to point its key and segments at files in the local
        // resource folder.
        assertTrue(playList.contains("URI=\"" + dir + "/key_0\""));
        assertTrue(playList.contains(dir + "/seg_12.ts"));
        // The first 23 characters are exactly the expected segment text, newline included.
        assertEquals("res-3213 SD segment 11\n", FileIOUtils.readFile2String(new File(dir, "seg_12.ts")).substring(0, 23));
        // The school is unreachable: the course is opened from My cache, its video plays.
        mServer.stop();
        ActivityController<MineCacheActivity> mine = Robolectric.buildActivity(MineCacheActivity.class).setup();
        RecyclerView courses = mine.get().findViewById(R.id.recyclerView);
        await(() -> courses.getChildCount() == 1);
        courses.getChildAt(0).performClick();
        ActivityController<CourseCacheManagerActivity> cached = Robolectric.buildActivity(CourseCacheManagerActivity.class,
                shadowOf(mine.get()).getNextStartedActivity()).setup();
        await(() -> cached.get().getBinding().rvTasks.getChildCount() == 1);
        cached.get().getBinding().rvTasks.getChildAt(0).performClick();
        Intent play = shadowOf(cached.get()).getNextStartedActivity();
        // The lesson is started with from_cache set, which the offline player relies on.
        assertTrue(play.getBooleanExtra("from_cache", false));
        ActivityController<LessonActivity> lesson = Robolectric.buildActivity(LessonActivity.class, play).setup();
        CloudPlayerFragment<?> player = (CloudPlayerFragment<?>) lesson.get().getSupportFragmentManager().findFragmentById(R.id.lesson_content);
        await(player::isPlaying);
        // The cached video's length is 120.
        assertEquals(120, player.getVideoLength());
        // Destroyed in reverse order of opening: lesson, then cached course, then My cache.
        for (ActivityController<?> page : List.of(lesson, cached, mine)) {
            page.pause().stop().destroy();
        }
    }

    @Test
    public void aLessonsFurtherTaskIsNamedByItsTitle() {
        RecyclerView tasks = openCourse321().getBinding().rvTasks;
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tasks.getChildCount(); i++) {
            names.add(((TextView) tasks.getChildAt(i).findViewById(R.id.tv_task_name)).getText().toString());
        }
        // The second row shows its task's own title, with no lesson number in front.
        assertEquals(List.of("课时3：焊接操作演示", "防护测验视频", "课时5：安全规程课件"), names);
    }

    @Test
    public void lessonsSelectedInTwoChaptersAreAllDownloaded() {
        CourseCacheManagerActivity manager = openCourse321();
        RecyclerView tasks = manager.getBinding().rvTasks;
        tasks.getChildAt(0).performClick();
        // Header child 1 switches to the second chapter, whose list holds one lesson; the
        // selection made in the first chapter must survive the switch.
        manager.getBinding().rvHeader.getChildAt(1).performClick();
        await(() -> tasks.getChildCount() == 1);
        tasks.getChildAt(0).performClick();
        manager.getBinding().tvFunctionBtn.performClick();
        await(() -> mDb.getLessonDownloadDao().getByUserIdAndLessonId(1, 3221) != null);
        // Both lessons get a download row for user 1, one from each chapter.
        await(() -> mDb.getLessonDownloadDao().getByUserIdAndLessonId(1, 3213) != null);
    }

    @Test
    public void aFailedDownloadResumesFromItsRow() {
        LessonItemBean lesson = new LessonItemBean();
        lesson.id = 3213;
        lesson.cacheResNo = "res-3213";
        // The expired token makes this download end in the error status.
        lesson.cacheResToken = "expired";
        // Records the download task for lesson 3213 of course 321 before the service starts.
        DownloadResourceTaskUtil.saveDownloadTaskModel(WeldemexApp.app, 3213, 1, 321, MediaType.PaaS, "res-3213", 0);
        LessonDownloadService.startDown(WeldemexApp.app, lesson, MediaType.PaaS, 0);
        runDownloadTo(LessonDownloadService.STATUS_ERROR);

        CourseCacheManagerActivity manager = openCourse321();
        RecyclerView tasks = manager.getBinding().rvTasks;
        // The errored row offers a redownload.
        assertEquals(manager.getString(R.string.download_error_redownload),
                ((TextView) tasks.getChildAt(0).findViewById(R.id.tv_task_status_info)).getText().toString());
        // Clicking the row starts the service again; the second run has to reach the finish
        // status.
        tasks.getChildAt(0).performClick();
        runDownloadTo(LessonDownloadService.STATUS_FINISH);
    }

    /** The course's cache opened from its course page: its video, PPT and second video. */
    private static CourseCacheManagerActivity openCourse321() {
        // Course id 321 is passed as the COURSE_ID extra.
        Intent open = new Intent(WeldemexApp.app, CourseCacheManagerActivity.class).putExtra(CourseCacheManagerActivity.COURSE_ID, 321);
        CourseCacheManagerActivity manager = Robolectric.buildActivity(CourseCacheManagerActivity.class, open).setup().get();
        // Three rows are expected: the video, the PPT and the second video.
        await(() -> manager.getBinding().rvTasks.getChildCount() == 3);
        return manager;
    }

    private void runDownloadTo(int status) {
        await(() -> shadowOf(WeldemexApp.app).peekNextStartedService() != null);
        // The service is created, then given one start command with flags 0 and start id 1.
        Robolectric.buildService(LessonDownloadService.class, shadowOf(WeldemexApp.app).getNextStartedService()).create().startCommand(0, 1);
        // Only media 3213 is checked, so this helper fits only downloads of that lesson.
        await(() -> mDb.getMediaDownloadDao().getByMediaId(3213).status == status);
    }

    @Test
    public void myCacheOpensACourseWhoseDownloadIsDeleted() {
        CourseDB course = new CourseDB();
        course.courseId = 321;
        course.courseSet_title = "车间安全";
        course.cacheNum = 2;
        mDb.getCourseDao().save(course);
        DownloadResourceTaskUtil.saveDownloadTaskModel(WeldemexApp.app, 3213, 1, 321, MediaType.PaaS, "res-3213", 0);
        mDb.getMediaDownloadDao().updateStatus(LessonDownloadService.STATUS_FINISH, 3213);
        File dir = CloudSupportHelper.getResourceFilePath("res-3213");
        // Together with the saved course and the finished media row, a minimal playlist file makes
        // the lesson look fully downloaded.
        FileIOUtils.writeFileFromString(new File(dir, "index.m3u8"), "#EXTM3U\n");

        MineCacheActivity mine = Robolectric.buildActivity(MineCacheActivity.class).setup().get();
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        // Both the adapter count and the laid-out row are needed before the row can be clicked.
        await(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        Intent intent = shadowOf(mine).getNextStartedActivity();
        assertTrue(intent.getBooleanExtra(CourseCacheManagerActivity.IS_FROM_CACHE, false));

        CourseCacheManagerActivity manager = Robolectric.buildActivity(CourseCacheManagerActivity.class, intent).setup().get();
        RecyclerView tasks = manager.getBinding().rvTasks;
        await(() -> tasks.getChildCount() == 1);
        // Edit mode turns a row click into a selection and the function button into delete.
        manager.getBinding().tvEdit.performClick();
        tasks.getChildAt(0).performClick();
        manager.getBinding().tvFunctionBtn.performClick();
        await(() -> tasks.getAdapter().getItemCount() == 0);
        assertNull(mDb.getLessonDownloadDao().getByUserIdAndLessonId(1, 3213));
        assertNull(mDb.getMediaDownloadDao().getByMediaId(3213));
        // Deleting removes the lesson row, the media row and the resource folder.
        assertFalse(dir.exists());
    }

    @Test
    public void theOldCacheMovesAndALessonGoneFromTheSchoolIsReported() {
        // The old paths and rows are keyed by the current domain.
        String host = WeldemexApp.app.domain;
        SQLiteDatabase old = SqliteUtil.getUtil(WeldemexApp.app).getWritableDatabase();
        old.execSQL("CREATE TABLE IF NOT EXISTS data_m3u8 (userId INTEGER, lessonId INTEGER, courseId INTEGER, host TEXT,"
                + " finish INTEGER, totalNum INTEGER, downloadNum INTEGER, playList TEXT)");
        old.execSQL("CREATE TABLE IF NOT EXISTS data_m3u8_url (userId INTEGER, lessonId INTEGER, host TEXT, url TEXT, finish INTEGER)");
        File oldDir = PathHelper.getOldM3u8FilePath(host, 1, 3211);
        FileIOUtils.writeFileFromString(new File(oldDir, "index.m3u8"), oldDir + "/seg_0.ts\n");
        old.execSQL("INSERT INTO data_m3u8 VALUES (1, 3211, 321, ?, 1, 1, 1, ?)", new Object[]{host, oldDir + "/index.m3u8"});
        // Lesson 3299 is unfinished, with 2 of 4 parts and an empty playlist; the test expects the
        // school no longer to list it.
        old.execSQL("INSERT INTO data_m3u8 VALUES (1, 3299, 321, ?, 0, 4, 2, '')", new Object[]{host});
        old.execSQL("INSERT INTO data_m3u8_url VALUES (1, 3211, ?, 'seg_0.ts', 1)", new Object[]{host});
        // checkMigration reports true while old data is waiting to be moved.
        assertTrue(new CacheDataMigrationManager().checkMigration());

        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        new CacheDataMigrationNoticeDialogFragment().show(screen.getSupportFragmentManager());
        await(() -> screen.getSupportFragmentManager().findFragmentByTag("CacheDataMigrationNoticeDialogFragment") != null);
        // OK on the notice dialog starts the migration, which ends by showing the result dialog.
        screen.getSupportFragmentManager().findFragmentByTag("CacheDataMigrationNoticeDialogFragment").getView().findViewById(R.id.tvOk).performClick();
        await(() -> screen.getSupportFragmentManager().findFragmentByTag("CacheDataMigrationResultDialogFragment") != null);

        TextView des = screen.getSupportFragmentManager().findFragmentByTag("CacheDataMigrationResultDialogFragment").getView().findViewById(R.id.tvDes);
        // The result text reports that the online catalogue has changed, because lesson 3299 could
        // not be moved.
        assertTrue(des.getText().toString().startsWith("因线上课程目录已被更改"));
        assertEquals(CacheDataMigrationManager.STATUS_FINISH, CacheDataMigrationManager.getMigrationStatus(1));
        assertEquals(LessonDownloadService.STATUS_FINISH, mDb.getMediaDownloadDao().getByMediaId(3211).status);
        File moved = new File(PathHelper.getM3u8FilePath(host, 3211), "index.m3u8");
        // The moved playlist's segment path is rewritten to the new folder.
        assertEquals(moved.getParent() + "/seg_0.ts\n", FileIOUtils.readFile2String(moved));
        assertEquals(1, mDb.getMediaDownloadUrlDao().getByMediaId(3211).size());
        // The missing lesson is left out of the new database.
        assertNull(mDb.getLessonDownloadDao().getByUserIdAndLessonId(1, 3299));
        // After the move there is nothing left to migrate.
        assertFalse(new CacheDataMigrationManager().checkMigration());
    }

    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // idleFor moves the looper's clock forward by 50 ms, so delayed tasks run as well.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }
}
