/*
 * Settings screen whose rows open sub-pages. Rows that need a user are shown or hidden on each
 * resume by login state. Log out goes through a confirmation dialog, then a server call, after
 * which local user state is cleared and the screen closes.
 */
package com.weldemex.zhixiang.core.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.databinding.ActivitySettingBinding;
import com.weldemex.zhixiang.core.module.user.dao.helper.UserHelper;
import com.weldemex.zhixiang.core.module.user.service.UserServiceImpl;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;
import com.weldemex.zhixiang.core.ui.setting.account.DestroyAccountActivity;
import com.weldemex.zhixiang.core.ui.setting.cache.CacheSettingActivity;
import com.weldemex.zhixiang.core.ui.setting.language.LanguageActivity;
import com.weldemex.zhixiang.core.ui.user.pay.PayPasswordActivity;
import com.weldemex.zhixiang.core.ui.widget.dialog.ESAlertDialog;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

/**
 * Settings: video and cache settings, language, and for a logged-in user the pay password, account deletion and log out.
 */
public class SettingActivity extends BaseActivity<ActivitySettingBinding, IBasePresenter> {

    public static void launch(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    @Override
    protected void initView() {
        initToolBar(R.string.setting_title);
        // Each row only opens its own page; the pages do their own work.
        getBinding().includeContent.tvCacheSetting.setOnClickListener(v -> CacheSettingActivity.launch(this));
        getBinding().includeContent.tvLanguage.setOnClickListener(v -> LanguageActivity.launch(this));
        getBinding().includeContent.tvPayPassword.setOnClickListener(v -> PayPasswordActivity.launch(this));
        // Unlike the other rows, the account deletion page is started with a plain intent, not a
        // launch helper.
        getBinding().includeContent.tvDestroyAccount.setOnClickListener(v -> startActivity(new Intent(this, DestroyAccountActivity.class)));
        // Confirming first dismisses the dialog, then starts the logout request; cancel only
        // dismisses it.
        getBinding().includeContent.tvLogout.setOnClickListener(v -> ESAlertDialog.newInstance(null,
                        getString(R.string.setting_logout_confirm), getString(R.string.setting_logout), getString(R.string.cancel))
                .setConfirmListener(dialog -> {
                    dialog.dismiss();
                    logout();
                })
                .setCancelListener(dialog -> dialog.dismiss())
                .show(getSupportFragmentManager(), "ESAlertDialog"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Done in onResume, not initView, so coming back after logging in or out on another screen
        // updates the rows. All three account rows share one visibility.
        int visibility = UserHelper.isLogin() ? View.VISIBLE : View.GONE;
        getBinding().includeContent.tvPayPassword.setVisibility(visibility);
        getBinding().includeContent.tvDestroyAccount.setVisibility(visibility);
        getBinding().includeContent.tvLogout.setVisibility(visibility);
    }

    /**
     * The school ends the session; the app forgets the user even when that fails.
     */
    private void logout() {
        // The subscriber is registered with mSubscriptions, so the request is tied to this
        // activity's subscription list.
        new UserServiceImpl().logout().subscribe(new BaseSubscriber<Boolean>(mSubscriptions) {
            // Errors are swallowed: no message is shown, and onError itself does nothing.
            @Override
            public void onError(ErrorResult.Error error) {
            }

            @Override
            public void onFinish() {
                // Local user state is cleared and the screen is closed inside onFinish, not
                // onNext, so both steps do not depend on the server reporting success.
                UserHelper.executeLogoutAction(null);
                finish();
            }
        });
    }
}
