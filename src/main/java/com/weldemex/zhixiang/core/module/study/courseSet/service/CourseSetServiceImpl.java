/*
 * Implements the course-set service by asking the HttpUtils singleton for a CourseSetAPI on each
 * call, invoking the matching endpoint, and composing RxUtils.switch2Main onto the result. Only
 * getMyStudyLiveCourseSet adds a token header; the search, lookup and course-list calls send none.
 * No state is held between calls.
 */
package com.weldemex.zhixiang.core.module.study.courseSet.service;

import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.bean.study.courseset.CourseSet;
import com.weldemex.zhixiang.core.bean.study.courseset.Study;
import com.weldemex.zhixiang.core.module.study.courseSet.dao.api.CourseSetAPI;
import com.weldemex.zhixiang.core.util.RxUtils;
import com.weldemex.zhixiang.core.util.http.HttpUtils;
import rx.Observable;
import java.util.List;

public class CourseSetServiceImpl implements ICourseSetService {

    @Override
    public Observable<List<Study>> getMyStudyLiveCourseSet(int offset, int limit, String token) {
        // addTokenHeader is called before createApi in this chain, so the header step comes before
        // the proxy is obtained.
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(CourseSetAPI.class)
                .getMyStudyLiveCourseSet(offset, limit)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<DataPageResult<CourseSet>> searchCourseSet(String keyword, int offset, int limit) {
        // Unlike the live-set call, no token header is added here, so the search carries no user
        // token.
        return HttpUtils.getInstance()
                .createApi(CourseSetAPI.class)
                .searchCourseSet(keyword, offset, limit)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<CourseSet> getCourseSet(int courseSetId) {
        return HttpUtils.getInstance()
                .createApi(CourseSetAPI.class)
                .getCourseSet(courseSetId)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<List<CourseProject>> getCourseProjects(int courseSetId) {
        return HttpUtils.getInstance()
                .createApi(CourseSetAPI.class)
                .getCourseProjects(courseSetId)
                .compose(RxUtils.switch2Main());
    }
}
