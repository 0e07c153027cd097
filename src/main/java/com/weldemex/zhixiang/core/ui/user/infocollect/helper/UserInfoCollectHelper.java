/*
 * Asks the user service whether an information-collection event applies to a given action and
 * study target, then either shows the collection dialog or hands the event to a listener. Builder
 * fixes the activity, action, target type and target id. The constructor registers the helper as a
 * lifecycle observer of that activity, so on ON_DESTROY each subscription in mSubscriptions is
 * unsubscribed. Listeners must be set before checkUserInfoCollect or showDialog, because the
 * dialogs capture mResultListener when they are created.
 */
package com.weldemex.zhixiang.core.ui.user.infocollect.helper;

import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.ToastUtils;
import com.weldemex.zhixiang.core.bean.StudyTargetType;
import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.user.infocollect.UserInfoCollectEventRes;
import com.weldemex.zhixiang.core.module.user.service.IUserService;
import com.weldemex.zhixiang.core.module.user.service.UserServiceImpl;
import com.weldemex.zhixiang.core.ui.user.infocollect.UserInfoCollectDialog;
import com.weldemex.zhixiang.core.ui.user.infocollect.UserInfoCollectTitleDialog;
import com.weldemex.zhixiang.core.util.CompatibleUtils;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public class UserInfoCollectHelper implements LifecycleObserver {
    private FragmentActivity mActivity;
    /**
     * Receives true when the flow may proceed without collection and false when the event request
     * fails; it is also passed to the dialogs, which report through it.
     */
    private Action1<Boolean> mResultListener;
    /**
     * Used only when checkUserInfoCollect(false) is called; it gets the raw event, or null on
     * failure.
     */
    private Action1<UserInfoCollectEventRes> mUserInfoCollectEventResultListener;
    private UserInfoCollectEventRes.Action mAction;
    private StudyTargetType mTargetType;
    /**
     * Sent to the service as a string, and stays 0 when the builder never sets it.
     */
    private int mTargetId;

    private IUserService mUserService;
    /**
     * Handed to each BaseSubscriber and unsubscribed in destroy.
     */
    private List<Subscription> mSubscriptions;

    private UserInfoCollectHelper(Builder builder) {
        mUserService = new UserServiceImpl();
        mSubscriptions = new ArrayList<>();
        this.mActivity = builder.activity;
        this.mAction = builder.action;
        this.mTargetType = builder.targetType;
        this.mTargetId = builder.targetId;
        addLifecycleObserver();
    }

    public UserInfoCollectHelper setResultListener(Action1<Boolean> resultListener) {
        this.mResultListener = resultListener;
        return this;
    }

    public UserInfoCollectHelper setUserInfoCollectEventResultListener(Action1<UserInfoCollectEventRes> resultListener) {
        this.mUserInfoCollectEventResultListener = resultListener;
        return this;
    }

    public void checkUserInfoCollect(boolean showDialog) {
        // Below JELLY_BEAN_MR1 no request is made and the caller is told to proceed with true.
        if (!CompatibleUtils.isSupportVersion(Build.VERSION_CODES.JELLY_BEAN_MR1)) {
            if (mResultListener != null) {
                mResultListener.call(true);
            }
            return;
        }
        getUserInfoCollectEventObservable().subscribe(new BaseSubscriber<UserInfoCollectEventRes>(mSubscriptions) {
            @Override
            public void onNext(UserInfoCollectEventRes userInfoCollectEventRes) {
                // showDialog chooses the path: true shows UserInfoCollectDialog only when
                // isCollectUserInfo is set and otherwise reports true, while false skips all UI
                // and forwards the event.
                if (showDialog) {
                    if (userInfoCollectEventRes.isCollectUserInfo()) {
                        UserInfoCollectHelper.this.showDialog(userInfoCollectEventRes);
                    } else {
                        if (mResultListener != null) {
                            mResultListener.call(true);
                        }
                    }
                } else {
                    if (mUserInfoCollectEventResultListener != null) {
                        mUserInfoCollectEventResultListener.call(userInfoCollectEventRes);
                    }
                }
            }

            @Override
            public void onError(ErrorResult.Error error) {
                super.onError(error);
                // On failure the toast is always shown, then the same path choice applies, with
                // false or null in place of a result.
                ToastUtils.showShort("获取信息采集事件失败");
                if (showDialog) {
                    if (mResultListener != null) {
                        mResultListener.call(false);
                    }
                } else {
                    if (mUserInfoCollectEventResultListener != null) {
                        mUserInfoCollectEventResultListener.call(null);
                    }
                }
            }

        });
    }

    public Observable<UserInfoCollectEventRes> getUserInfoCollectEventObservable() {
        // A new request Observable is built from the builder values on each call; nothing
        // subscribes here, so the caller owns the subscription.
        return mUserService.getUserInfoCollectEvent(
                mAction,
                mTargetType,
                "" + mTargetId);
    }

    public void showDialog(UserInfoCollectEventRes userInfoCollectEventRes) {
        // No dialog is shown for a finishing activity, and in that case no listener is called.
        if (mActivity.isFinishing()) {
            return;
        }
        Bundle args = new Bundle();
        args.putSerializable("key_data", userInfoCollectEventRes);
        new UserInfoCollectDialog().setResultListener(mResultListener).show(mActivity.getSupportFragmentManager(), args);
    }

    /**
     * Works the same as showDialog but opens UserInfoCollectTitleDialog, the bottom, full-width
     * variant with a title toolbar.
     */
    public void showDialogWithTitle(UserInfoCollectEventRes userInfoCollectEventRes) {
        if (mActivity.isFinishing()) {
            return;
        }
        Bundle args = new Bundle();
        args.putSerializable("key_data", userInfoCollectEventRes);
        new UserInfoCollectTitleDialog().setResultListener(mResultListener).show(mActivity.getSupportFragmentManager(), args);
    }

    //生命周期观察
    private void addLifecycleObserver() {
        mActivity.getLifecycle().addObserver(this);
    }

    /**
     * Each tracked subscription is unsubscribed; the list itself is kept.
     */
    private void unSubscription() {
        for (Subscription subscription : mSubscriptions) {
            subscription.unsubscribe();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        unSubscription();
    }

    /**
     * Setters return the builder for chaining, and build passes the collected values to the
     * private constructor. Because that constructor attaches the lifecycle observer through
     * mActivity, the builder must be given a non-null activity.
     */
    public static final class Builder implements Serializable {
        private FragmentActivity activity;
        private UserInfoCollectEventRes.Action action;
        private StudyTargetType targetType;
        private int targetId;

        public Builder(FragmentActivity activity) {
            this.activity = activity;
        }

        public Builder setAction(UserInfoCollectEventRes.Action action) {
            this.action = action;
            return this;
        }

        public Builder setTargetType(StudyTargetType targetType) {
            this.targetType = targetType;
            return this;
        }

        public Builder setTargetId(int targetId) {
            this.targetId = targetId;
            return this;
        }

        public UserInfoCollectHelper build() {
            return new UserInfoCollectHelper(this);
        }
    }
}
