/*
 * Binds one course card per row on top of BaseDiscoverCourseClassroomItemAdapter, which supplies
 * the ViewHolder and calls onBindView with each ItemsBean. Cover, course title and plan title come
 * straight from the bean and its courseSet, while price, discount tag and live badge are each
 * decided by a private helper. Two CompatibleUtils.isSupportVersion checks pick the click target
 * and whether the live badge appears at all.
 */
package com.weldemex.zhixiang.core.ui.app.find.adapter;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.weldemex.zhixiang.commonlib.utils.GlideApp;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.app.DiscoverItemRes;
import com.weldemex.zhixiang.core.module.Constants;
import com.weldemex.zhixiang.core.ui.study.courseset.CourseSetActivity;
import com.weldemex.zhixiang.core.ui.study.goods.GoodsActivity;
import com.weldemex.zhixiang.core.util.CompatibleUtils;

public class DiscoverCourseItemAdapter extends BaseDiscoverCourseClassroomItemAdapter {

    public DiscoverCourseItemAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindView(ViewHolder holder, DiscoverItemRes.CourseClassroom.ItemsBean itemsBean) {
        DiscoverItemRes.CourseClassroom.ItemsBean.CourseSetBean courseSet = itemsBean.courseSet;
        // 图片
        GlideApp.with(mContext)
                .load(courseSet.cover.large)
                .apply(Constants.IMAGE_COURSE_OPTION)
                .into(holder.coverView);

        // 课程名称
        holder.tvName.setText(courseSet.title);

        // 课程计划
        holder.tvPlaneName.setText(itemsBean.title);

        // 点击进入课程详情
        holder.itemView.setOnClickListener(view -> {
            // When isSupportVersion(17) holds, the tap opens the goods page by goods id and specs
            // id; otherwise it opens the course set page with the course set id, the plan id and
            // the literal "learn".
            if (CompatibleUtils.isSupportVersion(17)) {
                GoodsActivity.launch(mContext, itemsBean.getGoodsId(), itemsBean.getSpecsId());
            } else {
                CourseSetActivity.launch(mContext, courseSet.id, itemsBean.id, "learn");
            }
        });

        // 价格
        setPriceView(holder, courseSet);

        // 折扣
        setDiscountView(holder, courseSet);

        // 直播状态
        if (CompatibleUtils.isSupportVersion(29)) {
            // Both branches set the badge state explicitly, so a recycled row never keeps the
            // badge of an earlier item.
            setLiveStatus(holder, itemsBean);
        } else {
            holder.llCourseLiveStatus.setVisibility(View.GONE);
        }
    }

    private void setDiscountView(ViewHolder viewHolder, DiscoverItemRes.CourseClassroom.ItemsBean.CourseSetBean courseSet) {
        // Shows the sales tag only for a discount strictly between 0 and 10: "8.5" shows it, while
        // "0" and "10" hide it. The string must parse as a float, since Float.parseFloat throws
        // NumberFormatException otherwise and that escapes onBindView.
        if (Float.parseFloat(courseSet.discount) > 0 && Float.parseFloat(courseSet.discount) < 10) {
            viewHolder.tvSales.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvSales.setVisibility(View.GONE);
        }
    }

    private void setPriceView(ViewHolder viewHolder, DiscoverItemRes.CourseClassroom.ItemsBean.CourseSetBean courseSet) {
        // Equal minimum and maximum means a single price: above zero it shows minCoursePrice2's
        // getPriceWithUnit1 text, and zero or less shows the free label. Different values show
        // getPriceWithUnit2 of the minimum. The unit view is cleared in every branch so no
        // recycled text survives.
        if (courseSet.minCoursePrice == courseSet.maxCoursePrice) {
            if (courseSet.minCoursePrice > 0) {
                viewHolder.priceView.setText(courseSet.minCoursePrice2.getPriceWithUnit1());
                viewHolder.unitView.setText("");
            } else {
                viewHolder.priceView.setText(mContext.getResources().getString(R.string.price_free));
                viewHolder.unitView.setText("");
            }
        } else {
            viewHolder.priceView.setText(courseSet.minCoursePrice2.getPriceWithUnit2());
            viewHolder.unitView.setText("");
        }
    }

    private void setLiveStatus(ViewHolder viewHolder, DiscoverItemRes.CourseClassroom.ItemsBean item) {
        // Maps the four known live status strings to a badge. StringUtils.equals tolerates null,
        // so a null or unknown status falls through to hiding the badge. Only "living" shows
        // lavCourseLiveIcon and uses the living background; the other three share the finished
        // background and differ only in text.
        if (StringUtils.equals(item.getLiveStatus(), "ahead")) {
            viewHolder.llCourseLiveStatus.setVisibility(View.VISIBLE);
            viewHolder.llCourseLiveStatus.setBackgroundResource(R.drawable.bg_course_status_finished);
            viewHolder.lavCourseLiveIcon.setVisibility(View.GONE);
            viewHolder.tvLiveStatus.setText(R.string.live_status_ahead);
        } else if (StringUtils.equals(item.getLiveStatus(), "living")) {
            viewHolder.llCourseLiveStatus.setVisibility(View.VISIBLE);
            viewHolder.llCourseLiveStatus.setBackgroundResource(R.drawable.bg_course_status_living);
            viewHolder.lavCourseLiveIcon.setVisibility(View.VISIBLE);
            viewHolder.tvLiveStatus.setText(R.string.live_status_living);
        } else if (StringUtils.equals(item.getLiveStatus(), "end")) {
            viewHolder.llCourseLiveStatus.setVisibility(View.VISIBLE);
            viewHolder.llCourseLiveStatus.setBackgroundResource(R.drawable.bg_course_status_finished);
            viewHolder.lavCourseLiveIcon.setVisibility(View.GONE);
            viewHolder.tvLiveStatus.setText(R.string.live_status_end);
        } else if (StringUtils.equals(item.getLiveStatus(), "hasReplay")) {
            viewHolder.llCourseLiveStatus.setVisibility(View.VISIBLE);
            viewHolder.llCourseLiveStatus.setBackgroundResource(R.drawable.bg_course_status_finished);
            viewHolder.lavCourseLiveIcon.setVisibility(View.GONE);
            viewHolder.tvLiveStatus.setText(R.string.live_status_replay);
        } else {
            viewHolder.llCourseLiveStatus.setVisibility(View.GONE);
        }
    }
}
