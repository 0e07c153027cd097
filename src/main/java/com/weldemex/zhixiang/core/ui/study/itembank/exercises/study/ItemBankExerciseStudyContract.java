/*
 * Declares the joined exercise project screen. The view shows the cover, title and the tabs built
 * from ItemBankExerciseStudyEnum entries, plus toasts, login, an error state and an exit dialog.
 * The presenter exits with an evaluation and exposes the loaded project.
 */
package com.weldemex.zhixiang.core.ui.study.itembank.exercises.study;

import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ExerciseModule;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ItemBankExercisesProject;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.IBaseView;
import com.weldemex.zhixiang.core.ui.widget.dialog.ESAlertDialog;

import java.util.List;

public interface ItemBankExerciseStudyContract {
    interface View extends IBaseView {
        void showCover(String cover);

        void showTitle(String title);

        /**
         * The tabs come in list order, and the project and exercise modules are handed over with
         * them.
         */
        void showFragments(List<ItemBankExerciseStudyEnum> fragmentModules, ItemBankExercisesProject project, List<ExerciseModule> exerciseModules);

        /**
         * nameResId is a string resource id; name is the text shown with it.
         */
        void showToast(int nameResId, String name);

        void launchLoginActivity();

        void showError();

        void showExitDialog(int type, ESAlertDialog.DialogButtonClickListener dialogButtonClickListener);
    }

    interface Presenter extends IBasePresenter {
        void exit(int id, String evaluate);

        ItemBankExercisesProject getExercise();
    }
}

