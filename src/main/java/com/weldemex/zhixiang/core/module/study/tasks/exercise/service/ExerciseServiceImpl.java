/*
 * Supplies exercise questions, graded results and answer submission as Observables, and chooses
 * between two backend call sets on every request. Each public method checks
 * CompatibleUtils.isSupportVersion(6) on each call. When it is true, the method calls the DAO's
 * _v3 methods. For the two reads, it then converts the returned HWBean_v3 tree into the
 * HWBean/HWQuestionBean shape that the legacy calls already return, so callers get one type on
 * either branch. The auth token is read from WeldemexApp.app each time a method runs and is never
 * stored here.
 */
package com.weldemex.zhixiang.core.module.study.tasks.exercise.service;

import com.weldemex.zhixiang.core.bean.study.tasks.homework.HWBean;
import com.weldemex.zhixiang.core.bean.study.tasks.homework.HWBean_v3;
import com.weldemex.zhixiang.core.bean.study.tasks.homework.HWQuestionBean;
import com.weldemex.zhixiang.core.bean.study.tasks.homework.HWQuestionBean_v3;
import com.weldemex.zhixiang.core.module.study.tasks.exercise.dao.ExerciseDaoImpl;
import com.weldemex.zhixiang.core.module.study.tasks.exercise.dao.IExerciseDao;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.util.CompatibleUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

public class ExerciseServiceImpl implements IExerciseService {
    /**
     * Set once in the constructor and never replaced; every network call in this class goes
     * through it.
     */
    private IExerciseDao mExerciseDao;

    public ExerciseServiceImpl() {
        this.mExerciseDao = new ExerciseDaoImpl();
    }

    @Override
    public Observable<HWBean> getExercise(int exerciseId, int taskId) {
        // The check runs per call, so a change in its result takes effect on the next request
        // without recreating the service.
        if (CompatibleUtils.isSupportVersion(6)) {
            // The _v3 argument order puts the token first and sends the fixed type string "task"
            // with the task id; the legacy call below takes the token last and sends no task id.
            return mExerciseDao.getExercise_v3(WeldemexApp.app.token, exerciseId, "task", taskId)
                    .flatMap(new Func1<HWBean_v3, Observable<HWBean>>() {
                        @Override
                        public Observable<HWBean> call(HWBean_v3 hwBean_v3) {
                            HWBean hwBean = new HWBean();
                            List<HWQuestionBean> items = new ArrayList<>();
                            // The top-level list is iterated with no null check, so the _v3
                            // response must carry an items list. Questions keep their order. Only
                            // id, type, stem, analysis and metas are copied; answer and result
                            // stay unset, unlike in getExerciseInfoResult.
                            for (HWQuestionBean_v3 item : hwBean_v3.getItems()) {
                                HWQuestionBean hwQuestionBean = new HWQuestionBean();
                                hwQuestionBean.setId(item.getId());
                                hwQuestionBean.setType(item.getType());
                                hwQuestionBean.setStem(item.getStem());
                                hwQuestionBean.setAnalysis(item.getAnalysis());
                                hwQuestionBean.setMetas(item.getMetas());
                                // Sub-questions are copied one level deep. A question whose items
                                // is null gets no item list at all rather than an empty one, and
                                // anything nested under a sub-question is not copied.
                                if (item.getItems() != null) {
                                    List<HWQuestionBean> subItems = new ArrayList<>();
                                    for (HWQuestionBean_v3 subItem : item.getItems()) {
                                        HWQuestionBean subHwQuestionBean = new HWQuestionBean();
                                        subHwQuestionBean.setId(subItem.getId());
                                        subHwQuestionBean.setType(subItem.getType());
                                        subHwQuestionBean.setStem(subItem.getStem());
                                        subHwQuestionBean.setAnalysis(subItem.getAnalysis());
                                        subHwQuestionBean.setMetas(subItem.getMetas());

                                        subItems.add(subHwQuestionBean);
                                    }
                                    hwQuestionBean.setItems(subItems);
                                }
                                items.add(hwQuestionBean);
                            }
                            // The _v3 object's own id becomes resultId. For example, a response
                            // with id 42 yields an HWBean whose resultId is 42.
                            hwBean.setResultId(hwBean_v3.getId());
                            hwBean.setItems(items);
                            // flatMap over Observable.just emits exactly one HWBean for each
                            // HWBean_v3, the same as a map. An exception thrown during the
                            // conversion reaches the subscriber through onError.
                            return Observable.just(hwBean);
                        }
                    });
        } else {
            return mExerciseDao.getExercise(exerciseId, WeldemexApp.app.token);
        }
    }

