/*
 * Runs the startup check of a school site: it fetches system info from a URL, refreshes the saved
 * login token when it is close to expiry, then hands control to the view's validateSchoolInfo. Two
 * further loaders fetch the site info alone or together with user info. Each one reports a
 * disabled or missing site through showSchoolErrorDlg. Every error path first dismisses the
 * loading dialog. All three services are created once in the constructor and kept for the
 * presenter's lifetime, and every result reaches the UI through getView().
 */
package com.weldemex.zhixiang.core.ui.app.start;

import com.blankj.utilcode.util.StringUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.school.SiteInfo;
import com.weldemex.zhixiang.core.bean.school.SystemInfo;
import com.weldemex.zhixiang.core.bean.user.UserResult;
import com.weldemex.zhixiang.core.module.app.service.AppServiceImpl;
import com.weldemex.zhixiang.core.module.app.service.IAppService;
import com.weldemex.zhixiang.core.module.school.service.ISchoolService;
import com.weldemex.zhixiang.core.module.school.service.SchoolServiceImpl;
import com.weldemex.zhixiang.core.module.user.service.IUserService;
import com.weldemex.zhixiang.core.module.user.service.UserServiceImpl;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.base.BaseRecyclePresenter;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;
import com.weldemex.zhixiang.core.util.http.SimpleSubscriber;

public class StartPresenter extends BaseRecyclePresenter<StartContract.View> implements StartContract.Presenter {

    /**
     * Each service is built directly with its implementation class rather than passed in, so the
     * constructor takes only the view.
     */
    private final ISchoolService mSchoolService;
    private final IUserService mUserService;
    private final IAppService mAppService;

    public StartPresenter(StartContract.View view) {
        super(view);
        this.mSchoolService = new SchoolServiceImpl();
        this.mUserService = new UserServiceImpl();
        this.mAppService = new AppServiceImpl();
    }

    @Override
    public void getSystemInfo(String url) {
        // The subscriber is given mSubscriptions, as are those in getSchoolInfo and
        // getSchoolAndUserInfo.
        mSchoolService.getSystemInfo(url).subscribe(new BaseSubscriber<SystemInfo>(mSubscriptions) {
            @Override
            public void onNext(SystemInfo systemInfo) {
                // A response without a mobileApiUrl counts as a broken site, the same as a null
                // response, and the flow stops here with a fixed error message.
                if (systemInfo == null || StringUtils.isEmpty(systemInfo.mobileApiUrl)) {
                    getView().dismissLoadingDialog();
                    getView().showSchoolErrorDlg("网校站点异常");
                } else {
                    // The loading dialog stays open on this path. The success and error handlers
                    // of getSchoolInfo and getSchoolAndUserInfo dismiss it.
                    checkToken(systemInfo);
                }
            }

            @Override
            public void onError(ErrorResult.Error error) {
                getView().dismissLoadingDialog();
                // Any request failure shows the generic network-error string from resources,
                // whatever the error says.
                getView().showSchoolErrorDlg(StringUtils.getString(R.string.label_netwok_connect_error));
            }
        });
    }

    @Override
    public void getSchoolInfo(SystemInfo systemInfo) {
        mSchoolService.getSchoolInfo(systemInfo, false).subscribe(new SimpleSubscriber<SiteInfo>(mSubscriptions) {
            @Override
            public void onSuccess(SiteInfo schoolResult) {
                getView().dismissLoadingDialog();
                // A site that loads but is not enabled gets its own fixed message instead of
                // reaching getSchoolInfoSuc.
                if (!schoolResult.isEnable()) {
                    getView().showSchoolErrorDlg("网校手机客户端未开启");
                } else {
                    getView().getSchoolInfoSuc(schoolResult);
                }
            }

            @Override
            public void onError(ErrorResult.Error error) {
                getView().dismissLoadingDialog();
                // A server message is preferred. A blank or null one falls back to a fixed retry
                // message.
                if (StringUtils.isEmpty(error.message)) {
                    getView().showSchoolErrorDlg("获取网校信息失败，请重试");
                } else {
                    getView().showSchoolErrorDlg(error.message);
                }
            }
        });
    }

    @Override
    public void getSchoolAndUserInfo(SystemInfo systemInfo) {
        mUserService.getSchoolAndUserInfo(systemInfo).subscribe(new BaseSubscriber<UserResult>(mSubscriptions, true) {
            @Override
            public void onNext(UserResult userResult) {
                getView().dismissLoadingDialog();
                // Checks run in order: a missing site, then a disabled site, then success. A null
                // site therefore never reaches isEnable().
                if (userResult.site == null) {
                    getView().showSchoolErrorDlg("获取网校信息失败，请重试");
                } else if (!userResult.site.isEnable()) {
                    getView().showSchoolErrorDlg("网校手机客户端未开启");
                } else {
                    getView().getSchoolAndUserInfoSuc(userResult);
                }
            }

            @Override
            public void onError(ErrorResult.Error error) {
                getView().dismissLoadingDialog();
                // This is the same message fallback as in getSchoolInfo: the server text when it
                // is present, otherwise the fixed retry message.
                if (StringUtils.isEmpty(error.message)) {
                    getView().showSchoolErrorDlg("获取网校信息失败，请重试");
                } else {
                    getView().showSchoolErrorDlg(error.message);
                }
            }
        });
    }

    /**
     * Refreshes only with a non-empty token and less than 1728000 s (20 days) until expiry. For
     * example, 10 days left refreshes and 25 days left does not. The empty check short-circuits,
     * so the expiry is parsed only when a token exists. It must then be a decimal number of
     * seconds, or parseLong throws.
     */
    public void checkToken(SystemInfo systemInfo) {
        String token = mUserService.getToken(getView().getContext());
        if (!StringUtils.isEmpty(token)
                && Long.parseLong(mUserService.getTokenExpire()) - System.currentTimeMillis() / 1000 < 1728000) {
            // Success and failure both continue to validateSchoolInfo, so a failed refresh never
            // blocks startup. Only success stores the new token, both through the service and on
            // WeldemexApp.app.
            mUserService.refreshToken(token).subscribe(new SimpleSubscriber<UserResult>() {
                @Override
                public void onSuccess(UserResult userResult) {
                    mUserService.saveToken(getView().getContext(), userResult);
                    WeldemexApp.app.saveToken(userResult);
                    getView().validateSchoolInfo(systemInfo);
                }

                @Override
                public void onError(ErrorResult.Error error) {
                    getView().validateSchoolInfo(systemInfo);
                }
            });
        } else {
            getView().validateSchoolInfo(systemInfo);
        }
    }

}
