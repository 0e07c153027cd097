// Stand-in for com.noober.background.drawable.DrawableCreator: builds a GradientDrawable from a solid colour and corner radius.
package com.noober.background.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class DrawableCreator {

    public static class Builder {
        private Integer mSolidColor;
        private float mCornersRadius;

        public Builder setSolidColor(int solidColor) {
            mSolidColor = solidColor;
            return this;
        }

        public Builder setCornersRadius(float cornersRadius) {
            mCornersRadius = cornersRadius;
            return this;
        }

        public Drawable build() {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            if (mSolidColor != null) {
                drawable.setColor(mSolidColor);
            }
            drawable.setCornerRadius(mCornersRadius);
            return drawable;
        }
    }
}
