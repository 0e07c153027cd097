/*
 * Presenter for the deletion screen. Each method makes one user-service request, subscribes with a
 * BaseSubscriber given the base class's mSubscriptions, and reports the outcome to the view as a
 * boolean or as the fetched info. Fetching the info and applying show a loading dialog that is
 * dismissed in onCompleted, or for applying also in onError.
 */
package com.weldemex.zhixiang.core.ui.setting.account;

import com.blankj.utilcode.util.StringUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.user.AccountDestroyInfo;
import com.weldemex.zhixiang.core.bean.user.ApplyAccountDestroy;
import com.weldemex.zhixiang.core.module.user.service.IUserService;
import com.weldemex.zhixiang.core.module.user.service.UserServiceImpl;
import com.weldemex.zhixiang.core.ui.base.BaseRecyclePresenter;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

public class DestroyAccountPresenter extends BaseRecyclePresenter<DestroyAccountContract.View> implements DestroyAccountContract.Presenter {
    private IUserService userService;
    private DestroyAccountContract.View mView;

    DestroyAccountPresenter(DestroyAccountContract.View view) {
        userService = new UserServiceImpl();
        mView = view;
    }

    @Override
    public void applyDestroy(String reason) {
        // The loading dialog is closed in onCompleted on success and in onError on failure, so
        // onNext only reports the result.
        mView.showLoadingDialog("");
        userService.applyAccountDestroy(reason).subscribe(new BaseSubscriber<ApplyAccountDestroy>(mSubscriptions) {
            @Override
            public void onNext(ApplyAccountDestroy applyAccountDestroy) {
                // The response body is not inspected; any emitted item counts as a successful
                // application.
                mView.applyDestroySuccess(true);
            }

            @Override
            public void onError(ErrorResult.Error e) {
                super.onError(e);

                mView.applyDestroySuccess(false);
                mView.dismissLoadingDialog();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                mView.dismissLoadingDialog();
            }
        });
    }

    @Override
    public void cancelDestroy() {
        userService.cancelAccountDestroy().subscribe(new BaseSubscriber<Boolean>(mSubscriptions) {
            @Override
            public void onNext(Boolean cancelled) {
                // The server's boolean is passed on as is; an error is reported as false, which
                // the view shows as a retry toast.
                mView.cancelDestroySuccess(cancelled);
            }

            @Override
            public void onError(ErrorResult.Error e) {
                super.onError(e);
                mView.cancelDestroySuccess(false);
            }
        });
    }

    @Override
    public void getDestroyInfo() {
        mView.showLoadingDialog("");
        userService.getUserAccountDestroyInfo().subscribe(new BaseSubscriber<AccountDestroyInfo>(mSubscriptions) {
            @Override
            public void onNext(AccountDestroyInfo accountDestroyInfo) {
                mView.initAccountDestroyView(accountDestroyInfo);
            }

            @Override
            public void onError(ErrorResult.Error e) {
                super.onError(e);
                mView.showToast(StringUtils.getString(R.string.label_destroy_account_status_error));
                // The screen cannot work without this info, since the agreement link reads it, so
                // a failed fetch ends the screen after the toast.
                mView.close();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                mView.dismissLoadingDialog();
            }
        });
    }
}
