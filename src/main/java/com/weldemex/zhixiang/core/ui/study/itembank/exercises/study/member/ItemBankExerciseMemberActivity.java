/*
 * Hosts the full member list for one exercise. launch puts the exercise id into the intent, and
 * initView sets the toolbar title and adds ItemBankExerciseMemberFragment, which reads that id
 * back from this activity's intent.
 */
package com.weldemex.zhixiang.core.ui.study.itembank.exercises.study.member;

import android.content.Context;
import android.content.Intent;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.databinding.ActivityItemBankExerciseMemberBinding;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;

public class ItemBankExerciseMemberActivity extends BaseActivity<ActivityItemBankExerciseMemberBinding, IBasePresenter> {

    /**
     * Intent key for the int exercise id; the fragment reads it with a default of 0.
     */
    public static String EXTRA_EXERCISE_ID = "exercise_id";

    public static void launch(Context context, int id) {
        Intent intent = new Intent(context, ItemBankExerciseMemberActivity.class);
        intent.putExtra(EXTRA_EXERCISE_ID, id);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();

        initToolBar(R.string.member_count);
        // The fragment gets no arguments; it takes the id from this activity's intent instead.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_content, new ItemBankExerciseMemberFragment())
                .commit();
    }
}
