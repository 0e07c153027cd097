/*
 * Renders the goods-centre course list, mixing section titles and course cards in one paged
 * RecyclerView adapter. convert picks the branch from the holder's view type; title rows get a
 * depth-based background, and cards read mostly from the entity's courseSet while the entity
 * itself, as a CourseProject, supplies the plan name, VIP level and live status. The price, sales
 * and live-status helpers each reset their views on every bind. Implementing LoadMoreModule lets
 * the list page in more results.
 */
package com.weldemex.zhixiang.core.ui.study;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weldemex.zhixiang.commonlib.utils.GlideApp;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.GoodsEntity;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.bean.study.courseset.CourseSet;
import com.weldemex.zhixiang.core.module.Constants;
import com.noober.background.drawable.DrawableCreator;

// 商品中心，课程目录 adapter
public class GoodsCourseItemAdapter extends BaseMultiItemQuickAdapter<GoodsEntity, BaseViewHolder> implements LoadMoreModule {
    /**
     * Registering both types up front lets the base adapter choose a layout from each entity's
     * item type.
     */
    public GoodsCourseItemAdapter() {
        addItemType(GoodsEntity.TITLE, R.layout.item_goods_type_title);
        addItemType(GoodsEntity.ITEM, R.layout.item_goods_course_category);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsEntity item) {
        // Title rows use a 4dp rounded background, white at depth 1 and the color_F7F8FA resource
        // at any other depth.
        if (helper.getItemViewType() == GoodsEntity.TITLE) {
            TextView tvTitle = helper.getView(R.id.tv_title);
            tvTitle.setText(item.getName());
            DrawableCreator.Builder builder = new DrawableCreator.Builder()
                    .setCornersRadius(ConvertUtils.dp2px(4));
            if (item.getDepth() == 1) {
                builder.setSolidColor(ColorUtils.getColor(android.R.color.white));
                tvTitle.setBackground(builder.build());
            } else {
                builder.setSolidColor(ColorUtils.getColor(R.color.color_F7F8FA));
                tvTitle.setBackground(builder.build());
            }
        } else {
            ImageView imgCover = helper.getView(R.id.card_cover);
            // The cover and title come from the course set, while tv_plane_name shows the entity's
            // own title.
            GlideApp.with(getContext()).load(item.courseSet.cover.large).apply(Constants.IMAGE_COURSE_OPTION).into(imgCover);
            helper.setText(R.id.card_title, item.courseSet.title);
            helper.setText(R.id.tv_plane_name, item.getTitle());
            setVipFreeView(helper, item);
            setPriceView(helper, item.courseSet);
            setSalesView(helper, item.courseSet);
            setLiveStatus(helper, item);
        }
    }

    /**
     * The VIP marker is visible only when vipLevelId is above 0; it stays in the layout when
     * hidden.
     */
    private void setVipFreeView(BaseViewHolder holder, CourseProject item) {

        holder.setVisible(R.id.tv_vip_free, item.vipLevelId > 0);
    }

    /**
     * 价格展示 同个课程的不同班级价格也可能不同
     * 判断 minCoursePrice 是否等于 maxCoursePrice
     * 相等 就按照最小价格展示
     * 不等 就展示多个价格
     */
    private void setPriceView(BaseViewHolder helper, CourseSet item) {


        // Worked cases: min 0 and max 0 gives the free string; min 50 and max 50 gives
        // getPriceWithUnit1 on the minimum; min 0 and max 99 falls to the else branch and uses
        // getPriceWithUnit2 on the minimum. The unit label is blanked on every path.
        if (item.minCoursePrice == item.maxCoursePrice) {
            if (item.minCoursePrice > 0) {

                helper.setText(R.id.card_price, item.minCoursePrice2.getPriceWithUnit1());
                helper.setText(R.id.card_unit, "");
            } else {
                helper.setText(R.id.card_price, R.string.price_free);
                helper.setText(R.id.card_unit, "");

            }
        } else {
            helper.setText(R.id.card_price, item.minCoursePrice2.getPriceWithUnit2());
            helper.setText(R.id.card_unit, "");

        }


    }

    /**
     * The sales label shows only for a discount strictly between 0 and 10; for example 8 shows it,
     * while 0 or 10 hides it.
     */
    private void setSalesView(BaseViewHolder helper, CourseSet item) {
        TextView salesTxt = (TextView) helper.getView(R.id.tv_sales);
        if (item.discount > 0 && item.discount < 10) {
            salesTxt.setVisibility(View.VISIBLE);
        } else {
            salesTxt.setVisibility(View.GONE);
        }
    }

    /**
     * Compares the live status against four fixed values; StringUtils.equals also handles a null
     * status, which, like any unmatched value, hides the whole status block.
     */
    private void setLiveStatus(BaseViewHolder helper, CourseProject item) {
        if (StringUtils.equals(item.getLiveStatus(), "ahead")) {
            helper.setVisible(R.id.ll_course_live_status, true);
            helper.setBackgroundResource(R.id.ll_course_live_status, R.drawable.bg_course_status_finished);//背景图片
            // Only the living state shows the icon and uses the living background; the other three
            // states share the finished background and hide the icon.
            helper.setGone(R.id.lav_course_live_icon, true);
            helper.setText(R.id.tv_live_status, R.string.live_status_ahead);
        } else if (StringUtils.equals(item.getLiveStatus(), "living")) {
            helper.setVisible(R.id.ll_course_live_status, true);
            helper.setBackgroundResource(R.id.ll_course_live_status, R.drawable.bg_course_status_living);//背景图片
            helper.setVisible(R.id.lav_course_live_icon, true);
            helper.setText(R.id.tv_live_status, R.string.live_status_living);
        } else if (StringUtils.equals(item.getLiveStatus(), "end")) {
            helper.setVisible(R.id.ll_course_live_status, true);
            helper.setBackgroundResource(R.id.ll_course_live_status, R.drawable.bg_course_status_finished);//背景图片
            helper.setGone(R.id.lav_course_live_icon, true);
            helper.setText(R.id.tv_live_status, R.string.live_status_end);
        } else if (StringUtils.equals(item.getLiveStatus(), "hasReplay")) {
            helper.setVisible(R.id.ll_course_live_status, true);
            helper.setBackgroundResource(R.id.ll_course_live_status, R.drawable.bg_course_status_finished);//背景图片
            helper.setGone(R.id.lav_course_live_icon, true);
            helper.setText(R.id.tv_live_status, R.string.live_status_replay);
        } else {
            helper.setGone(R.id.ll_course_live_status, true);
        }
    }

    /**
     * Supplies the module the base adapter uses for load-more paging.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

}
