/*
 * Shows an anti-fraud notice built from a SchoolFraudInfo passed into newInstance. The title, the
 * two content lines and the button label come from the Chinese fields when the app locale is
 * simplified Chinese, and from the English fields otherwise. The confirm button opens the notice
 * URL in a web view and then dismisses the dialog; the close icon only dismisses it.
 */
package com.weldemex.zhixiang.core.ui.app.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.weldemex.zhixiang.core.bean.school.SchoolFraudInfo;
import com.weldemex.zhixiang.core.databinding.DialogSchoolFraudBinding;
import com.weldemex.zhixiang.core.ui.app.webview.X5WebViewActivity;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseDialogFragment;
import com.weldemex.zhixiang.core.util.i18n.I18NHelper;

import java.util.Locale;

public class SchoolFraudDialog extends BaseDialogFragment<DialogSchoolFraudBinding, IBasePresenter> {

    public static final String SCHOOL_FRAUD_INFO = "school_fraud_info";

    private SchoolFraudInfo mInfo;

    public static SchoolFraudDialog newInstance(SchoolFraudInfo schoolFraudInfo) {
        Bundle args = new Bundle();
        args.putSerializable(SCHOOL_FRAUD_INFO, schoolFraudInfo);
        SchoolFraudDialog f = new SchoolFraudDialog();
        f.setArguments(args);
        return f;
    }

    @Override
    protected void setDialogStyle() {
        // Wrap-content width with a transparent background lets the layout's own card shape show,
        // centred on the screen.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.gravity = Gravity.CENTER;
        windowParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(windowParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Expects the object that newInstance stored under SCHOOL_FRAUD_INFO.
        mInfo = (SchoolFraudInfo) getSerializable(SCHOOL_FRAUD_INFO);

        // Only an exact match with simplified Chinese selects the Chinese fields; every other
        // locale shows the English ones.
        if (I18NHelper.getCurrentAppLocale().equals(Locale.SIMPLIFIED_CHINESE)) {
            getBinding().tvTitle.setText(mInfo.getTitle());
            getBinding().tvContent1.setText(mInfo.getContentOne());
            getBinding().tvContent2.setText(mInfo.getContentTwo());
            getBinding().tvConfirm.setText(mInfo.getButton());
        } else {
            getBinding().tvTitle.setText(mInfo.getTitleEn());
            getBinding().tvContent1.setText(mInfo.getContentOneEn());
            getBinding().tvContent2.setText(mInfo.getContentTwoEn());
            getBinding().tvConfirm.setText(mInfo.getButtonEn());
        }

        getBinding().tvConfirm.setOnClickListener(v -> {
            // The web view page is launched before the dialog dismisses itself.
            X5WebViewActivity.toActivity(getContext(), mInfo.getUrl(), "手机防诈骗及防骚扰设置");
            dismiss();
        });
        getBinding().ivClose.setOnClickListener(v -> {
            dismiss();
        });
    }
}
