package com.weldemex.zhixiang.core.ui.study.download.v1.helper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;

import com.weldemex.zhixiang.core.bean.study.download.M3U8DbModel;
import com.weldemex.zhixiang.core.util.database.SqliteUtil;

/**
 * Reads the legacy (v1) downloads, kept per school domain in the data_m3u8 table of the app's
 * SQLite store by earlier versions of the app.
 */
public class M3U8Util {

    /**
     * The lesson's record with the given finish flag; null when there is none or no legacy table.
     */
    public static M3U8DbModel queryM3U8Model(Context context, int userId, int lessonId, String host, int finish) {
        String sql = "SELECT courseId, finish, totalNum, downloadNum, playList FROM data_m3u8"
                + " WHERE userId=? AND lessonId=? AND host=? AND finish=? LIMIT 1";
        String[] args = {String.valueOf(userId), String.valueOf(lessonId), String.valueOf(host), String.valueOf(finish)};
        try (Cursor cursor = SqliteUtil.getUtil(context).getReadableDatabase().rawQuery(sql, args)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            M3U8DbModel model = new M3U8DbModel();
            model.courseId = cursor.getInt(0);
            model.finish = cursor.getInt(1);
            model.totalNum = cursor.getInt(2);
            model.downloadNum = cursor.getInt(3);
            model.playList = cursor.getString(4);
            return model;
        } catch (SQLiteException e) {
            return null;
        }
    }
}
