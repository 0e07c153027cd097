/*
 * Defines the Retrofit endpoints for homework. The singular "homework" paths fetch homework,
 * results and reports and POST answers, while the plural "homeworks" paths fetch with type and
 * task details and PUT answers to a specific result. No method takes a token.
 */
package com.weldemex.zhixiang.core.module.study.tasks.homework.dao.api;

import com.weldemex.zhixiang.core.bean.study.tasks.homework.HWBean;
import com.weldemex.zhixiang.core.bean.study.tasks.homework.HWBean_v3;
import com.weldemex.zhixiang.core.bean.study.tasks.homework.HWReportBean;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;
import java.util.LinkedHashMap;
import java.util.Map;

public interface HomeworkAPI {

    @GET("homework/{homeworkId}")
    Observable<HWBean> getHomework(@Path("homeworkId") int homeworkId);

    /**
     * The result id is the last path segment, for example homework/result/12.
     */
    @GET("homework/result/{resultId}")
    Observable<HWBean> getHomeworkInfoResult(@Path("resultId") int resultId);

    /**
     * A GET report keyed by homework id.
     */
    @GET("homework/{homeworkId}/result")
    Observable<HWReportBean> getHomeworkResultReport(@Path("homeworkId") int homeworkId);

    /**
     * This POST uses the same path shape as the report GET above, but the id it fills in is the
     * result id, for example resultId 12 gives homework/12/result. It is form-encoded, and
     * Retrofit rejects a field map that holds a null key or value.
     */
    @FormUrlEncoded
    @POST("homework/{resultId}/result")
    Observable<LinkedHashMap<String, String>> postHomeworkResult(@Path("resultId") int resultId,
                                                                 @FieldMap Map<String, String> body);

    /**
     * type and courseTaskId go out as query values on the plural path.
     */
    @GET("homeworks/{homeworkId}")
    Observable<HWBean_v3> getHomework_v3(@Path("homeworkId") int homeworkId,
                                         @Query("type") String type,
                                         @Query("courseTaskId") int courseTaskId);

    /**
     * Both ids are path segments, for example homeworks/5/results/12.
     */
    @GET("homeworks/{homeworkId}/results/{homeworkResultId}")
    Observable<HWBean_v3> getHomeworkInfoResult_v3(@Path("homeworkId") int homeworkId,
                                                   @Path("homeworkResultId") int homeworkResultId);

    /**
     * A PUT to a specific result under its homework, so both ids have to match an existing pair.
     * The form fields follow the same null rules as the POST above.
     */
    @FormUrlEncoded
    @PUT("homeworks/{homeworkId}/results/{resultId}")
    Observable<LinkedHashMap<String, String>> postHomeworkResult_v3(@Path("homeworkId") int homeworkId,
                                                                    @Path("resultId") int resultId,
                                                                    @FieldMap Map<String, String> body);
}
