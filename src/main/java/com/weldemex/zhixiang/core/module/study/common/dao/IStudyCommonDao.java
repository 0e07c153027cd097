/*
 * Declares the learning-record calls on the data side: posting a footprint, reading a course's
 * progress and reporting task events, each returned as an RxJava Observable. The V2 task events
 * carry a sign string, with lastSign used on start and checkLearn. Doing, watching and finish also
 * send a duration, and doing and watching add status and reActive flags.
 */
package com.weldemex.zhixiang.core.module.study.common.dao;

import com.weldemex.zhixiang.core.bean.study.common.CourseLearningProgress;
import com.weldemex.zhixiang.core.bean.study.common.FootPrintRes;
import com.weldemex.zhixiang.core.bean.study.common.TaskEvent;
import com.weldemex.zhixiang.core.bean.study.common.TaskLearnControl;
import rx.Observable;
import java.util.Map;

public interface IStudyCommonDao {
    Observable<FootPrintRes> upStudyHistory(String token, String targetType, int targetId, String event);
    /**
     * The only method here that takes the token last rather than first.
     */
    Observable<CourseLearningProgress> getMyCourseLearningProgress(int courseId, String token);
    Observable<TaskEvent> setCourseTaskFinish(String token, int courseId, int taskId);
    Observable<TaskEvent> setCourseTaskDoing(String token, int courseId, int taskId, Map<String, String> fields);
    Observable<TaskEvent> setCourseTaskStartV2(String token, int courseId, int taskId, String lastSign);
    Observable<TaskEvent> setCourseTaskDoingV2(String token, int courseId, int taskId, String sign, int duration, int status, int reActive);
    Observable<TaskEvent> setCourseTaskMediaDoingV2(String token, int courseId, int taskId, String sign, int duration, int watchDataDuration, int status, int reActive);
    Observable<TaskEvent> setCourseTaskFinishV2(String token, int courseId, int taskId, String sign, int duration);
    Observable<TaskLearnControl> checkLearn(String token, int courseId, int taskId, String lastSign);
}
