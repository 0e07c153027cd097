/*
 * Adapter for the top category strip that highlights the tab at mCurrent with dark bold text and
 * its selected background, while other tabs get a grey, normal-weight style. The activity calls
 * setCurrentItem on each tap. Unlike the child adapter, setList does not reset the highlight here,
 * so the index survives a list replacement until the next setCurrentItem.
 */
package com.weldemex.zhixiang.core.ui.school;

import android.graphics.Typeface;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.school.ArticleCategory;

public class ArticleParentCategoryAdapter extends BaseQuickAdapter<ArticleCategory, BaseViewHolder> implements LoadMoreModule {


    /**
     * Highlighted position. The activity sets it to 0 through setCurrentItem right after the first
     * list arrives.
     */
    private int mCurrent = 0;

    public ArticleParentCategoryAdapter() {
        super(R.layout.item_article_parent_category);
    }

    @Override
    protected void convert(BaseViewHolder holder, ArticleCategory articleCategory) {
        TextView category = holder.getView(R.id.tv_item_category);
        category.setText(articleCategory.getName());
        // Colour, background and typeface are all set in both branches, because recycled rows
        // would otherwise keep a previous row's bold text or background.
        if (mCurrent == holder.getAdapterPosition()) {
            category.setTextColor(ColorUtils.getColor(R.color.bg_1D2129));
            category.setBackgroundResource(R.drawable.bg_article_parent_tab_selected);
            category.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            category.setTextColor(ColorUtils.getColor(R.color.bg_86909C));
            category.setBackgroundResource(R.color.transparent);
            category.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    /**
     * Redraws both the new and the previous row so the highlight moves. For example, going from 1
     * to 3 rebinds rows 3 and 1.
     */
    public void setCurrentItem(int position) {
        int previous = mCurrent;
        this.mCurrent = position;
        notifyItemChanged(position);
        notifyItemChanged(previous);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
