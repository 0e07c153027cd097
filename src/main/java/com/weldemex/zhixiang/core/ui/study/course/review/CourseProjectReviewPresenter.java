/*
 * Fetches pages of 10 reviews for the fragment. It picks the target as either the project's goods
 * or the course itself, and passes the received list or an error status back to the view.
 */
package com.weldemex.zhixiang.core.ui.study.course.review;

import com.blankj.utilcode.util.StringUtils;
import com.weldemex.zhixiang.core.bean.StudyTargetType;
import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.bean.study.review.Review;
import com.weldemex.zhixiang.core.module.study.course.service.CourseServiceImpl;
import com.weldemex.zhixiang.core.module.study.course.service.ICourseService;
import com.weldemex.zhixiang.core.ui.base.BaseRecyclePresenter;
import com.weldemex.zhixiang.core.util.CompatibleUtils;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

public class CourseProjectReviewPresenter extends BaseRecyclePresenter<CourseProjectReviewContract.View> implements CourseProjectReviewContract.Presenter {

    private       ICourseService mCourseService = new CourseServiceImpl();
    private final CourseProject  mCourseProject;

    public CourseProjectReviewPresenter(CourseProject courseProject) {
        mCourseProject = courseProject;
    }

    @Override
    public void getRates(int start) {
        int targetId;
        String targetType;
        // When version 17 is supported and the project has no classroom, reviews are fetched for
        // its goods. An empty goodsId becomes 0, and a non-numeric one makes Integer.parseInt
        // throw NumberFormatException.
        if (CompatibleUtils.isSupportVersion(17) && mCourseProject.classroom == null) {
            targetId = StringUtils.isEmpty(mCourseProject.goodsId) ? 0 : Integer.parseInt(mCourseProject.goodsId);
            targetType = "goods";
        } else {
            targetId = mCourseProject.id;
            // Any other case uses the course id with the enum name "course" as the type.
            targetType = StudyTargetType.course.name();
        }
        // Requests 10 reviews starting at the given offset; the fragment advances that offset by
        // the size of each page it receives.
        mCourseService.getCourseReviews(targetType, targetId, start, 10)
                .subscribe(new BaseSubscriber<DataPageResult<Review>>(mSubscriptions, true) {
                    @Override
                    public void onNext(DataPageResult<Review> pageResult) {
                        // The page's data list goes to the view as received, including when it is
                        // empty.
                        getView().getRatesSuc(pageResult.data);
                    }

                    @Override
                    public void onError(ErrorResult.Error e) {
                        super.onError(e);
                        // Any request error switches the list to its error view after the base
                        // subscriber's handling.
                        getView().showErrorStatusView();
                    }
                });
    }
}
