/*
 * A data-access contract for exercises in two forms. The first form fetches an exercise, fetches
 * its result and posts answers. The _v3 forms take the token first and address results by their
 * own result id. Posted answers go as string fields and come back as an ordered string map.
 */
package com.weldemex.zhixiang.core.module.study.tasks.exercise.dao;

import com.weldemex.zhixiang.core.bean.study.tasks.homework.HWBean;
import com.weldemex.zhixiang.core.bean.study.tasks.homework.HWBean_v3;
import rx.Observable;
import java.util.LinkedHashMap;
import java.util.Map;

public interface IExerciseDao {
    Observable<HWBean> getExercise(int exerciseId, String token);
    Observable<HWBean> getExerciseInfoResult(int exerciseId, String token);
    /**
     * fieldMaps holds the answer fields. The LinkedHashMap result keeps the response keys in the
     * order they arrived.
     */
    Observable<LinkedHashMap<String, String>> postExerciseResult(int exerciseId, Map<String, String> fieldMaps, String token);
    /**
     * targetType and targetId name what the exercise belongs to.
     */
    Observable<HWBean_v3> getExercise_v3(String token, int exerciseId, String targetType, int targetId);
    /**
     * resultId picks the result record that the answers update.
     */
    Observable<LinkedHashMap<String, String>> postExerciseResult_v3(String token, int exerciseId, int resultId, Map<String, String> fieldMaps);
    Observable<HWBean_v3> getExerciseInfoResult_v3(String token, int exerciseId, int resultId);
}
