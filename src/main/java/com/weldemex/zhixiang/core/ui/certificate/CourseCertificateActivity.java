/*
 * Shows the certificates of one course or class, fetched by the target id and type passed in the
 * intent. loadData asks the certificate service for page 0. On success it switches the status view
 * between empty and content and then gives the rows to the adapter. Pulling to refresh runs the
 * same load again, and onFinish ends the refresh animation.
 */
package com.weldemex.zhixiang.core.ui.certificate;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.weldemex.zhixiang.commonlib.utils.CollectionUtils;
import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.certificate.Certificate;
import com.weldemex.zhixiang.core.databinding.ActivityCourseCertificateBinding;
import com.weldemex.zhixiang.core.module.certificate.service.CertificateServiceImpl;
import com.weldemex.zhixiang.core.module.certificate.service.ICertificateService;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;
import com.weldemex.zhixiang.core.util.http.SimpleSubscriber;

/**
 * 课程/班级的证书列表，标出当前用户已获得的证书
 */
public class CourseCertificateActivity extends BaseActivity<ActivityCourseCertificateBinding, IBasePresenter> {

    private final ICertificateService mCertificateService = new CertificateServiceImpl();
    private final CourseCertificateAdapter mAdapter = new CourseCertificateAdapter();
    private int mTargetId;
    private String mTargetType;

    public static void toActivity(Context context, int targetId, String targetType) {
        Intent intent = new Intent(context, CourseCertificateActivity.class);
        intent.putExtra("targetId", targetId);
        intent.putExtra("targetType", targetType);
        context.startActivity(intent);
    }

    @Override
    protected void initIntentData(Intent intent) {
        // When the extras are missing, the id stays 0 and the type is null, and both go to the
        // service as they are.
        mTargetId = intent.getIntExtra("targetId", 0);
        mTargetType = intent.getStringExtra("targetType");
    }

    @Override
    protected void initView() {
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recyclerView.setAdapter(mAdapter);
        initSmartRefreshLayout();
    }

    @Override
    protected void loadData() {
        // Always page 0, so a refresh reloads the same first page; no later page is requested
        // here.
        mCertificateService.getCertificateList(mTargetId, mTargetType, 0)
                .subscribe(new SimpleSubscriber<DataPageResult<Certificate>>(mSubscriptions, true) {
                    @Override
                    public void onSuccess(DataPageResult<Certificate> result) {
                        if (CollectionUtils.isEmpty(result.data)) {
                            getBinding().statusView.showNormalEmptyView();
                        } else {
                            getBinding().statusView.showContentView();
                        }
                        // setList replaces the rows each time, so an empty result also clears the
                        // rows of an earlier load.
                        mAdapter.setList(result.data);
                    }

                    @Override
                    public void onError(ErrorResult.Error error) {
                        super.onError(error);
                        // On error the empty view covers the list, and rows from an earlier
                        // success stay in the adapter behind it.
                        getBinding().statusView.showNormalEmptyView();
                    }

                    @Override
                    public void onFinish() {
                        // Ends the pull-to-refresh spinner started by a swipe.
                        finishRefresh();
                    }
                });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Each pull reloads the whole list from page 0.
        loadData();
    }
}
