/*
 * Runs the cache-data migration inside a full-width modal dialog and shows its progress and
 * outcome. loadData asks the presenter to start the migration. The presenter then calls back
 * migrationing with progress, and migrationSuc or migrationFail at the end. On failure, the
 * per-user status stored by CacheDataMigrationManager decides what the user sees. While that
 * status is STATUS_DOING, the dialog stays open with an exit prompt; otherwise it closes and hands
 * off to a result dialog.
 */
package com.weldemex.zhixiang.core.ui.study.download.v2.cachedatamigration;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.databinding.DialogCacheDataMigrationingBinding;
import com.weldemex.zhixiang.core.module.user.service.IUserService;
import com.weldemex.zhixiang.core.module.user.service.UserServiceImpl;
import com.weldemex.zhixiang.core.ui.base.standard.BaseDialogFragment;
import com.weldemex.zhixiang.core.ui.study.download.v2.cachedatamigration.helper.CacheDataMigrationHelper;
import com.weldemex.zhixiang.core.ui.study.download.v2.cachedatamigration.helper.CacheDataMigrationManager;
import com.weldemex.zhixiang.core.util.TrackCustomEvent;

public class CacheDataMigrationingDialogFragment extends BaseDialogFragment<DialogCacheDataMigrationingBinding, CacheDataMigrationingContract.Presenter> implements CacheDataMigrationingContract.View {

    /**
     * Used only in initView, to read the logged-in user's id.
     */
    private IUserService mUserService = new UserServiceImpl();

    /**
     * Set in initView; the retry click handler and migrationFail use it to look up the stored
     * migration status.
     */
    private int mUserId;

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Neither outside touches nor the back key dismiss the dialog, so the user cannot leave it
        // mid-migration; it is closed from migrationSuc or showErrorView.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
    }

    @Override
    protected CacheDataMigrationingContract.Presenter createPresenter() {
        return new CacheDataMigrationingPresenter(this);
    }

    @Override
    protected void initView(View view) {
        mUserId = mUserService.getUserInfo().id;
        // The error text is only shown by showErrorAndDeleteView. If the stored status is still
        // STATUS_DOING when it is clicked, the app exits instead of retrying. Otherwise the normal
        // look is restored and the presenter starts a new migration.
        getBinding().tvError.setOnClickListener(v -> {
            if (CacheDataMigrationManager.getMigrationStatus(mUserId) == CacheDataMigrationManager.STATUS_DOING) {
                AppUtils.exitApp();
                return;
            }
            showNormalView();
            mPresenter.startMigration();
        });
    }

    @Override
    protected void loadData() {
        mPresenter.startMigration();
    }

    @Override
    public void show(FragmentManager fragmentManager) {
        // Tagged with the simple class name, and each show also sends a tracking event.
        super.show(fragmentManager, getClass().getSimpleName());
        new TrackCustomEvent.Builder()
                .setContext(getContext())
                .setEvent("cache_data_migration_start")
                .build().track();
    }

    @Override
    public void migrationing(CacheDataMigrationHelper.ProgressInfo progressInfo) {
        // The bar only moves forward. With the bar at 40, a report of 35 is ignored, while a
        // report of 42 sets both the bar and the percentage text to 42.
        if (progressInfo.progress > getBinding().progressBar.getProgress()) {
            getBinding().progressBar.setProgress(progressInfo.progress);
            getBinding().tvProgress.setText(progressInfo.progress + "%");
        }
    }

    @Override
    public void migrationSuc() {
        // Closes after a 1000 ms delay, then opens the result dialog in SUCCESS mode through the
        // same fragment manager.
        postDelayed(() -> {
            close();
            CacheDataMigrationResultDialogFragment.newInstance(CacheDataMigrationResultDialogFragment.SUCCESS).show(getFragmentManager());
        }, 1000);
    }

    @Override
    public void migrationFail(String msg) {
        // The message is written before branching, but it only stays visible on the in-place error
        // path, because the other path closes this dialog.
        getBinding().tvProgressInfo.setText(msg);
        // A STATUS_DOING status keeps the dialog open in its error state; any other stored value
        // closes it and opens the FAIL_RESTART result dialog.
        if (CacheDataMigrationManager.getMigrationStatus(mUserId) == CacheDataMigrationManager.STATUS_DOING) {
            showErrorAndDeleteView();
            return;
        }
        showErrorView();
    }

    private void showNormalView() {
        // Reverts everything showErrorAndDeleteView changed: progress drawable, percentage colour,
        // notice shown again and error text hidden.
        getBinding().progressBar.setProgressDrawable(ResourceUtils.getDrawable(R.drawable.download_progress_drawable_green_gray));
        getBinding().tvProgress.setTextColor(ColorUtils.string2Int("#03c777"));
        getBinding().tvNotice.setVisibility(View.VISIBLE);
        getBinding().tvError.setVisibility(View.GONE);
    }

    public void showErrorView() {
        // Closes this dialog before showing the result dialog, so the two never overlap.
        close();
        CacheDataMigrationResultDialogFragment.newInstance(CacheDataMigrationResultDialogFragment.FAIL_RESTART).show(getFragmentManager());
    }

    private void showErrorAndDeleteView() {
        // Greys out the bar and percentage, hides the notice and shows the clickable error text,
        // whose handler in initView exits the app while the status is STATUS_DOING.
        getBinding().progressBar.setProgressDrawable(ResourceUtils.getDrawable(R.drawable.download_progress_drawable_gray_gray));
        getBinding().tvProgress.setTextColor(ColorUtils.string2Int("#999999"));
        getBinding().tvNotice.setVisibility(View.GONE);
        getBinding().tvError.setVisibility(View.VISIBLE);
        getBinding().tvError.setText("数据迁移失败，您可以重新下载缓存课件，点击退出");
    }
}
