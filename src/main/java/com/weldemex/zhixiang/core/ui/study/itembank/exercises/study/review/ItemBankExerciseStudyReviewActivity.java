package com.weldemex.zhixiang.core.ui.study.itembank.exercises.study.review;

import android.content.Context;
import android.content.Intent;

import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ItemBankExercisesProject;
import com.weldemex.zhixiang.core.ui.study.review.ReviewActivity;

/**
 * The reviews of a joined item bank, from its study screen's menu: the review list of the item
 * bank, where a member may publish one.
 */
public class ItemBankExerciseStudyReviewActivity extends ReviewActivity {

    public static void launch(Context context, ItemBankExercisesProject exercisesProject) {
        Intent intent = new Intent(context, ItemBankExerciseStudyReviewActivity.class);
        intent.putExtra(EXTRA_TARGET_TYPE, "item_bank_exercise");
        intent.putExtra(EXTRA_TARGET_ID, exercisesProject.getId());
        intent.putExtra(EXTRA_TARGET_IS_MEMBER, exercisesProject.isMember());
        context.startActivity(intent);
    }
}
