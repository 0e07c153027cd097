/*
 * Loads the categories of one exercise module in a project through the exercise service and hands
 * each result to the view together with the module position. Assessment modules are paged, 10
 * items per request from the given offset, while chapter modules come back as one list. Each
 * request ends by calling dismissLoadingDialog on the view, so the fragment's refresh or load-more
 * indicator closes. The module list is the same object the fragment holds, so positions from its
 * header index it directly.
 */
package com.weldemex.zhixiang.core.ui.study.itembank.exercises.unjoin.catalog;

import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.AssessmentCategory;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ChapterCategory;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ExerciseModule;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ItemBankExercisesProject;
import com.weldemex.zhixiang.core.module.study.itembank.exercises.unjoin.service.IItemBankExerciseService;
import com.weldemex.zhixiang.core.module.study.itembank.exercises.unjoin.service.ItemBankExerciseServiceImpl;
import com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils;
import com.weldemex.zhixiang.core.ui.base.BaseRecyclePresenter;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

import java.util.List;

public class ItemBankExerciseGammaPresenter extends BaseRecyclePresenter implements ItemBankExerciseGammaContract.Presenter {

    private ItemBankExerciseGammaContract.View mView;
    private IItemBankExerciseService mItemBankExercisesService;

    private ItemBankExercisesProject mExercisesProject;
    /**
     * Indexed by the module positions the fragment sends, with 0 for the first module.
     */
    private List<ExerciseModule> mExerciseModules;

    public ItemBankExerciseGammaPresenter(ItemBankExerciseGammaContract.View view,
                                          ItemBankExercisesProject exercisesProject,
                                          List<ExerciseModule> exerciseModules) {
        this.mView = view;
        this.mExercisesProject = exercisesProject;
        this.mExerciseModules = exerciseModules;
        mItemBankExercisesService = new ItemBankExerciseServiceImpl();
    }

    @Override
    public void subscribe() {
        // The first load is always the first module from offset 0; an empty module list loads
        // nothing.
        getItemBankExercisesByModulePosition(0 ,0);
    }

    @Override
    public void getItemBankExercisesByModulePosition(int modulePosition,int offset) {
        // An empty module list sends no request but still ends the view's loading state, so a
        // pending refresh indicator closes.
        if (mExerciseModules.isEmpty()) {
            mView.dismissLoadingDialog();
            return;
        }
        // 测验
        if (mExerciseModules.get(modulePosition).getType() == ExerciseModule.ItemBankExercisesModule.assessment) {
            getItemBankAssessmentExercisesByModulePosition(offset,10, modulePosition);
        }
        // 章节
        if (mExerciseModules.get(modulePosition).getType() == ExerciseModule.ItemBankExercisesModule.chapter) {
            // Chapter modules ignore the offset and always return their whole list.
            getItemBankChapterExercisesByModulePosition(modulePosition);

        }
    }

    private void getItemBankChapterExercisesByModulePosition(int modulePosition) {
        mItemBankExercisesService
                .getItemBankChapterExercisesByModuleId(mExercisesProject.getId(),
                        mExerciseModules.get(modulePosition).getId(),
                        ApiTokenUtils.getToken())
                .subscribe(new BaseSubscriber<List<ChapterCategory>>(mSubscriptions,true) {
                    @Override
                    public void onNext(List<ChapterCategory> chapterCategories) {
                        // The position goes back with the data so the view highlights the header
                        // of the module that was loaded.
                        mView.showChapterCategoryExercises(chapterCategories, modulePosition);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Runs when the request ends, so the view can finish its refresh or
                        // load-more indicator.
                        mView.dismissLoadingDialog();
                    }
                });
    }
    /**
     * The limit fixes how many assessments one page holds, and the fragment advances its offset by
     * 10 to match.
     */
    private void getItemBankAssessmentExercisesByModulePosition(int offset,int limit,int modulePosition) {
        mItemBankExercisesService
                .findItemBankAssessmentExercisesByModuleId(mExercisesProject.getId(),
                        mExerciseModules.get(modulePosition).getId(),
                        offset ,limit,
                        ApiTokenUtils.getToken())
                .subscribe(new BaseSubscriber<DataPageResult<AssessmentCategory>>(mSubscriptions,true) {
                    @Override
                    public void onNext(DataPageResult<AssessmentCategory> assessmentCategoryPageResult) {
                        mView.showAssessmentCategoryExercises(assessmentCategoryPageResult, modulePosition);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        mView.dismissLoadingDialog();
                    }
                });
    }
}
