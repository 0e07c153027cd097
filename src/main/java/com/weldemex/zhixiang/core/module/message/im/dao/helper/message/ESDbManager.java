package com.weldemex.zhixiang.core.module.message.im.dao.helper.message;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The database of one school's messages on the device ("es_{domain}.db"): the notifications that
 * the school pushed to its users.
 */
public class ESDbManager extends SQLiteOpenHelper {

    public ESDbManager(Context context, String domain) {
        super(context.getApplicationContext(), "es_" + String.valueOf(domain).replaceAll("[^A-Za-z0-9.]", "_") + ".db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE notify (id INTEGER PRIMARY KEY AUTOINCREMENT, msgNo TEXT, type TEXT, title TEXT, "
                + "content TEXT, createdTime INTEGER, ownerId INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
