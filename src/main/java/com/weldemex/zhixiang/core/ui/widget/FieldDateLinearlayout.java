/*
 * Shows a labelled profile field whose value is picked from a date wheel. initValue fills the
 * label and hint, shows any stored value and sets a click handler on this layout; a tap hides the
 * soft keyboard and opens a picker over the top activity. On confirm the date is formatted once,
 * and that one string is written into the same UserField, passed to the callback and shown in the
 * view.
 */
package com.weldemex.zhixiang.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.weldemex.zhixiang.commonlib.utils.TimeUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.user.FillUserInfo;
import com.weldemex.zhixiang.core.databinding.ItemDateFieldBinding;
import com.weldemex.zhixiang.core.ui.user.login.FillUserInfoActivity;
import com.weldemex.zhixiang.core.util.common.NormalCallback;

import java.util.Date;

public class FieldDateLinearlayout extends LinearLayout {

    private ItemDateFieldBinding mBinding;
    private FillUserInfoActivity.onTextFieldListener mOnTextFieldListener;


    public FieldDateLinearlayout(Context context) {
        super(context);
        initView();
    }

    public FieldDateLinearlayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FieldDateLinearlayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public FieldDateLinearlayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }


    private void initView() {
        // attachToRoot is true, so the inflated item becomes this layout's children. Each
        // constructor calls this, so mBinding is set before initValue can run.
        mBinding = ItemDateFieldBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    /**
     * Calling this again replaces the earlier click listener, since a view keeps only one. An
     * empty or null value leaves the text unset, so the hint is what shows.
     */
    public void initValue(FillUserInfo.UserField userField, NormalCallback<FillUserInfo.UserField> normalCallback) {
        mBinding.tvFieldName.setText(userField.getFieldName());
        mBinding.tvSelectValue.setHint("请输入" + userField.getFieldName());
        String value = userField.getValue();
        if (!StringUtils.isEmpty(value)) {
            mBinding.tvSelectValue.setText(userField.getValue());
        }

        setOnClickListener(v -> {
            // Closes a keyboard left open by another field so it does not cover the picker.
            KeyboardUtils.hideSoftInput(ActivityUtils.getTopActivity());

            // The type array turns on the year, month and day wheels and turns off hour, minute
            // and second. Outside taps cancel the picker without calling the callback.
            TimePickerBuilder timePickerBuilder = new TimePickerBuilder(ActivityUtils.getTopActivity(), new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // The stored value, the callback's value and the shown text all come from this
                    // single string, so they cannot differ.
                    String dateString = TimeUtils.getTime(TimeUtils.SIMPLE_DATE_FORMAT, date);
                    userField.setValue(dateString);
                    // The callback gets the same UserField instance the caller passed in, already
                    // holding the new value.
                    normalCallback.success(userField);
                    mBinding.tvSelectValue.setText(dateString);
                }
            }).setSubmitText("确定")
                    .setCancelText("取消")
                    .setTitleBgColor(ColorUtils.getColor(R.color.white))
                    .setBgColor(ColorUtils.getColor(R.color.white))
                    .setSubCalSize(16)
                    .setTextColorCenter(ColorUtils.getColor(R.color.black))
                    .setTextColorOut(ColorUtils.getColor(R.color.secondary2_font_color))
                    .setContentTextSize(16)
                    .setOutSideCancelable(true)
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setSubmitColor(ColorUtils.getColor(R.color.bg_FF0022))
                    .setCancelColor(ColorUtils.getColor(R.color.bg_86909C));
            // A new picker is built on each tap. No start date is given to the builder, so it does
            // not open on the field's stored value.
            timePickerBuilder.build().show();
        });
    }
}
