// Stand-in for com.bigkoo.pickerview.view.BasePickerView (Android-PickerView): a dialog holding a
// title bar (cancel, title, confirm) over a row of NumberPicker wheels.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

public abstract class BasePickerView {
    protected final PickerOptions mPickerOptions;
    protected final LinearLayout mWheels;
    private final LinearLayout mContainer;
    private final Dialog mDialog;

    protected BasePickerView(PickerOptions options) {
        mPickerOptions = options;
        Context context = options.context;
        int padding = dp(context, 12);

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setBackgroundColor(options.bgColorTitle);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = text(context, options.textContentCancel, options.textColorCancel, options.textSizeSubmitCancel, padding);
        TextView title = text(context, options.textContentTitle, options.textColorTitle, options.textSizeTitle, padding);
        title.setGravity(Gravity.CENTER);
        TextView submit = text(context, options.textContentConfirm, options.textColorConfirm, options.textSizeSubmitCancel, padding);
        titleBar.addView(cancel);
        titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        titleBar.addView(submit);

        mWheels = new LinearLayout(context);
        mWheels.setBackgroundColor(options.bgColorWheel);
        mWheels.setGravity(Gravity.CENTER);

        mContainer = new LinearLayout(context);
        mContainer.setOrientation(LinearLayout.VERTICAL);
        mContainer.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mContainer.addView(mWheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        FrameLayout root = new FrameLayout(context);
        root.addView(mContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                options.isDialog ? Gravity.CENTER : Gravity.BOTTOM));
        // This stub always builds a Dialog, with isDialog only choosing whether the panel sits
        // centered or at the bottom. The library builds a dialog only when isDialog is set;
        // otherwise it adds its layout to the activity's decor view, and getDialog has no dialog
        // to return.
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        mDialog.setCancelable(options.cancelable);
        mDialog.setCanceledOnTouchOutside(options.cancelable);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }

        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            returnData(v);
            dismiss();
        });
    }

    /** Hands the selection to the listener. */
    protected abstract void returnData(View submitView);

    protected NumberPicker addWheel() {
        NumberPicker picker = new NumberPicker(mPickerOptions.context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        mWheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    public Dialog getDialog() {
        return mDialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return mContainer;
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

    private static TextView text(Context context, String text, int color, int sizeSp, int padding) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    private static int dp(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
