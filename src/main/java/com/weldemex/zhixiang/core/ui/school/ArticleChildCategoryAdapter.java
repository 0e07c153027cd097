/*
 * Adapter for the lower category strips that highlights one tab at a time. convert compares each
 * row's adapter position with mCurrent to choose the selected or plain styling. setCurrentItem
 * moves the highlight by redrawing only the old and new rows, and setData resets the highlight to
 * the first row whenever the list is replaced.
 */
package com.weldemex.zhixiang.core.ui.school;

import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.school.ArticleCategory;

import java.util.List;

public class ArticleChildCategoryAdapter extends BaseQuickAdapter<ArticleCategory, BaseViewHolder> implements LoadMoreModule {

    /**
     * Position of the highlighted tab. It starts at 0, so the first tab is selected after any
     * reload.
     */
    private int mCurrent = 0;

    public ArticleChildCategoryAdapter() {
        super(R.layout.item_article_child_category);
    }

    @Override
    protected void convert(BaseViewHolder holder, ArticleCategory articleCategory) {
        TextView category = holder.getView(R.id.tv_item_category);
        category.setText(articleCategory.getName());
        // Both branches set colour and background, because recycled rows would otherwise keep the
        // previous row's style.
        if (mCurrent == holder.getAdapterPosition()) {
            category.setTextColor(ColorUtils.getColor(R.color.main_color));
            category.setBackgroundResource(R.drawable.bg_article_child_tab_selected);

        } else {
            category.setTextColor(ColorUtils.getColor(R.color.bg_86909C));
            category.setBackgroundResource(R.color.transparent);
        }
    }

    /**
     * Both rows need notifying: the new one to gain the selected style and the previous one to
     * lose it. For example, moving from 0 to 2 redraws rows 2 and 0.
     */
    public void setCurrentItem(int position) {
        int previous = mCurrent;
        this.mCurrent = position;
        notifyItemChanged(position);
        notifyItemChanged(previous);
    }

    /**
     * The reset comes before setList so that the rows it binds already see position 0 as selected.
     */
    public void setData(List<ArticleCategory> list) {
        this.mCurrent = 0;
        super.setList(list);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
