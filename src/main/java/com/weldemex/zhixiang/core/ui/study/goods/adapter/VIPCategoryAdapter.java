/*
 * Lists VIP levels by name in the same item layout used for goods categories. The row at the
 * selected position gets a red label and the other rows a dark grey one, with only the text colour
 * changing. The selection index defaults to the first row and is changed through setSelected,
 * which rebinds every row.
 */
package com.weldemex.zhixiang.core.ui.study.goods.adapter;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.plugin.VipLevel;

/**
 * @Description:VIP类目adapter
 */
public class VIPCategoryAdapter extends BaseQuickAdapter<VipLevel, BaseViewHolder> {

    /**
     * A position index, not a level id, so it must match the row order of the loaded data.
     */
    private int mSelectedPosition = 0;

    public VIPCategoryAdapter() {
        super(R.layout.item_goods_category);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipLevel vipLevel) {
        helper.setText(R.id.tv_category_name, vipLevel.getName());
        if (helper.getLayoutPosition() == mSelectedPosition) {
            helper.setTextColor(R.id.tv_category_name, ColorUtils.getColor(R.color.bg_FF0022));
        } else {
            helper.setTextColor(R.id.tv_category_name, ColorUtils.getColor(R.color.font_333333));
        }
    }

    public void setSelected(int position) {
        // Every row is rebound so that both the old and the new selection repaint.
        mSelectedPosition = position;
        notifyDataSetChanged();
    }

}
