/*
 * Fetches one page of a course's notes from the course service and hands the list to the view, or
 * tells the view to show its error state when the request fails.
 */
package com.weldemex.zhixiang.core.ui.study.course.v2.note;

import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.study.note.Note;
import com.weldemex.zhixiang.core.module.study.course.service.CourseServiceImpl;
import com.weldemex.zhixiang.core.module.study.course.service.ICourseService;
import com.weldemex.zhixiang.core.ui.base.BaseRecyclePresenter;
import com.weldemex.zhixiang.core.util.http.SimpleSubscriber;

public class CourseNotePresenter extends BaseRecyclePresenter<CourseNoteContract.View> implements CourseNoteContract.Presenter {

    private ICourseService mCourseService;

    public CourseNotePresenter() {
        mCourseService = new CourseServiceImpl();
    }

    @Override
    public void getCourseNoteList(int id, int start) {
        // The page size is fixed at 10, and start is the number of notes already loaded, not a
        // page number.
        mCourseService.getCourseNotes(id, start, 10)
                .subscribe(new SimpleSubscriber<DataPageResult<Note>>(mSubscriptions, true) {
                    @Override
                    public void onSuccess(DataPageResult<Note> noteDataPageResult) {
                        // Only the page's data list is passed on, and the fragment works out
                        // paging from its size.
                        getView().getCourseNoteListSuc(noteDataPageResult.data);
                    }

                    @Override
                    public void onError(ErrorResult.Error error) {
                        // Base error handling runs first, then the view switches to its error
                        // status layout.
                        super.onError(error);
                        getView().showErrorStatusView();
                    }
                });
    }
}
