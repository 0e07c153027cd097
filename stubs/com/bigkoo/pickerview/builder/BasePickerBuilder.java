// Stand-in for the setters that Android-PickerView's TimePickerBuilder and OptionsPickerBuilder share.
package com.bigkoo.pickerview.builder;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

/**
 * The seven wheel look setters from setContentTextSize down drop their argument and only return
 * the builder, unlike Android-PickerView, where each value is stored in PickerOptions and applied
 * to the wheels.
 */
@SuppressWarnings("unchecked")
public abstract class BasePickerBuilder<B extends BasePickerBuilder<B>> {
    protected final PickerOptions mPickerOptions = new PickerOptions();

    public B setTitleText(String text) {
        mPickerOptions.textContentTitle = text;
        return (B) this;
    }

    public B setSubmitText(String text) {
        mPickerOptions.textContentConfirm = text;
        return (B) this;
    }

    public B setCancelText(String text) {
        mPickerOptions.textContentCancel = text;
        return (B) this;
    }

    public B setTitleSize(int size) {
        mPickerOptions.textSizeTitle = size;
        return (B) this;
    }

    public B setSubCalSize(int size) {
        mPickerOptions.textSizeSubmitCancel = size;
        return (B) this;
    }

    public B setTitleColor(int color) {
        mPickerOptions.textColorTitle = color;
        return (B) this;
    }

    public B setSubmitColor(int color) {
        mPickerOptions.textColorConfirm = color;
        return (B) this;
    }

    public B setCancelColor(int color) {
        mPickerOptions.textColorCancel = color;
        return (B) this;
    }

    public B setTitleBgColor(int color) {
        mPickerOptions.bgColorTitle = color;
        return (B) this;
    }

    public B setBgColor(int color) {
        mPickerOptions.bgColorWheel = color;
        return (B) this;
    }

    public B setOutSideCancelable(boolean cancelable) {
        mPickerOptions.cancelable = cancelable;
        return (B) this;
    }

    public B isDialog(boolean isDialog) {
        mPickerOptions.isDialog = isDialog;
        return (B) this;
    }

    /** Wheel look settings; the NumberPicker wheels keep their own look. */
    public B setContentTextSize(int size) {
        return (B) this;
    }

    public B setTextColorCenter(int color) {
        return (B) this;
    }

    public B setTextColorOut(int color) {
        return (B) this;
    }

    public B isAlphaGradient(boolean alphaGradient) {
        return (B) this;
    }

    public B setItemVisibleCount(int count) {
        return (B) this;
    }

    public B setLineSpacingMultiplier(float multiplier) {
        return (B) this;
    }

    public B setDividerType(WheelView.DividerType dividerType) {
        return (B) this;
    }
}
