package com.weldemex.zhixiang.core.ui.study.download.v2;

import static com.weldemex.zhixiang.core.ui.study.course.CourseTestSupport.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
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
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.cloud.download.util.DownloadResourceTaskUtil;
import com.weldemex.zhixiang.core.ui.cloud.helper.CloudSupportHelper;
import com.weldemex.zhixiang.core.ui.study.course.CourseTestSupport;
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

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Downloads (JOBS 59), my cache (60) and the old cache's migration (61), as user 1 in course 321. */
@RunWith(RobolectricTestRunner.class)
public class CourseCacheManagerActivityTest {
    private StubServer mServer;
    private RoomDatabase mDb;

    @Before
    public void setUp() throws Exception {
        mServer = CourseTestSupport.startSchool();
        login(mServer, "student", "student123");
        mDb = RoomDatabase.getInstance();
        mDb.clearAllTables();
        shadowOf(WeldemexApp.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void theOldCacheMovesAndALessonGoneFromTheSchoolIsReported() {
        String host = WeldemexApp.app.domain;
        SQLiteDatabase old = SqliteUtil.getUtil(WeldemexApp.app).getWritableDatabase();
        old.execSQL("CREATE TABLE IF NOT EXISTS data_m3u8 (userId INTEGER, lessonId INTEGER, courseId INTEGER, host TEXT,"
                + " finish INTEGER, totalNum INTEGER, downloadNum INTEGER, playList TEXT)");
        old.execSQL("CREATE TABLE IF NOT EXISTS data_m3u8_url (userId INTEGER, lessonId INTEGER, host TEXT, url TEXT, finish INTEGER)");
        File oldDir = PathHelper.getOldM3u8FilePath(host, 1, 3211);
        FileIOUtils.writeFileFromString(new File(oldDir, "index.m3u8"), oldDir + "/seg_0.ts\n");
        old.execSQL("INSERT INTO data_m3u8 VALUES (1, 3211, 321, ?, 1, 1, 1, ?)", new Object[]{host, oldDir + "/index.m3u8"});
        old.execSQL("INSERT INTO data_m3u8 VALUES (1, 3299, 321, ?, 0, 4, 2, '')", new Object[]{host});
        old.execSQL("INSERT INTO data_m3u8_url VALUES (1, 3211, ?, 'seg_0.ts', 1)", new Object[]{host});
        assertTrue(new CacheDataMigrationManager().checkMigration());

        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        new CacheDataMigrationNoticeDialogFragment().show(screen.getSupportFragmentManager());
        await(() -> screen.getSupportFragmentManager().findFragmentByTag("CacheDataMigrationNoticeDialogFragment") != null);
        screen.getSupportFragmentManager().findFragmentByTag("CacheDataMigrationNoticeDialogFragment").getView().findViewById(R.id.tvOk).performClick();
        await(() -> screen.getSupportFragmentManager().findFragmentByTag("CacheDataMigrationResultDialogFragment") != null);

        TextView des = screen.getSupportFragmentManager().findFragmentByTag("CacheDataMigrationResultDialogFragment").getView().findViewById(R.id.tvDes);
        assertTrue(des.getText().toString().startsWith("因线上课程目录已被更改"));
        assertEquals(CacheDataMigrationManager.STATUS_FINISH, CacheDataMigrationManager.getMigrationStatus(1));
        assertEquals(1, mDb.getMediaDownloadDao().getByMediaId(3211).status);
        File moved = new File(PathHelper.getM3u8FilePath(host, 3211), "index.m3u8");
        assertEquals(moved.getParent() + "/seg_0.ts\n", FileIOUtils.readFile2String(moved));
        assertEquals(1, mDb.getMediaDownloadUrlDao().getByMediaId(3211).size());
        assertNull(mDb.getLessonDownloadDao().getByUserIdAndLessonId(1, 3299));
        assertFalse(new CacheDataMigrationManager().checkMigration());
    }

    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }
}
