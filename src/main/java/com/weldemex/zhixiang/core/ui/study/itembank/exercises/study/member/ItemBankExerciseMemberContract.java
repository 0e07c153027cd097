/*
 * Declares an exercise project's member list, fetched by offset. The view receives each page with
 * its offset and total.
 */
package com.weldemex.zhixiang.core.ui.study.itembank.exercises.study.member;

import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ItemBankExerciseMember;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.IBaseView;

import java.util.List;

public interface ItemBankExerciseMemberContract {
    interface View extends IBaseView {
        void onShowMembers(List<ItemBankExerciseMember> items, int offset, int total);
    }

    interface Presenter extends IBasePresenter {
        void getMembers(int exerciseId, int offset);
    }
}

