/*
 * Defines loading an exercise, loading its graded result and posting answers. Each call returns an
 * Observable of the response in the shared HWBean or map shape.
 */
package com.weldemex.zhixiang.core.module.study.tasks.exercise.service;

import com.weldemex.zhixiang.core.bean.study.tasks.homework.HWBean;

import java.util.LinkedHashMap;
import java.util.Map;

import rx.Observable;

public interface IExerciseService {
    Observable<HWBean> getExercise(int exerciseId, int taskId);

    Observable<HWBean> getExerciseInfoResult(int exerciseId, int resultId);

    Observable<LinkedHashMap<String, String>> postExerciseResult(int exerciseId, int resultId, Map<String, String> map);
}
