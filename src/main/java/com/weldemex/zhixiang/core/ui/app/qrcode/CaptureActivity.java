/*
 * Drives a camera QR scanner screen. When the preview surface exists and camera permission is
 * granted, initCamera opens the CameraManager and creates a CaptureActivityHandler, which calls
 * back into handleDecode with each decoded Result. Lifecycle methods build a new camera manager on
 * every resume and tear the handler and driver down on pause, and hasSurface decides whether the
 * camera starts at once or waits for surfaceCreated. A toolbar menu item lets the user pick a
 * gallery image instead: scanningImage decodes it with ZXing's QRCodeReader, and
 * decodeOrStoreSavedBitmap either hands the result to the handler as a decode_succeeded message or
 * keeps it in savedResultToShow until a handler exists. Subclasses override handleDecode to decide
 * what a scanned string leads to.
 */
package com.weldemex.zhixiang.core.ui.app.qrcode;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.ToastUtils;
import com.weldemex.zhixiang.commonlib.utils.StringUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.databinding.ActivityCaptureBinding;
import com.weldemex.zhixiang.core.databinding.WidgetCameraPermissionNotificationBinding;
import com.weldemex.zhixiang.core.ui.app.searchschool.helper.QRSchoolChangeHandler;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;
import com.weldemex.zhixiang.core.ui.widget.ESViewfinderView;
import com.weldemex.zhixiang.core.ui.widget.dialog.ESAlertDialog;
import com.weldemex.zhixiang.core.util.ActivityUIUtils;
import com.weldemex.zhixiang.core.util.qr.camera.CameraManager;
import com.weldemex.zhixiang.core.util.qr.control.AmbientLightManager;
import com.weldemex.zhixiang.core.util.qr.control.BeepManager;
import com.weldemex.zhixiang.core.util.qr.decode.CaptureActivityHandler;
import com.weldemex.zhixiang.core.util.qr.decode.InactivityTimer;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

/**
 * 扫描的Activity
 */
public class CaptureActivity extends BaseActivity<ActivityCaptureBinding, IBasePresenter> implements SurfaceHolder.Callback {

    /**
     * Request code that ties the image-selector launch in onOptionsItemSelected to the matching
     * branch in onActivityResult.
     */
    public static final int GALLERY_REQUEST_CODE = 0x0001;

    /**
     * Null whenever the camera is not running: onResume and onPause clear it and initCamera
     * creates it. decodeOrStoreSavedBitmap uses its nullness to choose between sending a result
     * and storing it.
     */
    private CaptureActivityHandler handler;
    /**
     * True between surfaceCreated and surfaceDestroyed. It lets onResume open the camera directly
     * when the surface survived a pause, because surfaceCreated will not fire again in that case.
     */
    private boolean hasSurface;
    private InactivityTimer inactivityTimer;
    private BeepManager beepManager;
    private AmbientLightManager ambientLightManager;
    /**
     * These are passed to the CaptureActivityHandler. onResume sets formats and character set to
     * null and decodeHints is never assigned, so the handler receives null for each of them.
     */
    private Collection<BarcodeFormat> decodeFormats;
    private Map<DecodeHintType, ?> decodeHints;
    private String characterSet;
    private CameraManager cameraManager;
    /**
     * A result waiting for a handler. It holds at most one result and is cleared as soon as it is
     * posted.
     */
    private Result savedResultToShow;
    private Bitmap scanBitmap;

    /**
     * Created in init. mDisposable keeps only the most recent permission subscription, whether for
     * the camera or for storage, and onDestroy disposes it.
     */
    private RxPermissions mRxPermissions;
    private Disposable mDisposable;

