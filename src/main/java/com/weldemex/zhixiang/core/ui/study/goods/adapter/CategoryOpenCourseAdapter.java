/*
 * Binds open (live) course entries into cards for a paged category list. The constructor chooses a
 * tablet or phone row layout at build time. convert then loads the cover, shows the title, formats
 * the lesson start time and works out a live badge from the lesson's start and end times. The
 * badge is worked out on the device from the current clock, not read from a stored status label.
 */
package com.weldemex.zhixiang.core.ui.study.goods.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weldemex.zhixiang.commonlib.utils.TimeUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.bean.study.task.CourseTaskBean;
import com.weldemex.zhixiang.core.module.Constants;

public class CategoryOpenCourseAdapter extends BaseQuickAdapter<CourseProject, BaseViewHolder> implements LoadMoreModule {
    private final Context mContext;

    public CategoryOpenCourseAdapter(Context context) {
        // The layout is fixed when the adapter is constructed, so all rows use the same tablet or
        // phone variant.
        super(DeviceUtils.isTablet() ? R.layout.item_category_open_course_item_pad : R.layout.item_category_open_course_item);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseProject item) {
        Glide.with(mContext)
                .load(item.largePicture)
                .apply(Constants.IMAGE_COURSE_OPTION)
                .into((ImageView) helper.getView(R.id.card_cover));
        helper.setText(R.id.card_title, item.getTitle());
        setLiveTime(helper.getView(R.id.tv_live_time), item);
        setLiveStatus(helper, item.lesson);
    }

    private void setLiveTime(TextView tvLiveTime, CourseProject courseProject) {
        // startTime is stored in seconds. It is multiplied by 1000L, a long literal so the product
        // is long arithmetic, to give the milliseconds that TimeUtils.getLiveTime takes.
        tvLiveTime.setText(TimeUtils.getLiveTime(courseProject.lesson.startTime * 1000L));
    }

    private void setLiveStatus(BaseViewHolder helper, CourseTaskBean item) {
        long startTime = item.startTime;
        long endTime = item.endTime;
        // The device clock is converted to seconds so it can be compared directly with the
        // lesson's second-based times.
        long currentTime = System.currentTimeMillis() / 1000;
        helper.getView(R.id.tv_live_status).setVisibility(View.VISIBLE);
        // Before the start, the badge reads "ahead". Once the end time is reached and the lesson
        // is not reported as "live", the replay status decides between "end" (replay not
        // generated) and "replay". Every other case shows "living" with the animated icon. For
        // example, with start 1000, end 4600 and now 2000, the living branch runs. With now 5000
        // and liveStatus "live", the living branch still runs.
        if (currentTime < startTime) {
            helper.getView(R.id.ll_course_live_status).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_course_live_status).setBackgroundResource(R.drawable.bg_course_status_finished);
            helper.getView(R.id.lav_course_live_icon).setVisibility(View.GONE);
            helper.setText(R.id.tv_live_status, R.string.live_status_ahead);
        } else if (currentTime >= endTime && !StringUtils.equals("live", item.getLiveStatus())) {
            // Any replay status other than "ungenerated", null included, shows the replay label.
            if (StringUtils.equals("ungenerated", item.getReplayStatus())) {
                helper.getView(R.id.ll_course_live_status).setVisibility(View.VISIBLE);
                helper.getView(R.id.ll_course_live_status).setBackgroundResource(R.drawable.bg_course_status_finished);
                helper.getView(R.id.lav_course_live_icon).setVisibility(View.GONE);
                helper.setText(R.id.tv_live_status, R.string.live_status_end);
            } else {
                helper.getView(R.id.ll_course_live_status).setVisibility(View.VISIBLE);
                helper.getView(R.id.ll_course_live_status).setBackgroundResource(R.drawable.bg_course_status_finished);
                helper.getView(R.id.lav_course_live_icon).setVisibility(View.GONE);
                helper.setText(R.id.tv_live_status, R.string.live_status_replay);
            }
        } else {
            helper.getView(R.id.ll_course_live_status).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_course_live_status).setBackgroundResource(R.drawable.bg_course_status_living);
            helper.getView(R.id.lav_course_live_icon).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_live_status, R.string.live_status_living);
        }
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

}
