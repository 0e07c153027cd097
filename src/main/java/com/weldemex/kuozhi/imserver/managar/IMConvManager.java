package com.weldemex.kuozhi.imserver.managar;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import android.database.Cursor;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.weldemex.kuozhi.imserver.entity.ConvEntity;
import com.weldemex.zhixiang.core.util.database.SqliteUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The IM conversations, one per convNo, kept as JSON in the app's SQLite cache under the type
 * "im_conv".
 */
public class IMConvManager {

    private static final String TYPE = "im_conv";

    private final Gson mGson = new Gson();
    private final SqliteUtil mSqliteUtil;

    public IMConvManager(Context context) {
        mSqliteUtil = SqliteUtil.getUtil(context);
    }

    /**
     * The row id of the stored conversation, -1 when it could not be stored.
     */
    public long createConv(ConvEntity conv) {
        ContentValues values = new ContentValues();
        values.put("type", TYPE);
        values.put("key", convNo(conv));
        values.put("value", mGson.toJson(conv));
        return mSqliteUtil.getWritableDatabase().insertWithOnConflict("data_cache", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void updateConvByConvNo(ConvEntity conv) {
        mSqliteUtil.saveLocalCache(TYPE, convNo(conv), mGson.toJson(conv));
    }

    /**
     * Null when there is no conversation with that number.
     */
    public ConvEntity getConvByConvNo(String convNo) {
        return mSqliteUtil.queryForObj(new TypeToken<ConvEntity>() {
        }, "where type=? and key=?", TYPE, convNo);
    }

    private String convNo(ConvEntity conv) {
        JsonElement convNo = mGson.toJsonTree(conv).getAsJsonObject().get("convNo");
        return convNo == null ? null : convNo.getAsString();
    }

    /**
     * The conversations of the user, the last updated first.
     */
    public List<ConvEntity> getConvList(int uid) {
        List<ConvEntity> list = new ArrayList<>();
        try (Cursor cursor = mSqliteUtil.getReadableDatabase().rawQuery("SELECT value FROM data_cache WHERE type=?", new String[]{TYPE})) {
            while (cursor.moveToNext()) {
                ConvEntity conv = mGson.fromJson(cursor.getString(0), ConvEntity.class);
                if (conv.getUid() == uid) {
                    list.add(conv);
                }
            }
        }
        list.sort((a, b) -> Long.compare(b.getUpdatedTime(), a.getUpdatedTime()));
        return list;
    }

    /**
     * Marks every message of the conversation read.
     */
    public void clearReadCount(String convNo) {
        ConvEntity conv = getConvByConvNo(convNo);
        if (conv != null && conv.getUnRead() != 0) {
            conv.setUnRead(0);
            updateConvByConvNo(conv);
        }
    }
}
