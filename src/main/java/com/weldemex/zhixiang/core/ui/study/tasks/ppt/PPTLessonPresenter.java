/*
 * Loads the data a PPT lesson view needs through two services. getPPTList fetches the task and
 * hands the "resource" list from its content to showPTT. getTaskResource asks the course service
 * for a play resource and passes its resource number and token to loadPlayer. Both subscribers are
 * created with mSubscriptions, and subscribe does nothing on its own, so each load runs only when
 * the view calls for it.
 */
package com.weldemex.zhixiang.core.ui.study.tasks.ppt;

import com.weldemex.zhixiang.core.bean.study.task.CloudTaskResourceBean;
import com.weldemex.zhixiang.core.bean.study.task.LessonItemBean;
import com.weldemex.zhixiang.core.module.study.course.service.CourseServiceImpl;
import com.weldemex.zhixiang.core.module.study.course.service.ICourseService;
import com.weldemex.zhixiang.core.module.study.task.service.ITaskService;
import com.weldemex.zhixiang.core.module.study.task.service.TaskServiceImpl;
import com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.base.BaseRecyclePresenter;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;
import com.weldemex.zhixiang.core.util.http.SimpleSubscriber;
import com.google.gson.internal.LinkedTreeMap;

import java.util.List;

public class PPTLessonPresenter extends BaseRecyclePresenter<PPTLessonContract.View> implements PPTLessonContract.Presenter {

    private ITaskService mTaskService;
    private ICourseService mCourseService;


    public PPTLessonPresenter() {
        mTaskService = new TaskServiceImpl();
        mCourseService = new CourseServiceImpl();
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void getPPTList(int courseId, int taskId) {
        mTaskService.getTask(taskId,WeldemexApp.app.token).subscribe(new BaseSubscriber<LessonItemBean>(mSubscriptions,true) {
            @Override
            public void onNext(LessonItemBean lessonItemBean) {
                // Gson turns untyped JSON objects into LinkedTreeMap, so the cast assumes content
                // arrived as a JSON object; if "resource" is absent showPTT gets null, and a value
                // that is not a list makes the cast fail.
                LinkedTreeMap content = (LinkedTreeMap) lessonItemBean.content;
                getView().showPTT((List<String>)content.get("resource"));
            }
        });
    }

    @Override
    public void getTaskResource(int courseId, int taskId, int preview) {
        // This request takes its token from ApiTokenUtils, while getPPTList uses
        // WeldemexApp.app.token.
        mCourseService.getTaskPlayResource(courseId,taskId,0,preview,ApiTokenUtils.getToken()).subscribe(new SimpleSubscriber<CloudTaskResourceBean>(mSubscriptions,true) {
            @Override
            public void onSuccess(CloudTaskResourceBean cloudTaskResourceBean) {
                // The resource number and token go to the view unchanged, with no check for null
                // values.
                getView().loadPlayer(cloudTaskResourceBean.getResNo(),cloudTaskResourceBean.getToken());
            }
        });
    }
}
