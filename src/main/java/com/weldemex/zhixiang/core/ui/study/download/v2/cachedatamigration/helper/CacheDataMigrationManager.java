/*
 * Keeps a per-user migration status in shared preferences and decides whether a cache-data
 * migration should run. The preferences file is named from the app domain and the user id, so each
 * user on each domain has its own value. checkMigration reports whether the helper still has data
 * to migrate. When none is left but the stored status is STATUS_DOING, both caches are cleared and
 * an EventBus event is posted. The async wrappers run the same logic inside an Observable passed
 * through RxUtils.switch2Main().
 */
package com.weldemex.zhixiang.core.ui.study.download.v2.cachedatamigration.helper;

import android.util.Log;

import com.weldemex.zhixiang.commonlib.utils.SharedPrefsUtils;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.module.study.coursecache.dao.helper.LessonDownloadHelper;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.util.RxUtils;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;

public class CacheDataMigrationManager {

    private static final String TAG = "MigrationManager";

    public static final int STATUS_START = 1;

    public static final int STATUS_DOING = 2;

    public static final int STATUS_FINISH = 3;

    private CacheDataMigrationHelper mCacheDataMigrationHelper = new CacheDataMigrationHelper();

    /**
     * Copied from the helper at construction; checkMigration uses it for both the status lookup
     * and the decision to clear.
     */
    private int mUserId = mCacheDataMigrationHelper.mUserId;

    public static void saveMigrationStatus(int status, int userId) {
        SharedPrefsUtils.getInstance(WeldemexApp.app.domain + "_" + userId)
                .edit()
                .putInt("MigrationStatus", status)
                .apply();
    }

    /**
     * Returns 0 when no status was ever saved for that user, a value distinct from all three
     * constants.
     */
    public static int getMigrationStatus(int userId) {
        return SharedPrefsUtils.getInstance(WeldemexApp.app.domain + "_" + userId)
                .getInt("MigrationStatus", 0);
    }

    public boolean checkMigration() {
        Log.d(TAG, "checkMigration: ");
        // A user id of 0 or less, or no support for the new lesson download, means no migration
        // and no clearing.
        if (mUserId > 0 && LessonDownloadHelper.isSupportNewLessonDownload()) {
            int migrationStatus = getMigrationStatus(mUserId);
            // Pending data wins over the stored status, so true is returned even when the status
            // is STATUS_FINISH.
            if (mCacheDataMigrationHelper.haveMigrationData()) {
                return true;
            }
            // No data is left while the status still says STATUS_DOING: both sources are cleared
            // and event code 1 is posted, and no migration is reported.
            if (migrationStatus == STATUS_DOING) {
                clearSource(1);
                return false;
            }
        }
        return false;
    }

    public void checkMigration(Subscriber<Boolean> subscribe) {

        Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {

                subscriber.onNext(checkMigration());
                subscriber.onCompleted();
            }
        }).compose(RxUtils.switch2Main())
                .subscribe(subscribe);
    }

    private void clearSource(int code) {
        mCacheDataMigrationHelper.clearNewSource();
        mCacheDataMigrationHelper.clearOldSource();
        // The code tells subscribers which path cleared the sources: 1 comes from checkMigration
        // and 2 from the public clearSource.
        MessageEvent event = new MessageEvent<>(code, 46);
        EventBus.getDefault().post(event);
    }

    public void clearSource(Subscriber subscribe) {
        Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                // Cleanup runs first, then true is emitted once and the stream completes.
                clearSource(2);
                subscriber.onNext(true);
                subscriber.onCompleted();
            }
        }).compose(RxUtils.switch2Main())
                .subscribe(subscribe);
    }
}
