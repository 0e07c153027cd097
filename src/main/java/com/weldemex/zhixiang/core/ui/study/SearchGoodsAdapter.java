/*
 * Renders one mixed list of goods search rows: section headers, cards for course sets, classrooms
 * and item banks, and "more" rows. The constructor maps every GoodsSearchResult type constant to a
 * layout, and the library picks the row layout from each item's type. convert then dispatches on
 * the holder's view type, either to one of three card binders or to set a header title. All header
 * types share one layout, and all "more" types share another. Implementing LoadMoreModule gives
 * paging screens a load-more footer through getLoadMoreModule.
 */
package com.weldemex.zhixiang.core.ui.study;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weldemex.zhixiang.commonlib.utils.GlideApp;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.GoodsSearchResult;
import com.weldemex.zhixiang.core.module.Constants;

import org.jetbrains.annotations.NotNull;

/**
 * The row type comes from each GoodsSearchResult's multi-item type, so an item's type must be one
 * of the constants registered in the constructor.
 */
public class SearchGoodsAdapter extends BaseMultiItemQuickAdapter<GoodsSearchResult, BaseViewHolder> implements LoadMoreModule {
    /**
     * Any type that a presenter puts into the list needs an entry here, because the adapter has no
     * other way to choose a layout for it.
     */
    public SearchGoodsAdapter() {
        addItemType(GoodsSearchResult.GROUP_COURSE_SET, R.layout.item_goods_search_group);
        addItemType(GoodsSearchResult.COURSE_SET, R.layout.item_course_set_search_result);
        addItemType(GoodsSearchResult.MORE_COURSE_SET, R.layout.item_goods_search_more);

        addItemType(GoodsSearchResult.GROUP_CLASSROOM, R.layout.item_goods_search_group);
        addItemType(GoodsSearchResult.CLASSROOM, R.layout.item_classroom_search_result);
        addItemType(GoodsSearchResult.MORE_CLASSROOM, R.layout.item_goods_search_more);

        addItemType(GoodsSearchResult.GROUP_ITEM_BANK, R.layout.item_goods_search_group);
        // Item banks reuse the course set card layout, so setItemBank binds the same card_cover,
        // card_title, card_price and card_unit ids.
        addItemType(GoodsSearchResult.ITEM_BANK, R.layout.item_course_set_search_result);
        addItemType(GoodsSearchResult.MORE_ITEM_BANK, R.layout.item_goods_search_more);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GoodsSearchResult item) {
        // The MORE_* rows have no case here, so their layout shows only its static content and
        // nothing is bound for them.
        switch (holder.getItemViewType()) {
            case GoodsSearchResult.COURSE_SET:
                setCourseSet(holder, item);
                break;
            case GoodsSearchResult.CLASSROOM:
                setClassroom(holder, item);
                break;
            case GoodsSearchResult.ITEM_BANK:
                setItemBank(holder, item);
                break;
            case GoodsSearchResult.GROUP_ITEM_BANK:
                // Each group type gets its fixed literal label in the shared header layout.
                holder.setText(R.id.tv_goods_search_title, "题库");
                break;
            case GoodsSearchResult.GROUP_CLASSROOM:
                holder.setText(R.id.tv_goods_search_title, "班级");
                break;
            case GoodsSearchResult.GROUP_COURSE_SET:
                holder.setText(R.id.tv_goods_search_title, "课程");
                break;
        }
    }

    /**
     * Picks one of three price texts. If min equals max and is above zero, it shows the single
     * price in unit1 format. If min equals max and is not above zero, it shows the free string.
     * Otherwise it shows the min price in unit2 format; for example, min 0 and max 99 take that
     * last branch. card_unit is cleared in every branch so a recycled holder keeps no earlier unit
     * text.
     */
    private void setCourseSet(@NonNull BaseViewHolder holder, GoodsSearchResult item) {
        ImageView ivCover = holder.getView(R.id.card_cover);
        GlideApp.with(getContext()).load(item.getCover().large).apply(Constants.IMAGE_COURSE_OPTION).into(ivCover);
        holder.setText(R.id.card_title, item.getTitle());
        // The shared card layout has plan-name and VIP views that do not apply to search results,
        // so they are hidden.
        holder.setGone(R.id.tv_plane_name, true);
        holder.setGone(R.id.tv_vip_free, true);
        if (item.getMinCoursePrice() == item.getMaxCoursePrice()) {
            if (item.getMinCoursePrice() > 0) {
                holder.setText(R.id.card_price, item.getMinCoursePrice2().getPriceWithUnit1());
                holder.setText(R.id.card_unit, "");
            } else {
                holder.setText(R.id.card_price, R.string.price_free);
                holder.setText(R.id.card_unit, "");
            }
        } else {
            holder.setText(R.id.card_price, item.getMinCoursePrice2().getPriceWithUnit2());
            holder.setText(R.id.card_unit, "");
        }
    }

    /**
     * Classrooms split the price and its unit across card_price and card_unit. A price of zero or
     * less falls back to the free string with an empty unit.
     */
    private void setClassroom(@NonNull BaseViewHolder holder, GoodsSearchResult item) {
        holder.setGone(R.id.tv_certificateIcon, true);
        ImageView ivCover = holder.getView(R.id.card_cover);
        GlideApp.with(getContext()).load(item.getCover().large).apply(Constants.IMAGE_CLASSROOM_OPTION).into(ivCover);
        holder.setText(R.id.card_title, item.getTitle());
        if (item.getClassroomPrice() > 0) {
            holder.setText(R.id.card_price, item.getClassroomPrice2().getPrice4());
            holder.setText(R.id.card_unit, item.getClassroomPrice2().getUnit());
        } else {
            holder.setText(R.id.card_price, R.string.price_free);
            holder.setText(R.id.card_unit, "");
        }
    }

    private void setItemBank(@NonNull BaseViewHolder holder, GoodsSearchResult item) {
        // Item banks hide the discount view in the course set layout they share.
        holder.setGone(R.id.eslv_discount, true);
        if (item.getItemBankPrice() > 0) {
            holder.setText(R.id.card_price, item.getItemBankPrice2().getPriceWithUnit2());
            holder.setText(R.id.card_unit, "");
        } else {
            holder.setText(R.id.card_price, StringUtils.getString(R.string.price_free));
            holder.setText(R.id.card_unit, "");
        }
        ImageView ivCover = holder.getView(R.id.card_cover);

        GlideApp.with(getContext()).load(item.getCover().large).apply(Constants.IMAGE_COURSE_OPTION).into(ivCover);
        holder.setText(R.id.card_title, item.getTitle());
    }


    /**
     * The library calls this to build the module behind getLoadMoreModule; the module is bound to
     * this adapter, and the argument goes unused.
     */
    @NotNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NotNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(this);
    }
}
