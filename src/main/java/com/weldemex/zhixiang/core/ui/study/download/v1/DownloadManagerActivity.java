package com.weldemex.zhixiang.core.ui.study.download.v1;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.Environment;
import android.os.StatFs;
import android.view.View;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.user.User;
import com.weldemex.zhixiang.core.databinding.ActivityDownloadManagerBinding;
import com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;
import com.weldemex.zhixiang.core.util.database.SqliteUtil;

/**
 * The legacy (v1) download manager of a course ("courseId" extra), opened from its download
 * notification: how many of the course's lessons are downloaded and still downloading (the
 * data_m3u8 records of the current school), and the device's storage use.
 */
public class DownloadManagerActivity extends BaseActivity<ActivityDownloadManagerBinding, IBasePresenter> {

    @Override
    protected void initView() {
        initToolBar(R.string.download_manager_title);
        getBinding().checkbox.setVisibility(View.GONE);
        int[] counts = countDownloads(getIntent().getIntExtra("courseId", 0));
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long total = stat.getTotalBytes();
        long free = stat.getAvailableBytes();
        getBinding().pbDownloadDeviceInfo.setMax(100);
        getBinding().pbDownloadDeviceInfo.setProgress(total == 0 ? 0 : (int) ((total - free) * 100 / total));
        getBinding().downloadDeviceInfo.setText(getString(R.string.download_manager_info, counts[1], counts[0],
                android.text.format.Formatter.formatFileSize(this, free)));
    }

    /**
     * {downloading, finished} lesson counts of the course for the signed-in user.
     */
    private int[] countDownloads(int courseId) {
        int[] counts = new int[2];
        User user = ApiTokenUtils.getUserInfo();
        if (user == null) {
            return counts;
        }
        String sql = "SELECT finish, COUNT(*) FROM data_m3u8 WHERE userId=? AND courseId=? AND host=? GROUP BY finish";
        String[] args = {String.valueOf(user.id), String.valueOf(courseId), String.valueOf(WeldemexApp.app.domain)};
        try (Cursor cursor = SqliteUtil.getUtil(this).getReadableDatabase().rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                counts[cursor.getInt(0) == 1 ? 1 : 0] += cursor.getInt(1);
            }
        } catch (SQLiteException e) {
            // no legacy downloads table: nothing downloaded the old way
        }
        return counts;
    }
}
