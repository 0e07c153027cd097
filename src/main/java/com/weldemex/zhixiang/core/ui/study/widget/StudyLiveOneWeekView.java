/*
 * Shows a seven-day strip centred on today, three days back to three days ahead, and below it up
 * to three live sessions for the selected day. setLiveList labels each cell with its weekday and
 * day of month, sorts the given lives into the seven days by start time, and sets each day's badge
 * and click listener. It then renders the selected day through setLiveItems. Tapping a date cell
 * moves the highlight, stores the new selection in mCurrentIndex and re-renders the rows. Tapping
 * a row opens its task through LessonLearnTaskHelper, whose subscription is released when the view
 * detaches.
 */
package com.weldemex.zhixiang.core.ui.study.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.weldemex.zhixiang.commonlib.utils.TimeUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.study.task.MyLive;
import com.weldemex.zhixiang.core.databinding.StudyLiveOneWeekViewContentBinding;
import com.weldemex.zhixiang.core.ui.study.common.helper.LessonLearnTaskHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class StudyLiveOneWeekView extends LinearLayout {

    private static final int SHOW_DAYS = 7;
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one: Sunday is 1, so it maps to index 0.
     */
    private final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};
    private StudyLiveOneWeekViewContentBinding mBinding;
    /**
     * Both arrays hold the seven cells in screen order: index 0 is three days before today, 3 is
     * today, and 6 is three days after.
     */
    private TextView[] tvDays, tvDates;
    /**
     * One badge per cell, in the same index order, shown only when that day has at least one live.
     */
    private View[] vBadges;

    /**
     * Top activity captured at construction; toAction casts it to FragmentActivity, so it must be
     * one when a row is tapped.
     */
    private Activity mActivity;

    /**
     * Lives per day keyed by cell index 0 to 6, refilled on each setLiveList call.
     */
    private final SparseArray<List<MyLive>> mLiveBadges = new SparseArray<>(SHOW_DAYS);

    private LessonLearnTaskHelper mLessonLearnTaskHelper;

    /**
     * Selected day as an offset from today (-3 to 3), not a cell index; 0 selects today by
     * default, and the value persists across setLiveList calls.
     */
    private int mCurrentIndex = 0;

    public StudyLiveOneWeekView(Context context) {
        super(context);
        init(context);
    }

    public StudyLiveOneWeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StudyLiveOneWeekView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public StudyLiveOneWeekView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {

        mActivity = ActivityUtils.getTopActivity();
        // Inflated with attachToRoot true, so the layout's contents become children of this
        // LinearLayout; the arrays below must be filled before setLiveList runs.
        mBinding = StudyLiveOneWeekViewContentBinding.inflate(LayoutInflater.from(context), this, true);
        tvDays = new TextView[]{
                mBinding.tvDay1, mBinding.tvDay2, mBinding.tvDay3, mBinding.tvDay4,
                mBinding.tvDay5, mBinding.tvDay6, mBinding.tvDay7,
        };

        tvDates = new TextView[]{
                mBinding.tvDate1, mBinding.tvDate2, mBinding.tvDate3, mBinding.tvDate4,
                mBinding.tvDate5, mBinding.tvDate6, mBinding.tvDate7,
        };

        vBadges = new View[]{
                mBinding.vBadge1, mBinding.vBadge2, mBinding.vBadge3, mBinding.vBadge4,
                mBinding.vBadge5, mBinding.vBadge6, mBinding.vBadge7,
        };

    }

    public void setLiveList(List<MyLive> list) {

        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        for (int i = -3; i <= 3; i++) {
            // Reset to now on each pass so c.add applies offset i to today instead of
            // accumulating; i = -3 writes cell 0.
            c.setTime(new Date());
            c.add(Calendar.DATE, i);
            tvDays[i + 3].setText(WEEK_DAYS[c.get(Calendar.DAY_OF_WEEK) - 1]);
            if (i == 0) {
                tvDates[i + 3].setText("今");
            } else {
                tvDates[i + 3].setText(String.valueOf(c.get(Calendar.DATE)));
            }

            // Only the selected cell is painted here; after tapping cell 5, for example,
            // mCurrentIndex is 2 and this matches at i = 2.
            if (i == mCurrentIndex) {
                ((RelativeLayout) tvDates[i + 3].getParent()).setBackgroundResource(R.drawable.bg_live_today);
                tvDates[i + 3].setTextColor(ColorUtils.getColor(R.color.white));
            }
        }

        for (int i = 0; i < SHOW_DAYS; i++) {
            final List<MyLive> currentDayLives = new ArrayList<>();
            for (MyLive live : list) {
                long startTime = Long.parseLong(TimeUtils.getTodayStartTime(i - 3));
                long endTime = Long.parseLong(TimeUtils.getTodayEndTime(i - 3));
                long liveTime = TimeUtils.convertUTCTimeToMilliSecond(live.startTime);

                if (liveTime >= startTime && liveTime <= endTime) {
                    currentDayLives.add(live);
                }
            }

            if (currentDayLives.size() > 0) {
                vBadges[i].setVisibility(View.VISIBLE);
            } else {
                vBadges[i].setVisibility(View.GONE);
            }

            // Each listener keeps its own day's list, so a later setLiveList call replaces both
            // the listeners and the lists.
            setLiveDateClickListener(i, currentDayLives);
            mLiveBadges.put(i, currentDayLives);
        }


        // mCurrentIndex is an offset, so the selected day's cell is mCurrentIndex + 3.
        setLiveItems(mLiveBadges.get(mCurrentIndex + 3));

    }

    private void setLiveDateClickListener(int position, List<MyLive> currentDayLives) {
        tvDates[position].setOnClickListener(view -> {

            for (int i = 0; i < SHOW_DAYS; i++) {
                // Records the tapped cell as an offset, so cell 5 becomes 2, and the next
                // setLiveList highlights the same day and renders its lives.
                mCurrentIndex = position - 3;
                // The tapped cell gets the highlight and its rows are rendered; every other cell
                // is repainted in the plain style.
                if (i == position) {
                    ((RelativeLayout) tvDates[i].getParent()).setBackgroundResource(R.drawable.bg_live_today);
                    tvDates[i].setTextColor(ColorUtils.getColor(R.color.white));
                    setLiveItems(currentDayLives);
                } else {
                    ((RelativeLayout) tvDates[i].getParent()).setBackgroundResource(R.drawable.bg_live_day);
                    tvDates[i].setTextColor(ColorUtils.getColor(R.color.bg_1D2129));
                }
            }
        });
    }

    private void setLiveItems(List<MyLive> currentDayLives) {

        // All rows and the fold bar are hidden first, so rows left from a day with more lives do
        // not linger.
        mBinding.llLiveItem1.setVisibility(View.GONE);
        mBinding.llLiveItem2.setVisibility(View.GONE);
        mBinding.llLiveItem3.setVisibility(View.GONE);
        mBinding.rlLiveItemFold.setVisibility(View.GONE);
        if (currentDayLives.size() == 0) {
            mBinding.llNoData.setVisibility(View.VISIBLE);
        } else {
            mBinding.llNoData.setVisibility(View.GONE);
        }
        // Rows are filled in list order; only the first three lives of a day are rendered, and the
        // third only behind the fold bar.
        if (currentDayLives.size() > 0) {
            mBinding.llLiveItem1.setVisibility(VISIBLE);
            setLiveData(currentDayLives.get(0), mBinding.tvLiveStartTime1, mBinding.tvLiveStatus1, mBinding.tvLiveTaskTitle1, mBinding.tvLiveCourseTitle1);

            // Listeners are replaced on each call, so they open lives of the day last rendered.
            mBinding.llLiveItem1.setOnClickListener(v -> {
                toAction(currentDayLives.get(0));
            });
        }


        if (currentDayLives.size() > 1) {
            mBinding.llLiveItem2.setVisibility(VISIBLE);
            setLiveData(currentDayLives.get(1), mBinding.tvLiveStartTime2, mBinding.tvLiveStatus2, mBinding.tvLiveTaskTitle2, mBinding.tvLiveCourseTitle2);

            mBinding.llLiveItem2.setOnClickListener(v -> {
                toAction(currentDayLives.get(1));
            });
        }

        if (currentDayLives.size() > 2) {
            // Collapsed on every call, even if it was expanded for another day. The fold label,
            // arrow and anchor are reset to match.
            mBinding.llLiveItem3.setVisibility(GONE);
            RelativeLayout.LayoutParams foldParams = (RelativeLayout.LayoutParams) mBinding.rlLiveItemFold.getLayoutParams();
            foldParams.addRule(RelativeLayout.BELOW, mBinding.llLiveItem2.getId());
            mBinding.rlLiveItemFold.setLayoutParams(foldParams);
            mBinding.esivFoldArrow.setText(StringUtils.getString(R.string.font_less));

            setLiveData(currentDayLives.get(2), mBinding.tvLiveStartTime3, mBinding.tvLiveStatus3, mBinding.tvLiveTaskTitle3, mBinding.tvLiveCourseTitle3);
            mBinding.llLiveItem3.setOnClickListener(v -> {
                toAction(currentDayLives.get(2));
            });

            mBinding.rlLiveItemFold.setVisibility(VISIBLE);
            mBinding.tvLiveItemFold.setText(StringUtils.getString(R.string.live_item_unfold));
            // The third row's visibility serves as the fold state. When it is hidden, it is shown
            // and the bar is re-anchored below it; otherwise it is hidden and the bar goes back
            // below the second row.
            mBinding.rlLiveItemFold.setOnClickListener(v -> {
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBinding.rlLiveItemFold.getLayoutParams();

                        if (mBinding.llLiveItem3.getVisibility() == View.GONE) {
                            mBinding.llLiveItem3.setVisibility(View.VISIBLE);
                            params.addRule(RelativeLayout.BELOW, mBinding.llLiveItem3.getId());
                            mBinding.rlLiveItemFold.setLayoutParams(params);

                            mBinding.tvLiveItemFold.setText(StringUtils.getString(R.string.live_item_fold));
                            mBinding.esivFoldArrow.setText(StringUtils.getString(R.string.font_more));

                        } else {
                            mBinding.llLiveItem3.setVisibility(View.GONE);
                            params.addRule(RelativeLayout.BELOW, mBinding.llLiveItem2.getId());
                            mBinding.rlLiveItemFold.setLayoutParams(params);
                            mBinding.tvLiveItemFold.setText(StringUtils.getString(R.string.live_item_unfold));
                            mBinding.esivFoldArrow.setText(StringUtils.getString(R.string.font_less));
                        }

                    }
            );
        }


    }

    private void setLiveData(MyLive myLive, TextView tvLiveTime, TextView tvLiveStatus, TextView tvTitle, TextView tvSecondTitle) {

        // Start and end are converted to milliseconds for comparison with the wall clock, and the
        // first matching case wins.
        long start = TimeUtils.convertMilliSec(myLive.startTime);
        long end = TimeUtils.convertMilliSec(myLive.endTime);
        long now = System.currentTimeMillis();

        tvLiveTime.setText(TimeUtils.getStringTime(myLive.startTime, "HH:mm"));
        tvTitle.setText(myLive.title);
        tvSecondTitle.setText(myLive.course.courseSetTitle);


        // A live from 10:00 to 11:00 checked at 10:30 skips this branch and is shown as live by
        // the next one.
        if (now < start) {
            tvLiveStatus.setText(StringUtils.getString(R.string.live_status_ahead));
            tvLiveStatus.setTextColor(ColorUtils.getColor(R.color.bg_86909C));
            tvLiveStatus.setBackgroundResource(R.drawable.bg_study_live_action_no_start);
            return;
        }

        if (now < end) {
            tvLiveStatus.setText(StringUtils.getString(R.string.live_status_living));
            tvLiveStatus.setTextColor(ColorUtils.getColor(R.color.white));
            tvLiveStatus.setBackgroundResource(R.drawable.bg_live_status_living);

            return;
        }

        // After the end, replay is shown only when activity data exists and its replay status is
        // not ungenerated; otherwise the live is marked ended.
        if (myLive.activity != null && !StringUtils.equals("ungenerated", myLive.activity.replayStatus)) {
            tvLiveStatus.setText(StringUtils.getString(R.string.live_status_replay));
            tvLiveStatus.setTextColor(ColorUtils.getColor(R.color.white));
            tvLiveStatus.setBackgroundResource(R.drawable.bg_live_status_replay);

            return;
        }

        tvLiveStatus.setText(StringUtils.getString(R.string.live_status_end));
        tvLiveStatus.setTextColor(ColorUtils.getColor(R.color.bg_86909C));
        tvLiveStatus.setBackgroundResource(R.drawable.bg_study_live_action_no_start);

    }

    private void toAction(MyLive item) {
        // A new helper is built on each tap and kept in the field, so onDetachedFromWindow can
        // release the most recent one.
        mLessonLearnTaskHelper = new LessonLearnTaskHelper.Builder((FragmentActivity) mActivity)
                .setCourseMode(LessonLearnTaskHelper.CourseMode.normal).build();

        mLessonLearnTaskHelper.toLearnTask(item.course.id, item.id);
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Null when no row was ever tapped.
        if (mLessonLearnTaskHelper != null) {
            mLessonLearnTaskHelper.unSubscription();
        }
    }
}
