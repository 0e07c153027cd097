package com.weldemex.zhixiang.core.ui.study.itembank.exercises.unjoin.catalog;

import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.AssessmentCategory;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ChapterCategory;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.IBaseView;

import java.util.List;

/**
 * Contract between the item bank catalogue tab and its presenter. The presenter loads a module's
 * content by tab position and offset, and the view shows chapters or a page of assessments tagged
 * with that same position.
 */
public interface ItemBankExerciseGammaContract {
    interface View extends IBaseView {
        void showChapterCategoryExercises(List<ChapterCategory> chapterCategoryList, int position);

        void showAssessmentCategoryExercises(DataPageResult<AssessmentCategory> dataPageResult, int position);
    }

    interface Presenter extends IBasePresenter {
        void getItemBankExercisesByModulePosition(int modulePosition, int offset);
    }
}

