/*
 * Classroom version of the discovery card adapter: it fills the cover, title, course count, price
 * and tap action for each item, while the base class picks the classroom layouts because this
 * class is not a DiscoverCourseItemAdapter. The cover uses the item's large image with the
 * classroom image options.
 */
package com.weldemex.zhixiang.core.ui.app.find.adapter;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.weldemex.zhixiang.commonlib.utils.GlideApp;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.app.DiscoverItemRes;
import com.weldemex.zhixiang.core.module.Constants;
import com.weldemex.zhixiang.core.ui.study.classroom.ClassroomActivity;
import com.weldemex.zhixiang.core.ui.study.goods.GoodsActivity;
import com.weldemex.zhixiang.core.util.CompatibleUtils;

public class DiscoverClassroomItemAdapter extends BaseDiscoverCourseClassroomItemAdapter {

    public DiscoverClassroomItemAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindView(ViewHolder holder, DiscoverItemRes.CourseClassroom.ItemsBean itemsBean) {
        GlideApp.with(mContext)
                .load(itemsBean.cover.large)
                .apply(Constants.IMAGE_CLASSROOM_OPTION)
                .into(holder.coverView);
        holder.tvName.setText(itemsBean.title);
        setCourseNum(holder, itemsBean);
        // The listener is set again on every bind so a recycled card opens the item now shown, not
        // an earlier one.
        holder.itemView.setOnClickListener(view -> {
            // When CompatibleUtils.isSupportVersion(17) is true the tap opens the goods page by
            // goods and specs ids; otherwise it opens the classroom screen by the item id.
            if (CompatibleUtils.isSupportVersion(17)) {
                // 跳转到商品详情
                GoodsActivity.launch(mContext, itemsBean.getGoodsId(), itemsBean.getSpecsId());
            } else {
                ClassroomActivity.launch(mContext, itemsBean.id);
            }
        });
        setPriceView(holder, itemsBean);
    }

    private void setCourseNum(ViewHolder holder, DiscoverItemRes.CourseClassroom.ItemsBean item) {
        // Inserts courseNum into the courses_total_num string resource.
        String courseNumText = String.format(StringUtils.getString(R.string.courses_total_num), item.courseNum);
        holder.tvPlaneName.setText(courseNumText);
    }

    private void setPriceView(ViewHolder viewHolder, DiscoverItemRes.CourseClassroom.ItemsBean itemsBean) {
        // A positive price shows the formatted price and unit from price2; zero or less shows the
        // free label and blanks the unit, which also clears a unit left behind on a recycled card.
        if (itemsBean.price > 0.00f) {
            viewHolder.priceView.setText(itemsBean.price2.getPrice4());
            viewHolder.unitView.setText(itemsBean.price2.getUnit());
        } else {
            viewHolder.priceView.setText(mContext.getResources().getString(R.string.price_free));
            viewHolder.unitView.setText("");
        }
    }
}
