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

import com.weldemex.stubserver.StubServer;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/** QR learning links (JOBS 22, 23, 25): the school's code is looked up and routed to its page. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class QrSearchActivityTest {
    private StubServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = StubServer.launch(0);
        WeldemexApp.app.setCurrentSchool(mServer.getUrl(null));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void eachLearningCodeOpensItsPage() throws Exception {
        String[][] cases = {
                {"c311", "study.courseset.CourseSetActivity", "course_id", "311"},
                {"t3111", "study.courseset.CourseSetActivity", "course_id", "311"},
                {"cl51", "study.classroom.ClassroomActivity", "Classroom_id", "51"},
                {"cc312", "study.classroom.ClassroomActivity", "Classroom_id", "51"},
                {"ib202", "study.itembank.exercises.unjoin.ItemBankExerciseActivity", "exercisesProjectId", "202"}};
        for (String[] c : cases) {
            show(QrSearchActivity.class, mServer.getUrl(null) + "/qrcode/parse/" + c[0]);
            Intent page = next();
            assertEquals(c[0], "com.weldemex.zhixiang.core.ui." + c[1], page.getComponent().getClassName());
            assertEquals(c[0], Integer.parseInt(c[3]), page.getIntExtra(c[2], 0));
        }
    }

    @Test
    public void expiredAndForeignCodesOpenNothing() throws Exception {
        QrSearchActivity expired = show(QrSearchActivity.class, mServer.getUrl(null) + "/qrcode/parse/old311");
        assertNull(next());
        assertTrue(expired.isFinishing());
        QrSearchActivity foreign = show(QrSearchActivity.class, "https://shop.invalid/goods/1");
        assertNull(next());
        assertNotNull(foreign.getSupportFragmentManager().findFragmentByTag("not_support"));
    }

    @Test
    public void plainTextIsShownAsAPage() throws Exception {
        show(QrSearchActivity.class, "welding safety notes");
        Intent page = next();
        assertEquals("com.weldemex.zhixiang.core.ui.app.webview.WebViewDataActivity", page.getComponent().getClassName());
        assertEquals("welding safety notes", page.getStringExtra("content"));
    }
}
