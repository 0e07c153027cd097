/*
 * Turns a NumberPicker into a wheel over arbitrary items. setData fills mData and shows each
 * item's String.valueOf as a label at values 0 to size-1, so a value is an index into getData.
 */
package com.weldemex.zhixiang.core.ui.widget.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * A scroll wheel over a list of items, shown by their text.
 */
public class WheelPicker extends NumberPicker {
    private final List<Object> mData = new ArrayList<>();

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Blocks focus on the picker's text field, so the wheel cannot be typed into.
        setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // Scrolling stops at the first and last item.
        setWrapSelectorWheel(false);
    }

    public void setData(List<?> data) {
        mData.clear();
        mData.addAll(data);
        // An empty list still gets one empty label, so the range 0..0 stays valid.
        String[] labels = new String[Math.max(mData.size(), 1)];
        labels[0] = "";
        for (int i = 0; i < mData.size(); i++) {
            labels[i] = String.valueOf(mData.get(i));
        }
        // Labels are cleared before the range changes, so the old labels are never read against
        // the new range.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(labels.length - 1);
        setDisplayedValues(labels);
    }

    public List getData() {
        return mData;
    }

    public int getCurrentItemPosition() {
        // The value is the position, because the minimum is 0.
        return getValue();
    }

    public void setSelectedItemPosition(int position) {
        setValue(position);
    }
}
