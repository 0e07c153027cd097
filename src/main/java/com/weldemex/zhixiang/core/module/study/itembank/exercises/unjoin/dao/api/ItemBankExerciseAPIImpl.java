/*
 * Makes the HTTP requests behind the item-bank DAO. Every method follows the same chain: get the
 * HttpUtils instance, attach the caller's token with addTokenHeader, build an ItemBankExerciseAPI
 * proxy with createApi, call the matching endpoint, and compose the result through
 * RxUtils.switch2Main(). The endpoint methods take no token argument, so the header step is the
 * only place where the token is supplied.
 */
package com.weldemex.zhixiang.core.module.study.itembank.exercises.unjoin.dao.api;

import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.AssessmentCategory;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ChapterCategory;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ExerciseModule;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ItemBankExerciseMember;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ItemBankExercisesProject;
import com.weldemex.zhixiang.core.util.RxUtils;
import com.weldemex.zhixiang.core.util.http.HttpUtils;

import java.util.List;

import rx.Observable;

/**
 * Keeps no state. Each call builds its own proxy from HttpUtils.
 */
public class ItemBankExerciseAPIImpl implements IItemBankExerciseAPI {
    @Override
    public Observable<ItemBankExercisesProject> getItemBankExercises(int exerciseId, String token) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(ItemBankExerciseAPI.class)
                .getItemBankExercises(exerciseId)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<List<ExerciseModule>> getItemBankExercisesModules(int exerciseId, String token) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(ItemBankExerciseAPI.class)
                .getItemBankExercisesModules(exerciseId)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<List<ChapterCategory>> getItemBankChapterExercisesByModuleId(int exerciseId, int moduleId, String token) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(ItemBankExerciseAPI.class)
                .getItemBankChapterExercisesByModuleId(exerciseId, moduleId)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<DataPageResult<AssessmentCategory>> findItemBankAssessmentExercisesByModuleId(int exerciseId, int moduleId, int offset, int limit, String token) {
        // The endpoint takes offset and limit first, so the arguments are reordered here. For
        // exerciseId 7, moduleId 2, offset 0 and limit 20, the endpoint receives 0, 20, 7, 2.
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(ItemBankExerciseAPI.class)
                .findItemBankAssessmentExercisesByModuleId(offset, limit, exerciseId, moduleId)
                .compose(RxUtils.switch2Main());
    }

    /**
     * start is passed in the position this layer calls start, between exerciseId and limit, with
     * no change to its value.
     */
    @Override
    public Observable<DataPageResult<ItemBankExerciseMember>> getItemExerciseMember(int exerciseId, int start, int limit, String token) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(ItemBankExerciseAPI.class)
                .getItemExerciseMember(exerciseId, start, limit)
                .compose(RxUtils.switch2Main());
    }

    /**
     * Every method here runs the same chain, so a change to how the token or the switch2Main
     * transformer is applied must be repeated in each one.
     */
    @Override
    public Observable<ItemBankExerciseMember> freeJoin(int exerciseId, String token) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(ItemBankExerciseAPI.class)
                .freeJoin(exerciseId)
                .compose(RxUtils.switch2Main());
    }
}
