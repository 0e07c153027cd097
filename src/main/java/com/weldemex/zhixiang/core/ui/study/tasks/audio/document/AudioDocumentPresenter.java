/*
 * Drives an audio document screen by loading three things into the view: a task's media, meaning
 * its text and audio URL; the course's lesson items; and, when a cloud player is supported, a play
 * resource made of a resource number and a token. onLoadAudioDocument can start both the cloud
 * resource request and the media request in one call. Which of the two ends up playing audio
 * depends on CloudSupportHelper.isSupportPasSCloudPlayer(). The requests register with the
 * inherited mSubscriptions.
 */
package com.weldemex.zhixiang.core.ui.study.tasks.audio.document;

import com.blankj.utilcode.util.ToastUtils;
import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.study.task.CloudTaskResourceBean;
import com.weldemex.zhixiang.core.bean.study.task.CourseItemBean;
import com.weldemex.zhixiang.core.bean.study.tasks.download.TaskMedia;
import com.weldemex.zhixiang.core.module.study.course.service.CourseServiceImpl;
import com.weldemex.zhixiang.core.module.study.course.service.ICourseService;
import com.weldemex.zhixiang.core.module.study.task.service.ITaskService;
import com.weldemex.zhixiang.core.module.study.task.service.TaskServiceImpl;
import com.weldemex.zhixiang.core.module.study.tasks.download.service.IMaterialDownloadService;
import com.weldemex.zhixiang.core.module.study.tasks.download.service.MaterialDownloadServiceImpl;
import com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.base.BaseRecyclePresenter;
import com.weldemex.zhixiang.core.ui.cloud.helper.CloudSupportHelper;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;
import com.weldemex.zhixiang.core.util.http.SimpleSubscriber;

import java.util.List;

public class AudioDocumentPresenter extends BaseRecyclePresenter<AudioDocumentContract.View> implements AudioDocumentContract.Presenter {

    AudioDocumentContract.View mView;
    int mCourseId;
    private ITaskService mTaskService = new TaskServiceImpl();
    private ICourseService mCourseService = new CourseServiceImpl();
    private IMaterialDownloadService mMaterialDownloadService = new MaterialDownloadServiceImpl();

    public AudioDocumentPresenter(AudioDocumentContract.View view, int courseId) {
        mView = view;
        mCourseId = courseId;
    }

    @Override
    public void onLoadAudioDocument(int taskId, boolean isPlay, int isPreview) {
        // The cloud path runs only when playback is requested; its result reaches the view through
        // loadPlayer in getTaskResource.
        if (CloudSupportHelper.isSupportPasSCloudPlayer() && isPlay) {
            getTaskResource(mCourseId, taskId, isPreview);
        }
        // A preview value of 1 skips the media request, so preview mode shows no document text,
        // and without cloud support it starts no playback either.
        if (isPreview != 1) {
            mMaterialDownloadService.getTaskMedia(mCourseId, taskId, WeldemexApp.app.token)
                    .subscribe(new BaseSubscriber<TaskMedia>(mSubscriptions) {
                        @Override
                        public void onNext(TaskMedia taskMedia) {
                            // The text is shown whatever the cloud support, so in cloud mode this
                            // request only supplies the document text.
                            mView.onShowAudioDocument(taskMedia.getMedia().getHasText(), taskMedia.getMedia().getText());
                            // Without cloud support, the media URL goes to the view's own player;
                            // with it, playback comes from loadPlayer instead.
                            if (!CloudSupportHelper.isSupportPasSCloudPlayer()) {
                                if (isPlay) {
                                    mView.play(taskMedia.getMedia().getUrl());
                                }
                            }
                        }

                        @Override
                        public void onError(ErrorResult.Error error) {
                            // Failures only show a toast and the view is not told, so it keeps
                            // whatever it displayed before.
                            ToastUtils.showShort("获取音频文档出错 - " + error.message);
                        }
                    });
        }
    }

    @Override
    public void onLoadTasks() {
        // The whole returned list is handed to the view unchanged, including when it is empty.
        mTaskService.getCourseItemWithLessons(mCourseId, "", ApiTokenUtils.getToken())
                .subscribe(new BaseSubscriber<List<CourseItemBean>>(mSubscriptions) {
                    @Override
                    public void onNext(List<CourseItemBean> courseItems) {
                        mView.onSaveLessonItems(courseItems);
                    }

                    @Override
                    public void onError(ErrorResult.Error error) {
                        ToastUtils.showShort(error.message);
                    }
                });
    }

    @Override
    public void getTaskResource(int courseId, int taskId, int isPreview) {
        mCourseService.getTaskPlayResource(courseId, taskId, 0, isPreview, ApiTokenUtils.getToken())
                .subscribe(new SimpleSubscriber<CloudTaskResourceBean>(mSubscriptions , true) {
                    // Only success is handled here; failures are left to SimpleSubscriber's own
                    // handling.
                    @Override
                    public void onSuccess(CloudTaskResourceBean taskResourceBean) {
                        mView.loadPlayer(taskResourceBean.getResNo(), taskResourceBean.getToken());
                    }
                });
    }
}
