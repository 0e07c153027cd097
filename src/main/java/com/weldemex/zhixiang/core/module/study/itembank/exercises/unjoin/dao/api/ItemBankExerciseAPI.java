/*
 * Defines the Retrofit endpoints for item bank exercises. The exercise and module ids go into URL
 * paths, except for the assessments list, which sends every value as a query parameter. None of
 * these methods take a token, so any authentication has to be added outside these signatures.
 */
package com.weldemex.zhixiang.core.module.study.itembank.exercises.unjoin.dao.api;

import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.AssessmentCategory;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ChapterCategory;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ExerciseModule;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ItemBankExerciseMember;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ItemBankExercisesProject;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;
import java.util.List;

public interface ItemBankExerciseAPI {

    @GET("item_bank_exercises/{exerciseId}")
    Observable<ItemBankExercisesProject> getItemBankExercises(@Path("exerciseId") int exerciseId);

    @GET("item_bank_exercises/{exerciseId}/modules")
    Observable<List<ExerciseModule>> getItemBankExercisesModules(@Path("exerciseId") int exerciseId);

    /**
     * Both ids are path segments, for example exerciseId 5 and moduleId 2 give
     * item_bank_exercises/5/modules/2/categories.
     */
    @GET("item_bank_exercises/{exerciseId}/modules/{moduleId}/categories")
    Observable<List<ChapterCategory>> getItemBankChapterExercisesByModuleId(@Path("exerciseId") int exerciseId,
                                                                            @Path("moduleId") int moduleId);

    /**
     * Offset and limit come first here, while the interfaces above put exerciseId and moduleId
     * first. All four are ints, so a forwarding call that keeps the same argument order compiles
     * but sends the ids as paging values.
     */
    @GET("item_bank_exercise_assessments")
    Observable<DataPageResult<AssessmentCategory>> findItemBankAssessmentExercisesByModuleId(@Query("offset") int offset,
                                                                                             @Query("limit") int limit,
                                                                                             @Query("exerciseId") int exerciseId,
                                                                                             @Query("moduleId") int moduleId);

    /**
     * The parameter named start is sent as the "offset" query value, so start 0 with limit 20
     * requests offset=0&limit=20.
     */
    @GET("item_bank_exercises/{exerciseId}/members")
    Observable<DataPageResult<ItemBankExerciseMember>> getItemExerciseMember(@Path("exerciseId") int exerciseId,
                                                                             @Query("offset") int start,
                                                                             @Query("limit") int limit);

    /**
     * A POST with no body to the members collection, which creates the membership and returns the
     * member record.
     */
    @POST("item_bank_exercises/{exerciseId}/members")
    Observable<ItemBankExerciseMember> freeJoin(@Path("exerciseId") int exerciseId);
}
