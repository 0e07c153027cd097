/*
 * Starts lesson downloads and opens lessons that were already cached. downloadLesson fetches the
 * lesson detail; when the PaaS cloud player is supported, it also fetches the task resource and
 * merges its number and token into that bean. startDown then saves the lesson cache and resolves a
 * MediaType. It records a download task through one of two task utilities and starts
 * LessonDownloadService. watchCacheLesson reads the saved lesson back and opens either the
 * video/live plugin activity or the PPT activity with URLs from the finished task record.
 */
package com.weldemex.zhixiang.core.ui.study.download.v2.helper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.weldemex.zhixiang.commonlib.utils.GsonUtils;
import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.bean.study.download.db.MediaType;
import com.weldemex.zhixiang.core.bean.study.task.CourseTaskBean;
import com.weldemex.zhixiang.core.bean.study.task.LessonItemBean;
import com.weldemex.zhixiang.core.module.study.course.service.CourseServiceImpl;
import com.weldemex.zhixiang.core.module.study.coursecache.service.LessonDownloadServiceImpl;
import com.weldemex.zhixiang.core.module.study.task.service.TaskServiceImpl;
import com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.cloud.download.util.DownloadResourceTaskUtil;
import com.weldemex.zhixiang.core.ui.cloud.helper.CloudSupportHelper;
import com.weldemex.zhixiang.core.ui.study.download.v2.service.LessonDownloadService;
import com.weldemex.zhixiang.core.ui.study.tasks.ppt.PPTLessonActivity;
import com.weldemex.zhixiang.core.util.PIPManager;
import com.weldemex.zhixiang.core.util.core.CoreEngine;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;
import com.weldemex.zhixiang.core.util.http.SimpleSubscriber;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

/**
 * Static helpers only; no state is kept between calls.
 */
public class LessonDownloadManager {

    public static void downloadLesson(CourseTaskBean item, int columnsNum) {
        if (CloudSupportHelper.isSupportPasSCloudPlayer()){
            // zip emits only after both requests succeed and pairs their results; if either fails,
            // onError runs and no download starts.
            Observable
                    .zip(new TaskServiceImpl().getTask(item.id, WeldemexApp.app.token)
                            , new CourseServiceImpl().getTaskResource(item.courseId, item.id, ApiTokenUtils.getToken())
                            , (lessonItemBean, taskResource) -> {
                                // Copies the resource number and token onto the lesson, so the
                                // cloud task record and later playback can use them.
                                lessonItemBean.cacheResNo = taskResource.getResNo();
                                lessonItemBean.cacheResToken = taskResource.getToken();
                                return lessonItemBean;
                            })
                    .subscribe(new SimpleSubscriber<LessonItemBean>() {

                        @Override
                        public void onSuccess(LessonItemBean lessonItem) {
                            startDown(lessonItem, columnsNum);
                        }

                        @Override
                        public void onError(ErrorResult.Error error) {
                            super.onError(error);
                            // The toast uses the number and title of the requested CourseTaskBean,
                            // since no lesson detail exists on failure.
                            ToastUtils.showShort("《课时%s:%s》下载信息获取失败，请重试～", item.number, item.title);
                        }
                    });
            // Returning here keeps the plain request below from also running and starting a second
            // download.
            return;
        }
        // Without the cloud player only the lesson detail is needed, so cacheResNo and
        // cacheResToken stay unset.
        new TaskServiceImpl()
                .getTask(item.id, WeldemexApp.app.token)
                .subscribe(new BaseSubscriber<LessonItemBean>() {
                    @Override
                    public void onNext(LessonItemBean lessonItem) {
                        startDown(lessonItem, columnsNum);
                    }

                    @Override
                    public void onError(ErrorResult.Error error) {
                        super.onError(error);
                        ToastUtils.showShort("《课时%s:%s》下载信息获取失败，请重试～", item.number, item.title);
                    }
                });
    }

