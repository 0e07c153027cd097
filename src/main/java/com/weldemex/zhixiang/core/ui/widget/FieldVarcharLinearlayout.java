/*
 * Shows a labelled single-line input whose keyboard, length limit and check on leaving focus
 * depend on the UserField's type and key. initValue stores the field, then setInputType picks a
 * length filter and input type and builds the text listener into normalCallback. That listener is
 * attached afterwards, so setInputType has to run before the attach. Each accepted edit writes the
 * trimmed text into the stored UserField and passes it to the caller's callback. For the email, qq
 * and idcard keys, leaving the field shows or hides the error line and the caller's error text.
 */
package com.weldemex.zhixiang.core.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.weldemex.zhixiang.core.bean.user.FillUserInfo;
import com.weldemex.zhixiang.core.databinding.ItemVarcharFieldBinding;
import com.weldemex.zhixiang.core.util.InputUtils;
import com.weldemex.zhixiang.core.util.common.NormalCallback;

public class FieldVarcharLinearlayout extends LinearLayout {

    private ItemVarcharFieldBinding mBinding;
    private FillUserInfo.UserField mUserField;
    /**
     * Text listener built by setInputType; it stays null until that method runs.
     */
    private NormalCallback<Editable> normalCallback;

    public FieldVarcharLinearlayout(Context context) {
        super(context);
        initView();
    }

    public FieldVarcharLinearlayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FieldVarcharLinearlayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public FieldVarcharLinearlayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        mBinding = ItemVarcharFieldBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public void initValue(FillUserInfo.UserField userField, String errorText, NormalCallback<FillUserInfo.UserField> userFieldCallback) {
        mUserField = userField;
        mBinding.tvFieldName.setText(userField.getFieldName());
        if (!StringUtils.isEmpty(userField.getValue())) {
            mBinding.etValue.setText(userField.getValue());
        }
        mBinding.etValue.setHint("请输入" + userField.getFieldName());
        // The error text is set here but stays hidden until a focus check calls showError.
        mBinding.tvErrorInfo.setText(errorText);
        setInputType(userField.getType(), userFieldCallback);
        InputUtils.addTextChangedListener(mBinding.etValue, normalCallback);
        setOnFocusChangeListener(userField.getKey());
    }

    /**
     * Other keys get no focus listener, so this class never shows an error for them. In every
     * branch an empty field hides the error, so leaving the field blank is not flagged.
     */
    private void setOnFocusChangeListener(String key) {
        if (StringUtils.equals(key, "email")) {
            mBinding.etValue.setOnFocusChangeListener((view, hasFocus) -> {
                if (!hasFocus) {
                    if (!StringUtils.isEmpty(mBinding.etValue.getText().toString()) && !RegexUtils.isEmail(mBinding.etValue.getText().toString())) {
                        showError();
                    } else {
                        hideError();
                    }
                }
            });
        } else if (StringUtils.equals(key, "qq")) {
            mBinding.etValue.setOnFocusChangeListener((view, hasFocus) -> {
                if (!hasFocus) {
                    // The QQ check is length only: e.g. 1234 (four characters) shows the error,
                    // while 12345 hides it.
                    if (!StringUtils.isEmpty(mBinding.etValue.getText().toString()) && mBinding.etValue.getText().toString().length() < 5) {
                        showError();
                    } else {
                        hideError();
                    }
                }
            });
        } else if (StringUtils.equals(key, "idcard")) {
            mBinding.etValue.setOnFocusChangeListener((view, hasFocus) -> {
                if (!hasFocus) {
                    if (!StringUtils.isEmpty(mBinding.etValue.getText().toString()) && !RegexUtils.isIDCard18(mBinding.etValue.getText().toString())) {
                        showError();
                    } else {
                        hideError();
                    }
                }
            });
        }
    }

    /**
     * float allows signed decimals up to 100 characters, and int allows up to 9 digits. Any other
     * type, including null, is plain text up to 100 characters. Each LengthFilter caps the text at
     * the same length its listener checks.
     */
    private void setInputType(String type, NormalCallback<FillUserInfo.UserField> userFieldCallback) {
        if (StringUtils.equals(type, "float")) {
            mBinding.etValue.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
            mBinding.etValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
            normalCallback = editable -> {
                if (editable.length() > 100) {
                    ToastUtils.showShort("不可超过100字符");
                    return;
                }
                // The value is trimmed before it is stored, so a text of only spaces is saved as
                // an empty string.
                mUserField.setValue(editable.toString().trim());
                userFieldCallback.success(mUserField);
            };
        } else if (StringUtils.equals(type, "int")) {
            // Nine digits give at most 999999999, which fits in a Java int.
            mBinding.etValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
            mBinding.etValue.setInputType(InputType.TYPE_CLASS_NUMBER);
            normalCallback = editable -> {
                if (editable.length() > 9) {
                    ToastUtils.showShort("不可超过9位数");
                    return;
                }
                mUserField.setValue(editable.toString().trim());
                userFieldCallback.success(mUserField);
            };
        } else {
            mBinding.etValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
            mBinding.etValue.setInputType(InputType.TYPE_CLASS_TEXT);
            normalCallback = editable -> {
                if (editable.length() > 100) {
                    ToastUtils.showShort("不可超过100字符");
                    return;
                }
                mUserField.setValue(editable.toString().trim());
                userFieldCallback.success(mUserField);
            };
        }
    }

    private void showError() {
        mBinding.tvErrorInfo.setVisibility(VISIBLE);
        mBinding.vErrorLine.setVisibility(VISIBLE);
    }

    private void hideError() {
        mBinding.tvErrorInfo.setVisibility(GONE);
        mBinding.vErrorLine.setVisibility(GONE);
    }
}
