/*
 * Shows a settings screen where the user can turn video over mobile data on or off and pick a
 * download definition. Every read and write goes through CacheSettingPresenter. The checkbox is
 * set from the stored flag before its listener is attached. The definition label is first filled
 * from the stored code by getDefinitionText; after that, each dialog option writes the label
 * itself.
 */
package com.weldemex.zhixiang.core.ui.setting.cache;

import android.content.Context;
import android.content.Intent;

import com.weldemex.zhixiang.core.databinding.ActivityCacheSettingBinding;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;
import com.weldemex.zhixiang.core.ui.widget.dialog.DefinitionSelectDialog;

public class CacheSettingActivity extends BaseActivity<ActivityCacheSettingBinding, CacheSettingPresenter> implements CacheSettingContract.View {

    public static void launch(Context context) {
        Intent intent = new Intent(context, CacheSettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected CacheSettingPresenter createPresenter() {
        return new CacheSettingPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        initToolBar("视频播放/缓存设置", true);

        // The stored state is applied before the listener exists, so this initial setChecked does
        // not call enable or disable.
        getBinding().cbOfflineType.setChecked(mPresenter.isWatchVideoByGPRSEnabled());
        getBinding().cbOfflineType.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mPresenter.enableWatchVideoByGPRS();
            } else {
                mPresenter.disableWatchVideoByGPRS();
            }
        });
        // The dialog is built once and reused on every row click. The four callbacks given to
        // init, in order, store "SHD", "HD" or "SD", or just close the dialog. Each storing
        // callback sets the matching label directly instead of reading the value back.
        DefinitionSelectDialog dialog = new DefinitionSelectDialog(this);
        dialog.init(v -> {
            mPresenter.setDownloadVideoDefinition("SHD");
            getBinding().tvVideoDefinition.setText("超清");
            dialog.dismiss();
        }, v -> {
            mPresenter.setDownloadVideoDefinition("HD");
            getBinding().tvVideoDefinition.setText("高清");
            dialog.dismiss();
        }, v -> {
            mPresenter.setDownloadVideoDefinition("SD");
            getBinding().tvVideoDefinition.setText("标清");
            dialog.dismiss();
        }, v -> {
            dialog.dismiss();
        });
        getBinding().tvVideoDefinition.setText(getDefinitionText());
        getBinding().rlCacheDefinition.setOnClickListener(v -> {
            dialog.show();
        });
    }

    /**
     * Turns the stored code into its label. "SD", and any code other than "SHD" or "HD", falls
     * through to "标清".
     */
    private String getDefinitionText() {
        switch (mPresenter.getDownloadVideoDefinition()) {
            case "SHD":
                return "超清";
            case "HD":
                return "高清";
            case "SD":
            default:
                return "标清";
        }
    }
}
