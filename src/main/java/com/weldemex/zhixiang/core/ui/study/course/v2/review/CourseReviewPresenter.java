/*
 * Fetches one page of reviews for the fragment's course project and passes the list to the view,
 * or switches the view to its error status on failure.
 */
package com.weldemex.zhixiang.core.ui.study.course.v2.review;

import com.weldemex.zhixiang.core.bean.StudyTargetType;
import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.bean.study.review.Review;
import com.weldemex.zhixiang.core.module.study.course.service.CourseServiceImpl;
import com.weldemex.zhixiang.core.module.study.course.service.ICourseService;
import com.weldemex.zhixiang.core.ui.base.BaseRecyclePresenter;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

public class CourseReviewPresenter extends BaseRecyclePresenter<CourseReviewContract.View> implements CourseReviewContract.Presenter {
    private final CourseProject mCourseProject;
    private ICourseService mCourseService = new CourseServiceImpl();

    public CourseReviewPresenter(CourseProject courseProject) {
        mCourseProject = courseProject;
    }

    @Override
    public void getRates(int start) {
        // The id is read on every call, so the project given to the constructor must not be null.
        int id = mCourseProject.id;
        String targetType = StudyTargetType.course.name();
        // Pages are fixed at 10 items. start is the offset the fragment keeps and moves forward
        // after each page.
        mCourseService.getCourseReviews(targetType, id, start, 10)
                .subscribe(new BaseSubscriber<DataPageResult<Review>>(mSubscriptions, true) {
                    @Override
                    public void onNext(DataPageResult<Review> result) {
                        // An empty or missing data list is shown by the fragment as an empty
                        // layout or as no more data.
                        getView().getRatesSuc(result.data);
                    }

                    @Override
                    public void onError(ErrorResult.Error e) {
                        super.onError(e);
                        // The base error handling runs first, then the whole list is replaced by
                        // the error status view.
                        getView().showErrorStatusView();
                    }
                });
    }
}
