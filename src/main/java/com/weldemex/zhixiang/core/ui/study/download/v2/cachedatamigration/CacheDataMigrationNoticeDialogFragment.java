/*
 * Shows a centred dialog that cannot be dismissed and that announces the cache data migration. Its
 * only exit is the OK button. That button first checks the network, then asks for write access to
 * external storage. Once access is granted, the dialog closes itself and opens the migrating
 * dialog.
 */
package com.weldemex.zhixiang.core.ui.study.download.v2.cachedatamigration;

import android.Manifest;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.NetworkUtils;
import com.weldemex.zhixiang.core.databinding.DialogCacheDataMigrationNoticeBinding;
import com.weldemex.zhixiang.core.ui.base.standard.BaseDialogFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Des:缓存数据迁移的提示弹窗
 */
public class CacheDataMigrationNoticeDialogFragment extends BaseDialogFragment<DialogCacheDataMigrationNoticeBinding, CacheDataMigrationNoticeContract.Presenter> implements CacheDataMigrationNoticeContract.View {

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowAttr = window.getAttributes();
        windowAttr.gravity = Gravity.CENTER;
        windowAttr.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(windowAttr);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touching outside and pressing back both do nothing, so the user can leave only through
        // onViewClicked.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
    }

    @Override
    protected void initView(View view) {
        getBinding().tvOk.setOnClickListener(v -> {
            onViewClicked();
        });
    }

    public void onViewClicked() {
        // When offline, only a toast is shown. No permission is requested and the dialog stays
        // open for another try.
        if (!NetworkUtils.isConnected()) {
            showToast("请检查网络链接后重试");
            return;
        }
        RxPermissions rxPermissions = new RxPermissions(this);
        // The emitted value is true when the permission is granted. On denial a toast is shown and
        // this dialog stays open, so the user can tap again.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
            if (aBoolean) {
                close();
                new CacheDataMigrationingDialogFragment().show(getFragmentManager());
            } else {
                showToast("请先同意SD卡读写权限～");
            }
        });

    }
}
