/*
 * Loads an item bank exercise by the id in the last segment of the scanned URL and opens its
 * screen in learn mode, showing a toast on error. It uses the same observer-then-subscribe order
 * as QrcodeCourse. The given activity is finished from onFinish after the request ends.
 */
package com.weldemex.zhixiang.core.ui.app.qrcode.learn;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ItemBankExercisesProject;
import com.weldemex.zhixiang.core.module.study.itembank.exercises.unjoin.service.ItemBankExerciseServiceImpl;
import com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils;
import com.weldemex.zhixiang.core.ui.study.itembank.exercises.unjoin.ItemBankExerciseActivity;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

/**
 * 扫码学习--ItemBankExercises  URL。
 */
public class QrcodeItemBankExercise extends QrcodeBase {

    public QrcodeItemBankExercise(String qrcodeUrl) {
        super(qrcodeUrl);
    }

    @Override
    public void execute(final AppCompatActivity activity) {
        // Must come before subscribe so that the lifecycle observer is in place before the request
        // can outlive the activity.
        activity.getLifecycle().addObserver(this);
        // For example, ".../item_bank_exercise/21" gives 21; a non-numeric last segment makes
        // parseInt throw.
        new ItemBankExerciseServiceImpl().getItemBankExercises(Integer.parseInt(getTargetId()), ApiTokenUtils.getToken())
                .subscribe(new BaseSubscriber<ItemBankExercisesProject>(mSubscriptions) {
                    @Override
                    public void onNext(ItemBankExercisesProject itemBankExercisesProject) {
                        // Launches with the id returned by the service rather than the scanned
                        // one.
                        ItemBankExerciseActivity.launch(activity,
                                itemBankExercisesProject.getId(), "learn");
                    }

                    @Override
                    public void onError(ErrorResult.Error error) {
                        ToastUtils.showShort(error.message);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        activity.finish();
                    }
                });
    }

    @Override
    public String getTargetType() {
        return QrcodeScanFactory.QrcodeScanLearnTypeKey.ITEM_BANK_EXERCISE;
    }

}
