/*
 * Shows a labelled free-text input, prefilled from a UserField, and copies each edit into that
 * UserField, reporting it through the callback.
 */
package com.weldemex.zhixiang.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.weldemex.zhixiang.core.bean.user.FillUserInfo;
import com.weldemex.zhixiang.core.databinding.ItemTextFieldBinding;
import com.weldemex.zhixiang.core.util.InputUtils;
import com.weldemex.zhixiang.core.util.common.NormalCallback;

public class FieldTextLinearlayout extends LinearLayout {

    private ItemTextFieldBinding mBinding;

    public FieldTextLinearlayout(Context context) {
        super(context);
        initView();
    }

    public FieldTextLinearlayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FieldTextLinearlayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public FieldTextLinearlayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        mBinding = ItemTextFieldBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public void initValue(FillUserInfo.UserField userField, NormalCallback<FillUserInfo.UserField> normalCallback) {
        mBinding.tvFieldName.setText(userField.getFieldName());
        mBinding.etValue.setHint("请输入" + userField.getFieldName());
        if (!StringUtils.isEmpty(userField.getValue())) {
            mBinding.etValue.setText(userField.getValue());
        }
        // Text of 1000 or more characters only shows a toast and returns, so the UserField keeps
        // the last shorter text and the callback is not called. For example, a 999-character text
        // is saved, but adding the 1000th character is not. Text below the limit is stored
        // untrimmed.
        InputUtils.addTextChangedListener(mBinding.etValue, editable -> {
            if (editable.length() >= 1000) {
                ToastUtils.showShort("不可超过1000字符");
                return;
            }
            userField.setValue(editable.toString());
            normalCallback.success(userField);
        });
    }
}
