package com.weldemex.zhixiang.core.ui.study.errorbook.detail.dialog.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.study.errorbook.ExerciseFilter;

/**
 * The test papers of the exercise filter: one row with the paper's name each, in the chapter rows'
 * layout without the tree lines.
 */
public class ExerciseTestpaperFilterAdapter extends BaseQuickAdapter<ExerciseFilter.TestpaperItem, BaseViewHolder> {

    public ExerciseTestpaperFilterAdapter() {
        super(R.layout.item_exercise_chapter_fiflter);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExerciseFilter.TestpaperItem item) {
        helper.setText(R.id.tvName, item.getName());
        helper.setImageResource(R.id.ivLevel, R.drawable.ic_chapter_filter_level_3);
        helper.getView(R.id.lineTop).setVisibility(View.INVISIBLE);
        helper.getView(R.id.lineBottom).setVisibility(View.INVISIBLE);
        helper.getView(R.id.tvShowErrorQuestion).setVisibility(View.GONE);
    }
}
