/*
 * Forwards each study-progress request (history upload, course progress, task start, doing and
 * finish reports, and learn checks) to a StudyCommonDaoImpl that the service creates itself. Each
 * method passes its arguments through in the same order and returns the DAO's Observable as it is.
 * No scheduler, retry or error handling is added here, so the caller receives exactly the stream
 * the DAO builds. The one exception is setCourseTaskMediaDoingV2, which inserts a fixed argument
 * before passing the call on.
 */
package com.weldemex.zhixiang.core.module.study.common.service;

import com.weldemex.zhixiang.core.bean.study.common.CourseLearningProgress;
import com.weldemex.zhixiang.core.bean.study.common.FootPrintRes;
import com.weldemex.zhixiang.core.bean.study.common.TaskEvent;
import com.weldemex.zhixiang.core.bean.study.common.TaskLearnControl;
import com.weldemex.zhixiang.core.module.study.common.dao.IStudyCommonDao;
import com.weldemex.zhixiang.core.module.study.common.dao.StudyCommonDaoImpl;

import java.util.Map;

import rx.Observable;

public class StudyCommonServiceImpl implements IStudyCommonService {

    /**
     * Each service instance owns a separate DAO created at construction; nothing is injected, so
     * swapping the DAO means changing this line.
     */
    private IStudyCommonDao studyCommonDao = new StudyCommonDaoImpl();

    public StudyCommonServiceImpl() {
    }

    @Override
    public Observable<FootPrintRes> upStudyHistory(String token, String targetType, int targetId, String event) {
        return studyCommonDao.upStudyHistory(token, targetType, targetId, event);
    }

    @Override
    public Observable<CourseLearningProgress> getMyCourseLearningProgress(int courseId, String token) {
        return studyCommonDao.getMyCourseLearningProgress(courseId, token);
    }

    @Override
    public Observable<TaskEvent> setCourseTaskFinish(String token, int courseId, int taskId) {
        return studyCommonDao.setCourseTaskFinish(token, courseId, taskId);
    }

    @Override
    public Observable<TaskEvent> setCourseTaskDoing(String token, int courseId, int taskId, Map<String, String> fieldMaps) {
        // fieldMaps is passed on as the same object, so any change the caller makes to it before
        // the DAO reads it will show up in the request.
        return studyCommonDao.setCourseTaskDoing(token, courseId, taskId, fieldMaps);
    }

    @Override
    public Observable<TaskEvent> setCourseTaskStartV2(String token, int courseId, int taskId, String lastSign) {
        // lastSign goes through untouched; this layer neither stores nor checks the sign.
        return studyCommonDao.setCourseTaskStartV2(token, courseId, taskId, lastSign);
    }

    @Override
    public Observable<TaskEvent> setCourseTaskDoingV2(String token, int courseId, int taskId, String sign, int duration, int status, int reActive) {
        return studyCommonDao.setCourseTaskDoingV2(token, courseId, taskId, sign, duration, status, reActive);
    }

    @Override
    public Observable<TaskEvent> setCourseTaskMediaDoingV2(String token, int courseId, int taskId, String sign, int duration, int status, int reActive) {
        // A literal 0 is placed between sign and duration, so the caller's duration, status and
        // reActive each move one position to the right in the DAO call. For example, (t, 1, 2, s,
        // 30, 1, 0) becomes (t, 1, 2, s, 0, 30, 1, 0).
        return studyCommonDao.setCourseTaskMediaDoingV2(token, courseId, taskId, sign, 0, duration, status, reActive);
    }

    @Override
    public Observable<TaskEvent> setCourseTaskFinishV2(String token, int courseId, int taskId, String sign, int duration) {
        return studyCommonDao.setCourseTaskFinishV2(token, courseId, taskId, sign, duration);
    }

    @Override
    public Observable<TaskLearnControl> checkLearn(String token, int courseId, int taskId, String lastSign) {
        return studyCommonDao.checkLearn(token, courseId, taskId, lastSign);
    }

}
