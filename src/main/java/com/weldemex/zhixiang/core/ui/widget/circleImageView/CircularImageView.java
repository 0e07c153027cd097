/*
 * An image view whose every constructor installs an outline provider and turns on outline
 * clipping, so the drawn image is cut to an oval that fills the view bounds.
 */
package com.weldemex.zhixiang.core.ui.widget.circleImageView;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view clipped to a circle, for avatars.
 */
public class CircularImageView extends AppCompatImageView {

    public CircularImageView(Context context) {
        super(context);
        clipToCircle();
    }

    public CircularImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        clipToCircle();
    }

    public CircularImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clipToCircle();
    }

    private void clipToCircle() {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The oval spans the full width and height, so it is a circle only when the view
                // is square; a 100 by 60 view is clipped to an ellipse.
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        });
        setClipToOutline(true);
    }
}
