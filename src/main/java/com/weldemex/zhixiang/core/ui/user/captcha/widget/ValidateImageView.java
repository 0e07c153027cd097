package com.weldemex.zhixiang.core.ui.user.captcha.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The slide captcha picture: the background image with the puzzle piece drawn over its left edge.
 * setMove slides the piece across by a fraction of the free width; getBitmapDeltaX gives the
 * piece's left edge as a fraction of the picture width.
 */
public class ValidateImageView extends AppCompatImageView {
    private Bitmap mBackground;
    private Bitmap mSlider;
    private float mScale = 1f;
    private double mMove;

    public ValidateImageView(Context context) {
        super(context);
    }

    public ValidateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ValidateImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The picture is scaled to fit maxWidth (if positive); the piece gets the same scale. */
    public void setResource(Bitmap background, Bitmap slider, int maxWidth) {
        mBackground = background;
        mSlider = slider;
        mScale = maxWidth > 0 ? (float) maxWidth / background.getWidth() : 1f;
        requestLayout();
    }

    public void init() {
        mMove = 0;
        invalidate();
    }

    public void setMove(double move) {
        mMove = Math.max(0, Math.min(1, move));
        invalidate();
    }

    public double getBitmapDeltaX() {
        if (mBackground == null || mSlider == null) {
            return 0;
        }
        return mMove * (mBackground.getWidth() - mSlider.getWidth()) / mBackground.getWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mBackground == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        setMeasuredDimension((int) (mBackground.getWidth() * mScale), (int) (mBackground.getHeight() * mScale));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBackground == null) {
            super.onDraw(canvas);
            return;
        }
        canvas.drawBitmap(mBackground, null, new RectF(0, 0, mBackground.getWidth() * mScale, mBackground.getHeight() * mScale), null);
        if (mSlider != null) {
            float left = (float) (mMove * (mBackground.getWidth() - mSlider.getWidth()) * mScale);
            canvas.drawBitmap(mSlider, new Rect(0, 0, mSlider.getWidth(), mSlider.getHeight()),
                    new RectF(left, 0, left + mSlider.getWidth() * mScale, mSlider.getHeight() * mScale), null);
        }
    }
}
