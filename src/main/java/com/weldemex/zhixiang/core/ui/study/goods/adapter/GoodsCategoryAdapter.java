/*
 * Renders goods categories as rows with a single name label, colouring the row at the selected
 * layout position with the selected text and background colours and every other row with the
 * normal pair. The selection is a plain position index changed through setSelected, which repaints
 * all rows. findItemById looks up a loaded category by its id.
 */
package com.weldemex.zhixiang.core.ui.study.goods.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.study.category.GoodsCategory;

public class GoodsCategoryAdapter extends BaseQuickAdapter<GoodsCategory, BaseViewHolder> {

    /**
     * Starts at 0, so the first row is highlighted before setSelected is ever called.
     */
    private int mSelectedPosition = 0;
    private final int mSelectedTextColor;
    private final int mSelectedBackgroundColor;
    private final int mNormalTextColor;
    private final int mNormalBackgroundColor;

    public GoodsCategoryAdapter(int selectedTextColor, int selectedBackgroundColor, int normalTextColor, int normalBackgroundColor) {
        super(R.layout.item_goods_category);
        mSelectedTextColor = selectedTextColor;
        mSelectedBackgroundColor = selectedBackgroundColor;
        mNormalTextColor = normalTextColor;
        mNormalBackgroundColor = normalBackgroundColor;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsCategory goodsCategory) {
        helper.setText(R.id.tv_category_name, goodsCategory.getName());
        // Compares against the layout position, so the highlight follows row position rather than
        // the category object.
        if (mSelectedPosition == helper.getLayoutPosition()) {
            helper.setTextColor(R.id.tv_category_name, mSelectedTextColor);
            helper.setBackgroundColor(R.id.tv_category_name, mSelectedBackgroundColor);
        } else {
            helper.setTextColor(R.id.tv_category_name, mNormalTextColor);
            helper.setBackgroundColor(R.id.tv_category_name, mNormalBackgroundColor);
        }
    }

    public void setSelected(int position){
        mSelectedPosition = position;
        // A full refresh is used because both the previously selected row and the new one must be
        // rebound to swap colours.
        notifyDataSetChanged();
    }

    /**
     * Linear scan over the loaded data that returns the first category whose id matches, or null
     * when none does, including on an empty list.
     */
    public GoodsCategory findItemById(int categoryId) {
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getId() == categoryId) {
                return getData().get(i);
            }
        }
        return null;
    }
}
