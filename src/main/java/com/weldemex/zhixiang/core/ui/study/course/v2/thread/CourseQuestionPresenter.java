/*
 * Requests one page of course threads of a given type from the thread service and hands the
 * resulting resources list to the view. Only the success path is handled here.
 */
package com.weldemex.zhixiang.core.ui.study.course.v2.thread;

import com.weldemex.zhixiang.core.bean.study.thread.QAResultBean;
import com.weldemex.zhixiang.core.module.study.thread.service.IThreadService;
import com.weldemex.zhixiang.core.module.study.thread.service.ThreadServiceImpl;
import com.weldemex.zhixiang.core.ui.base.BaseRecyclePresenter;
import com.weldemex.zhixiang.core.util.http.SimpleSubscriber;

public class CourseQuestionPresenter extends BaseRecyclePresenter<CourseQuestionContract.View> implements CourseQuestionContract.Presenter {
    private IThreadService mThreadService = new ThreadServiceImpl();
    /**
     * Course id and thread type are fixed at construction and sent with every request.
     */
    private int mCourseId;
    private String mType;

    public CourseQuestionPresenter(int courseId, String type) {
        this.mCourseId = courseId;
        this.mType = type;
    }

    @Override
    public void getCourseThreadList(int start) {
        // Page size is fixed at 10. start is the offset the fragment tracks.
        mThreadService.getCourseThreadList(mCourseId, mType, start, 10)
                .subscribe(new SimpleSubscriber<QAResultBean>(mSubscriptions, true) {
                    @Override
                    public void onSuccess(QAResultBean qaResultBean) {
                        // An empty resources list is shown by the fragment as an empty layout or
                        // as no more data.
                        getView().getCourseThreadListSuc(qaResultBean.getResources());
                    }
                });
    }
}
