/*
 * Feeds the info tab. On subscribe it sends the held project to the view, picks a price display
 * mode, passes the student count and then requests the first page of members. The header and price
 * come straight from the project object. Only the member list goes to the network, through the
 * exercise service with the current API token, and its result reaches showMembers asynchronously.
 * The request is registered in mSubscriptions, inherited from BaseRecyclePresenter.
 */
package com.weldemex.zhixiang.core.ui.study.itembank.exercises.study.info;

import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ItemBankExerciseMember;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ItemBankExercisesProject;
import com.weldemex.zhixiang.core.module.school.service.ISchoolService;
import com.weldemex.zhixiang.core.module.school.service.SchoolServiceImpl;
import com.weldemex.zhixiang.core.module.study.itembank.exercises.unjoin.service.IItemBankExerciseService;
import com.weldemex.zhixiang.core.module.study.itembank.exercises.unjoin.service.ItemBankExerciseServiceImpl;
import com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils;
import com.weldemex.zhixiang.core.ui.base.BaseRecyclePresenter;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

public class ItemBankExerciseStudyInfoPresenter extends BaseRecyclePresenter
        implements ItemBankExerciseStudyInfoContract.Presenter {

    /**
     * The getIsFree value that marks a free project. It is a separate code from the view's price
     * mode 0, which also means free.
     */
    private static final int FREE = 1;
    private ItemBankExercisesProject mItemBankExercisesProject;
    private IItemBankExerciseService mItemBankExercisesService = new ItemBankExerciseServiceImpl();
    private ISchoolService mSchoolService = new SchoolServiceImpl();
    private ItemBankExerciseStudyInfoContract.View mView;

    public ItemBankExerciseStudyInfoPresenter(ItemBankExercisesProject itemBankExercisesProject, ItemBankExerciseStudyInfoContract.View view) {
        mItemBankExercisesProject = itemBankExercisesProject;
        mView = view;
    }

    @Override
    public void subscribe() {
        // The synchronous view updates run first; the member request is started last.
        mView.initCourseProjectInfo(mItemBankExercisesProject);
        showPrice();
        showMemberNum(mItemBankExercisesProject.getStudentNum());
        showMembers(mItemBankExercisesProject.getId());
    }

    private void showPrice() {
        // Picks the mode: a free project gives 0, an unchanged price gives 2 and a discounted
        // price gives 1. Example: not free, price 59 against an original of 99 gives mode 1, and
        // the view shows 59.
        if (FREE == mItemBankExercisesProject.getIsFree()) {
            mView.showPrice(0, mItemBankExercisesProject.getPrice2(), mItemBankExercisesProject.getOriginPrice2());
        } else {

            // When the project is not free, both getPrice2 and getOriginPrice2 must return
            // non-null Price objects.
            if (mItemBankExercisesProject.getPrice2().getPrice() == mItemBankExercisesProject.getOriginPrice2().getPrice()) {
                mView.showPrice(2, mItemBankExercisesProject.getPrice2(), mItemBankExercisesProject.getOriginPrice2());
            } else {
                mView.showPrice(1, mItemBankExercisesProject.getPrice2(), mItemBankExercisesProject.getOriginPrice2());
            }

        }
    }

    private void showMemberNum(int num) {
        mView.showMemberNum(num);
    }

    private void showMembers(int exerciseId) {
        // Fetches offset 0 with limit 10, so at most ten members arrive. The view trims these
        // further to what fits in one row.
        mItemBankExercisesService.getItemExerciseMember(exerciseId, 0, 10, ApiTokenUtils.getToken())
                .subscribe(new BaseSubscriber<DataPageResult<ItemBankExerciseMember>>(mSubscriptions) {

                    @Override
                    public void onNext(DataPageResult<ItemBankExerciseMember> memberDataPageResult) {
                        // Only onNext is overridden; errors and completion are left to
                        // BaseSubscriber.
                        mView.showMembers(memberDataPageResult.data);
                    }
                });
    }

    @Override
    public boolean isShowStuNum() {
        // Delegates to the school service. The fragment reads its own shared preference for the
        // student count and does not call this.
        return mSchoolService.isShowCourseStudentNum();
    }
}
