/*
 * Binds course plans into cards for a paged category list. The list library calls convert for each
 * row. Cover, title and sales data come from the plan's parent course set, while the plan title,
 * VIP badge, live badge and visitor line come from the plan itself. Which visitor count is shown
 * depends on two course switches from a school service that the adapter creates for itself.
 */
package com.weldemex.zhixiang.core.ui.study.goods.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weldemex.zhixiang.commonlib.utils.GlideApp;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.bean.study.courseset.CourseSet;
import com.weldemex.zhixiang.core.module.Constants;
import com.weldemex.zhixiang.core.module.school.service.ISchoolService;
import com.weldemex.zhixiang.core.module.school.service.SchoolServiceImpl;

public class CategoryCourseAdapter extends BaseQuickAdapter<CourseProject, BaseViewHolder> implements LoadMoreModule {
    private final Context mContext;
    private final ISchoolService mSchoolService = new SchoolServiceImpl();

    public CategoryCourseAdapter(Context context) {
        super(R.layout.find_card_item_layout_course_liner);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseProject item) {
        ImageView imgRec = helper.getView(R.id.card_cover);
        GlideApp.with(mContext).load(item.courseSet.cover.large).apply(Constants.IMAGE_COURSE_OPTION).into(imgRec);
        helper.setText(R.id.card_title, item.courseSet.title);
        // The plan's own title goes into the secondary line, below the course set title.
        helper.setText(R.id.tv_plane_name, item.getTitle());
        setVipFreeView(helper, item);
        setPriceView(helper, item.courseSet);
        setSalesView(helper, item.courseSet);
        setLiveStatus(helper, item);
        setHitNum(helper, item);
    }

    private void setHitNum(BaseViewHolder helper, CourseProject item) {
        // The browse count takes priority over the learner count. If neither switch is on, the
        // view is hidden with gone.
        if (mSchoolService.isShowCourseStudentHitNum()) {
            helper.setText(R.id.tv_hit_num, String.format("%s人浏览", item.hitNum + ""));
        } else if (mSchoolService.isShowCourseStudentNum()) {
            helper.setText(R.id.tv_hit_num, String.format("%s人在学", item.studentNum + ""));
        } else {
            helper.setGone(R.id.tv_hit_num, true);
        }
    }

    private void setVipFreeView(BaseViewHolder helper, CourseProject item) {
        // Any vipLevelId above zero shows the VIP-free badge. Otherwise the badge is invisible but
        // still takes up space.
        helper.setVisible(R.id.tv_vip_free, item.vipLevelId > 0);
    }

    private void setPriceView(BaseViewHolder helper, CourseSet courseSet) {
        // Prices are compared across the course set. Equal min and max values mean one fixed
        // price. Different values use the range format from minCoursePrice2. For example, min 0
        // and max 99 go to getPriceWithUnit2 rather than the free label. The unit view is always
        // cleared because every branch puts the whole price text into card_price.
        if (courseSet.minCoursePrice == courseSet.maxCoursePrice) {
            if (courseSet.minCoursePrice > 0) {
                helper.setText(R.id.card_price, courseSet.minCoursePrice2.getPriceWithUnit1());
                helper.setText(R.id.card_unit, "");
            } else {
                helper.setText(R.id.card_price, R.string.price_free);
                helper.setText(R.id.card_unit, "");
            }
        } else {
            helper.setText(R.id.card_price, courseSet.minCoursePrice2.getPriceWithUnit2());
            helper.setText(R.id.card_unit, "");
        }
    }

    private void setSalesView(BaseViewHolder helper, CourseSet courseSet) {
        TextView tvSales = helper.getView(R.id.tv_sales);
        // The sales tag appears only for a discount strictly between 0 and 10. For example, 8
        // shows the tag, while 0 and 10 hide it.
        if (courseSet.discount > 0 && courseSet.discount < 10) {
            tvSales.setVisibility(View.VISIBLE);
        } else {
            tvSales.setVisibility(View.GONE);
        }
    }

    private void setLiveStatus(BaseViewHolder helper, CourseProject item) {
        // Each known live status string picks a background, a label and whether the animated icon
        // is shown. Only "living" uses the living background and shows the icon. "ahead", "end"
        // and "hasReplay" share the finished background. Any other value, null included, removes
        // the whole status block.
        if (StringUtils.equals(item.getLiveStatus(), "ahead")) {
            helper.setVisible(R.id.ll_course_live_status, true);
            helper.setBackgroundResource(R.id.ll_course_live_status, R.drawable.bg_course_status_finished);
            helper.setGone(R.id.lav_course_live_icon, true);
            helper.setText(R.id.tv_live_status, R.string.live_status_ahead);
        } else if (StringUtils.equals(item.getLiveStatus(), "living")) {
            helper.setVisible(R.id.ll_course_live_status, true);
            helper.setBackgroundResource(R.id.ll_course_live_status, R.drawable.bg_course_status_living);
            helper.setVisible(R.id.lav_course_live_icon, true);
            helper.setText(R.id.tv_live_status, R.string.live_status_living);
        } else if (StringUtils.equals(item.getLiveStatus(), "end")) {
            helper.setVisible(R.id.ll_course_live_status, true);
            helper.setBackgroundResource(R.id.ll_course_live_status, R.drawable.bg_course_status_finished);
            helper.setGone(R.id.lav_course_live_icon, true);
            helper.setText(R.id.tv_live_status, R.string.live_status_end);
        } else if (StringUtils.equals(item.getLiveStatus(), "hasReplay")) {
            helper.setVisible(R.id.ll_course_live_status, true);
            helper.setBackgroundResource(R.id.ll_course_live_status, R.drawable.bg_course_status_finished);
            helper.setGone(R.id.lav_course_live_icon, true);
            helper.setText(R.id.tv_live_status, R.string.live_status_replay);
        } else {
            helper.setGone(R.id.ll_course_live_status, true);
        }
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
