/*
 * Reads the course, task and preview values from the fragment arguments, asks the course service
 * for the task's play resource, and loads the returned resource number and token into the bound
 * resource player. loadData drives the flow. On success it hands off to loadPlayer, which releases
 * the player before loading the new parameters. On failure the player is left untouched and the
 * subscriber's default error handling runs.
 */
package com.weldemex.zhixiang.core.ui.study.tasks.doc;

import android.os.Bundle;
import android.view.View;

import com.weldemex.cloud.player.entity.PlayerParam;
import com.weldemex.cloud.player.listener.PlayerEventListener;
import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.study.task.CloudTaskResourceBean;
import com.weldemex.zhixiang.core.databinding.FragmentCloudDocumentBinding;
import com.weldemex.zhixiang.core.module.study.course.service.CourseServiceImpl;
import com.weldemex.zhixiang.core.module.study.course.service.ICourseService;
import com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseFragment;
import com.weldemex.zhixiang.core.util.http.SimpleSubscriber;

/**
 * 云文档任务
 */

public class CloudDocumentLessonFragment extends BaseFragment<FragmentCloudDocumentBinding, IBasePresenter> {
    private final ICourseService mCourseService = new CourseServiceImpl();
    private int mCourseId;
    private int mTaskId;
    private int isPreview;

    @Override
    protected void initArgumentsData() {
        Bundle bundle = getArguments();
        // Requires the fragment to have been created with an arguments Bundle. Bundle.getInt
        // returns 0 for any of these keys that is absent.
        mCourseId = bundle.getInt("courseId");
        mTaskId = bundle.getInt("course_task_id");
        isPreview = bundle.getInt("is_preview");
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
    }

    @Override
    public void loadData() {
        // The token is read from ApiTokenUtils at call time, and isPreview is forwarded exactly as
        // it came from the arguments. The subscription is registered in mSubscriptions with the
        // fragment's other subscriptions.
        mCourseService.getTaskPlayResource(mCourseId, mTaskId, 0, isPreview, ApiTokenUtils.getToken()).subscribe(new SimpleSubscriber<CloudTaskResourceBean>(mSubscriptions, true) {
            @Override
            public void onSuccess(CloudTaskResourceBean taskResourceBean) {
                // The resource number and token in the response are the only values the player
                // needs. Nothing else from the bean is used.
                loadPlayer(taskResourceBean.getResNo(), taskResourceBean.getToken());
            }

            @Override
            public void onError(ErrorResult.Error error) {
                // Only delegates to SimpleSubscriber, so on failure no player is loaded.
                super.onError(error);
            }
        });

    }

    private void loadPlayer(String resNo, String token) {
        PlayerParam.Builder builder = new PlayerParam.Builder();
        builder.setResNo(resNo);
        builder.setToken(token);
        builder.addPlayerEventListener(new PlayerEventListener() {
            @Override
            public void onPrepared(String s) {
            }
        });
        // Releasing first means a second call to loadPlayer replaces whatever the player held
        // before, instead of loading on top of it.
        getBinding().resourcePlayer.release();
        getBinding().resourcePlayer.load(builder.build());
    }
}
