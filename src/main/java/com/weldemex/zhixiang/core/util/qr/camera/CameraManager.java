/*
 * Keeps at most one Camera open, behind synchronized methods that both the UI and the decoding
 * code call. openDriver must run before startPreview. requestPreviewFrame only arms a one-shot
 * callback while the preview runs, so a frame has to be requested again after each delivery.
 * closeDriver stops the preview before it releases the camera.
 */
package com.weldemex.zhixiang.core.util.qr.camera;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import com.google.zxing.PlanarYUVLuminanceSource;

import java.io.IOException;

/**
 * The scanner's camera: opens the back camera onto the preview surface, runs its preview, switches
 * its torch, and hands one preview frame at a time to the decoder.
 */
@SuppressWarnings("deprecation")
public class CameraManager {

    private final Context mContext;
    private Camera mCamera;
    /**
     * Tracks whether startPreview ran, so start and stop are not repeated and frames are only
     * requested from a running preview.
     */
    private boolean mPreviewing;

    public CameraManager(Context context) {
        mContext = context;
    }

    public synchronized boolean isOpen() {
        return mCamera != null;
    }

    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        // An already held camera is kept, so a new surface only rebinds the preview display.
        if (mCamera == null) {
            mCamera = Camera.open();
            if (mCamera == null) {
                throw new IOException("No camera on " + mContext.getPackageName() + "'s device");
            }
        }
        mCamera.setPreviewDisplay(holder);
    }

    public synchronized void closeDriver() {
        if (mCamera != null) {
            stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    public synchronized void startPreview() {
        if (mCamera != null && !mPreviewing) {
            mCamera.startPreview();
            mPreviewing = true;
        }
    }

    public synchronized void stopPreview() {
        if (mCamera != null && mPreviewing) {
            // Clears a pending frame request before stopping, so no callback fires on a stopped
            // preview.
            mCamera.setOneShotPreviewCallback(null);
            mCamera.stopPreview();
            mPreviewing = false;
        }
    }

    public synchronized void setTorch(boolean on) {
        if (mCamera != null) {
            Camera.Parameters parameters = mCamera.getParameters();
            parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            mCamera.setParameters(parameters);
        }
    }

    /**
     * The next preview frame goes to the handler as message.obj (YUV bytes), arg1 width, arg2 height.
     */
    public synchronized void requestPreviewFrame(Handler handler, int message) {
        if (mCamera != null && mPreviewing) {
            mCamera.setOneShotPreviewCallback((data, camera) -> {
                // The preview size is read when the frame arrives: a 1280x720 preview gives arg1
                // 1280 and arg2 720.
                Camera.Size size = camera.getParameters().getPreviewSize();
                handler.obtainMessage(message, size.width, size.height, data).sendToTarget();
            });
        }
    }

    public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
        // Uses the whole frame as the crop area, with no horizontal flip.
        return new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
    }
}