    /**
     * 1.获取课时信息并保存
     * 2.使用Service下载的时候保证后台加载数据
     * @param data
     * @param columnsNum
     */
    private static void startDown(LessonItemBean data, int columnsNum) {
        // Saved before the type check, so a lesson of an unsupported type still has its detail
        // cached.
        saveLessonData(data);
        MediaType mediaType = getMediaType(data);
        if (mediaType == null) {
            ToastUtils.showShort("《课时:%s》不支持的下载类型～", data.title);
            return;
        }
        // PPT lessons always use DownloadTaskUtil, even with the cloud player on; video and live
        // lessons with the flag on also record cacheResNo and mediaId.
        if (CloudSupportHelper.isSupportPasSCloudPlayer()&&mediaType != MediaType.ppt){
            DownloadResourceTaskUtil.saveDownloadTaskModel(WeldemexApp.app,data.id, ApiTokenUtils.getUserInfo().id,data.courseId,mediaType,data.cacheResNo,data.mediaId);
        }else {
            DownloadTaskUtil.saveDownloadTaskModel(WeldemexApp.app,data.id, ApiTokenUtils.getUserInfo().id,data.courseId,mediaType);
        }
        LessonDownloadService.startDown(WeldemexApp.app, data, mediaType, columnsNum);
    }

    /**
     * 检测类型是否支持，支持的话，返回对应的类型参数
     */
    private static MediaType getMediaType(LessonItemBean data) {
        // video, or live with replayStatus videoGenerated, maps to PaaS or m3u8 depending on the
        // cloud flag, and ppt maps to ppt. Example: live with any other replayStatus returns null,
        // and startDown rejects it.
        String type = data.type;
        if (StringUtils.equals("video", type) ||
                (StringUtils.equals(type, "live")) && StringUtils.equals("videoGenerated", data.replayStatus)) {
            return CloudSupportHelper.isSupportPasSCloudPlayer()? MediaType.PaaS:MediaType.m3u8;
        } else if (StringUtils.equals("ppt", type)) {
            return MediaType.ppt;
        }
        return null;
    }

    public static void saveLessonData(LessonItemBean lessonItemBean) {
        new LessonDownloadServiceImpl().saveLessonCache(lessonItemBean);
    }

    /**
     * 查看本地课时
     * @param context
     * @param taskId
     */
    public static void watchCacheLesson(Context context,int taskId) {
        // Reads the detail saved by saveLessonData during startDown; nothing opens without it.
        LessonItemBean lessonItemBean = new LessonDownloadServiceImpl().getLessonCache(taskId);
        if (lessonItemBean == null) {
            ToastUtils.showShort("本地课时信息不存在～");
            return;
        }
        // Posts a MessageEvent with code 68 and closes picture-in-picture activities before a new
        // screen opens.
        EventBus.getDefault().post(new MessageEvent<>(68));
        PIPManager.INSTANCE.closeAllPIPActivity();
        int userId = ApiTokenUtils.getUserInfo().id;
        // Types other than video, live and ppt open nothing.
        switch (lessonItemBean.type) {
            case "video":
            case "live":
                // Flags the launch as from_cache and passes the course, lesson, free flag, type
                // and title to the plugin LessonActivity.
                CoreEngine.create(context).runNormalPlugin("LessonActivity", context, startIntent -> {
                    startIntent.putExtra("courseId", lessonItemBean.courseId);
                    startIntent.putExtra("from_cache", true);
                    startIntent.putExtra("free", lessonItemBean.free);
                    startIntent.putExtra("lessonId", lessonItemBean.id);
                    // The player plays the downloaded resource by its number, without the school.
                    startIntent.putExtra("resNo", lessonItemBean.cacheResNo);
                    startIntent.putExtra("type", lessonItemBean.type);
                    startIntent.putExtra("title", lessonItemBean.title);
                });
                break;
            case "ppt":
                // Chooses the task utility by the cloud flag, reads the finished record's playList
                // JSON, and parses it into the URL list passed to PPTLessonActivity.
                ArrayList<String> pptUrls = GsonUtils.parseJson((CloudSupportHelper.isSupportPasSCloudPlayer()
                        ? DownloadResourceTaskUtil.queryM3U8Model(userId, lessonItemBean.id, LessonDownloadService.STATUS_FINISH)
                        : DownloadTaskUtil.queryM3U8Model(userId, lessonItemBean.id, LessonDownloadService.STATUS_FINISH)).playList,
                        new TypeToken<ArrayList<String>>() {
                });
                Bundle bundle = new Bundle();
                bundle.putSerializable("task_title", lessonItemBean.title);
                bundle.putStringArrayList("ppt_urls", pptUrls);
                bundle.putInt("course_id", lessonItemBean.courseId);
                bundle.putInt("task_id", lessonItemBean.id);
                Intent intent = new Intent(context, PPTLessonActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
                break;
        }
    }

}
