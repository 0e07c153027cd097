/*
 * A dialog fragment that inflates a loading layout and turns off cancelling in onCreate, so back
 * presses and outside touches leave it open.
 */
package com.weldemex.zhixiang.core.ui.widget.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.weldemex.zhixiang.core.databinding.DialogLoadingLayoutBinding;

/**
 * A spinner that blocks the screen while a request runs; it cannot be cancelled by the user.
 */
public class LoadingDialog extends DialogFragment {

    public static LoadingDialog newInstance() {
        return new LoadingDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return DialogLoadingLayoutBinding.inflate(inflater, container, false).getRoot();
    }

    @Override
    public void dismiss() {
        // Skips the call when the fragment has no fragment manager, as before it is added. It uses
        // the state-loss variant so that dismissing after the activity has saved its state does
        // not throw.
        if (getFragmentManager() != null) {
            dismissAllowingStateLoss();
        }
    }
}
