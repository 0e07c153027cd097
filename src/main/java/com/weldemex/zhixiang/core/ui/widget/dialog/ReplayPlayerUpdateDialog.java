/*
 * Shows an untitled progress dialog whose bar range is fixed at creation and whose position is
 * pushed in from outside. newInstance puts the maximum in the arguments, onCreate reads it, and
 * onViewCreated applies it to the bar. onStart sizes the window, and the show and dismiss
 * overrides retry a failing commit in a form that allows state loss.
 */
package com.weldemex.zhixiang.core.ui.widget.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.weldemex.zhixiang.core.R;

import java.lang.reflect.Field;

public class ReplayPlayerUpdateDialog extends DialogFragment {
    public static final String MAX = "max";

    public static ReplayPlayerUpdateDialog newInstance(int max) {
        ReplayPlayerUpdateDialog dialog = new ReplayPlayerUpdateDialog();
        Bundle bundle = new Bundle();
        bundle.putInt(MAX, max);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments exist only when the dialog is built through newInstance; a dialog created with
        // the bare constructor would throw here.
        mMax = getArguments().getInt(MAX);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature must be requested before the dialog's content is set, so it is done
        // here, before the view is returned.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(R.drawable.dialog_shape_background);
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        initLayout();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mProgressBar = view.findViewById(R.id.progress_bar);
        // The maximum is set before any progress, and later values are clamped to it; for example,
        // with a maximum of 100, setProgress(150) shows 100.
        mProgressBar.setMax(mMax);
        getDialog().setCanceledOnTouchOutside(false);
    }

    public void setProgress(int pos) {
        // Calls made before onViewCreated find no bar and are dropped, not queued.
        if (mProgressBar != null) {
            mProgressBar.setProgress(pos);
        }
    }

    public int getLayoutResId() {
        return R.layout.dialog_replay_player_update_fragment;
    }

    private void initLayout() {
        // Multiplying before dividing keeps precision: a 1080px screen gives 810, and the width is
        // the smaller of that and common_dialog_width.
        int widthMax = 3 * getResources().getDisplayMetrics().widthPixels / 4;
        int defaultWidth = getResources().getDimensionPixelSize(R.dimen.common_dialog_width);
        getDialog().getWindow().setLayout(Math.min(widthMax, defaultWidth), WindowManager.LayoutParams.WRAP_CONTENT);
    }

    private int mMax;
    private ProgressBar mProgressBar;

    public interface DialogButtonClickListener {
        void onClick(DialogFragment dialog);
    }

    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, getClass().getSimpleName());
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        // A null manager shows nothing.
        if (fragmentManager == null) {
            return;
        }
        safeShow(fragmentManager, tag);
    }

    private void safeShow(FragmentManager fragmentManager, String tag) {
        try {
            super.show(fragmentManager, tag);
        } catch (Exception e) {
            e.printStackTrace();
            showAllowingLoss(fragmentManager, tag);
        }
    }

    private void showAllowingLoss(FragmentManager fragmentManager, String tag) {
        try {
            // Marks the fragment as shown, as show would, then commits with state loss; if either
            // field is missing, the exception is printed and nothing is shown.
            Field mDismissed = DialogFragment.class.getDeclaredField("mDismissed");
            mDismissed.setAccessible(true);
            mDismissed.set(this, false);
            Field mShownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
            mShownByMe.setAccessible(true);
            mShownByMe.set(this, true);

            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        // Without a manager the fragment is not attached, so there is nothing to dismiss.
        if (getFragmentManager() == null){
            return;
        }
        safeDismiss();
    }

    private void safeDismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
            // Falls back to dismissAllowingStateLoss when the plain dismiss throws after the state
            // has been saved.
            dismissAllowingLoss();
        }
    }

    private void dismissAllowingLoss() {
        try {
            super.dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
