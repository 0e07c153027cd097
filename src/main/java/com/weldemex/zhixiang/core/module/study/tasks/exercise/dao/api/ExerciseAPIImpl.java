/*
 * Builds the exercise HTTP requests. Each method takes the HttpUtils singleton, adds the token as
 * a header, creates an ExerciseAPI proxy, calls the endpoint and composes with
 * RxUtils.switch2Main(). The three older methods call baseOnApi() first and the three _v3 methods
 * leave it out, so the two families differ in that one step of the chain.
 */
package com.weldemex.zhixiang.core.module.study.tasks.exercise.dao.api;

import com.weldemex.zhixiang.core.bean.study.tasks.homework.HWBean;
import com.weldemex.zhixiang.core.bean.study.tasks.homework.HWBean_v3;
import com.weldemex.zhixiang.core.util.RxUtils;
import com.weldemex.zhixiang.core.util.http.HttpUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import rx.Observable;

public class ExerciseAPIImpl implements IExerciseAPI {

    @Override
    public Observable<HWBean> getExercise(int exerciseId, String token) {
        // baseOnApi() comes before the token header in all three older calls.
        return HttpUtils.getInstance()
                .baseOnApi()
                .addTokenHeader(token)
                .createApi(ExerciseAPI.class)
                .getExercise(exerciseId)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<HWBean> getExerciseInfoResult(int exerciseId, String token) {
        return HttpUtils.getInstance()
                .baseOnApi()
                .addTokenHeader(token)
                .createApi(ExerciseAPI.class)
                .getExerciseInfoResult(exerciseId)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<LinkedHashMap<String, String>> postExerciseResult(int exerciseId, Map<String, String> fieldMaps, String token) {
       // fieldMaps goes to the endpoint as given. The reply is a LinkedHashMap of strings, so its
       // key order is the order in which entries were inserted when the response was parsed.
       return HttpUtils.getInstance()
               .baseOnApi()
               .addTokenHeader(token)
               .createApi(ExerciseAPI.class)
               .postExerciseResult(exerciseId, fieldMaps)
               .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<HWBean_v3> getExercise_v3(String token, int exerciseId, String targetType, int targetId) {
        // No baseOnApi() here; the v3 chain goes straight from the singleton to the token header.
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(ExerciseAPI.class)
                .getExercise_v3(exerciseId, targetType, targetId)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<LinkedHashMap<String, String>> postExerciseResult_v3(String token, int exerciseId, int resultId, Map<String, String> fieldMaps) {
        // The token is not in the endpoint's argument list because it is already sent as a header.
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(ExerciseAPI.class)
                .postExerciseResult_v3(exerciseId,resultId,fieldMaps)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<HWBean_v3> getExerciseInfoResult_v3(String token, int exerciseId, int resultId) {
        // Reads a result back by exercise and result id and returns the same HWBean_v3 type as
        // getExercise_v3.
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(ExerciseAPI.class)
                .getExerciseInfoResult_v3(exerciseId,resultId)
                .compose(RxUtils.switch2Main());
    }
}
