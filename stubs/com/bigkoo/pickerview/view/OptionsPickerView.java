// Stand-in for com.bigkoo.pickerview.view.OptionsPickerView (Android-PickerView): up to three linked
// wheels; confirm reports the chosen index of each.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * Every wheel here is an Android NumberPicker, where the library draws its own WheelView.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private NumberPicker mWheel1;
    private NumberPicker mWheel2;
    private NumberPicker mWheel3;
    private List<T> mItems1;
    private List<List<T>> mItems2;
    private List<List<List<T>>> mItems3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        mItems1 = options1Items;
        mItems2 = options2Items;
        mItems3 = options3Items;
        mWheels.removeAllViews();
        mWheel1 = addWheel();
        mWheel2 = options2Items != null ? addWheel() : null;
        mWheel3 = options3Items != null ? addWheel() : null;
        mWheel1.setOnValueChangedListener((p, o, n) -> {
            fill(mWheel2, level2(), 0);
            fill(mWheel3, level3(), 0);
        });
        if (mWheel2 != null) {
            mWheel2.setOnValueChangedListener((p, o, n) -> fill(mWheel3, level3(), 0));
        }
        setSelectOptions(mPickerOptions.option1, mPickerOptions.option2, mPickerOptions.option3);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        mPickerOptions.option1 = option1;
        mPickerOptions.option2 = option2;
        mPickerOptions.option3 = option3;
        if (mWheel1 == null) {
            return;
        }
        fill(mWheel1, mItems1, option1);
        fill(mWheel2, level2(), option2);
        fill(mWheel3, level3(), option3);
    }

    private List<T> level2() {
        return at(mItems2, value(mWheel1));
    }

    private List<T> level3() {
        return at(at(mItems3, value(mWheel1)), value(mWheel2));
    }

    private static <E> E at(List<E> list, int index) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }

    private static int value(NumberPicker wheel) {
        return wheel == null ? 0 : wheel.getValue();
    }

    private static void fill(NumberPicker wheel, List<?> items, int selected) {
        if (wheel == null) {
            return;
        }
        int size = items == null ? 0 : items.size();
        String[] labels = new String[Math.max(size, 1)];
        labels[0] = "";
        for (int i = 0; i < size; i++) {
            Object item = items.get(i);
            labels[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setValue(Math.max(0, Math.min(selected, labels.length - 1)));
    }

    @Override
    protected void returnData(View submitView) {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(value(mWheel1), value(mWheel2), value(mWheel3), submitView);
        }
    }
}
