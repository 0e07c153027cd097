/*
 * Starts the app. loadData resolves a school url, stores it as the app host and asks
 * StartPresenter for the system info. The presenter calls validateSchoolInfo, which loads the
 * school alone or the school with the user, depending on whether a token is saved. Each success
 * callback records the current school, opens the main page through CoreEngine with this intent's
 * extras and finishes. An empty url, and errors reported through showSchoolErrorDlg, end in a
 * dialog whose confirm finishes the activity.
 */
package com.lorlatro.app;

import android.os.Bundle;
import android.text.TextUtils;

import com.lorlatro.app.databinding.ActivityStartBinding;
import com.weldemex.zhixiang.commonlib.utils.SharedPrefsUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.school.SiteInfo;
import com.weldemex.zhixiang.core.bean.school.SystemInfo;
import com.weldemex.zhixiang.core.bean.user.UserResult;
import com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.app.start.StartContract;
import com.weldemex.zhixiang.core.ui.app.start.StartPresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;
import com.weldemex.zhixiang.core.ui.widget.dialog.BottomPrivacyDialog;
import com.weldemex.zhixiang.core.ui.widget.dialog.ESAlertDialog;
import com.weldemex.zhixiang.core.util.SDKUtils;
import com.weldemex.zhixiang.core.util.core.CoreEngine;

/**
 * The launcher. Reads the school's system info from the school set in the preferences (or the
 * "school_url" string resource on a first start), loads the school, with the user when one is
 * logged in, keeps them and opens the main page with this screen's extras. A failure shows the
 * school error dialog.
 */
public class StartActivity extends BaseActivity<ActivityStartBinding, StartContract.Presenter> implements StartContract.View {

    /**
     * Set in loadData and read again by both success callbacks to record the current school.
     */
    private String mSchoolUrl;

    @Override
    protected StartContract.Presenter createPresenter() {
        return new StartPresenter(this);
    }

    @Override
    protected void loadData() {
        // The SDKs start only once the privacy policy is agreed: here when it was agreed before,
        // else on the main page's consent.
        if (SharedPrefsUtils.getInstance("config").getBoolean(BottomPrivacyDialog.AGREE_SHOW_POLICY, false)) {
            SDKUtils.init(getApplicationContext());
        }
        mSchoolUrl = getSchoolUrl();
        // getSchoolUrl returns null when the resource is missing; that counts as empty, so the
        // error dialog shows and no request is made.
        if (TextUtils.isEmpty(mSchoolUrl)) {
            showSchoolErrorDlg(getString(R.string.label_network_school_url_error));
            return;
        }
        WeldemexApp.app.setHost(mSchoolUrl);
        showLoadingDialog("");
        mPresenter.getSystemInfo(mSchoolUrl);
    }

    private String getSchoolUrl() {
        // A host already held by the app wins over the string resource.
        if (!TextUtils.isEmpty(WeldemexApp.app.host)) {
            return WeldemexApp.app.host;
        }
        // getIdentifier returns 0 when this package has no such string, which makes the url null.
        int resId = getResources().getIdentifier("school_url", "string", getPackageName());
        return resId == 0 ? null : getString(resId);
    }

    @Override
    public void validateSchoolInfo(SystemInfo systemInfo) {
        // No saved token is treated as logged out, so only the school is loaded.
        if (TextUtils.isEmpty(ApiTokenUtils.getToken(this))) {
            mPresenter.getSchoolInfo(systemInfo);
        } else {
            mPresenter.getSchoolAndUserInfo(systemInfo);
        }
    }

    @Override
    public void getSchoolInfoSuc(SiteInfo siteInfo) {
        WeldemexApp.app.setCurrentSchool(mSchoolUrl);
        openMainPage();
    }

    @Override
    public void getSchoolAndUserInfoSuc(UserResult userResult) {
        WeldemexApp.app.setCurrentSchool(mSchoolUrl);
        // A non-empty token saves the whole result; otherwise only the user is saved, if present.
        // With neither, no user data is stored.
        if (!TextUtils.isEmpty(userResult.token)) {
            WeldemexApp.app.saveToken(userResult);
        } else if (userResult.user != null) {
            ApiTokenUtils.saveUserInfo(userResult.user);
        }
        openMainPage();
    }

    private void openMainPage() {
        // The extras are read before finish so the main page receives whatever this activity was
        // started with.
        Bundle extras = getIntent().getExtras();
        CoreEngine.create(this).runNormalPlugin("DefaultPageActivity", this, intent -> {
            if (extras != null) {
                intent.putExtras(extras);
            }
        });
        // Finishing right after launching keeps this screen out of the back stack.
        finish();
    }

    @Override
    public void showSchoolErrorDlg(String msg) {
        // Showing a DialogFragment after the state is saved throws IllegalStateException, so the
        // dialog is skipped then, and also while finishing.
        if (isFinishing() || getSupportFragmentManager().isStateSaved()) {
            return;
        }
        // The dialog cannot be cancelled; only confirm closes it, and that also finishes the
        // activity.
        ESAlertDialog.newInstance("提示", msg, "确定", null)
                .setDialogCancelable(false)
                .setConfirmListener(dialog -> {
                    dialog.dismiss();
                    finish();
                })
                .show(getSupportFragmentManager(), "SchoolErrorDialog");
    }
}
