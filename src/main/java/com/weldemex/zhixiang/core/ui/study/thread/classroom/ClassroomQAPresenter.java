/*
 * Fetches one page of a classroom's threads for ClassroomQAFragment. Each call asks the thread
 * service for 20 items from the given offset. A non-empty page goes to setListDataSuccess, while
 * an empty or missing page or a failure goes to setListDataError. dismissLoadingDialog is called
 * when the request terminates.
 */
package com.weldemex.zhixiang.core.ui.study.thread.classroom;

import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.study.thread.QAResultBean;
import com.weldemex.zhixiang.core.module.study.thread.service.IThreadService;
import com.weldemex.zhixiang.core.module.study.thread.service.ThreadServiceImpl;
import com.weldemex.zhixiang.core.ui.base.BaseRecyclePresenter;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

public class ClassroomQAPresenter extends BaseRecyclePresenter implements ClassroomQAContract.Presenter {

    private int mClassroomId;
    private IThreadService mThreadService = new ThreadServiceImpl();
    private ClassroomQAContract.View mView;

    public ClassroomQAPresenter(int classroomId, ClassroomQAContract.View view) {
        this.mClassroomId = classroomId;
        this.mView = view;
    }


    @Override
    public void getListData(int start) {
        // Page size is fixed at 20, and the fragment adds the returned count to its offset.
        // doOnTerminate runs on completion or on error, just before that event reaches the
        // subscriber.
        mThreadService.getClassroomQAList(mClassroomId, start, 20)
                .doOnTerminate(() -> mView.dismissLoadingDialog())
                .subscribe(new BaseSubscriber<QAResultBean>(mSubscriptions) {

                    @Override
                    public void onError(ErrorResult.Error error) {
                        mView.setListDataError();
                    }

                    @Override
                    public void onNext(QAResultBean result) {
                        // An empty page is reported as an error, so the fragment shows its empty
                        // view only when this was the first page.
                        if(result.getResources() == null || result.getResources().size() == 0 ){
                            mView.setListDataError();
                            return;
                        }
                        mView.setListDataSuccess(result.getResources());
                    }
                });

    }

    @Override
    public void subscribe() {

    }
}
