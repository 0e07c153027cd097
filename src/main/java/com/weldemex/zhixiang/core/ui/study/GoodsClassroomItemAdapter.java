/*
 * Renders the goods-centre classroom list, where title rows and classroom cards are mixed in one
 * paged RecyclerView adapter. The constructor maps each item type to a layout, and convert
 * branches on the holder's view type to fill either a section title or a card. Card filling is
 * split into helpers for price, course count and VIP marker, each working on the same holder and
 * entity. Implementing LoadMoreModule lets the list page in further results.
 */
package com.weldemex.zhixiang.core.ui.study;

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
import com.weldemex.zhixiang.core.bean.GoodsClassroomEntity;
import com.weldemex.zhixiang.core.bean.study.classroom.ClassroomBean;
import com.weldemex.zhixiang.core.module.Constants;
import com.noober.background.drawable.DrawableCreator;

// 商品中心，班级目录
public class GoodsClassroomItemAdapter extends BaseMultiItemQuickAdapter<GoodsClassroomEntity, BaseViewHolder> implements LoadMoreModule {
    /**
     * Both types must be registered here, before data arrives, so the base adapter can pick a
     * layout from each entity's item type.
     */
    public GoodsClassroomItemAdapter() {
        addItemType(GoodsClassroomEntity.TITLE, R.layout.item_goods_type_title);
        addItemType(GoodsClassroomEntity.ITEM, R.layout.item_goods_course_category);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsClassroomEntity item) {
        // Title rows get a 4dp rounded background: white at depth 1 and the color_F7F8FA resource
        // at any other depth.
        if (helper.getItemViewType() == GoodsClassroomEntity.TITLE) {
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
            // Every card view is set on each bind, so a recycled holder never keeps the previous
            // classroom's icon, price or badge.
            helper.setGone(R.id.tv_certificateIcon, !item.hasCertificate);
            ImageView imgCover = helper.getView(R.id.card_cover);
            GlideApp.with(getContext()).load(item.cover.large).apply(Constants.IMAGE_CLASSROOM_OPTION).into(imgCover);

            helper.setText(R.id.card_title, item.title);
            setPriceView(helper, item);
            setCourseNum(helper, item);
            setVipFreeView(helper, item);
        }
    }


    /**
     * A positive price shows the formatted price and its unit; zero or less shows the free string
     * and blanks the unit, so a recycled unit label is cleared.
     */
    private void setPriceView(BaseViewHolder helper, GoodsClassroomEntity item) {


        if (item.price > 0) {
            helper.setText(R.id.card_price, item.price2.getPrice4());
            helper.setText(R.id.card_unit, item.price2.getUnit());

        } else {
            helper.setText(R.id.card_price, R.string.price_free);
            helper.setText(R.id.card_unit, "");

        }
    }

    /**
     * Fills the courses_total_num format string with courseNum; for example a count of 5 replaces
     * the string's placeholder with 5.
     */
    private void setCourseNum(BaseViewHolder helper, GoodsClassroomEntity item) {
        String numText = String.format(StringUtils.getString(R.string.courses_total_num), item.courseNum);
        helper.setText(R.id.tv_plane_name, numText);

    }

    /**
     * The entity is passed in as a ClassroomBean; the VIP marker is visible only when vipLevelId
     * is above 0.
     */
    private void setVipFreeView(BaseViewHolder helper, ClassroomBean item) {

        helper.setVisible(R.id.tv_vip_free, item.vipLevelId > 0);
    }

    /**
     * Supplies the module the base adapter uses for load-more paging.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

}
