// Stand-in for com.willy.ratingbar.BaseRatingBar: a row of five stars; tapping a star sets the rating to its position.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class BaseRatingBar extends LinearLayout {
    private static final int NUM_STARS = 5;
    private float mRating;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        // Always five stars with system star images, whatever the attributes say; the library
        // reads the star count and images from XML attributes.
        for (int i = 0; i < NUM_STARS; i++) {
            ImageView star = new ImageView(context);
            final int rating = i + 1;
            star.setOnClickListener(v -> setRating(rating));
            addView(star);
        }
        setRating(0);
    }

    public float getRating() {
        return mRating;
    }

    public void setRating(float rating) {
        mRating = Math.max(0, Math.min(NUM_STARS, rating));
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(i < mRating
                    ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
        }
    }
}
