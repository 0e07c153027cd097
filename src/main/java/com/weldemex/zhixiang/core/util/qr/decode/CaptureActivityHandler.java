/*
 * Splits scanning over two threads: this handler runs on the main looper, and a HandlerThread
 * decodes frames with a shared MultiFormatReader. Construction sets the reader's hints, starts the
 * thread and the preview, and requests the first frame. Each frame goes from the camera to decode
 * on the worker, which sends a success or failure message back here. A failure requests the next
 * frame while the loop is running. A success stops the loop and hands the result to the activity.
 */
package com.weldemex.zhixiang.core.util.qr.decode;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.app.qrcode.CaptureActivity;
import com.weldemex.zhixiang.core.util.qr.camera.CameraManager;

import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;

/**
 * Runs the scan: asks the camera for a preview frame, decodes it on a worker thread, and either hands
 * the result to the activity (R.id.decode_succeeded) or asks for the next frame.
 */
public final class CaptureActivityHandler extends Handler {

    /**
     * Private message codes: DECODE goes to the worker and DECODE_FAILED comes back here, while
     * success uses a resource id instead.
     */
    private static final int DECODE = 1;
    private static final int DECODE_FAILED = 2;

    private final CaptureActivity mActivity;
    private final CameraManager mCameraManager;
    private final MultiFormatReader mReader = new MultiFormatReader();
    private final HandlerThread mDecodeThread = new HandlerThread("qr-decode");
    private final Handler mDecodeHandler;
    /**
     * Cleared on success or quit, so a late failure message does not request another frame.
     */
    private boolean mRunning;

    public CaptureActivityHandler(CaptureActivity activity, Collection<BarcodeFormat> decodeFormats,
                                  Map<DecodeHintType, ?> baseHints, String characterSet,
                                  CameraManager cameraManager) {
        super(Looper.getMainLooper());
        mActivity = activity;
        mCameraManager = cameraManager;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        if (baseHints != null) {
            hints.putAll(baseHints);
        }
        // A null or empty format list falls back to QR codes only. Given formats replace any
        // POSSIBLE_FORMATS from the base hints.
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats == null || decodeFormats.isEmpty()
                ? EnumSet.of(BarcodeFormat.QR_CODE) : decodeFormats);
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        mReader.setHints(hints);
        mDecodeThread.start();
        // The worker handler runs decode for each message on the decode thread's looper.
        mDecodeHandler = new Handler(mDecodeThread.getLooper(), this::decode);
        mRunning = true;
        mCameraManager.startPreview();
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == R.id.decode_succeeded) {
            mRunning = false;
            mActivity.handleDecode((Result) message.obj, null, 1.0f);
        } else if (message.what == DECODE_FAILED && mRunning) {
            mCameraManager.requestPreviewFrame(mDecodeHandler, DECODE);
        }
    }

    public void quitSynchronously() {
        mRunning = false;
        mCameraManager.stopPreview();
        mDecodeThread.quit();
        try {
            // Waits at most half a second for the worker to finish a frame it is decoding. An
            // interrupt is passed on by restoring the thread's flag.
            mDecodeThread.join(500L);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // Drops results the worker posted before quitting, so handleDecode does not run after
        // quit.
        removeMessages(R.id.decode_succeeded);
        removeMessages(DECODE_FAILED);
    }

    private void restartPreviewAndDecode() {
        mCameraManager.requestPreviewFrame(mDecodeHandler, DECODE);
        mActivity.drawViewfinder();
    }

    private boolean decode(Message message) {
        if (message.what != DECODE) {
            return false;
        }
        Result result = null;
        try {
            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(
                    mCameraManager.buildLuminanceSource((byte[]) message.obj, message.arg1, message.arg2)));
            result = mReader.decodeWithState(bitmap);
        } catch (ReaderException | IllegalArgumentException e) {
            // no code in this frame
        } finally {
            // The reader is reset after every attempt, success or not, so state from one frame
            // does not carry into the next.
            mReader.reset();
        }
        if (result != null) {
            Message.obtain(this, R.id.decode_succeeded, result).sendToTarget();
        } else {
            Message.obtain(this, DECODE_FAILED).sendToTarget();
        }
        return true;
    }
}
