/*
 * Implements the API layer by building a Retrofit client from ItemBankExerciseStudyAPI through
 * HttpUtils on every call, then composing the resulting Observable with RxUtils.switch2Main()
 * before returning it. Calls that act on the user's own data first call addTokenHeader with the
 * token and only then createApi, in that chain order. getItemBanks and getItemBankCategory skip
 * the token step. The token is never passed to the Retrofit methods themselves.
 * submitExercisesReviewReport alone first turns its bean into a JSON RequestBody through
 * getRequestBody.
 */
package com.weldemex.zhixiang.core.module.study.itembank.exercises.study.dao.api;

import com.weldemex.assessment.bean.AssessmentDataBean;
import com.weldemex.itemcard.bean.ReviewReport;
import com.weldemex.itemcard.bean.SubmitReviewReport;
import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.study.category.GoodsCategory;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.AssessmentCategory;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ChapterCategory;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ItemBankExercisesProject;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.StudyItemBankExercise;
import com.weldemex.zhixiang.core.util.RxUtils;
import com.weldemex.zhixiang.core.util.http.HttpUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

public class ItemBankExerciseStudyAPIImpl implements IItemBankExerciseStudyAPI {

    @Override
    public Observable<DataPageResult<StudyItemBankExercise>> findMyItemBankExercises(int offset, int limit, String token) {
        // Offset and limit go into the query string; the token travels only through
        // addTokenHeader.
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(ItemBankExerciseStudyAPI.class)
                .findMyItemBankExercises(offset, limit)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<List<ChapterCategory>> getMyItemBankChapterExercisesByModuleId(int exerciseId, int moduleId, String token) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(ItemBankExerciseStudyAPI.class)
                .getMyItemBankChapterExercisesByModuleId(exerciseId, moduleId)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<DataPageResult<AssessmentCategory>> findMyItemBankAssessmentExercisesByModuleId(int exerciseId, int moduleId, int offset, int limit, String token) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(ItemBankExerciseStudyAPI.class)
                .findMyItemBankAssessmentExercisesByModuleId(exerciseId, moduleId, offset, limit)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<AssessmentDataBean> startChapterExercises(int exerciseId, int moduleId, int categoryId, String token) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(ItemBankExerciseStudyAPI.class)
                .startChapterExercises(exerciseId, moduleId, categoryId)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<AssessmentDataBean> startAssessmentsExercises(int exerciseId, int moduleId, int assessmentId, String token) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(ItemBankExerciseStudyAPI.class)
                .startAssessmentsExercises(exerciseId, moduleId, assessmentId)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<ReviewReport> submitExercisesReviewReport(int exerciseId, SubmitReviewReport reviewReport, String token) {
        // Serialisation runs before the chain is built, so any exception from Gson is thrown by
        // this method call itself rather than delivered through the Observable.
        RequestBody requestBody=getRequestBody(reviewReport);
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(ItemBankExerciseStudyAPI.class)
                .submitExercisesReviewReport(exerciseId, requestBody)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<DataPageResult<ItemBankExercisesProject>> getItemBanks(Map<String, String> options) {
        // addTokenHeader is not called here, so this request is built without the token step.
        return HttpUtils.getInstance()
                .createApi(ItemBankExerciseStudyAPI.class)
                .getItemBanks(options)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<List<GoodsCategory>> getItemBankCategory() {
        // Like getItemBanks, the category lookup takes no token and skips addTokenHeader.
        return HttpUtils.getInstance()
                .createApi(ItemBankExerciseStudyAPI.class)
                .getItemBankCategory()
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<JsonObject> exitItemBank(int id,  String reason,String token) {
        // The reason argument is sent as the note query parameter of the DELETE request.
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(ItemBankExerciseStudyAPI.class)
                .exitItemBank(id,reason)
                .compose(RxUtils.switch2Main());
    }

    /**
     * 获得提交习题时的json格式
     *
     * @param reviewReport 习题报告实体类
     * @return 习题提交时json的RequestBody
     */
    private RequestBody getRequestBody(Object reviewReport) {
        // A new Gson with default settings is created on each call, so null fields are left out of
        // the JSON and no registered type adapters or naming policy apply.
        Gson gson = new Gson();
        String json = gson.toJson(reviewReport);
        // Because the media type names no charset, OkHttp encodes the string as UTF-8 and adds
        // that charset to the content type.
        return RequestBody.create(MediaType.parse("application/json"), json);
    }
}
