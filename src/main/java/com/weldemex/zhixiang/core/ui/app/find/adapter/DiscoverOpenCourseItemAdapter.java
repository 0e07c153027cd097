/*
 * Shows one open-course live lesson per row with BaseQuickAdapter. convert loads the cover, sets
 * the lesson title and formats the start time, then sets an icon and a badge for the lesson's
 * state. That state comes from comparing the device clock with the lesson's start and end times,
 * which are in seconds, with the server's live and replay status strings used as overrides.
 */
package com.weldemex.zhixiang.core.ui.app.find.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weldemex.zhixiang.commonlib.utils.TimeUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.app.DiscoverItemRes;
import com.weldemex.zhixiang.core.bean.study.task.CourseTaskBean;
import com.weldemex.zhixiang.core.module.Constants;

public class DiscoverOpenCourseItemAdapter extends BaseQuickAdapter<DiscoverItemRes.CourseClassroom.ItemsBean, BaseViewHolder> {

    private final Context mContext;

    public DiscoverOpenCourseItemAdapter(Context context) {
        // DeviceUtils.isTablet is evaluated once here, so every row of one adapter uses the same
        // layout.
        super(DeviceUtils.isTablet() ? R.layout.item_discover_open_course_item_pad : R.layout.item_discover_open_course_item);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscoverItemRes.CourseClassroom.ItemsBean item) {
        // 图片
        ImageView ivCover = helper.getView(R.id.card_cover);
        Glide.with(mContext)
                .load(item.largePicture)
                .apply(Constants.IMAGE_COURSE_OPTION)
                .into(ivCover);

        // 标题
        helper.setText(R.id.card_title, item.getLessonTitle());

        // 直播时间
        setLiveTime(helper.getView(R.id.tv_live_time), item);

        // 直播状态
        setLiveStatus(helper.getView(R.id.iv_live_status), helper.getView(R.id.tv_live_status), item.lesson);
    }

    private void setLiveTime(TextView tvLiveTime, DiscoverItemRes.CourseClassroom.ItemsBean item) {
        // startTime is in seconds; multiplying by the long 1000L converts it to milliseconds for
        // formatting and keeps the product in long arithmetic.
        tvLiveTime.setText(TimeUtils.getLiveTime(item.lesson.startTime * 1000L));
    }

    private void setLiveStatus(ImageView ivLiveStatus, TextView tvLiveStatus, CourseTaskBean task) {
        long startTime = task.startTime;
        long endTime = task.endTime;
        // Dividing by 1000 puts the clock in seconds to match startTime and endTime.
        long currentTime = System.currentTimeMillis() / 1000;
        tvLiveStatus.setVisibility(View.VISIBLE);
        // Branch order matters. Before the start the lesson is "ahead"; otherwise, before the end,
        // or with a "live" status even when the clock is past the end, it counts as living. Only
        // after that does the replay status choose between ended and replay. Example: start 1000,
        // end 4600, now 5000 with status "live" still shows living.
        if (currentTime < startTime) {
            // 未开始
            ivLiveStatus.setImageResource(R.drawable.ic_course_status_ahead);
            tvLiveStatus.setBackgroundResource(R.drawable.bg_open_course_live_status_ahead);
            tvLiveStatus.setTextColor(ColorUtils.getColor(R.color.white));
            tvLiveStatus.setText(R.string.live_status_ahead);
            tvLiveStatus.setAlpha(1.0f);
        } else if (currentTime < endTime || StringUtils.equals("live", task.getLiveStatus())) {
            // 直播中
            ivLiveStatus.setImageResource(R.drawable.ic_course_status_living);
            tvLiveStatus.setTextColor(ColorUtils.getColor(R.color.white));
            tvLiveStatus.setText(R.string.live_status_living);
            tvLiveStatus.setBackgroundResource(R.drawable.bg_open_course_live_status_living);
            tvLiveStatus.setAlpha(1.0f);
        } else {
            // Only the exact "ungenerated" replay status shows ended; any other value, including
            // null, shows the replay badge. Both past states drop the badge to half opacity.
            if (StringUtils.equals("ungenerated", task.getReplayStatus())) {
                // 已结束
                ivLiveStatus.setImageResource(R.drawable.ic_course_status_end);
                tvLiveStatus.setText(R.string.live_status_end);
                tvLiveStatus.setTextColor(ColorUtils.getColor(R.color.main_color));
                tvLiveStatus.setBackgroundResource(R.drawable.bg_open_course_live_status_end);
                tvLiveStatus.setAlpha(0.5f);
            } else {
                // 已生成回放
                ivLiveStatus.setImageResource(R.drawable.ic_course_status_hasreplay);
                tvLiveStatus.setTextColor(ColorUtils.getColor(R.color.main_color));
                tvLiveStatus.setText(R.string.live_status_replay);
                tvLiveStatus.setBackgroundResource(R.drawable.bg_open_course_live_status_replay);
                tvLiveStatus.setAlpha(0.5f);
            }
        }
    }
}
