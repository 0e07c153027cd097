package com.weldemex.zhixiang.core.ui.study.itembank.exercises.unjoin.review;

import android.content.Context;

import com.weldemex.zhixiang.core.ui.study.review.ReviewAdapter;

/**
 * The review rows of an item bank exercise: the same rows as every review list.
 */
public class ItemBankExerciseReviewAdapter extends ReviewAdapter {

    public ItemBankExerciseReviewAdapter(Context context) {
        super(context);
    }
}
