/*
 * Service layer for course tasks. Most methods pass their arguments to an ITaskDao built in the
 * constructor and return its Observable unchanged. Two methods add their own logic. getMyLive
 * checks the server version through CompatibleUtils before it queries. getLiveReplay joins a task
 * lookup with a second HTTP request built from the CloudSDK settings. The one DAO instance is the
 * only state the methods share.
 */
package com.weldemex.zhixiang.core.module.study.task.service;

import com.weldemex.zhixiang.commonlib.utils.GsonUtils;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.bean.study.task.CloudSDK;
import com.weldemex.zhixiang.core.bean.study.task.CourseItemBean;
import com.weldemex.zhixiang.core.bean.study.task.CourseTaskBean;
import com.weldemex.zhixiang.core.bean.study.task.LessonItemBean;
import com.weldemex.zhixiang.core.bean.study.task.LiveCloudReplay;
import com.weldemex.zhixiang.core.bean.study.task.MyLive;
import com.weldemex.zhixiang.core.bean.study.task.PlayResource;
import com.weldemex.zhixiang.core.module.common.service.CommonServiceImpl;
import com.weldemex.zhixiang.core.module.common.service.ICommonService;
import com.weldemex.zhixiang.core.module.study.task.dao.ITaskDao;
import com.weldemex.zhixiang.core.module.study.task.dao.TaskDaoImpl;
import com.weldemex.zhixiang.core.util.CompatibleUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class TaskServiceImpl implements ITaskService {

    /**
     * Created once in the constructor, reused by every call and never reassigned.
     */
    private ITaskDao mTaskDao;

    public TaskServiceImpl() {
        mTaskDao = new TaskDaoImpl();
    }

    /**
     * 课程目录的兼容接口，目前未实现，始终返回 null
     */
    @Override
    public Observable<List<CourseItemBean>> getCourseItemsCompat(int courseId,
                                                                 String format,
                                                                 String token){
        CompatibleUtils.isSupportVersion(2);
        return null;
    }

    @Override
    public Observable<List<CourseItemBean>> getCourseItemWithLessons(int courseId,
                                                                     String format,
                                                                     String token) {
        // The DAO's second argument is fixed at 1, so callers cannot change it through this
        // method.
        return mTaskDao.getCourseItemWithLessons(courseId, 1,format, token);
    }

    @Override
    public Observable<List<CourseItemBean>> getCourseItems(int courseId,String token) {
        // Both middle arguments are fixed at 1, and unlike getCourseItemWithLessons no format is
        // passed on.
        return mTaskDao.getCourseItems(courseId, 1,1, token);
    }

    @Override
    public Observable<CourseTaskBean> getCourseTask(int courseId, int taskId, String token) {
        return mTaskDao.getCourseTask(courseId, taskId, token);
    }

    @Override
    public Observable<LessonItemBean> getTask(int taskId,String token) {
        return mTaskDao.getTask(taskId,token);
    }


    /**
     * Overload keyed by course and lesson instead of a bare task id; both resolve to a
     * LessonItemBean through the DAO.
     */
    @Override
    public Observable<LessonItemBean> getTask(int courseId,int lessonId,String token) {
        return mTaskDao.getTask(courseId,lessonId,token);
    }

    /**
     * Unlike the other lookups, this one and getOpenCourseTask take no token.
     */
    @Override
    public Observable<CourseTaskBean> getTrialFirstTask(int courseId) {
        return mTaskDao.getTrialFirstTask(courseId);
    }

    @Override
    public Observable<CourseProject> getOpenCourseTask(int courseId) {
        return mTaskDao.getOpenCourseTask(courseId);
    }

    @Override
    public Observable<List<MyLive>> getMyLive(String startTime, String endTime,String token) {
        // 服务端版本不支持时返回空列表
        if(CompatibleUtils.isSupportVersion(10)){
            return mTaskDao.getMyLive(startTime,endTime,token);
        }
        else {
            // Emits exactly one empty list and then completes, so subscribers see the same
            // onNext/onCompleted sequence as a successful query and get no error.
            return Observable.create(subscriber -> {
                subscriber.onStart();
                subscriber.onNext(new ArrayList<MyLive>());
                subscriber.onCompleted();
            });
        }
    }

    @Override
    public Observable<LessonItemBean> getLiveReplay(int taskId, CloudSDK cloudSDK, String token) {
        // A new CommonServiceImpl is created on each call, and only its requestUrl is used. The
        // URL below reads apiUrl and the nested M3U8 resNo and token, so cloudSDK and its params
        // must be non-null.
        ICommonService service = new CommonServiceImpl();
        // 拼接获取回放 m3u8 地址的 url
        String url = String.format("http://%s?resNo=%s&token=%s",
                cloudSDK.getApiUrl(),
                cloudSDK.getParams().getM3U8().getResNo(),
                cloudSDK.getParams().getM3U8().getToken());
        // combineLatest waits until both the task lookup and the URL request have emitted before
        // it runs the combiner. If either source fails, the combined stream fails too.
        return Observable.combineLatest(mTaskDao.getTask(taskId,token),
                service.requestUrl(url),
                (bean, body) -> {
                    PlayResource resource = null;
                    try {
                        // The response body is read as a string and parsed into PlayResource. A
                        // read failure is rethrown unchecked and reaches subscribers as onError.
                        resource = GsonUtils.parseJson(body.string(), PlayResource.class);
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                    // Replaces the task's media fields with the playlist from the replay response,
                    // so the returned bean points at the replay. The values "self" and "success"
                    // are set whatever the task originally held.
                    bean.mediaUri = resource.getArgs().getPlaylist();
                    bean.mediaSource = "self";
                    bean.mediaConvertStatus = "success";
                    return bean;
                });
    }

    @Override
    public Observable<LiveCloudReplay> getLiveCloudReplay(int courseId, int liveId, String token) {
      // Passed straight through, like most methods here.
      return mTaskDao.getLiveCloudReplay(courseId,liveId,token);
    }
}
