/*
 * Binds classroom entries into the shared study row layout without a type label. The cover loads
 * through a Glide request manager kept for the adapter's life, and the row shows the title, course
 * count and learning percent.
 */
package com.weldemex.zhixiang.core.ui.study.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.study.classroom.ClassroomBean;
import com.weldemex.zhixiang.core.module.Constants;

import java.util.Locale;

public class StudyClassroomListAdapter extends BaseQuickAdapter<ClassroomBean, BaseViewHolder> implements LoadMoreModule {
    private RequestManager mRequestManager;

    public StudyClassroomListAdapter(Context context) {
        super(R.layout.item_study_type_list);
        // The manager is created once from the constructor's context and reused on every bind, so
        // its requests follow that context's lifecycle.
        mRequestManager = Glide.with(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassroomBean item) {
        mRequestManager.load(item.cover.large).apply(Constants.IMAGE_CLASSROOM_OPTION).into((ImageView) helper.getView(R.id.card_cover));
        // setGone takes the type label out of the layout rather than leaving blank space.
        helper.setGone(R.id.ll_item_type, true);
        helper.setText(R.id.tv_title, item.title);
        helper.setVisible(R.id.tv_second_title, false);
        helper.setVisible(R.id.rl_third_panel, true);
        helper.setVisible(R.id.tv_third_subtitle, true);
        helper.setVisible(R.id.v_divider, true);
        // For 3 courses and 60 percent progress, the lines read "共3个课程" and "已学60%".
        helper.setText(R.id.tv_third_title, String.format("共%s个课程", item.courseNum));
        helper.setText(R.id.tv_third_subtitle, String.format(Locale.getDefault(), "已学%d%%", item.learningProgressPercent));
    }

    @Override
    public @NonNull
    BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
