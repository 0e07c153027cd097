/*
 * Passes study-progress requests through to a study API object without changing any argument, so
 * each method returns exactly the Observable that API produces. The API object is created once in
 * the constructor and shared by every call. The calls forward study-history posts, course progress
 * reads, task start, doing and finish updates, and a checkLearn query. Nothing is kept between
 * calls, so any ordering of start, doing and finish requests is left to the caller.
 */
package com.weldemex.zhixiang.core.module.study.common.dao;

import com.weldemex.zhixiang.core.bean.study.common.CourseLearningProgress;
import com.weldemex.zhixiang.core.bean.study.common.FootPrintRes;
import com.weldemex.zhixiang.core.bean.study.common.TaskEvent;
import com.weldemex.zhixiang.core.bean.study.common.TaskLearnControl;
import com.weldemex.zhixiang.core.module.study.common.dao.api.IStudyCommonAPI;
import com.weldemex.zhixiang.core.module.study.common.dao.api.StudyCommonAPIImpl;

import java.util.Map;

import rx.Observable;

public class StudyCommonDaoImpl implements IStudyCommonDao {

    /**
     * Set once by the constructor to a StudyCommonAPIImpl; every method reads it, so changing the
     * implementation here changes all of them.
     */
    private IStudyCommonAPI studyCommonAPI;


    public StudyCommonDaoImpl() {
        studyCommonAPI = new StudyCommonAPIImpl();
    }


    @Override
    public Observable<FootPrintRes> upStudyHistory(String token, String targetType, int targetId, String event) {
        return studyCommonAPI.upStudyHistory(token, targetType, targetId, event);
    }

    @Override
    public Observable<CourseLearningProgress> getMyCourseLearningProgress(int courseId, String token) {
        return studyCommonAPI.getMyCourseLearningProgress(courseId, token);
    }

    @Override
    public Observable<TaskEvent> setCourseTaskFinish(String token, int courseId, int taskId) {
        return studyCommonAPI.setCourseTaskFinish(token, courseId, taskId);
    }

    @Override
    public Observable<TaskEvent> setCourseTaskDoing(String token, int courseId, int taskId, Map<String, String> fields) {
        return studyCommonAPI.setCourseTaskDoing(token, courseId, taskId, fields);
    }

    @Override
    public Observable<TaskEvent> setCourseTaskStartV2(String token, int courseId, int taskId, String lastSign) {
        // The V2 calls pass the sign or lastSign string and the duration, status and reActive
        // values through unchanged, in the same order they arrive.
        return studyCommonAPI.setCourseTaskStartV2(token, courseId, taskId, lastSign);
    }

    @Override
    public Observable<TaskEvent> setCourseTaskDoingV2(String token, int courseId, int taskId, String sign, int duration, int status, int reActive) {
        return studyCommonAPI.setCourseTaskDoingV2(token, courseId, taskId, sign, duration, status, reActive);
    }

    @Override
    public Observable<TaskEvent> setCourseTaskMediaDoingV2(String token, int courseId, int taskId, String sign, int duration, int watchDataDuration, int status, int reActive) {
        return studyCommonAPI.setCourseTaskMediaDoingV2(token, courseId, taskId, sign, duration, watchDataDuration, status, reActive);
    }

    @Override
    public Observable<TaskEvent> setCourseTaskFinishV2(String token, int courseId, int taskId, String sign, int duration) {
        return studyCommonAPI.setCourseTaskFinishV2(token, courseId, taskId, sign, duration);
    }

    @Override
    public Observable<TaskLearnControl> checkLearn(String token, int courseId, int taskId, String lastSign) {
        return studyCommonAPI.checkLearn(token, courseId, taskId, lastSign);
    }
}
