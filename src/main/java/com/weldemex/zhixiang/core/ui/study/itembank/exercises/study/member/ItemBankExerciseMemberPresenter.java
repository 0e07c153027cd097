/*
 * Fetches one page of ten members for an exercise using the current API token. It passes the items
 * with the paging offset and total to the view, and when the request finishes it dismisses the
 * loading dialog. The subscription goes into the inherited mSubscriptions.
 */
package com.weldemex.zhixiang.core.ui.study.itembank.exercises.study.member;

import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ItemBankExerciseMember;
import com.weldemex.zhixiang.core.module.study.itembank.exercises.unjoin.service.IItemBankExerciseService;
import com.weldemex.zhixiang.core.module.study.itembank.exercises.unjoin.service.ItemBankExerciseServiceImpl;
import com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils;
import com.weldemex.zhixiang.core.ui.base.BaseRecyclePresenter;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

public class ItemBankExerciseMemberPresenter extends BaseRecyclePresenter implements ItemBankExerciseMemberContract.Presenter {

    ItemBankExerciseMemberContract.View mView;
    private IItemBankExerciseService mItemBankExercisesService = new ItemBankExerciseServiceImpl();

    public ItemBankExerciseMemberPresenter(ItemBankExerciseMemberContract.View view) {
        this.mView = view;
    }

    @Override
    public void getMembers(int exerciseId, int offset) {
        // The limit of 10 must match the +10 step in the fragment's onShowMembers.
        mItemBankExercisesService.getItemExerciseMember(exerciseId, offset, 10, ApiTokenUtils.getToken())
                .subscribe(new BaseSubscriber<DataPageResult<ItemBankExerciseMember>>(this.mSubscriptions){
                    @Override
                    public void onNext(DataPageResult<ItemBankExerciseMember> memberPage) {
                        mView.onShowMembers(memberPage.data, memberPage.paging.getOffset(), memberPage.paging.getTotal());
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        mView.dismissLoadingDialog();
                    }
                });
    }
}
