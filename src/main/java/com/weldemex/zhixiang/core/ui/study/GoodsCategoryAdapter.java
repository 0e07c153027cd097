/*
 * Renders the category side list with two row layouts, item type 1 for parents and 2 for children,
 * and colours each row from flags stored on its GoodsCategory. A selected row gets a red
 * background and white text, which takes precedence over focused (white background). Rows that are
 * neither keep their per-type default colours. clearStatus, setSelected and setFocused change
 * those flags on the adapter's data list, and the next bind shows the result.
 */
package com.weldemex.zhixiang.core.ui.study;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.study.category.GoodsCategory;

/**
 * 商品分类adapter
 */
public class GoodsCategoryAdapter extends BaseMultiItemQuickAdapter<GoodsCategory, BaseViewHolder>
        implements LoadMoreModule {

    /**
     * The type keys must equal the values GoodsCategory.getItemType returns, or a row gets no
     * layout.
     */
    public GoodsCategoryAdapter() {
        // 父级type
        addItemType(1, R.layout.item_goods_category_type);
        // 子类Type
        addItemType(2, R.layout.item_goods_category_type_child);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, GoodsCategory goodsCategory) {
        TextView tvGoodsCategory = baseViewHolder.getView(R.id.tv_goods_category);
        tvGoodsCategory.setText(goodsCategory.getName());

        // Text colour, background and divider are reset on every bind because holders are
        // recycled. Without this, a reused row would keep another row's highlight.
        if (goodsCategory.getItemType() == 2) {
            baseViewHolder.setGone(R.id.v_parent_divider, true);
            tvGoodsCategory.setTextColor(ColorUtils.getColor(R.color.color_5E6166));
            tvGoodsCategory.setBackgroundColor(ColorUtils.getColor(R.color.color_F7F8FA));
        } else {
            baseViewHolder.setVisible(R.id.v_parent_divider, true);
            tvGoodsCategory.setTextColor(ColorUtils.getColor(R.color.color_37393D));
            tvGoodsCategory.setBackgroundColor(ColorUtils.getColor(R.color.color_F7F8FA));
        }

        // Selected is checked first, so a row that is both selected and focused shows the selected
        // colours.
        if (goodsCategory.isSelected()) {
            setSelectedStatus(tvGoodsCategory);
        } else if (goodsCategory.isFocused()) {
            setFocusedStatus(tvGoodsCategory);
        }
    }

    /**
     * 设置选中状态区域
     */
    private void setSelectedStatus(TextView tvGoodsCategory) {
        tvGoodsCategory.setTextColor(ColorUtils.getColor(R.color.white));
        tvGoodsCategory.setBackgroundColor(ColorUtils.getColor(R.color.color_F90426));
    }


    /**
     * 设置焦点状态区域
     */
    private void setFocusedStatus(TextView tvGoodsCategory) {
        tvGoodsCategory.setTextColor(ColorUtils.getColor(R.color.color_5E6166));
        tvGoodsCategory.setBackgroundColor(ColorUtils.getColor(R.color.white));
    }

    /**
     * 清除选中状态和焦点状态
     */
    public void clearStatus() {
        for (int i = 0; i < getItemCount(); i++) {
            GoodsCategory goodsCategory = getData().get(i);
            goodsCategory.setSelected(false);
            goodsCategory.setFocused(false);
        }
        notifyDataSetChanged();
    }

    /**
     * 设置选中项
     *
     * @param pos 选中项位置
     */
    public void setSelected(int pos) {
        // Leaves exactly one row selected when pos is in range. An out-of-range pos, such as -1,
        // clears every selection.
        for (int i = 0; i < getItemCount(); i++) {
            GoodsCategory goodsCategory = getData().get(i);
            goodsCategory.setSelected(pos == i);
        }
        notifyDataSetChanged();
    }

    /**
     * 设置焦点项
     *
     * @param specificId 获得焦点的父级分类id
     */
    public void setFocused(int specificId) {
        // For example, setFocused(3) focuses the depth-1 category with id 3 and every depth-2
        // category whose parent id is 3, and unfocuses the other depth-1 and depth-2 rows. Rows of
        // any other depth keep their flag.
        for (int i = 0; i < getItemCount(); i++) {
            GoodsCategory goodsCategory = getData().get(i);
            if (goodsCategory.getDepth() == 1) {
                // 如果当前是父级分类，则比较査询相关的id与类别id是否相同
                goodsCategory.setFocused(specificId == goodsCategory.getId());
            } else if (goodsCategory.getDepth() == 2) {
                // 如果当前是子级分类，则比较査询相关的id与类别的父id是否相同
                goodsCategory.setFocused(specificId == goodsCategory.getParentId());
            }
        }
    }

    /**
     * Supplies the load-more module required by LoadMoreModule, built around the given adapter.
     */
    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
