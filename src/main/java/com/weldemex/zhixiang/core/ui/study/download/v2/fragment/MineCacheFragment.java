/*
 * Shows the user's cached courses in a pull-to-refresh list. Every refresh, including the first
 * one from loadData, attaches a storage-permission notice, requests WRITE_EXTERNAL_STORAGE and
 * then hides the notice. If permission is granted, the presenter loads the list and calls
 * getCacheListDataSuc; if denied, a dialog offers to open the permission settings. The pending
 * request is held in mDisposable and disposed on the next refresh and on destroy.
 */
package com.weldemex.zhixiang.core.ui.study.download.v2.fragment;

import android.Manifest;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.StringUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.study.download.CacheListBean;
import com.weldemex.zhixiang.core.databinding.FragmentMineCacheBinding;
import com.weldemex.zhixiang.core.databinding.WidgetStoragePermissionNotificationBinding;
import com.weldemex.zhixiang.core.ui.base.standard.BaseFragment;
import com.weldemex.zhixiang.core.ui.study.download.v1.adapter.MineCacheAdapter;
import com.weldemex.zhixiang.core.ui.widget.dialog.ESAlertDialog;
import com.weldemex.zhixiang.core.util.ActivityUIUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class MineCacheFragment extends BaseFragment<FragmentMineCacheBinding, MineCachePresenter> implements MineCacheContract.View, SwipeRefreshLayout.OnRefreshListener {
    private MineCacheAdapter mAdapter;
    private Disposable mDisposable;
    /**
     * Holds the notice view from the latest refresh so the next refresh can detach it.
     */
    private View mNoticeView;

    @Override
    protected MineCachePresenter createPresenter() {
        return new MineCachePresenter(this);
    }

    @Override
    protected void initView() {
        initRecyclerView();
        getBinding().swipeRefreshLayout.setOnRefreshListener(this);
    }


    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        getBinding().recyclerView.setLayoutManager(layoutManager);
        mAdapter = new MineCacheAdapter(mContext);
        getBinding().recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void loadData() {
        super.loadData();
        // Turns the spinner on by hand, because onRefresh itself never sets the refreshing state.
        getBinding().swipeRefreshLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        if (null != mDisposable) {
            mDisposable.dispose();
        }
        // Detaches the previous refresh's notice, so repeated refreshes do not stack several
        // notices.
        removeNotice();
        WidgetStoragePermissionNotificationBinding binding = WidgetStoragePermissionNotificationBinding.inflate(LayoutInflater.from(mActivity));
        mNoticeView = binding.getRoot();
        binding.tvContent.setText("为了帮您实现缓存查看和下载等功能。");
        // The notice is attached before the request is made, so it is visible while the permission
        // result is pending.
        ActivityUIUtils.attachAndFill(binding.getRoot());
        // Each refresh disposes the previous request before replacing this field.
        mDisposable = new RxPermissions(MineCacheFragment.this).
                request(Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).subscribe(isSuc -> {

            // The spinner stops on every result; on the granted path the presenter's onFinish
            // stops it again once loading ends.
            dismissLoadingDialog();
            binding.getRoot().setVisibility(View.GONE);

            if (isSuc) {
                mPresenter.getCacheListData();
                return;
            }
            // On denial, confirm dismisses the dialog and opens the permission settings, while
            // cancel only dismisses. Nothing reloads automatically, so the list stays unchanged
            // until the next refresh.
            ESAlertDialog.newInstance("提示", getString(R.string.permission_write_external_storage), StringUtils.getString(R.string.go_setting), StringUtils.getString(R.string.cancel))
                    .setMessageGravity(Gravity.START)
                    .setCancelListener(DialogFragment::dismiss)
                    .setConfirmListener(dialog -> {
                        dialog.dismiss();
                        ActivityUIUtils.launchPermissionSetting();
                    }).show(getActivity().getSupportFragmentManager(), "dialog");
        });
    }

    private void removeNotice() {
        // The view is only removed while it still has a ViewGroup parent, but the field is cleared
        // either way.
        if (null != mNoticeView && mNoticeView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mNoticeView.getParent()).removeView(mNoticeView);
        }
        mNoticeView = null;
    }

    @Override
    public void dismissLoadingDialog() {
        getBinding().swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void getCacheListDataSuc(List<CacheListBean> cacheListBeanList) {
        mAdapter.setDataList(cacheListBeanList);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes a pending permission request so its callback cannot touch this fragment after
        // destruction.
        if (null != mDisposable) {
            mDisposable.dispose();
        }
    }
}
