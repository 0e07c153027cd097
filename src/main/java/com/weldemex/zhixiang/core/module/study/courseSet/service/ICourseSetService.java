/*
 * Contract for course-set reads: the user's live course sets, title search, a set by id, and the
 * courses in a set.
 */
package com.weldemex.zhixiang.core.module.study.courseSet.service;

import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.bean.study.courseset.CourseSet;
import com.weldemex.zhixiang.core.bean.study.courseset.Study;
import rx.Observable;
import java.util.List;

public interface ICourseSetService {
    /**
     * The only method that takes a token; the implementation sends it as a header.
     */
    Observable<List<Study>> getMyStudyLiveCourseSet(int offset, int limit, String token);

    Observable<DataPageResult<CourseSet>> searchCourseSet(String keyword, int offset, int limit);

    Observable<CourseSet> getCourseSet(int courseSetId);

    Observable<List<CourseProject>> getCourseProjects(int courseSetId);
}
