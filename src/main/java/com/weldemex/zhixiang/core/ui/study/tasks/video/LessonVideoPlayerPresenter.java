/*
 * Presenter for the lesson video player: it fetches a task's in-video question markers, submits an
 * answer to one marker and shows the returned report, and resolves the playback resource the view
 * loads into its player. Each public method calls the course service with the app-wide token and
 * subscribes with a subscriber built on the shared mSubscriptions. Results go straight to the
 * view, and marker errors appear as a toast. The resource lookup first picks one of two service
 * endpoints by task type.
 */
package com.weldemex.zhixiang.core.ui.study.tasks.video;

import com.blankj.utilcode.util.StringUtils;
import com.weldemex.itemcard.bean.ItemReport;
import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.study.task.CloudTaskResourceBean;
import com.weldemex.zhixiang.core.bean.study.task.CourseTaskBean;
import com.weldemex.zhixiang.core.bean.study.task.MarkerItemResponse;
import com.weldemex.zhixiang.core.bean.study.task.QuestionMarker;
import com.weldemex.zhixiang.core.module.study.course.service.CourseServiceImpl;
import com.weldemex.zhixiang.core.module.study.course.service.ICourseService;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.base.BaseRecyclePresenter;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;
import com.weldemex.zhixiang.core.util.http.SimpleSubscriber;

import java.util.List;

import rx.Observable;

public class   LessonVideoPlayerPresenter extends BaseRecyclePresenter<LessonVideoPlayerContract.View> implements LessonVideoPlayerContract.Presenter {

    /**
     * Created in the constructor. Every network call in this presenter goes through it.
     */
    private ICourseService mCourseService;

    public LessonVideoPlayerPresenter(LessonVideoPlayerContract.View view) {
        super(view);
        this.mCourseService = new CourseServiceImpl();
    }

    @Override
    public void initPlayQuestion(CourseTaskBean task) {
        // task must be non-null because task.id is read before the request. The same task is
        // handed back to the view alongside the markers.
        mCourseService.getQuestionMarker(task.id,WeldemexApp.app.token)
                .subscribe(new BaseSubscriber<List<QuestionMarker>>(mSubscriptions) {
                    @Override
                    public void onNext(List<QuestionMarker> questionMarkers) {
                        getView().setQuestionMarkers(task,questionMarkers);
                    }

                    @Override
                    public void onError(ErrorResult.Error e) {
                        getView().showToast(e.message);
                    }
                });
    }

    @Override
    public void confirmQuestionAnswer(CourseTaskBean task, MarkerItemResponse response) {
        // The answer is saved against task.id. On success the server's ItemReport is shown as is;
        // on failure only the error message reaches the user.
        mCourseService.saveQuestionMarkerResponse(task.id,response, WeldemexApp.app.token)
                .subscribe(new BaseSubscriber<ItemReport>(mSubscriptions) {
                    @Override
                    public void onNext(ItemReport itemReport) {
                         getView().showQuestionMarkerReport(itemReport);
                    }

                    @Override
                    public void onError(ErrorResult.Error e) {
                        getView().showToast(e.message);
                    }
                });
    }

    /**
     * For "liveOpen", playAudio and preview are ignored and the fixed string "escloud" is sent
     * instead. Any other type, including null (StringUtils.equals is null-safe), uses the regular
     * play-resource call.
     */
    private Observable<CloudTaskResourceBean> getTaskPlayResourceObservable(int courseId, int taskId, int playAudio, int preview, String type) {
        // Open live tasks are resolved through the escloud open resource endpoint
        if (StringUtils.equals("liveOpen", type)) {
            return mCourseService.getOpenTaskResource(courseId, taskId, "escloud", WeldemexApp.app.token);
        }
        return mCourseService.getTaskPlayResource(courseId, taskId, playAudio, preview, WeldemexApp.app.token);
    }

    @Override
    public void getTaskResource(int courseId, int itemId, int playAudio, int preview, String itemType) {
        // itemId is passed in as the taskId of the lookup.
        getTaskPlayResourceObservable(courseId, itemId, playAudio, preview, itemType)
                .subscribe(new SimpleSubscriber<CloudTaskResourceBean>(mSubscriptions, true) {
                    @Override
                    public void onSuccess(CloudTaskResourceBean cloudTaskResourceBean) {
                       // Only the resource number and token from the bean reach the player.
                       getView().loadPlayer(cloudTaskResourceBean.getResNo(),cloudTaskResourceBean.getToken());
                    }
                });
    }
}
