/*
 * Keeps one SQLite helper per process with two tables: a cache of text values keyed by the pair
 * (type, key), and a user table keyed by id that holds each user as Gson JSON. Writes replace any
 * row that has the same unique key through CONFLICT_REPLACE. Reads take the first matching cache
 * value and parse it with Gson. The static user methods reach the shared instance through the app
 * context from Utils.getApp(), so callers don't have to call getUtil first.
 */
package com.weldemex.zhixiang.core.util.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.weldemex.zhixiang.core.bean.user.User;

/**
 * The app's plain SQLite store: a key/value cache of JSON values grouped by type, and the saved
 * users.
 */
public class SqliteUtil extends SQLiteOpenHelper {

    private static final String DB_NAME    = "weldemex.db";
    private static final int    DB_VERSION = 1;

    private static final String TABLE_CACHE = "data_cache";
    private static final String TABLE_USER  = "user";

    /**
     * Volatile so that the double-checked locking in getUtil never hands out a half-built
     * instance.
     */
    private static volatile SqliteUtil sUtil;

    private SqliteUtil(Context context) {
        // The application context keeps the long-lived singleton from holding on to an activity.
        super(context.getApplicationContext(), DB_NAME, null, DB_VERSION);
    }

    /**
     * The context is used only by the first call; later calls return that instance whatever
     * context they pass.
     */
    public static SqliteUtil getUtil(Context context) {
        if (sUtil == null) {
            synchronized (SqliteUtil.class) {
                if (sUtil == null) {
                    sUtil = new SqliteUtil(context);
                }
            }
        }
        return sUtil;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // UNIQUE(type, key) is what makes saveLocalCache replace the old row instead of adding a
        // second row for the same pair.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_CACHE
                + " (id INTEGER PRIMARY KEY AUTOINCREMENT, type TEXT, key TEXT, value TEXT, UNIQUE(type, key))");
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_USER + " (id INTEGER PRIMARY KEY, value TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Writes the value for type and key, replacing any earlier value.
     */
    public void saveLocalCache(String type, String key, String value) {
        ContentValues values = new ContentValues();
        values.put("type", type);
        values.put("key", key);
        values.put("value", value);
        // REPLACE deletes the conflicting row and inserts a new one, so the replaced entry gets a
        // fresh AUTOINCREMENT id.
        getWritableDatabase().insertWithOnConflict(TABLE_CACHE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Reads the first cached value matching where (for example "where type=? and key=?") and
     * parses it as the token's type; null when nothing matches or the value cannot be parsed.
     */
    public <T> T queryForObj(TypeToken<T> typeToken, String where, String... args) {
        // where is pasted in verbatim, so it must bring its own WHERE keyword, and args fill its
        // placeholders; an empty where returns the table's first row.
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT value FROM " + TABLE_CACHE + " " + where + " LIMIT 1", args)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new Gson().fromJson(cursor.getString(0), typeToken.getType());
        } catch (RuntimeException e) {
            // SQLite errors and Gson syntax errors are both RuntimeExceptions, and both become
            // null here.
            return null;
        }
    }

    public static void saveUser(User user) {
        if (user == null) {
            return;
        }
        ContentValues values = new ContentValues();
        // The user's id is the primary key, so saving the same user again overwrites its row.
        values.put("id", user.id);
        values.put("value", new Gson().toJson(user));
        getUtil(Utils.getApp()).getWritableDatabase()
                .insertWithOnConflict(TABLE_USER, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Deleting an id that has no row changes nothing.
     */
    public static void clearUser(int userId) {
        getUtil(Utils.getApp()).getWritableDatabase()
                .delete(TABLE_USER, "id=?", new String[]{String.valueOf(userId)});
    }
}
