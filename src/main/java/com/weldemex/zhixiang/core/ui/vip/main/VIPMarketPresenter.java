/*
 * Loads the signed-in user and their VIP membership for the VIP market screen and passes the
 * results to the view. initLoginUser fetches the user with the app-wide token, saves it through
 * the user service and hands it to the view. getVIPByUserId chains plugin-service requests: the
 * user's VIP record yields a level id, then the full level list and that one level are fetched
 * together, while loading, error and completion states go to the view. Each subscriber is given
 * the inherited mSubscriptions.
 */
package com.weldemex.zhixiang.core.ui.vip.main;

import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.plugin.VipLevel;
import com.weldemex.zhixiang.core.bean.user.User;
import com.weldemex.zhixiang.core.module.plugin.service.IPluginService;
import com.weldemex.zhixiang.core.module.plugin.service.PluginServiceImpl;
import com.weldemex.zhixiang.core.module.user.service.IUserService;
import com.weldemex.zhixiang.core.module.user.service.UserServiceImpl;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.base.BaseRecyclePresenter;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VIPMarketPresenter extends BaseRecyclePresenter<VIPMarketContract.View> implements VIPMarketContract.Presenter {

    private final IPluginService mPluginService;
    private final IUserService mUserService;

    /**
     * Typed reference to the same view passed to the base class; every callback in this class uses
     * it.
     */
    VIPMarketContract.View mView;

    public VIPMarketPresenter(VIPMarketContract.View view) {
        super(view);
        mView = view;
        mPluginService = new PluginServiceImpl();
        mUserService = new UserServiceImpl();
    }

    @Override
    public void initLoginUser() {
        mUserService.getLoginUser(WeldemexApp.app.token).subscribe(new BaseSubscriber<User>(mSubscriptions) {
            @Override
            public void onNext(User user) {
                mUserService.saveUserInfo(user);
                mView.updateUserInfo(user);
            }

            @Override
            public void onError(ErrorResult.Error error) {
                super.onError(error);
            }
        });
    }

    @Override
    public void getVIPByUserId(int userId) {
        mPluginService
            .getSimpleVipByUserId(userId, WeldemexApp.app.token)
            .flatMap(vip -> {
                mView.setUserVip(vip);
                return Observable.just(vip.getLevelId());
            })
            .observeOn(Schedulers.io())
            .flatMap(id ->
                Observable.zip(
                    getVIPLevels(),
                    getVipLevel(id),
                    (levels, level) -> {
                        mView.showVipInfo(levels, level);
                        // The combined value is unused; the subscriber below overrides only start,
                        // error and completion.
                        return null;
                    }
                )
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseSubscriber<Object>(mSubscriptions) {
                @Override
                public void onStart() {
                    super.onStart();
                    mView.showLoading();
                }

                @Override
                public void onError(ErrorResult.Error error) {
                    super.onError(error);
                    mView.showError();
                }

                @Override
                public void onCompleted() {
                    mView.showComplete();
                }
            });
    }

    private Observable<List<VipLevel>> getVIPLevels() {
        return mPluginService.getVIPLevels(WeldemexApp.app.token);
    }

    private Observable<VipLevel> getVipLevel(int id) {
        return mPluginService.getVipLevel(id, WeldemexApp.app.token);
    }

}
