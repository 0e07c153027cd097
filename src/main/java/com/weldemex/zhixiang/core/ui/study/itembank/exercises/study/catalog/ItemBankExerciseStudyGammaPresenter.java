/*
 * Loads the exercises of one exercise module for the catalog view and hands the result back with
 * the module's position. getItemBankExercisesByModulePosition chooses the service call by module
 * type. Assessment modules are fetched 10 at a time from the given offset, while chapter modules
 * are fetched whole. Each request's onFinish calls dismissLoadingDialog, which the fragment uses
 * to close its refresh or load-more indicator.
 */
package com.weldemex.zhixiang.core.ui.study.itembank.exercises.study.catalog;

import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.AssessmentCategory;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ChapterCategory;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ExerciseModule;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ItemBankExercisesProject;
import com.weldemex.zhixiang.core.module.study.itembank.exercises.study.service.IItemBankExerciseStudyService;
import com.weldemex.zhixiang.core.module.study.itembank.exercises.study.service.ItemBankExerciseStudyServiceImpl;
import com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils;
import com.weldemex.zhixiang.core.ui.base.BaseRecyclePresenter;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

import java.util.List;

public class ItemBankExerciseStudyGammaPresenter extends BaseRecyclePresenter implements ItemBankExerciseStudyGammaContract.Presenter {

    private ItemBankExerciseStudyGammaContract.View mView;
    private IItemBankExerciseStudyService mItemBankExerciseStudyService;
    private ItemBankExercisesProject mExercisesProject;
    private List<ExerciseModule> mExerciseModules;

    public ItemBankExerciseStudyGammaPresenter(ItemBankExerciseStudyGammaContract.View view, ItemBankExercisesProject exercisesProject, List<ExerciseModule> exerciseModules) {
        mItemBankExerciseStudyService = new ItemBankExerciseStudyServiceImpl();
        mView = view;
        mExercisesProject = exercisesProject;
        mExerciseModules = exerciseModules;
    }

    /**
     * The initial load reads the first module from offset 0.
     */
    @Override
    public void subscribe() {
        getItemBankExercisesByModulePosition(0, 0);
    }

    @Override
    public void getItemBankExercisesByModulePosition(int position, int offset) {
        // With no modules there is nothing to request, but loading is still dismissed so that a
        // pending refresh or load-more ends.
        if (mExerciseModules.isEmpty()) {
            mView.dismissLoadingDialog();
            return;
        }
        // position must be a valid index into mExerciseModules. The module type decides which
        // request is sent, and only assessment requests use offset.
        if (mExerciseModules.get(position).getType() == ExerciseModule.ItemBankExercisesModule.assessment) {
            getItemBankAssessmentExercisesByModulePosition(offset, 10, position);
        }

        if (mExerciseModules.get(position).getType() == ExerciseModule.ItemBankExercisesModule.chapter) {
            getItemBankChapterExercisesByModulePosition(position);
        }
    }

    /**
     * Chapter modules take no offset, so the full chapter list of the module is fetched in one
     * call.
     */
    private void getItemBankChapterExercisesByModulePosition(int position) {
        mItemBankExerciseStudyService.getMyItemBankChapterExercisesByModuleId(mExercisesProject.getId(), mExerciseModules.get(position).getId(), ApiTokenUtils.getToken())
                .subscribe(new BaseSubscriber<List<ChapterCategory>>(mSubscriptions, true) {
                    @Override
                    public void onNext(List<ChapterCategory> data) {
                        mView.showChapterCategoryExercises(data, position);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        mView.dismissLoadingDialog();
                    }
                });
    }

    /**
     * The caller passes 10 as limit, and the fragment adds that same step to the returned offset
     * to compute the next page.
     */
    private void getItemBankAssessmentExercisesByModulePosition(int offset, int limit, int position) {
        mItemBankExerciseStudyService.findMyItemBankAssessmentExercisesByModuleId(mExercisesProject.getId(), mExerciseModules.get(position).getId(), offset, limit, ApiTokenUtils.getToken())
                .subscribe(new BaseSubscriber<DataPageResult<AssessmentCategory>>(mSubscriptions, true) {
                    @Override
                    public void onNext(DataPageResult<AssessmentCategory> data) {
                        mView.showAssessmentCategoryExercises(data, position);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        mView.dismissLoadingDialog();
                    }
                });
    }

    @Override
    public boolean isJoinStatus() {
        // Access passes only when its code is exactly "success". Otherwise the server message is
        // shown, and the false result stops the item click.
        if ("success".equals(mExercisesProject.getAccess().code)) {
            return true;
        }
        mView.showToast(mExercisesProject.getAccess().msg);
        return false;
    }
}
