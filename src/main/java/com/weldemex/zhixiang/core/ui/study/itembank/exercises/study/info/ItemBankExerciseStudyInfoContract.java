package com.weldemex.zhixiang.core.ui.study.itembank.exercises.study.info;

import com.weldemex.zhixiang.core.bean.Price;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ItemBankExerciseMember;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ItemBankExercisesProject;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.IBaseView;

import java.util.List;

/**
 * Declares the info tab of a joined exercise project. The view shows the project, its price,
 * member count and member list. The presenter reports whether the student count should be shown.
 */
public interface ItemBankExerciseStudyInfoContract {
    interface View extends IBaseView {
        void initCourseProjectInfo(ItemBankExercisesProject exercisesProject);

        void showPrice(int priceType, Price price, Price price2);

        void showMemberNum(int num);

        void showMembers(List<ItemBankExerciseMember> members);
    }

    interface Presenter extends IBasePresenter {
        boolean isShowStuNum();
    }
}

