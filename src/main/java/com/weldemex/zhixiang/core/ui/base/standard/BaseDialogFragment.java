/*
 * Dialog screens subclass this with a binding and a presenter type, reusing BaseActivity's
 * reflective inflateBinding and unsubscribeAll. The fragment owns a main-thread Handler, an
 * optional presenter and a subscription list, and releases all three in onDestroy. The loading
 * dialog is a child fragment of this one.
 */
package com.weldemex.zhixiang.core.ui.base.standard;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.IBaseView;
import com.weldemex.zhixiang.core.ui.widget.dialog.LoadingDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;
import rx.Subscription;

/**
 * Dialog base: initArgumentsData and createPresenter in onCreate, the binding in onCreateView,
 * initView and loadData once the view exists; the status bar and setDialogStyle in onStart, when
 * the dialog window exists.
 */
public class BaseDialogFragment<VB extends ViewBinding, P extends IBasePresenter> extends DialogFragment implements IBaseView {

    protected P mPresenter;
    protected StatusLayoutManager mStatusLayoutManager;
    protected final List<Subscription> mSubscriptions = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private VB mBinding;
    private LoadingDialog mLoadingDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read before createPresenter, so the presenter can use what
        // initArgumentsData stored.
        initArgumentsData();
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The container supplies only layout parameters; inflate is called with attach false, and
        // the fragment adds the returned view itself.
        mBinding = BaseActivity.inflateBinding(this, inflater, container);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs before loadData, so the views exist when data starts loading.
        initView(view);
        loadData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog is null when the fragment is not shown as a dialog, so neither the status bar
        // nor the style is set then.
        if (getDialog() != null) {
            if (isImmersionBarEnabled()) {
                initImmersionBar();
            }
            // Runs on every onStart, so the style is reapplied each time the dialog starts again.
            setDialogStyle();
        }
    }

    public VB getBinding() {
        return mBinding;
    }

    protected void initArgumentsData() {
    }

    protected P createPresenter() {
        return null;
    }

    protected void initView(View view) {
    }

    protected void loadData() {
    }

    protected void setDialogStyle() {
    }

    protected boolean isImmersionBarEnabled() {
        return true;
    }

    protected void initImmersionBar() {
        ImmersionBar.with(this).init();
    }

    public void show(FragmentManager fragmentManager) {
        // The tag is the class's simple name, so two instances of one class share a tag.
        show(fragmentManager, getClass().getSimpleName());
    }

    protected Serializable getSerializable(String key) {
        // Null when there are no arguments or no such key.
        return getArguments() == null ? null : getArguments().getSerializable(key);
    }

    protected boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    protected boolean getBoolean(String key, boolean defaultValue) {
        // Missing arguments give defaultValue, the same as a missing key.
        return getArguments() == null ? defaultValue : getArguments().getBoolean(key, defaultValue);
    }

    protected void postDelayed(Runnable runnable, long delayMillis) {
        // Cancelled in onDestroy along with every other pending post.
        mHandler.postDelayed(runnable, delayMillis);
    }

    protected void initStatusLayoutManager(View contentLayout) {
        mStatusLayoutManager = new StatusLayoutManager.Builder(contentLayout).build();
    }

    @Override
    public void showLoadingDialog() {
        showLoadingDialog("");
    }

    @Override
    public void showLoadingDialog(String msg) {
        // Skipped when the fragment is not attached or the child manager has saved state, where
        // showing would throw IllegalStateException.
        if (!isAdded() || getChildFragmentManager().isStateSaved()) {
            return;
        }
        dismissLoadingDialog();
        mLoadingDialog = LoadingDialog.newInstance();
        // Shown in the child fragment manager, so it belongs to this dialog rather than to the
        // activity.
        mLoadingDialog.show(getChildFragmentManager(), "LoadingDialog");
    }

    @Override
    public void dismissLoadingDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }

    @Override
    public void showToast(int resId) {
        ToastUtils.showShort(resId);
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showLoadingStatusView() {
        if (mStatusLayoutManager != null) {
            mStatusLayoutManager.showLoadingLayout();
        }
    }

    @Override
    public void showSuccessStatusView() {
        if (mStatusLayoutManager != null) {
            mStatusLayoutManager.showSuccessLayout();
        }
    }

    @Override
    public void showEmptyStatusView() {
        if (mStatusLayoutManager != null) {
            mStatusLayoutManager.showEmptyLayout();
        }
    }

    @Override
    public void showErrorStatusView() {
        if (mStatusLayoutManager != null) {
            mStatusLayoutManager.showErrorLayout();
        }
    }

    @Override
    public void close() {
        // getFragmentManager is null when the fragment is not attached; dismissAllowingStateLoss
        // also works after state has been saved.
        if (getFragmentManager() != null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unlike BaseActivity there is no EventBus to unregister; the rest of the cleanup is the
        // same.
        mHandler.removeCallbacksAndMessages(null);
        dismissLoadingDialog();
        if (mPresenter != null) {
            mPresenter.unsubscribe();
        }
        BaseActivity.unsubscribeAll(mSubscriptions);
    }

    /**
     * Shows the dialog with these arguments.
     */
    public void show(FragmentManager fragmentManager, Bundle args) {
        // Set before show, so initArgumentsData in onCreate sees them.
        setArguments(args);
        show(fragmentManager);
    }
}
