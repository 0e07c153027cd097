package com.weldemex.zhixiang.core.ui.base;

import android.content.Context;

/**
 * What every screen offers its presenter: context, toasts, the loading dialog, the status views
 * and closing itself.
 */
public interface IBaseView {
    Context getContext();

    void showLoadingDialog();

    void showLoadingDialog(String msg);

    void dismissLoadingDialog();

    void showToast(int resId);

    void showToast(String msg);

    void showLoadingStatusView();

    void showSuccessStatusView();

    void showEmptyStatusView();

    void showErrorStatusView();

    void close();
}
