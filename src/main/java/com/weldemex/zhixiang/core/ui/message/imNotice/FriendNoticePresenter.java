/*
 * Connects the friend notice screen to IIMService: each method subscribes to one service call,
 * passing mSubscriptions to a BaseSubscriber, and forwards the result or error to the view. Only
 * the notification load dismisses the loading dialog. Friendship errors only show a toast. A
 * follow counts as failed both on an error and on a false result.
 */
package com.weldemex.zhixiang.core.ui.message.imNotice;

import com.blankj.utilcode.util.ToastUtils;
import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.message.im.FollowerNotificationBean;
import com.weldemex.zhixiang.core.module.message.im.service.IIMService;
import com.weldemex.zhixiang.core.module.message.im.service.IMServiceImpl;
import com.weldemex.zhixiang.core.ui.base.BaseRecyclePresenter;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

import java.util.List;
import java.util.Map;

class FriendNoticePresenter extends BaseRecyclePresenter<FriendNoticeContract.View>
        implements FriendNoticeContract.Presenter {

    private IIMService mIMService = new IMServiceImpl();

    /**
     * The view is kept here as well, so every callback reaches the screen through this field.
     */
    private FriendNoticeContract.View mView;

    public FriendNoticePresenter(FriendNoticeContract.View view) {
        this.mView = view;
    }

    @Override
    public void getNotifications(String token, int start, int limit) {
        // doOnTerminate runs on completion and on error, so the dialog is dismissed either way.
        mIMService.getNotifications(start, limit, token)
                .doOnTerminate(() -> mView.dismissLoadingDialog())
                .subscribe(new BaseSubscriber<FollowerNotificationBean>(mSubscriptions) {
                    @Override
                    public void onNext(FollowerNotificationBean result) {
                        mView.setNotifications(result);
                    }

                    @Override
                    public void onError(ErrorResult.Error error) {
                        // Only the empty view is shown; the error message is not displayed.
                        mView.setNotificationsError();
                    }
                });
    }

    @Override
    public void getFriendships(String token, int userId, List<String> searchUserIds) {
        mIMService.getFriendships(userId, searchUserIds, token)
                .subscribe(new BaseSubscriber<String[]>(mSubscriptions) {
                    @Override
                    public void onNext(String[] relationships) {
                        // The array is positional: element i belongs to searchUserIds[i].
                        mView.setFriendships(relationships);
                    }

                    @Override
                    public void onError(ErrorResult.Error error) {
                        ToastUtils.showShort(error.message);
                    }
                });

    }

    @Override
    public void follow(String token, int userId, Map<String, String> params) {
        mIMService.follow(userId, params, token)
                .subscribe(new BaseSubscriber<Boolean>(mSubscriptions) {
                    @Override
                    public void onNext(Boolean result) {
                        // A false result from the server is reported the same way as a failed
                        // request.
                        if (result) {
                            mView.followSuccess();
                        } else {
                            mView.followError();
                        }
                    }

                    @Override
                    public void onError(ErrorResult.Error error) {
                        // The server message is shown first, then followError shows the generic
                        // failure text.
                        ToastUtils.showShort(error.message);
                        mView.followError();
                    }
                });
    }
}
