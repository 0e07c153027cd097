/*
 * Binds live course entries into the shared study row layout. Each row shows only the title and
 * the cover, which is loaded through a Glide request manager kept for the adapter's life.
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
import com.weldemex.zhixiang.core.bean.study.courseset.Study;
import com.weldemex.zhixiang.core.module.Constants;

public class StudyLiveListAdapter extends BaseQuickAdapter<Study, BaseViewHolder> implements LoadMoreModule {
    private RequestManager mRequestManager;

    public StudyLiveListAdapter(Context context) {
        super(R.layout.item_study_type_list);
        mRequestManager = Glide.with(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, Study item) {
        mRequestManager.load(item.cover.large).apply(Constants.IMAGE_COURSE_OPTION).into(((ImageView) helper.getView(R.id.card_cover)));
        // The type label is removed from the layout, while setVisible(false) below keeps the
        // second title and third panel invisible but still sized.
        helper.setGone(R.id.ll_item_type, true);
        helper.setText(R.id.tv_title, item.title);
        helper.setVisible(R.id.tv_second_title, false);
        helper.setVisible(R.id.rl_third_panel, false);
    }

    @Override
    public @NonNull
    BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // The list library gets its load-more module here to page in further lives.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
