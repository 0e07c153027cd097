package com.weldemex.zhixiang.core.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.weldemex.zhixiang.core.util.qr.camera.CameraManager;

/**
 * The QR scanner overlay: the preview is dimmed outside a centred square, whose frame carries a
 * scan line that sweeps down while the view is redrawn.
 */
public class ESViewfinderView extends View {
    private static final int MASK_COLOR = 0x60000000;
    private static final int FRAME_COLOR = 0xFFFF0022;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mFrame = new Rect();
    private int mLineTop;
    /**
     * Starts true, so the line animates from the first draw without a call to drawViewfinder.
     */
    private boolean mRunning = true;
    private CameraManager mCameraManager;

    public ESViewfinderView(Context context) {
        super(context);
    }

    public ESViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ESViewfinderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCameraManager(CameraManager cameraManager) {
        mCameraManager = cameraManager;
    }

    public void drawViewfinder() {
        mRunning = true;
        invalidate();
    }

    /** Stops the scan line animation. */
    public void recycleLineDrawable() {
        mRunning = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // The side is five eighths of the shorter dimension: a 1080×1920 view gets a 675 px square
        // with left 202 and top 622.
        int side = Math.min(width, height) * 5 / 8;
        int left = (width - side) / 2;
        int top = (height - side) / 2;
        mFrame.set(left, top, left + side, top + side);

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(MASK_COLOR);
        // Four bands cover the areas above, left of, right of and below the square, so the square
        // itself stays undimmed.
        canvas.drawRect(0, 0, width, mFrame.top, mPaint);
        canvas.drawRect(0, mFrame.top, mFrame.left, mFrame.bottom, mPaint);
        canvas.drawRect(mFrame.right, mFrame.top, width, mFrame.bottom, mPaint);
        canvas.drawRect(0, mFrame.bottom, width, height, mPaint);

        mPaint.setStyle(Paint.Style.STROKE);
        // A 2 dp stroke, so the frame looks the same at any density.
        mPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        mPaint.setColor(FRAME_COLOR);
        canvas.drawRect(mFrame, mPaint);

        // Puts the line back at the top whenever it lies outside the square, such as on the first
        // draw or after it passes the bottom.
        if (mLineTop < mFrame.top || mLineTop > mFrame.bottom) {
            mLineTop = mFrame.top;
        }
        mPaint.setColor(Color.WHITE);
        canvas.drawLine(mFrame.left, mLineTop, mFrame.right, mLineTop, mPaint);
        if (mRunning) {
            mLineTop += 6;
            // Only the square is redrawn; at 6 px every 20 ms a 675 px square takes about 113
            // steps, a little over 2 s, per sweep.
            postInvalidateDelayed(20, mFrame.left, mFrame.top, mFrame.right, mFrame.bottom);
        }
    }
}
