/*
 * Links a course note list and its presenter: the presenter loads notes for an id from a start
 * position, and the view receives them through getCourseNoteListSuc.
 */
package com.weldemex.zhixiang.core.ui.study.course.v2.note;

import com.weldemex.zhixiang.core.bean.study.note.Note;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.IBaseView;

import java.util.List;

public interface CourseNoteContract {
    interface View extends IBaseView {
        void getCourseNoteListSuc(List<Note> notes);
    }

    interface Presenter extends IBasePresenter {
        void getCourseNoteList(int id, int start);
    }
}

