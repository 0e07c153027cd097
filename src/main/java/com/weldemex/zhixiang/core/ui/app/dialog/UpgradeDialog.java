/*
 * Shows an update offer built from the Bundle that setData fills, and downloads the package
 * through the shared AppDownloadManager instance. On confirm the dialog registers itself as an
 * updater before starting the download. An optional dialog then closes, while a forced one stays
 * open and follows the download's callbacks. Progress is worked out from the static
 * AppDownloadManager.totalLength. onDismiss unregisters only optional dialogs and onDestroy
 * unregisters every dialog, so a forced dialog keeps listening until it is destroyed. A
 * DismissCallback, if set, learns on dismissal whether confirm was pressed.
 */
package com.weldemex.zhixiang.core.ui.app.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.databinding.DialogUpgradeFragmentBinding;
import com.weldemex.zhixiang.core.ui.app.helper.AppDownloadManager;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseDialogFragment;

/**
 * Offers a new app version. An optional update can be put off; a forced one cannot, and its
 * dialog stays to show the download's progress. Confirming downloads the package through
 * AppDownloadManager (with its notification), which installs it when complete.
 */
public class UpgradeDialog extends BaseDialogFragment<DialogUpgradeFragmentBinding, IBasePresenter>
        implements AppDownloadManager.DownloadStatusUpdater {

    /**
     * These values are stored under "upgradeType". Only TYPE_FORCE is ever tested, so any other
     * value behaves as optional.
     */
    public static final int TYPE_OPTIONAL = 0;
    public static final int TYPE_FORCE = 1;

    public interface DismissCallback {
        /**
         * isApply is true when confirm was pressed before the dialog closed, and false when it
         * closed without confirming.
         */
        void onDismiss(boolean isApply);
    }

    private DismissCallback mDismissCallback;
    /**
     * Set on confirm and never reset, so every later dismissal of this instance reports true.
     */
    private boolean mIsApply;

    /**
     * The values go into the fragment's arguments, so they are restored with the fragment.
     * setCancelable(false) for a forced update stops back presses and outside taps from closing
     * it.
     */
    public static UpgradeDialog setData(int upgradeType, String updateInfo, String url, String version) {
        UpgradeDialog dialog = new UpgradeDialog();
        Bundle args = new Bundle();
        args.putInt("upgradeType", upgradeType);
        args.putString("updateInfo", updateInfo);
        args.putString("url", url);
        args.putString("version", version);
        dialog.setArguments(args);
        dialog.setCancelable(upgradeType != TYPE_FORCE);
        return dialog;
    }

    public void setDismissCallback(DismissCallback dismissCallback) {
        mDismissCallback = dismissCallback;
    }

    /**
     * Reads the arguments on each call; requireArguments throws if the dialog was created without
     * setData.
     */
    private boolean isForce() {
        return requireArguments().getInt("upgradeType") == TYPE_FORCE;
    }

    @Override
    protected void initView(View view) {
        getBinding().tvTitle.setText(getString(R.string.upgrade_title, requireArguments().getString("version")));
        getBinding().tvMessage.setText(requireArguments().getString("updateInfo"));
        // With a maximum of 100, the values set in downloadProgress are percentages.
        getBinding().progressBar.setMax(100);
        getBinding().progressBar.setVisibility(View.GONE);
        getBinding().tvState.setVisibility(View.GONE);
        getBinding().btnConfirm.setText(R.string.upgrade_confirm);
        getBinding().btnCancel.setText(R.string.upgrade_cancel);
        getBinding().btnCancel.setVisibility(isForce() ? View.GONE : View.VISIBLE);
        getBinding().btnCancel.setOnClickListener(v -> dismiss());
        // The updater is added before startDownload, so this dialog is already listening when the
        // download begins.
        getBinding().btnConfirm.setOnClickListener(v -> {
            mIsApply = true;
            AppDownloadManager.getImpl().addUpdater(this);
            AppDownloadManager.getImpl().startDownload(requireArguments().getString("url"), requireArguments().getString("version"));
            // A forced dialog stays open with confirm disabled, so the download can't be started
            // twice. It shows 0% until the first progress callback, and success or error enables
            // confirm again.
            if (isForce()) {
                getBinding().btnConfirm.setEnabled(false);
                getBinding().progressBar.setVisibility(View.VISIBLE);
                showState(getString(R.string.upgrade_downloading, 0));
            } else {
                // Closing an optional dialog runs onDismiss, which removes it as an updater.
                dismiss();
            }
        });
    }

    private void showState(String state) {
        getBinding().tvState.setVisibility(View.VISIBLE);
        getBinding().tvState.setText(state);
    }

    /**
     * A forced dialog stays registered here, and onDestroy removes it instead.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (!isForce()) {
            AppDownloadManager.getImpl().removeUpdater(this);
        }
        if (mDismissCallback != null) {
            mDismissCallback.onDismiss(mIsApply);
        }
    }

    /**
     * This runs for both types, so a forced dialog stops getting callbacks once it is destroyed.
     */
    @Override
    public void onDestroy() {
        AppDownloadManager.getImpl().removeUpdater(this);
        super.onDestroy();
    }

    @Override
    public void downloadReady(DownloadTask task, BreakpointInfo info) {
    }

    @Override
    public void downloadStart(DownloadTask task) {
    }

    /**
     * A null binding means the view is gone, and a length of zero or less would divide by zero, so
     * both return early. The multiplication is done in long before the cast, for example 5,000,000
     * × 100 / 20,000,000 = 25.
     */
    @Override
    public void downloadProgress(DownloadTask task, long offset) {
        if (getBinding() == null || AppDownloadManager.totalLength <= 0) {
            return;
        }
        int progress = (int) (offset * 100 / AppDownloadManager.totalLength);
        getBinding().progressBar.setProgress(progress);
        showState(getString(R.string.upgrade_downloading, progress));
    }

    /**
     * Confirm is enabled again, and pressing it calls startDownload once more.
     */
    @Override
    public void downloadSuccess(DownloadTask task, EndCause endCause) {
        if (getBinding() != null) {
            getBinding().progressBar.setProgress(100);
            showState(getString(R.string.upgrade_done));
            getBinding().btnConfirm.setEnabled(true);
        }
    }

    @Override
    public void downloadError(DownloadTask task, EndCause endCause) {
        if (getBinding() != null) {
            showState(getString(R.string.upgrade_failed));
            getBinding().btnConfirm.setEnabled(true);
        }
    }
}