    @Override
    public Observable<HWBean> getExerciseInfoResult(int exerciseId, int resultId) {
        // Uses the same branch check and token source as getExercise.
        if(CompatibleUtils.isSupportVersion(6)){
            return mExerciseDao.getExerciseInfoResult_v3(WeldemexApp.app.token, exerciseId, resultId)
                    .flatMap(new Func1<HWBean_v3, Observable<HWBean>>() {
                        @Override
                        public Observable<HWBean> call(HWBean_v3 hwBean_v3) {
                            HWBean hwBean = new HWBean();
                            List<HWQuestionBean> items = new ArrayList<>();
                            // Converts the same way as getExercise, but also copies answer and
                            // result for each question and sub-question, and it never sets
                            // resultId on the returned HWBean.
                            for(HWQuestionBean_v3 item : hwBean_v3.getItems()){
                                HWQuestionBean hwQuestionBean = new HWQuestionBean();
                                hwQuestionBean.setId(item.getId());
                                hwQuestionBean.setType(item.getType());
                                hwQuestionBean.setStem(item.getStem());
                                hwQuestionBean.setAnswer(item.getAnswer());
                                hwQuestionBean.setAnalysis(item.getAnalysis());
                                hwQuestionBean.setMetas(item.getMetas());
                                hwQuestionBean.setResult(item.getResult());
                                if (item.getItems() != null) {
                                    List<HWQuestionBean> subItems = new ArrayList<>();
                                    for (HWQuestionBean_v3 subItem : item.getItems()) {
                                        HWQuestionBean subHwQuestionBean = new HWQuestionBean();
                                        subHwQuestionBean.setId(subItem.getId());
                                        subHwQuestionBean.setType(subItem.getType());
                                        subHwQuestionBean.setStem(subItem.getStem());
                                        subHwQuestionBean.setAnswer(subItem.getAnswer());
                                        subHwQuestionBean.setAnalysis(subItem.getAnalysis());
                                        subHwQuestionBean.setMetas(subItem.getMetas());
                                        subHwQuestionBean.setResult(subItem.getResult());

                                        subItems.add(subHwQuestionBean);
                                    }
                                    hwQuestionBean.setItems(subItems);
                                }
                                items.add(hwQuestionBean);
                            }
                            hwBean.setItems(items);
                            return Observable.just(hwBean);
                        }
                    });
        }else{
            // The legacy path fetches by exerciseId and token only.
            return mExerciseDao.getExerciseInfoResult(exerciseId, WeldemexApp.app.token);
        }
    }

    @Override
    public Observable<LinkedHashMap<String, String>> postExerciseResult(int exerciseId, int resultId, Map<String, String> fieldMaps) {
        // Submission needs no conversion: both branches return the server's reply as a
        // LinkedHashMap of strings, and fieldMaps is passed on unchanged. Only the _v3 call sends
        // resultId.
        if(CompatibleUtils.isSupportVersion(6)){
            return mExerciseDao.postExerciseResult_v3(WeldemexApp.app.token, exerciseId, resultId, fieldMaps);
        }else{
            return mExerciseDao.postExerciseResult(exerciseId, fieldMaps, WeldemexApp.app.token);
        }
    }
}
