/*
 * Provides a plain Dialog with an indeterminate progress bar and a text label from
 * load_dig_layout, created through create factories that default to LoadDialogTheme. Touches
 * outside it do not cancel it, and the bar's drawable is tinted with a MULTIPLY colour filter.
 */
package com.weldemex.zhixiang.core.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.weldemex.zhixiang.core.R;

@Deprecated
public class LoadDialog extends Dialog {

    public static LoadDialog create(Context context) {
        return new LoadDialog(context, R.style.LoadDialogTheme);
    }

    public static LoadDialog create(Context context, int themeResId) {
        return new LoadDialog(context, themeResId);
    }

    private LoadDialog(Context context) {
        super(context);
        this.mContext = context;
        // The content must be set before initView, because findViewById looks up views in that
        // content.
        setContentView(R.layout.load_dig_layout);
        initView();
    }

    private LoadDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
        setContentView(R.layout.load_dig_layout);
        initView();
    }

    private void initView() {
        tvLoading = findViewById(R.id.tv_loading);
        pbLoading = findViewById(R.id.pd_loading);

        setCanceledOnTouchOutside(false);

        pbLoading.setIndeterminate(true);
        //应该根据主题去改这里
        pbLoading.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(mContext, R.color.disabled2_hint_color), PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Takes a View visibility constant such as VISIBLE, INVISIBLE or GONE, passed unchanged to the
     * label.
     */
    public void setTextVisible(int type) {
        tvLoading.setVisibility(type);
    }

    public void setMessage(String message) {
        tvLoading.setText(message);
    }


    private Context mContext;
    private ProgressBar pbLoading;
    private TextView tvLoading;
}
