/*
 * Presenter for a task's material list. It fetches the list through the material download service
 * and passes it to the view. It also resolves a single material's file URL and hands it either to
 * setMaterialUrl or to downloadByWebView. Each request is bound to mSubscriptions from
 * BaseRecyclePresenter. A failed or empty list request shows a toast and closes the view, while a
 * failed URL request only shows a toast.
 */
package com.weldemex.zhixiang.core.ui.study.tasks.download;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.study.tasks.download.TaskMedia;
import com.weldemex.zhixiang.core.module.study.tasks.download.service.IMaterialDownloadService;
import com.weldemex.zhixiang.core.module.study.tasks.download.service.MaterialDownloadServiceImpl;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.base.BaseRecyclePresenter;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;
import com.google.gson.JsonObject;

/**
 * 课程详情 - 任务 - 资料 的Presenter
 */

public class MaterialLessonPresenter extends BaseRecyclePresenter implements MaterialLessonContract.Presenter {
    private MaterialLessonContract.View mView;
    private IMaterialDownloadService mMaterialDownloadService = new MaterialDownloadServiceImpl();

    public MaterialLessonPresenter(MaterialLessonContract.View view) {
        mView = view;
    }

    /**
     * Does nothing, so no data is loaded until the view calls getMaterialList.
     */
    @Override
    public void subscribe() {

    }

    @Override
    public void getMaterialList(int courseId, int taskId) {
        // Uses the app-wide token from WeldemexApp rather than ApiTokenUtils.
        mMaterialDownloadService.getTaskMedia(courseId, taskId, WeldemexApp.app.token)
                .subscribe(new BaseSubscriber<TaskMedia>(mSubscriptions) {
                    @Override
                    public void onNext(TaskMedia taskMedia) {
                        // A null body or a null downloadMedia list is treated like a network
                        // error: the toast is shown and the view is closed.
                        if (null == taskMedia || null == taskMedia.getDownloadMedia()) {
                            mView.showToast(R.string.request_failed);
                            mView.close();
                            return;
                        }
                        mView.setMaterialList(taskMedia.getDownloadMedia());
                    }

                    @Override
                    public void onError(ErrorResult.Error error) {
                        // The base handler runs first, then the same toast-and-close path used for
                        // an empty response.
                        super.onError(error);
                        mView.showToast(R.string.request_failed);
                        mView.close();
                    }
                });
    }

    @Override
    public void getMaterialUrlAndDownload(int courseId, int taskId, int materialId) {
        mMaterialDownloadService.getTaskMaterialUrl(courseId, taskId, materialId, WeldemexApp.app.token)
                .subscribe(new BaseSubscriber<JsonObject>(mSubscriptions) {

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        // When the response has no "url" member, nothing is passed to the view and
                        // no toast is shown.
                        if (null != jsonObject.get("url")) {
                            mView.setMaterialUrl(jsonObject.get("url").getAsString());
                        }
                    }

                    @Override
                    public void onError(ErrorResult.Error error) {
                        super.onError(error);
                        mView.showToast("获取文件失败");
                    }
                });
    }

    @Override
    public void getMaterialUrlAndDownloadByWebView(int courseId, int taskId, int materialId) {
        // Makes the same request as getMaterialUrlAndDownload and differs only in handing the URL
        // to downloadByWebView.
        mMaterialDownloadService.getTaskMaterialUrl(courseId, taskId, materialId, WeldemexApp.app.token)
                .subscribe(new BaseSubscriber<JsonObject>(mSubscriptions) {

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        // As in the method above, a response without "url" is silently ignored.
                        if (null != jsonObject.get("url")) {
                            mView.downloadByWebView(jsonObject.get("url").getAsString());
                        }
                    }

                    @Override
                    public void onError(ErrorResult.Error error) {
                        super.onError(error);
                        mView.showToast("获取文件失败");
                    }
                });
    }


}
