/*
 * Creates its five ImageViews once in the constructor and afterwards only swaps their images;
 * setRating picks the system's filled or empty star for each one by index.
 */
package com.weldemex.zhixiang.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Five stars showing a review rating; the first `rating` stars are filled.
 */
public class ReviewStarView extends LinearLayout {
    private static final int STAR_COUNT = 5;

    public ReviewStarView(Context context) {
        this(context, null);
    }

    public ReviewStarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReviewStarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < STAR_COUNT; i++) {
            addView(new ImageView(context));
        }
        // Starts with every star empty.
        setRating(0);
    }

    /**
     * rating 3 fills stars 0 to 2; zero or less leaves all five empty, and 5 or more fills all.
     */
    public void setRating(int rating) {
        for (int i = 0; i < STAR_COUNT; i++) {
            ((ImageView) getChildAt(i)).setImageResource(i < rating
                    ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
        }
    }
}
