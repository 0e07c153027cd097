package com.weldemex.zhixiang.core.ui.study.itembank.exercises.unjoin.info;

import com.weldemex.zhixiang.core.bean.Price;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ItemBankExerciseMember;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ItemBankExercisesProject;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.IBaseView;

import java.util.List;

/**
 * Contract for the item bank introduction tab: the view shows the project, its price against the
 * original price, the member count and the member list. It asks the presenter whether the student
 * count should be shown.
 */
public interface ItemBankExerciseInfoContract {
    interface View extends IBaseView {
        void initCourseProjectInfo(ItemBankExercisesProject itemBankExercisesProject);

        void showPrice(int price_type, Price price, Price originPrice);

        void showMemberNum(int memberCount);

        void showMembers(List<ItemBankExerciseMember> memberList);
    }

    interface Presenter extends IBasePresenter {
        boolean isShowStudentNum();
    }
}

