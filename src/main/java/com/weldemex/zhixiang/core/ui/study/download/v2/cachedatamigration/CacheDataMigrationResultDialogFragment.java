/*
 * Shows the result of a cache data migration, chosen by a status passed in through newInstance.
 * SUCCESS, FAIL_CLEAR and FAIL_CLEAR_AUTO show a single OK button. Any other status shows a retry
 * button, a clear button, and a message that changes once retries pile up. OK posts event 45 on
 * success, reopens the migrating dialog on FAIL_RESTART, and otherwise just closes. Clear runs
 * CacheDataMigrationManager.clearSource and reports progress through a subscriber.
 */
package com.weldemex.zhixiang.core.ui.study.download.v2.cachedatamigration;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.ColorUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.databinding.DialogCacheDataMigrationResultBinding;
import com.weldemex.zhixiang.core.module.study.coursecache.service.ILessonDownloadService;
import com.weldemex.zhixiang.core.module.study.coursecache.service.LessonDownloadServiceImpl;
import com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils;
import com.weldemex.zhixiang.core.ui.base.standard.BaseDialogFragment;
import com.weldemex.zhixiang.core.ui.study.download.v2.cachedatamigration.helper.CacheDataMigrationManager;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class CacheDataMigrationResultDialogFragment extends BaseDialogFragment<DialogCacheDataMigrationResultBinding, CacheDataMigrationFinishContract.Presenter> implements CacheDataMigrationFinishContract.View {

    /**
     * Argument key and status codes. Callers pass a status to newInstance, and initArgumentsData
     * reads it back.
     */
    public static final String KEY_STATUS = "KEY_STATUS";
    public static final int FAIL_RESTART = 0;
    public static final int FAIL_CLEAR_AUTO = 1;
    public static final int FAIL_CLEAR = 2;
    public static final int SUCCESS = 3;
    private int status;
    private ILessonDownloadService mLessonDownloadService = new LessonDownloadServiceImpl();
    /**
     * This counter is static, so it persists across dialog instances for the whole process. The
     * shown code never resets it.
     */
    public  static int errorCount=0;

    public static CacheDataMigrationResultDialogFragment newInstance(int status) {
        CacheDataMigrationResultDialogFragment fragment = new CacheDataMigrationResultDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_STATUS, status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowAttr = window.getAttributes();
        windowAttr.gravity = Gravity.CENTER;
        windowAttr.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(windowAttr);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
    }

    @Override
    protected void initArgumentsData() {
        // getArguments must be set, which newInstance does. If the key is missing, getInt returns
        // 0, which equals FAIL_RESTART.
        status = getArguments().getInt(KEY_STATUS);
    }

    @Override
    protected void initView(View view) {
        // The current user's id is used to read and clear that user's migration flag.
        int id = ApiTokenUtils.getUserInfo().id;
        if (status==SUCCESS) {
            getBinding().ivStatus.setText(getString(R.string.new_font_migration_suc));
            getBinding().ivStatus.setTextColor(ColorUtils.getColor(R.color.course_cache_ok));
            // When the service reports 1 for this user, the flag is removed before the
            // partial-migration message is shown. The message therefore appears only once.
            if (mLessonDownloadService.getMigrationNotFoudHttpErrorStatus(id) == 1) {
                mLessonDownloadService.removeMigrationNotFoudHttpErrorStatus(id);
                getBinding().tvDes.setText("因线上课程目录已被更改，部分关联数据无法迁移，后续您可以下载其他相关课程");
            }else{
                getBinding().tvDes.setText("感谢您的耐心等待，迁移已完成");
            }
            getBinding().tvOk.setText("开始学习");
            getBinding().tvDelete.setVisibility(View.GONE);
            getBinding().viewLine.setVisibility(View.GONE);
        } else if (status==FAIL_CLEAR ) {
            getBinding().ivStatus.setText(getString(R.string.new_font_migration_suc));
            getBinding().ivStatus.setTextColor(ColorUtils.getColor(R.color.course_cache_ok));
            getBinding().tvDes.setText("数据已清除，您可以重新下载缓存课件");
            getBinding().tvOk.setText("开始学习");
            getBinding().tvDelete.setVisibility(View.GONE);
            getBinding().viewLine.setVisibility(View.GONE);
        }else if(status ==FAIL_CLEAR_AUTO){
            getBinding().ivStatus.setText(getString(R.string.new_font_migration_fail));
            getBinding().ivStatus.setTextColor(ColorUtils.getColor(R.color.course_cache_delete));
            getBinding().tvDes.setText("数据迁移失败，您可以重新下载缓存课件");
            getBinding().tvOk.setText("开始学习");
            getBinding().tvDelete.setVisibility(View.GONE);
            getBinding().viewLine.setVisibility(View.GONE);
        }else {
            if(errorCount<3) {
                errorCount=errorCount+1;
                getBinding().tvDes.setText("数据迁移失败，请重新尝试或清除数据。");
            }else {
                getBinding().tvDes.setText("您尝试的次数过多，建议联系网校处理。");
            }
            getBinding().ivStatus.setText(getString(R.string.new_font_migration_fail));
            getBinding().ivStatus.setTextColor(ColorUtils.getColor(R.color.course_cache_delete));
            getBinding().tvOk.setText("重新开始");
            getBinding().tvDelete.setVisibility(View.VISIBLE);
            getBinding().viewLine.setVisibility(View.VISIBLE);

        }

        trackCustomEvent();

        getBinding().tvOk.setOnClickListener(v -> {
            onViewClicked();
        });
        getBinding().tvDelete.setOnClickListener(v -> {
            onTvDeleteClicked();
        });

    }

    private void trackCustomEvent() {
    }

    public void onViewClicked() {
        // The dialog always closes first. FAIL_CLEAR and FAIL_CLEAR_AUTO do nothing more.
        close();
        if(status == SUCCESS){
            EventBus.getDefault().post(new MessageEvent<>(45));
        }else {
            if(status == FAIL_RESTART){
                // A retry opens a new migrating dialog.
                new CacheDataMigrationingDialogFragment().show(getFragmentManager());
            }
        }
    }

    public void onTvDeleteClicked() {
        //清除数据
        CacheDataMigrationManager cacheDataMigrationManager = new CacheDataMigrationManager();
        // The loading dialog shows on start and the dialog closes on completion. On error it
        // stays open with the failure text so the user can retry or clear again.
        // The same event as the SUCCESS path is posted only from onNext, so an error posts
        // nothing.
        cacheDataMigrationManager.clearSource(new Subscriber() {
            @Override
            public void onStart() {
                showLoadingDialog("");
            }

            @Override
            public void onCompleted() {
                dismissLoadingDialog();
                close();
            }

            @Override
            public void onError(Throwable e) {
                dismissLoadingDialog();
                // Only the description changes. The title, both buttons and errorCount keep their
                // current state.
                getBinding().tvDes.setText("数据迁移失败，请重新尝试或清除数据。");
            }

            @Override
            public void onNext(Object o) {
                // The event code is the same 45 that the SUCCESS button posts.
                EventBus.getDefault().post(new MessageEvent<>(45));
            }
        });
    }
}
