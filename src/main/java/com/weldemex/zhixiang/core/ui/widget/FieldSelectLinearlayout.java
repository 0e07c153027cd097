/*
 * Shows a labelled field whose value is picked from an options picker: either a fixed gender list
 * or the choices in the UserField's detail list. Gender is stored as the codes male, female or
 * secret but shown as Chinese labels, so getText and getValue convert in both directions. Tapping
 * the row hides the keyboard and builds a picker on the top activity, preselected at the current
 * value. On confirm, the choice is written into the UserField and passed to the callback.
 */
package com.weldemex.zhixiang.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.user.FillUserInfo;
import com.weldemex.zhixiang.core.databinding.ItemSelectFieldBinding;
import com.weldemex.zhixiang.core.util.common.NormalCallback;

import java.util.Arrays;
import java.util.List;

public class FieldSelectLinearlayout extends LinearLayout {

    private ItemSelectFieldBinding mBinding;
    private String mValue;

    public FieldSelectLinearlayout(Context context) {
        super(context);
        initView();
    }

    public FieldSelectLinearlayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FieldSelectLinearlayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public FieldSelectLinearlayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        mBinding = ItemSelectFieldBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public void initValue(FillUserInfo.UserField userField, NormalCallback<FillUserInfo.UserField> normalCallback) {
        mBinding.tvFieldName.setText(userField.getFieldName());
        if (!StringUtils.isEmpty(userField.getValue())) {
            // For the gender key, the stored code is shown through getText; other keys show the
            // stored value as it is.
            if (StringUtils.equals(userField.getKey(), "gender")) {
                mBinding.tvSelectValue.setText(getText(userField.getValue()));
            }else {
                mBinding.tvSelectValue.setText(userField.getValue());
            }
        }
        mBinding.tvSelectValue.setHint("请输入" + userField.getFieldName());
        // A new picker is built on every tap, so the preselected row reflects the value at the
        // time of the tap.
        setOnClickListener(view -> {
            KeyboardUtils.hideSoftInput(ActivityUtils.getTopActivity());
            OptionsPickerView pvOptions = new OptionsPickerBuilder(ActivityUtils.getTopActivity(), (options1, options2, options3, v) -> {
                String value;
                if (StringUtils.equals(userField.getKey(), "gender")) {
                    // A gender pick maps the chosen label back to its code, e.g. index 1 gives 女
                    // and then female. Other keys store the chosen detail entry itself.
                    value = getValue(getGenderList().get(options1));
                    mBinding.tvSelectValue.setText(getText(value));
                } else {
                    value = userField.getDetail().get(options1);
                    mBinding.tvSelectValue.setText(value);
                }
                userField.setValue(value);
                normalCallback.success(userField);
            })
                    .setSubmitText("确定")
                    .setCancelText("取消")
                    .setTitleBgColor(ColorUtils.getColor(R.color.white))
                    .setBgColor(ColorUtils.getColor(R.color.white))
                    .setSubCalSize(16)
                    .setTextColorCenter(ColorUtils.getColor(R.color.black))
                    .setTextColorOut(ColorUtils.getColor(R.color.secondary2_font_color))
                    .setContentTextSize(16)
                    .setOutSideCancelable(true)
                    .setSubmitColor(ColorUtils.getColor(R.color.bg_FF0022))
                    .setCancelColor(ColorUtils.getColor(R.color.bg_86909C))
                    .build();
            if (StringUtils.equals(userField.getKey(), "gender")) {
                pvOptions.setPicker(getGenderList());
                // Gender values are stored as codes, so they are turned into labels before the
                // picker index is looked up; detail values are compared directly.
                pvOptions.setSelectOptions(getOptionsIndex(getGenderList(), getText(userField.getValue())));
            } else {
                pvOptions.setPicker(userField.getDetail());
                pvOptions.setSelectOptions(getOptionsIndex(userField.getDetail(), userField.getValue()));
            }
            pvOptions.show();
        });
    }

    /**
     * Maps a stored gender code to its display label. Anything other than male or female,
     * including null, shows as the 保密 label.
     */
    public String getText(String value) {
        if (StringUtils.equals(value, "male")) {
            return "男";
        } else if (StringUtils.equals(value, "female")){
            return "女";
        } else {
            return "保密";
        }
    }

    /**
     * Inverse of getText: any label other than the male or female ones becomes secret.
     */
    public String getValue(String text) {
        if (StringUtils.equals(text, "男")) {
            return "male";
        } else if (StringUtils.equals(text, "女")){
            return "female";
        } else {
            return "secret";
        }
    }

    public List<String> getGenderList() {
        return Arrays.asList("男", "女", "保密");
    }

    /**
     * Returns the position of the first item equal to value, e.g. 保密 in the gender list gives 2.
     */
    public int getOptionsIndex(List<String> list, String value) {
        int index = 0;
        for (String item : list) {
            if (StringUtils.equals(item, value)) {
                break;
            }
            index++;
        }
        return index;
    }
}
