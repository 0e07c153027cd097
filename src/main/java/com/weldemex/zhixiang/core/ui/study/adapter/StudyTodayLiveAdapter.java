/*
 * Lists today's lives, showing at most the first two entries even when more are loaded. Each row
 * gets the course and lesson names and a start time formatted as hours and minutes. A status and
 * action button are chosen by comparing the current clock with the live's start and end times, and
 * ended lives offer a replay only when one exists. A classroom line appears only when the live
 * belongs to a classroom.
 */
package com.weldemex.zhixiang.core.ui.study.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weldemex.zhixiang.commonlib.utils.TimeUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.study.task.MyLive;

public class StudyTodayLiveAdapter extends BaseQuickAdapter<MyLive, BaseViewHolder> implements LoadMoreModule {

    public StudyTodayLiveAdapter() {
        super(R.layout.item_study_today_live);
    }

    // Shows at most two lives
    @Override
    protected int getDefItemCount() {
        // Only the displayed count is capped while getData() keeps every item, so 5 loaded lives
        // show 2 rows and 1 shows 1.
        return Math.min(getData().size(), 2);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyLive item) {
        // course is dereferenced directly, so every item needs a course.
        MyLive.CourseBean course = item.course;
        helper.setText(R.id.tvCourseName, course.displayedTitle);
        helper.setText(R.id.tvLessonName, item.title);
        String liveTimeStr = TimeUtils.getStringTime(item.startTime, "HH:mm");
        helper.setText(R.id.tvLiveTime, liveTimeStr);

        // Both bounds pass through convertMilliSec so they can be compared with
        // System.currentTimeMillis().
        long startTime = TimeUtils.convertMilliSec(item.startTime);
        long endTime = TimeUtils.convertMilliSec(item.endTime);
        long curTime = System.currentTimeMillis();
        TextView tvLiveStatus = (TextView) helper.getView(R.id.tvLiveStatus);
        TextView tvAction = (TextView) helper.getView(R.id.tvAction);
        // Each branch sets the status text, colour and icon plus the button's text, background,
        // colour and enabled state, so a recycled row keeps nothing from its last live. A start
        // time exactly equal to now counts as live, and an end time exactly equal to now counts as
        // over.
        if (curTime < startTime) {
            tvLiveStatus.setText(getContext().getResources().getString(R.string.live_start_soon));
            tvLiveStatus.setTextColor(ColorUtils.getColor(R.color.main_color));
            helper.setGone(R.id.icLiveStatus, true);

            tvAction.setText(getContext().getResources().getString(R.string.live_start_soon));
            tvAction.setBackgroundResource(R.drawable.bg_study_live_action_no_start);
            tvAction.setTextColor(ColorUtils.getColor(R.color.main_color));
            tvAction.setEnabled(true);

        } else if (curTime < endTime) {
            tvLiveStatus.setText(getContext().getResources().getString(R.string.live_broadcast));
            tvLiveStatus.setTextColor(ColorUtils.getColor(R.color.status_warning));
            helper.setGone(R.id.icLiveStatus, false);

            tvAction.setText(getContext().getResources().getString(R.string.enter_classroom));
            tvAction.setBackgroundResource(R.drawable.bg_study_live_action_join);
            tvAction.setTextColor(ColorUtils.getColor(R.color.white));
            tvAction.setEnabled(true);

        } else {
            tvLiveStatus.setText(getContext().getResources().getString(R.string.label_live_allready_over));
            tvLiveStatus.setTextColor(ColorUtils.getColor(R.color.font_999999));
            helper.setGone(R.id.icLiveStatus, true);
            // StringUtils.equals tolerates a null replayStatus; only a missing activity or the
            // "ungenerated" status disables the button, so any other status, null included, offers
            // a replay.
            if (item.activity == null || StringUtils.equals("ungenerated", item.activity.replayStatus)) {
                tvAction.setText(getContext().getResources().getString(R.string.no_replay));
                tvAction.setBackgroundResource(R.drawable.bg_study_live_action_end);
                tvAction.setTextColor(ColorUtils.getColor(R.color.font_999999));
                tvAction.setEnabled(false);
            } else {
                tvAction.setText(getContext().getResources().getString(R.string.watch_replay));
                tvAction.setBackgroundResource(R.drawable.bg_study_live_action_no_start);
                tvAction.setTextColor(ColorUtils.getColor(R.color.main_color));
                tvAction.setEnabled(true);
            }
        }


        MyLive.ClassroomBean classroom = item.classroom;
        // The classroom row is shown with its title when a classroom is attached and removed from
        // the layout otherwise, so a recycled row drops a stale name.
        if (classroom != null) {
            helper.setGone(R.id.rlClassroomInfo, false);
            helper.setText(R.id.tvClassroomName, classroom.title);
        } else {
            helper.setGone(R.id.rlClassroomInfo, true);
        }
    }

    @Override
    public @NonNull
    BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
