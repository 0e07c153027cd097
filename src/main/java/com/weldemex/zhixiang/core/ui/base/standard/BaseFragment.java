package com.weldemex.zhixiang.core.ui.base.standard;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.IBaseView;
import com.weldemex.zhixiang.core.ui.widget.dialog.LoadingDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;
import rx.Subscription;

/**
 * Fragment base: initArgumentsData in onCreate, createPresenter and the binding in onCreateView,
 * initView and loadData once the view exists. Registers for MessageEvents while its view lives.
 */
public class BaseFragment<VB extends ViewBinding, P extends IBasePresenter> extends Fragment implements IBaseView {

    protected Context mContext;
    protected FragmentActivity mActivity;
    protected P mPresenter;
    protected StatusLayoutManager mStatusLayoutManager;
    protected final List<Subscription> mSubscriptions = new ArrayList<>();
    /**
     * Set by a subclass once its data arrived.
     */
    protected boolean isLoadDataSuc;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private VB mBinding;
    private LoadingDialog mLoadingDialog;
    private RefreshLayout mRefreshLayout;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initArgumentsData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // made here, after a subclass's onCreate has read its arguments too
        if (mPresenter == null) {
            mPresenter = createPresenter();
            if (mPresenter != null) {
                mPresenter.attachView(this);
            }
        }
        if (!mEarlyBinding) {
            mBinding = BaseActivity.inflateBinding(this, inflater, container);
        }
        mEarlyBinding = false;
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        EventBus.getDefault().register(this);
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    public VB getBinding() {
        if (mBinding == null && getContext() != null) {
            // Read before the view exists (initArgumentsData may set up views): inflated now, and
            // onCreateView takes this binding.
            mBinding = BaseActivity.inflateBinding(this, getLayoutInflater(), new android.widget.FrameLayout(getContext()));
            mEarlyBinding = true;
        }
        return mBinding;
    }

    protected void initArgumentsData() {
    }

    protected P createPresenter() {
        return null;
    }

    protected void initView(View view) {
        initView();
    }

    protected void initView() {
    }

    public void loadData() {
    }

    protected Serializable getSerializable(String key) {
        return getArguments() == null ? null : getArguments().getSerializable(key);
    }

    protected boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    protected boolean getBoolean(String key, boolean defaultValue) {
        return getArguments() == null ? defaultValue : getArguments().getBoolean(key, defaultValue);
    }

    protected int getInt(String key) {
        return getInt(key, 0);
    }

    protected int getInt(String key, int defaultValue) {
        return getArguments() == null ? defaultValue : getArguments().getInt(key, defaultValue);
    }

    protected String getString(String key) {
        return getArguments() == null ? null : getArguments().getString(key);
    }

    protected ArrayList<String> getStringArrayList(String key) {
        return getArguments() == null ? null : getArguments().getStringArrayList(key);
    }

    protected void postDelayed(Runnable runnable, long delayMillis) {
        mHandler.postDelayed(runnable, delayMillis);
    }

    /**
     * Takes this fragment off the screen that holds it.
     */
    protected void closeFragment() {
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    protected void initStatusLayoutManager(View contentLayout) {
        mStatusLayoutManager = createStatusLayoutManagerBuilder(contentLayout).build();
    }

    protected StatusLayoutManager.Builder createStatusLayoutManagerBuilder(View contentLayout) {
        return new StatusLayoutManager.Builder(contentLayout);
    }

    /**
     * Hooks the first refresh layout in the view to onRefresh and onLoadMore.
     */
    protected void initSmartRefreshLayout() {
        mRefreshLayout = BaseActivity.findRefreshLayout(getView());
        if (mRefreshLayout != null) {
            mRefreshLayout.setOnRefreshListener(this::onRefresh);
            mRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
        }
    }

    public void onRefresh(RefreshLayout refreshLayout) {
    }

    public void onLoadMore(RefreshLayout refreshLayout) {
    }

    protected void autoRefresh() {
        if (mRefreshLayout != null) {
            mRefreshLayout.autoRefresh();
        }
    }

    protected void finishRefresh() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
    }

    protected void finishLoadMore() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessage(MessageEvent messageEvent) {
    }

    @Override
    public void showLoadingDialog() {
        showLoadingDialog("");
    }

    @Override
    public void showLoadingDialog(String msg) {
        if (!isAdded() || getChildFragmentManager().isStateSaved()) {
            return;
        }
        dismissLoadingDialog();
        mLoadingDialog = LoadingDialog.newInstance();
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
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
        // The loading dialog is a child fragment and goes with this one. dismissLoadingDialog is
        // not called here: pages override it for their own loading views (a list's skeleton),
        // which a page that never loaded has not made.
        if (mPresenter != null) {
            mPresenter.unsubscribe();
        }
        BaseActivity.unsubscribeAll(mSubscriptions);
    }

    /**
     * Whether a fragment shown again kept its old view, so that the screen showing it must call
     * loadData for the new arguments. This base makes a fresh view (and loads) every time it is
     * shown, so it stays false.
     */
    public boolean isRestoreView;

    /**
     * Set while the binding made by getBinding before the view waits for onCreateView.
     */
    private boolean mEarlyBinding;
}
