/*
 * Keeps per-course item lists as JSON and a per-user integer status in Android shared preferences.
 * Course lists live in one preference file, named from the app domain plus "_course_setting", with
 * one key per course id. The status lives in a separate preference file for each user, named from
 * the domain and the user id. Removing the status writes zero, which is also the value the read
 * returns when nothing is stored, so a removed status and one never set look the same.
 */
package com.weldemex.zhixiang.core.module.study.coursecache.dao.file;

import android.text.TextUtils;

import com.weldemex.zhixiang.commonlib.utils.GsonUtils;
import com.weldemex.zhixiang.commonlib.utils.SharedPrefsUtils;
import com.weldemex.zhixiang.core.bean.study.task.CourseItemBean;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class LessonDownloadSharedPrefImpl implements ILessonDownloadSharedPref {

    @Override
    public void saveCourseCacheData(int courseId, List<CourseItemBean> items) {
        // A null or empty list returns before any write, so a list saved earlier for the course is
        // kept rather than cleared.
        if (items == null || items.size() == 0) {
            return;
        }
        String json = new Gson().toJson(items);
        SharedPrefsUtils.getInstance(WeldemexApp.app.domain + "_course_setting")
                .edit()
                .putString("course_data_" + courseId, json)
                .apply();
    }

    @Override
    public List<CourseItemBean> getCourseCacheData(int courseId) {
        String data = SharedPrefsUtils.getInstance(WeldemexApp.app.domain + "_course_setting")
                .getString("course_data_" + courseId, "");
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        return GsonUtils.parseJson(data, new TypeToken<List<CourseItemBean>>() {});
    }

    @Override
    public void saveMigrationNotFoudHttpErrorStatus(int userId, int status) {
        SharedPrefsUtils.getInstance(WeldemexApp.app.domain + "_"+ userId)
                .edit()
                .putInt("migrationNotFoudHttpErrorStatus", status)
                .apply();
    }

    @Override
    public int getMigrationNotFoudHttpErrorStatus(int userId) {
        return SharedPrefsUtils.getInstance(WeldemexApp.app.domain + "_" + userId)
                .getInt("migrationNotFoudHttpErrorStatus", 0);
    }

    @Override
    public void removeMigrationNotFoudHttpErrorStatus(int userId) {
        saveMigrationNotFoudHttpErrorStatus(userId, 0);
    }
}
