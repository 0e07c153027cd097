package com.weldemex.zhixiang.core.ui.setting;

import android.content.Context;

import com.weldemex.zhixiang.core.R;

/**
 * The disclaimer page, in the language of the address it is given.
 */
public class DisclaimerActivity extends PrivacyPolicyActivity {

    public static void launch(Context context, String url) {
        start(context, DisclaimerActivity.class, url);
    }

    @Override
    protected String getPageTitle() {
        return getString(R.string.disclaimer_title);
    }
}
