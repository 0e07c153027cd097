/*
 * Runs a CacheDataMigrationHelper migration as an Rx stream and forwards each event to the view.
 * Progress items go to migrationing, completion to migrationSuc, and an error's localized message
 * to migrationFail.
 */
package com.weldemex.zhixiang.core.ui.study.download.v2.cachedatamigration;

import com.weldemex.zhixiang.core.ui.base.BaseRecyclePresenter;
import com.weldemex.zhixiang.core.ui.study.download.v2.cachedatamigration.helper.CacheDataMigrationHelper;
import com.weldemex.zhixiang.core.util.RxUtils;

import rx.Emitter;
import rx.Observable;
import rx.Subscriber;

public class CacheDataMigrationingPresenter extends BaseRecyclePresenter implements CacheDataMigrationingContract.Presenter {

    private CacheDataMigrationingContract.View mView;

    public CacheDataMigrationingPresenter(CacheDataMigrationingContract.View view) {
        mView = view;
    }

    @Override
    public void startMigration() {
        // A fresh helper is created on every call and drives the emitter itself. BUFFER mode keeps
        // every progress item if the consumer falls behind. The stream passes through
        // RxUtils.switch2Main() before reaching the view callbacks.
        Observable.<CacheDataMigrationHelper.ProgressInfo>create(emitter -> new CacheDataMigrationHelper().start(emitter), Emitter.BackpressureMode.BUFFER)
                .compose(RxUtils.switch2Main())
                .subscribe(new Subscriber<CacheDataMigrationHelper.ProgressInfo>() {
                    @Override
                    public void onStart() {
                        // Registers the subscriber with the base presenter as it starts, so each
                        // retry from the dialog adds another tracked subscription.
                        addSubscribe(this);
                    }

                    @Override
                    public void onCompleted() {
                        mView.migrationSuc();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.migrationFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onNext(CacheDataMigrationHelper.ProgressInfo progressInfo) {
                        mView.migrationing(progressInfo);
                    }
                });
    }
}
