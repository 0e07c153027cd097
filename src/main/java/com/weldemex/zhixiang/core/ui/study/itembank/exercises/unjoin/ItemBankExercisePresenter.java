/*
 * Loads an item-bank project for the view and handles joining it. subscribe fetches the project by
 * id with the stored API token, records it and its membership flag, applies the login and access
 * rules, and shows the cover. Only after that does it request the project's modules, so the
 * project is always set when showFragments receives both. buy reuses the stored project: a
 * logged-in user whose access code is "success" is joined for free. The join result then decides
 * between the study screen and the order screen.
 */
package com.weldemex.zhixiang.core.ui.study.itembank.exercises.unjoin;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ExerciseModule;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ItemBankExerciseMember;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ItemBankExercisesProject;
import com.weldemex.zhixiang.core.bean.user.User;
import com.weldemex.zhixiang.core.module.school.service.ISchoolService;
import com.weldemex.zhixiang.core.module.school.service.SchoolServiceImpl;
import com.weldemex.zhixiang.core.module.study.itembank.exercises.unjoin.service.IItemBankExerciseService;
import com.weldemex.zhixiang.core.module.study.itembank.exercises.unjoin.service.ItemBankExerciseServiceImpl;
import com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils;
import com.weldemex.zhixiang.core.module.user.dao.helper.UserHelper;
import com.weldemex.zhixiang.core.module.user.service.IUserService;
import com.weldemex.zhixiang.core.module.user.service.UserServiceImpl;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.base.BaseRecyclePresenter;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

import java.util.ArrayList;
import java.util.List;

public class ItemBankExercisePresenter extends BaseRecyclePresenter<ItemBankExerciseContract.View> implements ItemBankExerciseContract.Presenter {

    private IUserService mUserService = new UserServiceImpl();
    private ItemBankExerciseContract.View mView;
    /**
     * Null until the first subscribe succeeds; buy checks for this, and getExercise returns it as
     * it is.
     */
    private ItemBankExercisesProject mExercisesProject;
    private int mExerciseId;
    private String mExerciseSetState;
    private boolean mIsMember;
    private IItemBankExerciseService mItemBankExercisesService = new ItemBankExerciseServiceImpl();
    private ISchoolService mSchoolService = new SchoolServiceImpl();

    public ItemBankExercisePresenter(ItemBankExerciseContract.View view, int exercisesProjectId, String exerciseSetState) {
        super(view);
        mView = view;
        mExerciseId = exercisesProjectId;
        mExerciseSetState = exerciseSetState;
    }

    @Override
    public void subscribe() {
        // The loading dialog is dismissed on both the success path and the error path.
        mView.showLoadingDialog("");
        mItemBankExercisesService.getItemBankExercises(mExerciseId, ApiTokenUtils.getToken())
                .subscribe(new BaseSubscriber<ItemBankExercisesProject>(mSubscriptions, true) {
                    @Override
                    public void onNext(ItemBankExercisesProject itemBankExercisesProject) {
                        mExercisesProject = itemBankExercisesProject;
                        mIsMember = mExercisesProject.isMember();
                        // Status is checked before the cover and modules are shown, and it may
                        // close this screen.
                        initProjectStatusOrUserJoinStatus();
                        mView.showCover(mExercisesProject.getCover().large);
                        mView.dismissLoadingDialog();
                        initModules();
                    } @Override
                    public void onError(ErrorResult.Error error) {
                        super.onError(error);
                    mView.dismissLoadingDialog();
                } });
    }

    /**
     * Runs only for logged-in users. A member in learn state goes straight to the study screen and
     * this screen closes, while a member in marketing state stays. A non-member whose access code
     * is not "success" sees the server's message and stays.
     */
    private void initProjectStatusOrUserJoinStatus() {
        if (!UserHelper.isLogin()) {
            return;
        }
        if (mIsMember) {
            if (ItemBankExerciseActivity.LEARN.equals(mExerciseSetState)) {
                mView.launchItemBankExerciseStudyActivity();
                mView.close();
            }
        } else {
            if (!"success".equals(mExercisesProject.getAccess().code)) {
                mView.showToast(mExercisesProject.getAccess().msg);
                return;
            }
        }
    }

    private void initModules() {
        mItemBankExercisesService.getItemBankExercisesModules(mExerciseId, ApiTokenUtils.getToken())
                .subscribe(new BaseSubscriber<List<ExerciseModule>>() {
                    @Override
                    public void onNext(List<ExerciseModule> modules) {
                        // The page list is rebuilt on every load, but the activity uses only the
                        // first one it receives.
                        mView.showFragments(initProjectFragmentModules(), mExercisesProject, modules);
                    }
                });
    }

    @Override
    public void buy() {
        // Does nothing before the project has loaded. A guest is sent to login, and a refused
        // access code shows the server's message.
        if (mExercisesProject != null) {
            if (UserHelper.isLogin()) {
                if ("success".equals(mExercisesProject.getAccess().code)) {
                    joinFreeProject();
                } else {
                    mView.showToast(mExercisesProject.getAccess().msg);
                }
            } else {
                mView.launchLoginActivity();
            }
        }
    }

    /**
     * Dismisses the dialog on both paths. A null member, or a member without a user, leads to
     * order confirmation. Otherwise it opens the study screen, shows a success toast and closes
     * this screen.
     */
    private void joinFreeProject() {
        mView.showLoadingDialog("");
        mItemBankExercisesService.freeJoin(mExerciseId, ApiTokenUtils.getToken())
                .subscribe(new BaseSubscriber<ItemBankExerciseMember>() {
                    @Override
                    public void onError(ErrorResult.Error error) {
                        mView.dismissLoadingDialog();
                        super.onError(error);
                    }

                    @Override
                    public void onNext(ItemBankExerciseMember member) {
                        mView.dismissLoadingDialog();
                        if (member == null || member.getUser() == null) {
                            mView.launchConfirmOrderActivity();
                        } else {
                            mView.launchItemBankExerciseStudyActivity();
                            mView.showToast(R.string.join_success);
                            mView.close();
                        }
                    }
                });
    }

    @Override
    public void syncLoginUserInfo() {
        // Uses the app-wide token rather than ApiTokenUtils, and saves the returned user locally.
        mUserService.getLoginUser(WeldemexApp.app.token).subscribe(new BaseSubscriber<User>(mSubscriptions) { @Override
        public void onNext(User user) {
            mUserService.saveUserInfo(user);
        }
        });
    }

    /**
     * INFO always comes first. In learn state with reviews enabled the list is [INFO, TASKS_GAMMA,
     * RATE], and without reviews it has two entries. In marketing state it is only [INFO], so the
     * activity hides the tab strip. A new list is built on each call, so the adapter can change it
     * freely.
     */
    private List<ItemBankExerciseEnum> initProjectFragmentModules() {
        List<ItemBankExerciseEnum> enums = new ArrayList<>();
        enums.add(ItemBankExerciseEnum.INFO);
        if (ItemBankExerciseActivity.LEARN.equals(mExerciseSetState)) {
            enums.add(ItemBankExerciseEnum.TASKS_GAMMA);
            if (mSchoolService.isShowItemBankReview()) {
                enums.add(ItemBankExerciseEnum.RATE);
            }
        }
        return enums;
    }

    @Override
    public ItemBankExercisesProject getExercise() {
        return mExercisesProject;
    }
}
