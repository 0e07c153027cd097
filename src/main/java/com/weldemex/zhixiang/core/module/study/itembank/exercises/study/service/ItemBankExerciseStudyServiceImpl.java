/*
 * Implements the study service by forwarding most calls unchanged to an
 * ItemBankExerciseStudyDaoImpl that each instance creates for itself. Three methods do work of
 * their own. getItemBanks and searchItemBanks turn their arguments into an ordered string map for
 * the DAO's single getItemBanks request. exitItemBank maps the JSON reply of the exit request to a
 * Boolean.
 */
package com.weldemex.zhixiang.core.module.study.itembank.exercises.study.service;

import com.weldemex.assessment.bean.AssessmentDataBean;
import com.weldemex.itemcard.bean.ReviewReport;
import com.weldemex.itemcard.bean.SubmitReviewReport;
import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.study.category.GoodsCategory;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.AssessmentCategory;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ChapterCategory;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ItemBankExercisesProject;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.StudyItemBankExercise;
import com.weldemex.zhixiang.core.module.study.itembank.exercises.study.dao.IItemBankExerciseStudyDao;
import com.weldemex.zhixiang.core.module.study.itembank.exercises.study.dao.ItemBankExerciseStudyDaoImpl;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

public class ItemBankExerciseStudyServiceImpl implements IItemBankExerciseStudyService {

    /**
     * Built when the service is constructed and never replaced, so every call on one service
     * instance goes through the same DAO object.
     */
    private IItemBankExerciseStudyDao mExerciseDao = new ItemBankExerciseStudyDaoImpl();

    /**
     * No checks are made here: negative or zero paging values and a null token reach the DAO as
     * given.
     */
    @Override
    public Observable<DataPageResult<StudyItemBankExercise>> findMyItemBankExercises(int start, int limit, String token) {
        return mExerciseDao.findMyItemBankExercises(start, limit, token);
    }

    @Override
    public Observable<List<ChapterCategory>> getMyItemBankChapterExercisesByModuleId(int exerciseId, int moduleId, String token) {
        return mExerciseDao.getMyItemBankChapterExercisesByModuleId(exerciseId, moduleId, token);
    }

    @Override
    public Observable<DataPageResult<AssessmentCategory>> findMyItemBankAssessmentExercisesByModuleId(int exerciseId, int moduleId, int offset, int limit, String token) {
        return mExerciseDao.findMyItemBankAssessmentExercisesByModuleId(exerciseId, moduleId, offset, limit, token);
    }

    @Override
    public Observable<AssessmentDataBean> startChapterExercises(int exerciseId, int moduleId, int categoryId, String token) {
        return mExerciseDao.startChapterExercises(exerciseId, moduleId, categoryId, token);
    }

    @Override
    public Observable<AssessmentDataBean> startAssessmentsExercises(int exerciseId, int moduleId, int assessmentId, String token) {
        return mExerciseDao.startAssessmentsExercises(exerciseId, moduleId, assessmentId, token);
    }

    @Override
    public Observable<ReviewReport> submitExercisesReviewReport(int exerciseId, SubmitReviewReport reviewReportDetail, String token) {
        return mExerciseDao.submitExercisesReviewReport(exerciseId, reviewReportDetail, token);
    }

    /**
     * The map is built in insertion order. For example, categoryId 3, sort "hot", price 0, offset
     * 0 and limit 10 give categoryId=3, type=all, sort=hot, price=0, offset=0, limit=10. With
     * price 5 the same call has no price entry.
     */
    @Override
    public Observable<DataPageResult<ItemBankExercisesProject>> getItemBanks(int categoryId, String sort, int price, int offset, int limit) {
        // A LinkedHashMap keeps the keys in the order they are put. Numbers are stored as their
        // decimal strings.
        Map<String , String> params = new LinkedHashMap<>();
        params.put("categoryId", categoryId + "");
        params.put("type", "all");
        // sort is stored as given, so a null sort becomes a key with a null value.
        params.put("sort", sort);
        // Only exactly 0 adds the filter. Any other price, negative ones included, sends no price
        // key at all.
        if (price == 0) {
            params.put("price", "0");
        }
        params.put("offset", offset + "");
        params.put("limit", limit + "");
        return mExerciseDao.getItemBanks(params);
    }

    @Override
    public Observable<List<GoodsCategory>> getItemBankCategory() {
        return mExerciseDao.getItemBankCategory();
    }

    @Override
    public Observable<Boolean> exitItemBank(int bankId, String reason) {
        // The token comes from WeldemexApp.app at call time, not from a parameter.
        return mExerciseDao.exitItemBank(bankId, reason, WeldemexApp.app.token)
                .flatMap((Func1<JsonObject, Observable<Boolean>>) jsonObject -> {
                    // Gson's get returns null when the reply has no success key, and getAsBoolean
                    // then throws. That ends the stream with an error instead of emitting false.
                    if (jsonObject.get("success").getAsBoolean()) {
                        return Observable.just(true);
                    } else {
                        return Observable.just(false);
                    }
                });
    }

    @Override
    public Observable<DataPageResult<ItemBankExercisesProject>> searchItemBanks(String title, int offset, int limit) {
        // Unlike getItemBanks, this map has no categoryId, type, sort or price, so the same DAO
        // request is narrowed by title alone.
        Map<String , String> params = new LinkedHashMap<>();
        params.put("title", title);
        params.put("offset", offset + "");
        params.put("limit", limit + "");
        return mExerciseDao.getItemBanks(params);
    }

}
