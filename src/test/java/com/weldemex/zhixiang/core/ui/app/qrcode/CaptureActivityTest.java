/*
 * Drives CaptureActivity end to end with a paused main looper. show builds the activity and
 * triggers surface creation so it opens its camera. It then reads the Camera out of CameraManager
 * by reflection, draws a QR code at the preview size into a frame and feeds it through the preview
 * callback. next then polls for the Activity the scan starts. Each test makes the server's default
 * school current and checks whether a scanned school login link switches the app's host; show and
 * next are package-level so QrSearchActivityTest reuses them.
 */
package com.weldemex.zhixiang.core.ui.app.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.weldemex.stubserver.StubServer;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.util.qr.camera.CameraManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.lang.reflect.Field;

/** QR scan by camera: a school code read from the preview switches the app's school. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CaptureActivityTest {
    private StubServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = StubServer.launch(0);
        // Every test starts with the default school current, so a refused scan is shown by the
        // host staying on it.
        WeldemexApp.app.setCurrentSchool(mServer.getUrl(null));
        // Grants the camera permission up front so the activity's camera access is not denied.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void schoolCodeSwitchesSchoolAndOpensMainPage() throws Exception {
        String school = mServer.getUrl("demo");
        Intent next = scan(school + "/mapi_v2/School/loginSchoolWithSite?v=1");
        assertEquals("com.weldemex.zhixiang.core.ui.app.DefaultPageActivity", next.getComponent().getClassName());
        assertEquals(school, WeldemexApp.app.host);
    }

    @Test
    public void schoolWithClosedAppIsRefusedAndSchoolStays() throws Exception {
        Intent next = scan(mServer.getUrl("closed") + "/mapi_v2/School/loginSchoolWithSite?v=1");
        // null means no Activity started within next's five-second polling.
        assertNull(next);
        assertEquals(mServer.getUrl(null), WeldemexApp.app.host);
    }

    /** Opens the scanner, shows the code to its camera, and returns the screen it opens, if any. */
    private Intent scan(String text) throws Exception {
        show(CaptureActivity.class, text);
        return next();
    }

    /** Opens the scanner of the given type and shows the code to its camera. */
    static <T extends CaptureActivity> T show(Class<T> type, String text) throws Exception {
        T activity = Robolectric.buildActivity(type).setup().get();
        // Calls the holder callback directly so the activity starts its camera, then idles the
        // paused main looper so anything it posted runs.
        activity.surfaceCreated(activity.getBinding().surfaceView.getHolder());
        shadowOf(Looper.getMainLooper()).idle();

        // mCamera is private, so reflection reads it; renaming that field in CameraManager breaks
        // this lookup at run time.
        Field field = CameraManager.class.getDeclaredField("mCamera");
        field.setAccessible(true);
        Camera camera = (Camera) field.get(activity.getCameraManager());
        Camera.Size size = camera.getParameters().getPreviewSize();
        // Encoding at the preview size gives one matrix cell per frame pixel, so the frame can be
        // filled by index.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size.width, size.height);
        // Width times height luminance bytes plus half as many again for chroma, the YUV 4:2:0
        // size, e.g. 640x480 gives 460800; only the luminance part is written and the rest stays
        // zero.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) {
                // Set cells become black (0) and the others white (255), row by row at index
                // y*width+x.
                frame[y * size.width + x] = (byte) (matrix.get(x, y) ? 0 : 255);
            }
        }
        // Hands the frame to the preview callback the activity registered, as if the camera had
        // delivered it.
        shadowOf(camera).invokePreviewCallback(frame);
        return activity;
    }

    /** The next screen started, waiting up to five seconds for the server's answer. */
    static Intent next() throws Exception {
        // Each of up to 100 rounds idles the main looper so reply callbacks run, then sleeps 50
        // ms, about five seconds in all.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        // Tests rely on null to assert that a scan opened nothing.
        return null;
    }
}
