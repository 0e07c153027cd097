/*
 * Retrofit interface with four GET endpoints for course sets: the user's live course sets, search
 * by title, one set by id, and the courses inside a set. Paths are relative and resolve against
 * the base URL of the Retrofit instance that creates the proxy.
 */
package com.weldemex.zhixiang.core.module.study.courseSet.dao.api;

import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.bean.study.courseset.CourseSet;
import com.weldemex.zhixiang.core.bean.study.courseset.Study;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;
import java.util.List;

public interface CourseSetAPI {

    /**
     * Returns a plain List rather than a DataPageResult, although offset and limit are sent.
     */
    @GET("me/live_course_sets")
    Observable<List<Study>> getMyStudyLiveCourseSet(@Query("offset") int offset, @Query("limit") int limit);

    @GET("course_sets")
    Observable<DataPageResult<CourseSet>> searchCourseSet(@Query("title") String title,
                                                          @Query("offset") int offset,
                                                          @Query("limit") int limit);

    @GET("course_sets/{courseSetId}")
    Observable<CourseSet> getCourseSet(@Path("courseSetId") int courseSetId);

    /**
     * The courses of one set come back as an unpaged list.
     */
    @GET("course_sets/{courseSetId}/courses")
    Observable<List<CourseProject>> getCourseProjects(@Path("courseSetId") int courseSetId);
}
