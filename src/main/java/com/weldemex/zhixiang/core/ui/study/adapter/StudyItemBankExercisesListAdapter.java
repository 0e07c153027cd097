/*
 * Binds item bank exercise entries into the shared study row layout, using a Glide request manager
 * created once from the constructor's context. Each row shows the exercise cover and title, a
 * completion rate line and a mastery rate line, and hides the type label, divider and subtitle.
 * The adapter also supplies the load-more module used for paging.
 */
package com.weldemex.zhixiang.core.ui.study.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.StudyItemBankExercise;
import com.weldemex.zhixiang.core.module.Constants;

public class StudyItemBankExercisesListAdapter extends BaseQuickAdapter<StudyItemBankExercise, BaseViewHolder> implements LoadMoreModule {
    private RequestManager mRequestManager;

    public StudyItemBankExercisesListAdapter(Context context) {
        super(R.layout.item_study_type_list);
        mRequestManager = Glide.with(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudyItemBankExercise item) {
        // setGone removes the type label from the layout rather than leaving blank space.
        helper.setGone(R.id.ll_item_type, true);
        // The cover is requested only when both the exercise and its cover are present; otherwise
        // the row's previous image request is cleared.
        if (item.getItemBankExercise() != null && item.getItemBankExercise().getCover() != null) {
            mRequestManager.load(item.getItemBankExercise().getCover().large).apply(Constants.IMAGE_COURSE_OPTION).into(((ImageView) helper.getView(R.id.card_cover)));
        } else {
            mRequestManager.clear((ImageView) helper.getView(R.id.card_cover));
        }
        // A null exercise gives an empty title, so the text from the row's previous binding is not
        // left behind.
        helper.setText(R.id.tv_title, item.getItemBankExercise() != null ? item.getItemBankExercise().getTitle() : "");
        helper.setVisible(R.id.tv_second_title, true);
        // The completion and mastery lines each use a string resource as the format pattern, so
        // the placeholder type is set by the resource.
        helper.setText(R.id.tv_second_title, String.format(StringUtils.getString(R.string.label_item_bank_answer_percent), item.getCompletionRate()));
        helper.setVisible(R.id.rl_third_panel, true);
        helper.setText(R.id.tv_third_title, String.format(StringUtils.getString(R.string.label_item_bank_learning_percent), item.getMasteryRate()));
        // The divider and subtitle are removed from the layout, leaving the third panel with only
        // its title.
        helper.setGone(R.id.v_divider, true);
        helper.setGone(R.id.tv_third_subtitle, true);
    }

    @Override
    public @NonNull
    BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
