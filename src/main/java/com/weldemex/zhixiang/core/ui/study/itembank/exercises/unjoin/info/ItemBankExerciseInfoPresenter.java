/*
 * Feeds the project info view from a project object given at construction. subscribe sends the
 * title block, then the price type, then the student count as the member count. It then requests
 * the member list from the exercise service and passes the result data to the view when the
 * response arrives.
 */
package com.weldemex.zhixiang.core.ui.study.itembank.exercises.unjoin.info;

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

public class ItemBankExerciseInfoPresenter extends BaseRecyclePresenter implements ItemBankExerciseInfoContract.Presenter {

    private final IItemBankExerciseService mItemBankExercisesService = new ItemBankExerciseServiceImpl();

    /**
     * The getIsFree value that marks a free project.
     */
    private static final int FREE = 1;

    private final ISchoolService mSchoolService = new SchoolServiceImpl();

    private final ItemBankExercisesProject mItemBankExercisesProject;

    private ItemBankExerciseInfoContract.View mView;

    public ItemBankExerciseInfoPresenter(ItemBankExercisesProject itemBankExercisesProject, ItemBankExerciseInfoContract.View view) {
        this.mItemBankExercisesProject = itemBankExercisesProject;
        this.mView = view;
    }

    @Override
    public void subscribe() {
        mView.initCourseProjectInfo(mItemBankExercisesProject);
        showPrice();
        showMemberNum(mItemBankExercisesProject.getStudentNum());
        showMembers(mItemBankExercisesProject.getId());
    }

    // 价格类型：0 免费，1 现价与原价不同，2 现价与原价相同
    private void showPrice() {
        // Free takes precedence over any price. Otherwise equal current and original prices give
        // type 2 and different ones give type 1, so 99 against 99 gives 2 and 79 against 99 gives
        // 1.
        if (FREE == mItemBankExercisesProject.getIsFree()) {
            mView.showPrice(0, mItemBankExercisesProject.getPrice2(), mItemBankExercisesProject.getOriginPrice2());
        } else {
            if (mItemBankExercisesProject.getPrice2().getPrice() == mItemBankExercisesProject.getOriginPrice2().getPrice()) {
                mView.showPrice(2, mItemBankExercisesProject.getPrice2(), mItemBankExercisesProject.getOriginPrice2());
            } else {
                mView.showPrice(1, mItemBankExercisesProject.getPrice2(), mItemBankExercisesProject.getOriginPrice2());
            }
        }
    }

    private void showMemberNum(int memberNum) {
        mView.showMemberNum(memberNum);
    }

    private void showMembers(int itemBankId) {
        // Called with the project id, 0, 10 and the current API token. The subscriber is added to
        // mSubscriptions, and only onNext is overridden here.
        mItemBankExercisesService.getItemExerciseMember(itemBankId, 0, 10, ApiTokenUtils.getToken())
                .subscribe(new BaseSubscriber<DataPageResult<ItemBankExerciseMember>>(mSubscriptions) {
                    @Override
                    public void onNext(DataPageResult<ItemBankExerciseMember> itemBankExerciseDataPageResult) {
                        mView.showMembers(itemBankExerciseDataPageResult.data);
                    }
                });
    }

    @Override
    public boolean isShowStudentNum() {
        // Delegates to the school service setting rather than to anything in the project.
        return mSchoolService.isShowCourseStudentNum();
    }
}
