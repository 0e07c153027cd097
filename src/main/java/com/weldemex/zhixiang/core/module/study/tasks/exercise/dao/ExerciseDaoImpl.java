/*
 * Data-access layer for exercises that delegates every method to an ExerciseAPIImpl created in the
 * constructor. It covers two families of requests. The older calls are keyed by exercise id with
 * the token last. The _v3 calls take the token first and add either a target type and id or a
 * result id.
 */
package com.weldemex.zhixiang.core.module.study.tasks.exercise.dao;

import com.weldemex.zhixiang.core.bean.study.tasks.homework.HWBean;
import com.weldemex.zhixiang.core.bean.study.tasks.homework.HWBean_v3;
import com.weldemex.zhixiang.core.module.study.tasks.exercise.dao.api.ExerciseAPIImpl;
import com.weldemex.zhixiang.core.module.study.tasks.exercise.dao.api.IExerciseAPI;

import java.util.LinkedHashMap;
import java.util.Map;

import rx.Observable;

public class ExerciseDaoImpl implements IExerciseDao {

    /**
     * The only collaborator, fixed at construction.
     */
    private IExerciseAPI exerciseAPI;

    public ExerciseDaoImpl() {
        exerciseAPI = new ExerciseAPIImpl();
    }

    @Override
    public Observable<HWBean> getExercise(int exerciseId, String token) {
        return exerciseAPI.getExercise(exerciseId, token);
    }

    @Override
    public Observable<HWBean> getExerciseInfoResult(int exerciseId, String token) {
        return exerciseAPI.getExerciseInfoResult(exerciseId, token);
    }

    @Override
    public Observable<LinkedHashMap<String, String>> postExerciseResult(int exerciseId, Map<String, String> fieldMaps, String token) {
        return exerciseAPI.postExerciseResult(exerciseId, fieldMaps, token);
    }

    @Override
    public Observable<HWBean_v3> getExercise_v3(String token, int exerciseId, String targetType, int targetId) {
        // Unlike the older methods, the token comes first here and is passed on in that same
        // order.
        return exerciseAPI.getExercise_v3(token, exerciseId, targetType, targetId);
    }

    @Override
    public Observable<LinkedHashMap<String, String>> postExerciseResult_v3(String token, int exerciseId, int resultId, Map<String, String> fieldMaps) {
        // Besides the answer fields, the v3 post needs a resultId, which postExerciseResult does
        // not take.
        return exerciseAPI.postExerciseResult_v3(token, exerciseId, resultId, fieldMaps);
    }

    @Override
    public Observable<HWBean_v3> getExerciseInfoResult_v3(String token, int exerciseId, int resultId) {
        return exerciseAPI.getExerciseInfoResult_v3(token, exerciseId, resultId);
    }

}
