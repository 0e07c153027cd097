/*
 * Binds a mixed list of joined study items, each carrying a view type from 1 to 4, into one shared
 * row layout. convert reads the holder's view type and hands the row to one of four private
 * binders. Each binder loads a cover through Glide, sets a type label, and fills or hides the
 * title, subtitle and progress views for that kind. The adapter also supplies the module the list
 * library uses for load-more paging.
 */
package com.weldemex.zhixiang.core.ui.study.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.study.course.JoinedItem;
import com.weldemex.zhixiang.core.module.Constants;

import java.util.Locale;

public class StudyAllListAdapter extends BaseMultiItemQuickAdapter<JoinedItem, BaseViewHolder> implements LoadMoreModule {
    private final Context mContext;

    public StudyAllListAdapter(Context context) {
        mContext = context;
        // All four types share one layout but are registered as separate view types, so
        // RecyclerView pools their holders apart and a row is only ever rebound by the same
        // binder; visibility set by another kind never carries over.
        addItemType(1, R.layout.item_study_type_list);
        addItemType(2, R.layout.item_study_type_list);
        addItemType(3, R.layout.item_study_type_list);
        addItemType(4, R.layout.item_study_type_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, JoinedItem item) {
        // 1: course, 2: classroom, 3: live, anything else: item bank exercises
        switch (helper.getItemViewType()) {
            case 1:
                setCourseHolder(helper, item);
                break;
            case 2:
                setClassroomHolder(helper, item);
                break;
            case 3:
                setLiveHolder(helper, item);
                break;
            // Type 4 and any other view type value reach this branch.
            default:
                setItemBankExercisesHolder(helper, item);
                break;
        }
    }

    private void setCourseHolder(BaseViewHolder holder, JoinedItem item) {
        // The cover and main title come from the nested course set, while tv_second_title shows
        // the item's own title, so this binder needs items whose course set and cover are present.
        Glide.with(mContext).load(item.getCourseSet().cover.large).apply(Constants.IMAGE_COURSE_OPTION).into((ImageView) holder.getView(R.id.card_cover));
        holder.setVisible(R.id.ll_item_type, true);
        holder.setText(R.id.tv_item_type, "课程");
        holder.setText(R.id.tv_title, item.getCourseSet().title);
        holder.setVisible(R.id.tv_second_title, true);
        holder.setText(R.id.tv_second_title, item.getTitle());
        // With 12 published tasks and 5 learned, the third line reads "共12课时" and the subtitle
        // "已学5课时".
        holder.setText(R.id.tv_third_title, String.format(Locale.getDefault(), "共%d课时", item.getPublishedTaskNum()));
        holder.setVisible(R.id.tv_third_subtitle, true);
        holder.setVisible(R.id.v_divider, true);
        holder.setText(R.id.tv_third_subtitle, String.format(Locale.getDefault(), "已学%d课时", item.getLearnedNum()));
    }

    private void setClassroomHolder(BaseViewHolder holder, JoinedItem item) {
        Glide.with(mContext)
                .load(item.getCoverPicture())
                .apply(Constants.IMAGE_CLASSROOM_OPTION)
                .into((ImageView) holder.getView(R.id.card_cover));
        holder.setVisible(R.id.ll_item_type, true);
        holder.setText(R.id.tv_item_type, "班级");
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setVisible(R.id.tv_second_title, false);
        holder.setVisible(R.id.rl_third_panel, true);
        holder.setVisible(R.id.tv_third_subtitle, true);
        holder.setVisible(R.id.v_divider, true);
        // %s accepts the course count whatever its type, e.g. 3 gives "共3个课程"; on the next line %%
        // prints a literal percent sign, so progress 45 gives "已学45%".
        holder.setText(R.id.tv_third_title, String.format("共%s个课程", item.getCourseNum()));
        holder.setText(R.id.tv_third_subtitle, String.format(Locale.getDefault(), "已学%d%%", item.getLearningProgressPercent()));
    }

    private void setLiveHolder(BaseViewHolder holder, JoinedItem item) {
        Glide.with(mContext).load(item.getCoverPicture()).apply(Constants.IMAGE_COURSE_OPTION).into((ImageView) holder.getView(R.id.card_cover));
        holder.setVisible(R.id.ll_item_type, true);
        holder.setText(R.id.tv_item_type, "直播");
        holder.setText(R.id.tv_title, item.getTitle());
        // Live rows show only the label, cover and title; setVisible(false) makes the second title
        // and third panel invisible but leaves their space in the layout.
        holder.setVisible(R.id.tv_second_title, false);
        holder.setVisible(R.id.rl_third_panel, false);
    }

    private void setItemBankExercisesHolder(BaseViewHolder holder, JoinedItem item) {
        holder.setVisible(R.id.ll_item_type, true);
        holder.setText(R.id.tv_item_type, "题库");
        // A missing exercise or cover clears the cover view instead, cancelling any request left
        // on the recycled row, and the title then falls back to an empty string.
        if (item.getItemBankExercise() != null && item.getItemBankExercise().getCover() != null) {
            Glide.with(mContext)
                    .load(item.getItemBankExercise().getCover().large)
                    .apply(Constants.IMAGE_COURSE_OPTION)
                    .into((ImageView) holder.getView(R.id.card_cover));
        } else {
            Glide.with(mContext).clear((ImageView) holder.getView(R.id.card_cover));
        }
        holder.setText(R.id.tv_title, item.getItemBankExercise() != null ? item.getItemBankExercise().getTitle() : "");
        holder.setVisible(R.id.tv_second_title, true);
        // Both progress lines use a string resource as the format pattern, filled with the
        // completion rate here and the mastery rate below.
        holder.setText(R.id.tv_second_title, String.format(StringUtils.getString(R.string.label_item_bank_answer_percent), item.getCompletionRate()));
        holder.setVisible(R.id.rl_third_panel, true);
        holder.setText(R.id.tv_third_title, String.format(StringUtils.getString(R.string.label_item_bank_learning_percent), item.getMasteryRate()));
        // setGone removes the divider and subtitle from the layout entirely, unlike the
        // setVisible(false) used by the other binders.
        holder.setGone(R.id.v_divider, true);
        holder.setGone(R.id.tv_third_subtitle, true);
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // The list library calls this to get the load-more module that pages further items into
        // this adapter.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
