/*
 * Turns a course task into either a homework result id or an HWSummaryBean, reshaping the data
 * inside Rx flatMap steps. Each step wraps its value in Observable.just, so every upstream item
 * yields exactly one emitted value. The three DAO fields are created with the service and are
 * never reassigned. The version check runs when a method is called, not when its Observable is
 * subscribed, and that check alone decides whether the summary DAO or a homework or exercise DAO
 * does the work.
 */
package com.weldemex.zhixiang.core.module.study.tasks.summary.service;

import com.weldemex.zhixiang.core.bean.study.tasks.homework.HWBean;
import com.weldemex.zhixiang.core.bean.study.tasks.homework.HWReportBean;
import com.weldemex.zhixiang.core.bean.study.tasks.homework.HWSummaryBean;
import com.weldemex.zhixiang.core.module.study.tasks.exercise.dao.ExerciseDaoImpl;
import com.weldemex.zhixiang.core.module.study.tasks.exercise.dao.IExerciseDao;
import com.weldemex.zhixiang.core.module.study.tasks.homework.dao.HomeworkDaoImpl;
import com.weldemex.zhixiang.core.module.study.tasks.homework.dao.IHomeworkDao;
import com.weldemex.zhixiang.core.module.study.tasks.summary.dao.SummaryDao;
import com.weldemex.zhixiang.core.module.study.tasks.summary.dao.SummaryDaoImpl;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.util.CompatibleUtils;

import rx.Observable;
import rx.functions.Func1;

/**
 * Each method uses the task summary endpoint when isSupportVersion(6) holds. Otherwise it builds
 * the same result from the older homework or exercise endpoints. All of them use
 * WeldemexApp.app.token.
 */
public class SummaryServiceImpl implements SummaryService{
    /**
     * Used only by the version 6 branches.
     */
    private SummaryDao mSummaryDao = new SummaryDaoImpl();
    /**
     * Used only by the legacy branch of getExerciseSummary.
     */
    private IExerciseDao mExerciseDao = new ExerciseDaoImpl();
    /**
     * Used by the legacy branches of getHomeworkStatus and getHomeworkSummary.
     */
    private IHomeworkDao mHomeworkDao = new HomeworkDaoImpl();

    @Override
    public Observable<Integer> getHomeworkStatus(int courseTaskId, int activityId) {
        if (CompatibleUtils.isSupportVersion(6)) {
            // courseTaskId goes in as the course argument of getTaskSummary, and activityId as the
            // task argument.
            return mSummaryDao.getTaskSummary(WeldemexApp.app.token, courseTaskId, activityId)
                    .flatMap(new Func1<HWSummaryBean, Observable<Integer>>() {
                        @Override
                        public Observable<Integer> call(HWSummaryBean summaryBean) {
                            // A latest result whose status is neither "doing" nor "paused" counts
                            // as submitted. For example, status "finished" with id 42 emits 42,
                            // while status "doing", status "paused" or no latest result emits -1.
                            if (summaryBean.getTaskInfo().getLatestResult() != null && !"doing".equals(summaryBean.getTaskInfo().getLatestResult().getStatus()) && !"paused".equals(summaryBean.getTaskInfo().getLatestResult().getStatus())) {
                                return Observable.just(summaryBean.getTaskInfo().getLatestResult().getId());
                            } else {
                                return Observable.just(-1);
                            }
                        }
                    });
        } else {
            // The legacy report is looked up by activityId alone; courseTaskId plays no part on
            // this path.
            return mHomeworkDao.getHomeworkResultReport(activityId, WeldemexApp.app.token)
                    .flatMap(new Func1<HWReportBean, Observable<Integer>>() {
                        @Override
                        public Observable<Integer> call(HWReportBean homeWorkResult) {
                            // Besides the status check, a null report or one with userId 0 is
                            // treated as having no attempt and also gives -1.
                            if (homeWorkResult != null && homeWorkResult.getUserId() != 0 && !"doing".equals(homeWorkResult.getStatus()) && !"paused".equals(homeWorkResult.getStatus())) {
                                return Observable.just(homeWorkResult.getId());
                            } else {
                                return Observable.just(-1);
                            }
                        }
                    });
        }
    }

    @Override
    public Observable<HWSummaryBean> getExerciseSummary(int courseId, int taskId, int mediaId) {
        if (CompatibleUtils.isSupportVersion(6)) {
            // mediaId is unused on this path; only the course and task ids reach the summary
            // endpoint.
            return mSummaryDao.getTaskSummary(WeldemexApp.app.token, courseId, taskId);
        } else {
            // Legacy path: the exercise is fetched by mediaId and reshaped into a summary bean
            // that carries only an id, a name and a description.
            return mExerciseDao.getExercise(mediaId, WeldemexApp.app.token).flatMap(new Func1<HWBean, Observable<HWSummaryBean>>() {
                @Override
                public Observable<HWSummaryBean> call(HWBean exerciseModel) {
                    HWSummaryBean bean = new HWSummaryBean();
                    // A null exercise still yields a bean, but one on which setTaskInfo was never
                    // called, rather than an error.
                    if (exerciseModel != null) {
                        HWSummaryBean.InfoBean taskInfo = new HWSummaryBean.InfoBean();
                        taskInfo.setId(exerciseModel.getId());
                        // The lesson title becomes the summary name.
                        taskInfo.setName(exerciseModel.getLessonTitle());
                        taskInfo.setDescription(exerciseModel.getDescription());
                        bean.setTaskInfo(taskInfo);
                    }
                    return Observable.just(bean);
                }
            });
        }
    }

    @Override
    public Observable<HWSummaryBean> getHomeworkSummary(int courseId, int taskId, int mediaId) {
        if (CompatibleUtils.isSupportVersion(6)) {
            return mSummaryDao.getTaskSummary(WeldemexApp.app.token, courseId, taskId);
        } else {
            // Same reshaping as the exercise summary, except that the source is the homework
            // fetched by mediaId.
            return mHomeworkDao.getHomework(mediaId, WeldemexApp.app.token).flatMap(new Func1<HWBean, Observable<HWSummaryBean>>() {
                @Override
                public Observable<HWSummaryBean> call(HWBean homeworkModel) {
                    HWSummaryBean bean = new HWSummaryBean();
                    // A null homework likewise yields a bean with no task info set.
                    if (homeworkModel != null) {
                        HWSummaryBean.InfoBean taskInfo = new HWSummaryBean.InfoBean();
                        taskInfo.setId(homeworkModel.getId());
                        taskInfo.setName(homeworkModel.getLessonTitle());
                        taskInfo.setDescription(homeworkModel.getDescription());
                        bean.setTaskInfo(taskInfo);
                    }
                    return Observable.just(bean);
                }
            });
        }
    }
}
