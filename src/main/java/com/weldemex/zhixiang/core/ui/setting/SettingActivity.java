package com.weldemex.zhixiang.core.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.databinding.ActivitySettingBinding;
import com.weldemex.zhixiang.core.module.user.dao.helper.UserHelper;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;
import com.weldemex.zhixiang.core.ui.setting.cache.CacheSettingActivity;
import com.weldemex.zhixiang.core.ui.setting.language.LanguageActivity;
import com.weldemex.zhixiang.core.util.core.CoreEngine;

/**
 * Settings, opened from the Mine tab: video and cache settings, language, the privacy policy and
 * service agreement, and log out for a signed-in user.
 */
public class SettingActivity extends BaseActivity<ActivitySettingBinding, IBasePresenter> {

    public static void launch(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        setTitle(R.string.mine_setting);
        LinearLayout menu = new LinearLayout(this);
        menu.setOrientation(LinearLayout.VERTICAL);
        ((ViewGroup) getBinding().includeContent.getRoot()).addView(menu);
        item(menu, R.string.setting_cache, v -> CacheSettingActivity.launch(this));
        item(menu, R.string.setting_language, v -> LanguageActivity.launch(this));
        item(menu, R.string.privacy_policy, v -> CoreEngine.create(this).runNormalPlugin("PrivacyPolicyActivity", this, null));
        item(menu, R.string.service_agreement, v -> ServiceAgreementActivity.toActivity(this, getString(R.string.service_agreement_url)));
        if (UserHelper.isLogin()) {
            item(menu, R.string.setting_logout, v -> {
                UserHelper.executeLogoutAction(null);
                finish();
            });
        }
    }

    private void item(LinearLayout menu, int label, View.OnClickListener listener) {
        TextView item = new TextView(this);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        item.setPadding(padding, padding, padding, padding);
        item.setText(label);
        item.setOnClickListener(listener);
        menu.addView(item);
    }
}
