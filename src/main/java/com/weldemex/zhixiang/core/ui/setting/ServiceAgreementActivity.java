/*
 * Reuses the privacy policy page with its own title, and with a default address from a string
 * resource, which is loaded when no url extra is given.
 */
package com.weldemex.zhixiang.core.ui.setting;

import android.content.Context;

import com.weldemex.zhixiang.core.R;

/**
 * The user service agreement page.
 */
public class ServiceAgreementActivity extends PrivacyPolicyActivity {

    /**
     * Forwards to the shared start helper, which also adds a new-task flag when the context is not
     * an activity.
     */
    public static void toActivity(Context context, String url) {
        start(context, ServiceAgreementActivity.class, url);
    }

    @Override
    protected String getPageTitle() {
        return getString(R.string.service_agreement);
    }

    @Override
    protected String getDefaultUrl() {
        return getString(R.string.service_agreement_url);
    }
}