    public ESViewfinderView getESViewfinderView() {
        return getBinding().viewfinderView;
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    /**
     * Handler scan result
     *
     * @param result  The contents of the barcode.
     * @param barcode A greyscale bitmap of the camera data which was decoded.
     */
    public void handleDecode(Result result, Bitmap barcode, float scaleFactor) {
        // Any exception from the steps below, including one thrown by QRSchoolChangeHandler, is
        // printed and swallowed, so a bad scan does not end the activity.
        try {
            inactivityTimer.onActivity();
            beepManager.playBeepSoundAndVibrate();
            final String resultString = result.getText();

            // If the scanned URL has a loginToken query parameter, the method returns here after
            // the beep and nothing more happens. Every other string, including one with no
            // parameters, goes to QRSchoolChangeHandler as a school code URL.
            Map<String, String> params = StringUtils.getUrlParams(resultString);
            if (params != null && params.size() > 0) {
                if (params.get("loginToken") != null) {
                    return;
                }
            }
            QRSchoolChangeHandler target = new QRSchoolChangeHandler.Builder(this).build();
            target.setSchoolCodeUrl(resultString);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getStatusColor() {
        return android.R.color.white;
    }

    @Override
    protected void initStatusBar() {

    }

    @Override
    protected void initView() {
        // Fullscreen and keep-screen-on are set before init, so the display stays on while the
        // scanner waits for a code.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A fresh CameraManager is built on every resume because onPause closes the driver. The
        // viewfinder must also be given the new instance.
        cameraManager = new CameraManager(getApplication());
        getBinding().viewfinderView.setCameraManager(cameraManager);
        // Cleared so that initCamera builds a new handler bound to this CameraManager.
        handler = null;
        resetStatusView();
        SurfaceHolder surfaceHolder = getBinding().surfaceView.getHolder();
        if (hasSurface) {
            // The activity was paused but not stopped, so the surface still exists. Therefore
            // surfaceCreated() won't be called, so init the camera here.
            initCamera(surfaceHolder);
        } else {
            // Install the callback and wait for surfaceCreated() to init the camera.
            surfaceHolder.addCallback(this);
            // The callback added above leads to surfaceCreated, which asks for camera permission
            // before opening the camera.
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
        beepManager.updatePrefs();
        ambientLightManager.start(cameraManager);
        inactivityTimer.onResume();
        // These are reset after the camera may already have been started above. They therefore
        // only affect a handler created later, from surfaceCreated.
        decodeFormats = null;
        characterSet = null;
    }

    @Override
    protected void onPause() {
        // quitSynchronously stops the decode handler before closeDriver below releases the camera
        // it reads from.
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        inactivityTimer.onPause();
        ambientLightManager.stop();
        cameraManager.closeDriver();
        // With no surface, the callback added in onResume is removed. When the surface still
        // exists the callback stays registered, so surfaceDestroyed can still clear hasSurface.
        if (!hasSurface) {
            SurfaceView surfaceView = getBinding().surfaceView;
            SurfaceHolder surfaceHolder = surfaceView.getHolder();
            surfaceHolder.removeCallback(this);
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        inactivityTimer.shutdown();
        getBinding().viewfinderView.recycleLineDrawable();
        super.onDestroy();
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Asks for storage read permission. If granted, the image selector opens with show_camera
        // set and reports back under GALLERY_REQUEST_CODE. If denied, a dialog appears whose
        // confirm button opens the permission settings.
        if (item.getItemId() == R.id.scan_local_picture) {
            mDisposable = mRxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            // Start image collector
                            Intent intent = new Intent(getBaseContext(), MultiImageSelectorActivity.class);
                            intent.putExtra("show_camera", true);
                            intent.putExtra("select_count_mode", 0);
                            startActivityForResult(intent, GALLERY_REQUEST_CODE);
                        } else {
                            ESAlertDialog.newInstance("提示",
                                    getString(R.string.permission_write_external_storage),
                                    getResources().getString(R.string.go_setting),
                                    getResources().getString(R.string.cancel))
                                    .setMessageGravity(Gravity.LEFT)
                                    .setCancelListener(DialogFragment::dismiss)
                                    .setConfirmListener(dialog -> {
                                        dialog.dismiss();
                                        ActivityUIUtils.launchPermissionSetting();
                                    }).show(getSupportFragmentManager(), "dialog");
                        }
                    });
        }
        // The item is still passed to the superclass after the permission request has been
        // started.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only the first selected path is decoded. A null intent or an empty list throws inside
        // the try and ends in the same failure toast as an unreadable image.
        if (resultCode == RESULT_OK && requestCode == GALLERY_REQUEST_CODE) {
            try {
                List<String> pathList = intent.getStringArrayListExtra("select_result");
                Result result = scanningImage(pathList.get(0));
                if (result != null) {
                    // A gallery result goes through the same decode_succeeded message as a camera
                    // result, or waits in savedResultToShow if no handler is running yet.
                    decodeOrStoreSavedBitmap(result);
                } else {
                    ToastUtils.showShort("识别失败");
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort("识别失败");
            }
        }
    }

    /**
     * Called from initView. It creates the helpers that onResume, onPause and onDestroy call, so
     * those methods depend on it having run first.
     */
    private void init() {
        mRxPermissions = new RxPermissions(this);
        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);
        beepManager = new BeepManager(this);
        ambientLightManager = new AmbientLightManager(this);
        getBinding().ivClose.setOnClickListener(view -> finish());
        setSupportActionBar(getBinding().toolbar);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The camera key is consumed here. Back and focus keys fall through to the superclass
        // handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                break;
            case KeyEvent.KEYCODE_FOCUS:
                break;
            case KeyEvent.KEYCODE_CAMERA:
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The guard means only the first surfaceCreated after a destroy asks for permission.
        if (!hasSurface) {
            hasSurface = true;
            WidgetCameraPermissionNotificationBinding binding = WidgetCameraPermissionNotificationBinding
                    .inflate(LayoutInflater.from(this));
            // An explanatory overlay is attached and filled while the camera permission request is
            // pending.
            ActivityUIUtils.attachAndFill(binding.getRoot());
            mDisposable = mRxPermissions.request(Manifest.permission.CAMERA)
                    .subscribe(granted -> {
                        // Whatever the user answers, the overlay is hidden and detached from its
                        // parent before the camera is opened or the settings dialog is shown.
                        binding.getRoot().setVisibility(View.GONE);
                        if (binding.getRoot().getParent() instanceof ViewGroup) {
                            ((ViewGroup) binding.getRoot().getParent()).removeView(binding.getRoot());
                        }
                        if (granted) {
                            initCamera(holder);
                        } else {
                            ESAlertDialog.newInstance("提示", getString(R.string.permission_camera),
                                    getResources().getString(R.string.go_setting),
                                    getResources().getString(R.string.cancel))
                                    .setMessageGravity(Gravity.START)
                                    .setCancelListener(DialogFragment::dismiss)
                                    .setConfirmListener(dialog -> {
                                        dialog.dismiss();
                                        ActivityUIUtils.launchPermissionSetting();
                                    }).show(getSupportFragmentManager(), "dialog");
                        }
                    });
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Clearing this makes the next onResume wait for surfaceCreated again instead of opening
        // the camera directly.
        hasSurface = false;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    /**
     * Returns without doing anything on a null holder or when the camera is already open. This
     * keeps calls from both onResume and surfaceCreated from opening the driver twice.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        if (surfaceHolder == null) {
            return;
        }
        if (cameraManager.isOpen()) {
            return;
        }
        try {
            cameraManager.openDriver(surfaceHolder);
            if (handler == null) {
                handler = new CaptureActivityHandler(this, decodeFormats, decodeHints, characterSet, cameraManager);
            }
            // Passing null adds nothing new but flushes any result stored while no handler
            // existed, such as a gallery image decoded before the camera opened.
            decodeOrStoreSavedBitmap(null);
        } catch (IOException ioe) {
            // An IO error while opening the driver and any runtime error while creating the
            // handler both lead to the same warning dialog, which finishes the activity when
            // confirmed.
            displayFrameworkBugMessageAndExit();
        } catch (RuntimeException e) {
            displayFrameworkBugMessageAndExit();
        }
    }

    /**
     * With no handler, the argument replaces the stored result even when it is null. With a
     * handler, a non-null argument replaces the stored result, which is then sent as a
     * decode_succeeded message and cleared.
     */
    private void decodeOrStoreSavedBitmap(Result result) {
        if (handler == null) {
            savedResultToShow = result;
        } else {
            if (result != null) {
                savedResultToShow = result;
            }
            if (savedResultToShow != null) {
                Message message = Message.obtain(handler, R.id.decode_succeeded, savedResultToShow);
                handler.sendMessage(message);
            }
            savedResultToShow = null;
        }
    }

    private void displayFrameworkBugMessageAndExit() {
        ESAlertDialog.newInstance("警告", "抱歉，相机出现问题，您可能需要重启设备", "确定", null)
                .setConfirmListener(dialog -> {
                    dialog.dismiss();
                    finish();
                }).show(getSupportFragmentManager(), "ESAlertDialog");
    }

    private void resetStatusView() {
        getBinding().viewfinderView.setVisibility(View.VISIBLE);
    }

    public void drawViewfinder() {
        getBinding().viewfinderView.drawViewfinder();
    }

    /**
     * 扫描二维码图片的方法
     */
    public Result scanningImage(String path) {
        // Returns null for a null or empty path. It also returns null when the reader finds no
        // code, fails its checksum or hits a format error.
        if (TextUtils.isEmpty(path)) {
            return null;
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true; // 先获取原大小
        // With inJustDecodeBounds set, decoding fills outWidth and outHeight without allocating
        // pixels, so this first call only measures the image.
        scanBitmap = BitmapFactory.decodeFile(path, options); // 获取到这个图片的原始宽度和高度
        options.inJustDecodeBounds = false; // 获取新的大小

        // Divides the height by 200 to get the downsampling factor. An image 1000 pixels tall
        // gives 1000 / 200 = 5. One 150 pixels tall gives 0, which is raised to 1 below, so the
        // image is decoded at full size.
        int sampleSize = (int) (options.outHeight / (float) 200);

        if (sampleSize <= 0)
            sampleSize = 1;
        options.inSampleSize = sampleSize;
        scanBitmap = BitmapFactory.decodeFile(path, options);
        int width = scanBitmap.getWidth();
        int height = scanBitmap.getHeight();
        int[] pixels = new int[width * height];
        // Copies the ARGB pixels row by row, with stride equal to the width, into the int array
        // that RGBLuminanceSource takes. HybridBinarizer then turns the luminance into the black
        // and white bitmap the reader scans.
        scanBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
        QRCodeReader reader = new QRCodeReader();
        try {
            return reader.decode(binaryBitmap);
        } catch (NotFoundException e) {
            e.printStackTrace();
        } catch (ChecksumException e) {
            e.printStackTrace();
        } catch (FormatException e) {
            e.printStackTrace();
        }
        return null;
    }
}
