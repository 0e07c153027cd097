// Stand-in for com.bigkoo.pickerview.view.TimePickerView (Android-PickerView): one wheel for each
// field that setType turns on; confirm reports the chosen date, kept inside the set range.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * Each wheel is an Android NumberPicker rather than the library's WheelView. The month and day
 * wheels always cover the whole calendar, even in the first and last year of the set range, where
 * the library trims them to that range. A date outside the range is pulled back to its nearest end
 * only on confirm.
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] mPickers = new NumberPicker[FIELDS.length];
    private final Calendar mCalendar = Calendar.getInstance();

    public TimePickerView(PickerOptions options) {
        super(options);
        if (options.date != null) {
            mCalendar.setTimeInMillis(options.date.getTimeInMillis());
        }
        clamp();
        int startYear = options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900;
        int endYear = options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100;
        for (int i = 0; i < FIELDS.length; i++) {
            if (!options.type[i]) {
                continue;
            }
            NumberPicker picker = addWheel();
            int field = FIELDS[i];
            if (field == Calendar.YEAR) {
                picker.setMinValue(startYear);
                picker.setMaxValue(endYear);
            } else if (field == Calendar.MONTH) {
                picker.setMinValue(1);
                picker.setMaxValue(12);
            } else if (field == Calendar.DAY_OF_MONTH) {
                picker.setMinValue(1);
                picker.setMaxValue(mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));
            } else {
                picker.setMinValue(0);
                picker.setMaxValue(field == Calendar.HOUR_OF_DAY ? 23 : 59);
            }
            picker.setValue(mCalendar.get(field) + (field == Calendar.MONTH ? 1 : 0));
            picker.setOnValueChangedListener((p, oldVal, newVal) -> onWheelChanged(field, newVal));
            mPickers[i] = picker;
        }
    }

    private void onWheelChanged(int field, int value) {
        if (field == Calendar.YEAR || field == Calendar.MONTH) {
            int day = mCalendar.get(Calendar.DAY_OF_MONTH);
            mCalendar.set(Calendar.DAY_OF_MONTH, 1);
            mCalendar.set(field, field == Calendar.MONTH ? value - 1 : value);
            int max = mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            mCalendar.set(Calendar.DAY_OF_MONTH, Math.min(day, max));
            NumberPicker dayPicker = mPickers[2];
            if (dayPicker != null) {
                dayPicker.setMaxValue(max);
                dayPicker.setValue(mCalendar.get(Calendar.DAY_OF_MONTH));
            }
        } else {
            mCalendar.set(field, value);
        }
    }

    private void clamp() {
        if (mPickerOptions.startDate != null && mCalendar.before(mPickerOptions.startDate)) {
            mCalendar.setTimeInMillis(mPickerOptions.startDate.getTimeInMillis());
        }
        if (mPickerOptions.endDate != null && mCalendar.after(mPickerOptions.endDate)) {
            mCalendar.setTimeInMillis(mPickerOptions.endDate.getTimeInMillis());
        }
    }

    @Override
    protected void returnData(View submitView) {
        clamp();
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(mCalendar.getTime(), submitView);
        }
    }
}
