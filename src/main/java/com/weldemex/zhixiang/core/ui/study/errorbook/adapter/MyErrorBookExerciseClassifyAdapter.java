/*
 * Fills each item_my_error_book row from an ExerciseClassify: Glide loads its image URL into
 * ivCover with the course image options, the module name becomes the title, and the wrong-question
 * count is formatted into the label_question_num string for tvNum. Rows come from
 * BaseQuickAdapter's data list, and the adapter keeps no state of its own.
 */
package com.weldemex.zhixiang.core.ui.study.errorbook.adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weldemex.zhixiang.commonlib.utils.GlideApp;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.study.errorbook.ExerciseClassify;
import com.weldemex.zhixiang.core.module.Constants;

public class MyErrorBookExerciseClassifyAdapter extends BaseQuickAdapter<ExerciseClassify, BaseViewHolder> {

    public MyErrorBookExerciseClassifyAdapter() {
        super(R.layout.item_my_error_book);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExerciseClassify item) {
        GlideApp.with(getContext())
                .load(item.getImgUrl())
                .apply(Constants.IMAGE_COURSE_OPTION)
                .into(((ImageView) helper.getView(R.id.ivCover)));
        helper.setText(R.id.tvTitle, item.getModule());
        helper.setText(R.id.tvNum, StringUtils.format(StringUtils.getString(R.string.label_question_num), item.getWrong_number()));
    }

}
