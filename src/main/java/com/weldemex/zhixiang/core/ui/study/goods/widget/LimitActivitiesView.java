/*
 * Shows a limited-time discount banner for a goods item: the offer label with the discounted
 * price, the struck-through regular price, and a day/hour/minute/second countdown. setData decides
 * visibility and seeds mEndTime with the seconds left. startTask then runs a java.util.Timer whose
 * ticks post limitTimeTask to the UI thread once a second, where the digits are redrawn and
 * mEndTime drops by one. Detaching cancels the timer, and reattaching recomputes the remaining
 * seconds from the clock because no ticks arrive while detached. The TextView fields are bound
 * only in onFinishInflate, so setData must come after inflation.
 */
package com.weldemex.zhixiang.core.ui.study.goods.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import com.blankj.utilcode.util.StringUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.plugin.Discount;
import com.weldemex.zhixiang.core.bean.study.goods.Goods;
import com.weldemex.zhixiang.core.bean.study.goods.Specs;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class LimitActivitiesView extends LinearLayout {

    TextView mTvDiscountActivityName;
    TextView mTvDiscountActivityOriginPrice;
    TextView mTvDay;
    TextView mTvHour;
    TextView mTvMinute;
    TextView mTvSecond;

    private Goods mGoods;
    private Context mContext;
    /**
     * Remaining countdown in seconds, not an absolute time; it is 0 when the offer is not running
     * or is already over.
     */
    private long mEndTime;
    /**
     * Non-null while a countdown runs; startTask uses it as a guard so that only one timer ticks
     * at a time.
     */
    private Timer mTimer;

    public LimitActivitiesView(Context context) {
        this(context, null);
    }

    public LimitActivitiesView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LimitActivitiesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mTvDiscountActivityName = findViewById(R.id.tv_discount_activity_name);
        mTvDiscountActivityOriginPrice = findViewById(R.id.tv_discount_activity_origin_price);
        mTvDay = findViewById(R.id.tv_day);
        mTvHour = findViewById(R.id.tv_hour);
        mTvMinute = findViewById(R.id.tv_minute);
        mTvSecond = findViewById(R.id.tv_second);
    }


    /**
     * Requires a non-null selected specs. Calling again with other goods resets mEndTime but keeps
     * any existing timer, which then counts down from the new value.
     */
    public void setData(Goods goods) {
        this.mGoods = goods;
        mEndTime = 0L;

        Discount discount = goods.getDiscount();
        Specs specs = goods.getSelectedSpecs();
        if (discount != null && specs.getOriginPrice() > 0) {
            setVisibility(VISIBLE);
            setDiscountEndTime(discount);
            startTask();
            setDiscountView(discount);
        } else {
            setVisibility(GONE);
        }
    }

    private void setDiscountView(Discount discount) {
        mTvDiscountActivityName.setText(String.format("%s %s",
                getContext().getString(R.string.limited_time_offer),
                mGoods.getSelectedSpecs().getDisplayPriceObj().getPriceWithUnit()));

        mTvDiscountActivityOriginPrice.setText(mGoods.getSelectedSpecs().getPriceObj().getPriceWithUnit());

        mTvDiscountActivityOriginPrice.getPaint().setFlags(mTvDiscountActivityOriginPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(mTvDiscountActivityOriginPrice, 5, 14, 1, TypedValue.COMPLEX_UNIT_SP);
    }

    private void setDiscountEndTime(Discount discountData) {
        if (discountData == null) {
            return;
        }
        if (StringUtils.equals("running", discountData.status)) {
            // endTime is read as epoch seconds: endTime "5000" with a clock of 4,900,000 ms gives
            // 5000 - 4900 = 100 seconds left. A non-numeric string throws NumberFormatException.
            long endLimitRemain = Integer.parseInt(discountData.endTime) - System.currentTimeMillis() / 1000;
            if (endLimitRemain > 0) {
                mEndTime = endLimitRemain;
            }
        }
    }

    private void startTask() {
        if (mTimer != null) {
            return;
        }
        mTimer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // The TimerTask runs on the timer's own thread, so the update is posted to the
                // view's handler and the TextViews are touched on the UI thread.
                postDelayed(limitTimeTask, 0L);
            }
        };
        mTimer.schedule(task, 0, 1000);
    }


    /**
     * Renders before decrementing, so the first tick shows the full remaining time.
     */
    final Runnable limitTimeTask = () -> {
        updateLimitTimeView();
        mEndTime -= 1;
    };

    private void updateLimitTimeView() {
        mTvDay.setText(String.format(getTime(mEndTime).get(0) + " %s", getResources().getString(R.string.day)));
        mTvHour.setText(getTime(mEndTime).get(1));
        mTvMinute.setText(getTime(mEndTime).get(2));
        mTvSecond.setText(getTime(mEndTime).get(3));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mGoods != null && getVisibility() == VISIBLE) {
            // Reset first so that an offer that has ended or stopped running shows zeros instead
            // of a stale count.
            mEndTime = 0L;
            setDiscountEndTime(mGoods.getDiscount());
            startTask();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the ticks and drops any queued update; clearing mTimer lets a later setData or
        // reattach start a new timer.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        removeCallbacks(limitTimeTask);
        super.onDetachedFromWindow();
    }

    /**
     * Splits seconds into zero-padded day, hour, minute and second strings. For 90061, 86400 makes
     * 1 day, the 3661 left makes 1 hour, and 61 makes 1 minute and 1 second, giving
     * ["01","01","01","01"]. Values of 10 or more are printed as they are, so 100 days shows
     * "100". Once the count goes negative every part is zero or negative, and each one shows "00".
     */
    private List<String> getTime(long timeSeconds) {

        //总天数
        long needDay = timeSeconds / (24 * 60 * 60);
        long remainSeconds = timeSeconds - needDay * (24 * 60 * 60);
        long leftHourCount = remainSeconds / (60L * 60L);

        remainSeconds = remainSeconds - leftHourCount * (60L * 60L);
        long leftMinuteCount = remainSeconds / 60L;

        remainSeconds = remainSeconds - leftMinuteCount * 60L;
        long leftSecondCount = remainSeconds % 60L;

        List<String> timeList = new ArrayList<>();
        timeList.add(needDay > 0 ? (needDay > 9 ? (needDay + "") : ("0" + needDay)) : "00");
        timeList.add(leftHourCount > 0 ? (leftHourCount > 9 ? (leftHourCount + "") : ("0" + leftHourCount)) : "00");
        timeList.add(leftMinuteCount > 0 ? (leftMinuteCount > 9 ? (leftMinuteCount + "") : ("0" + leftMinuteCount)) : "00");
        timeList.add(leftSecondCount > 0 ? (leftSecondCount > 9 ? (leftSecondCount + "") : ("0" + leftSecondCount)) : "00");

        return timeList;
    }
}
