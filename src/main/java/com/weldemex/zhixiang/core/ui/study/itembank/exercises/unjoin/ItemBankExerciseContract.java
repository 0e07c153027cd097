/*
 * Defines the view–presenter pair for the project screen. The presenter loads data and decides
 * where to navigate; the view renders results and opens other screens when asked.
 */
package com.weldemex.zhixiang.core.ui.study.itembank.exercises.unjoin;

import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ExerciseModule;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ItemBankExercisesProject;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.IBaseView;
import com.weldemex.zhixiang.core.ui.widget.dialog.ESAlertDialog;

import java.util.List;

public interface ItemBankExerciseContract {
    // view
    interface View extends IBaseView {
        void showCover(String cover);

        void showFragments(List<ItemBankExerciseEnum> exercisesFragmentModules, ItemBankExercisesProject exercisesProject, List<ExerciseModule> exerciseModules);

        void showToast(int stringResId, String message);

        void launchLoginActivity();

        void showError();

        void launchItemBankExerciseStudyActivity();

        void launchConfirmOrderActivity();

        void showExitDialog(int stringResourceId, ESAlertDialog.DialogButtonClickListener listener);

    }

    // presenter
    interface Presenter extends IBasePresenter {

        /**
         * Joins the loaded project, or instead sends a guest to login or shows the server's access
         * message.
         */
        void buy();

        /**
         * Returns null until the first load succeeds.
         */
        ItemBankExercisesProject getExercise();

        void syncLoginUserInfo();
    }
}
