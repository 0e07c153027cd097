package com.weldemex.zhixiang.core.ui.setting;

import android.content.Context;
import android.content.Intent;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.databinding.ActivityPrivacyBinding;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;

/**
 * The privacy policy page: its web page under the page's title. The service agreement and
 * disclaimer pages are the same page with their own title and address ("url" extra).
 */
public class PrivacyPolicyActivity extends BaseActivity<ActivityPrivacyBinding, IBasePresenter> {

    protected static void start(Context context, Class<?> page, String url) {
        Intent intent = new Intent(context, page);
        intent.putExtra("url", url);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    protected String getPageTitle() {
        return getString(R.string.privacy_policy);
    }

    /**
     * The current school's own privacy policy page.
     */
    protected String getDefaultUrl() {
        return WeldemexApp.app.host + "/h5/privacy_policy";
    }

    @Override
    protected void initView() {
        initToolBar(getPageTitle());
        String url = getIntent().getStringExtra("url");
        getBinding().webView.loadUrl(url == null ? getDefaultUrl() : url);
    }
}
