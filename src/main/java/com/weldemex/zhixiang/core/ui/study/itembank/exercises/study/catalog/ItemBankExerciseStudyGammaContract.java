/*
 * Defines the view and presenter pair for the exercise catalog. The presenter loads the exercises
 * of the module at a header position, paging assessments by offset, and the view receives either a
 * chapter list or a paged assessment result tagged with that position.
 */
package com.weldemex.zhixiang.core.ui.study.itembank.exercises.study.catalog;

import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.AssessmentCategory;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ChapterCategory;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.IBaseView;

import java.util.List;

public interface ItemBankExerciseStudyGammaContract {

    interface View extends IBaseView {
        void showToast(int defaultResId, String message);

        void showChapterCategoryExercises(List<ChapterCategory> data, int position);

        void showAssessmentCategoryExercises(DataPageResult<AssessmentCategory> data, int position);
    }

    interface Presenter extends IBasePresenter {
        void getItemBankExercisesByModulePosition(int position, int offset);

        /**
         * Returns true only when project access allows opening an item; the view checks it before
         * handling every item click.
         */
        boolean isJoinStatus();
    }

}
