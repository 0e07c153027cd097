/*
 * Loads one item-bank exercise set for the study screen and handles leaving it. subscribe fetches
 * the project and its module list in parallel and zips them. The combiner stores the project,
 * pushes the cover and title to the view and may show an access message, then the subscriber hands
 * the modules to showFragments together with the page list. exit calls the study service and, on
 * success, posts an event, opens the exercise's intro screen and closes the view. getExercise
 * exposes the project cached by the last load.
 */
package com.weldemex.zhixiang.core.ui.study.itembank.exercises.study;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ExerciseModule;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ItemBankExercisesProject;
import com.weldemex.zhixiang.core.module.study.itembank.exercises.study.service.IItemBankExerciseStudyService;
import com.weldemex.zhixiang.core.module.study.itembank.exercises.study.service.ItemBankExerciseStudyServiceImpl;
import com.weldemex.zhixiang.core.module.study.itembank.exercises.unjoin.service.IItemBankExerciseService;
import com.weldemex.zhixiang.core.module.study.itembank.exercises.unjoin.service.ItemBankExerciseServiceImpl;
import com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils;
import com.weldemex.zhixiang.core.ui.base.BaseRecyclePresenter;
import com.weldemex.zhixiang.core.ui.study.itembank.exercises.unjoin.ItemBankExerciseActivity;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

public class ItemBankExerciseStudyPresenter extends BaseRecyclePresenter<ItemBankExerciseStudyContract.View> implements ItemBankExerciseStudyContract.Presenter {
    /**
     * The same view passed to the base class, kept for direct calls.
     */
    private ItemBankExerciseStudyContract.View mView;

    private final IItemBankExerciseService mItemBankExercisesService = new ItemBankExerciseServiceImpl();

    private final IItemBankExerciseStudyService mItemBankExerciseStudyService = new ItemBankExerciseStudyServiceImpl();

    /**
     * Null until the first zipped emission, and replaced on each subscribe.
     */
    private ItemBankExercisesProject mExercisesProject;

    private int mExerciseId;

    /**
     * Copied from the project on each load and read by the access check.
     */
    private boolean mIsMember;

    public ItemBankExerciseStudyPresenter(ItemBankExerciseStudyContract.View view, int exercisesId) {
        super(view);
        this.mView = view;
        this.mExerciseId = exercisesId;
    }

    @Override
    public void subscribe() {
        Observable<ItemBankExercisesProject> exercisesProjectObservable = mItemBankExercisesService.getItemBankExercises(mExerciseId, ApiTokenUtils.getToken());
        Observable<List<ExerciseModule>> modulesObservable = mItemBankExercisesService.getItemBankExercisesModules(mExerciseId, ApiTokenUtils.getToken());
        // zip emits only once both requests have produced a value, so cover, title and pages
        // appear together; if either request fails, the combiner does not run and the error goes
        // to the BaseSubscriber.
        Observable.zip(exercisesProjectObservable, modulesObservable, (project, modules) -> {
                    this.mExercisesProject = project;
                    mIsMember = project.isMember();
                    mView.showCover(mExercisesProject.getCover().large);
                    mView.showTitle(mExercisesProject.getTitle());
                    initProjectStatusOrUserJoinStatus();
                    return modules;
                }
        ).subscribe(new BaseSubscriber<List<ExerciseModule>>(mSubscriptions) {
            @Override
            public void onNext(List<ExerciseModule> exerciseModules) {
                mView.showFragments(initProjectFragmentModules(), mExercisesProject, exerciseModules);
            }
        });
    }

    private void initProjectStatusOrUserJoinStatus() {
        // The message is shown only for members whose access code is not "success"; non-members
        // get no message here.
        if (mIsMember && !StringUtils.equals("success", mExercisesProject.getAccess().code)) {
            mView.showToast(mExercisesProject.getAccess().msg);
        }
    }

    @Override
    public void exit(int id, String evaluate) {
        mItemBankExerciseStudyService.exitItemBank(id, evaluate).subscribe(new BaseSubscriber<Boolean>(true) {
            @Override
            public void onNext(Boolean aBoolean) {
                // A false result leaves the screen open with no feedback.
                if (aBoolean) {
                    ToastUtils.showShort("退出成功");
                    EventBus.getDefault().post(new MessageEvent<Integer>(4, 47));
                    // Reopens the intro screen with source "learn", unlike the "marketing" source
                    // used by the activity's intro button.
                    ItemBankExerciseActivity.launch(getView().getContext(), id, "learn");
                    getView().close();
                }
            }
        });
    }

    @Override
    public ItemBankExercisesProject getExercise() {
        return mExercisesProject;
    }

    /**
     * Only the catalog page is listed, so the activity hides its tab strip.
     */
    private List<ItemBankExerciseStudyEnum> initProjectFragmentModules() {
        List<ItemBankExerciseStudyEnum> fragmentModules = new ArrayList<>();
        fragmentModules.add(ItemBankExerciseStudyEnum.TASKS_GAMMA);
        return fragmentModules;
    }
}
