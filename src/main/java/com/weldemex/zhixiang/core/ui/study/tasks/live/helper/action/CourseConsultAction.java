/*
 * Loads the profile of the user named by "userId" and, once it arrives, adds that user's nickname,
 * id and avatar to the same Bundle before opening the "ImChatActivity" plugin with it. A request
 * error shows its message as a toast.
 */
package com.weldemex.zhixiang.core.ui.study.tasks.live.helper.action;

import android.app.Activity;
import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.user.User;
import com.weldemex.zhixiang.core.module.user.service.IUserService;
import com.weldemex.zhixiang.core.module.user.service.UserServiceImpl;
import com.weldemex.zhixiang.core.util.core.CoreEngine;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

public class CourseConsultAction {

    private Activity mActivity;
    private IUserService mUserService;

    public CourseConsultAction(Activity activity) {
        this.mUserService = new UserServiceImpl();
        this.mActivity = activity;
    }

    public void invoke(Bundle args) {

        // "userId" must be a numeric string; null or non-numeric text makes parseInt throw before
        // any request is sent.
        final int userId = Integer.parseInt(args.getString("userId"));
        mUserService.getUserInfo(userId).subscribe(new BaseSubscriber<User>() {
            @Override
            public void onNext(User user) {
                // A null user ends the flow silently, with no chat opened and no toast.
                if (user != null) {
                    // The caller's Bundle is changed in place, so it still holds these keys after
                    // the chat opens.
                    args.putString("from_name", user.nickname);
                    args.putInt("from_id", user.id);
                    args.putString("head_image_url", user.getAvatar());
                    CoreEngine.create(mActivity.getBaseContext()).runNormalPluginWithBundle("ImChatActivity", mActivity, args);
                }
            }

            @Override
            public void onError(ErrorResult.Error error) {
                ToastUtils.showShort(error.message);
            }
        });
    }
}
