/*
 * Binds the learner's courses into the shared study row layout with no type label. The cover and
 * main title come from each course's course set, the second title from the course itself, and the
 * third line compares published lessons with lessons learned. The adapter also supplies the
 * load-more module used for paging.
 */
package com.weldemex.zhixiang.core.ui.study.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.study.course.StudyCourse;
import com.weldemex.zhixiang.core.module.Constants;
import com.weldemex.zhixiang.core.module.school.service.ISchoolService;
import com.weldemex.zhixiang.core.module.school.service.SchoolServiceImpl;

import java.util.Locale;

public class StudyCourseListAdapter extends BaseQuickAdapter<StudyCourse, BaseViewHolder> implements LoadMoreModule {
    public static final int VIEW_TYPE_NORMAL = 0;
    public static final int VIEW_TYPE_EMPTY = -1;
    private final ISchoolService mSchoolService = new SchoolServiceImpl();
    private final Context mContext;

    public StudyCourseListAdapter(Context context) {
        super(R.layout.item_study_type_list);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, StudyCourse item) {
        // A new Glide request is started from the stored context on each bind, and courseSet and
        // its cover must be non-null here.
        Glide.with(mContext).load(item.courseSet.cover.large).apply(Constants.IMAGE_COURSE_OPTION).into((ImageView) helper.getView(R.id.card_cover));
        helper.setGone(R.id.ll_item_type, true);
        helper.setText(R.id.tv_title, item.courseSet.title);
        helper.setVisible(R.id.tv_second_title, true);
        helper.setText(R.id.tv_second_title, item.title);
        helper.setText(R.id.tv_third_title, String.format(Locale.getDefault(), "共%d课时", item.publishedTaskNum));
        helper.setVisible(R.id.tv_third_subtitle, true);
        helper.setVisible(R.id.v_divider, true);
        // With publishedTaskNum 20 and learnedNum 7, the row shows "共20课时" and "已学7课时" on either
        // side of the divider.
        helper.setText(R.id.tv_third_subtitle, String.format(Locale.getDefault(), "已学%d课时", item.learnedNum));
    }

    @Override
    public @NonNull
    BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Returned to the list library, which uses it to load further pages into this adapter.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
