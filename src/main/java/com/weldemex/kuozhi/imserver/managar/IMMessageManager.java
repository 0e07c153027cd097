/*
 * Stores IM messages in an SQLite table keyed by message number, so saving a message whose number
 * is already stored overwrites that row. IMClient saves sent messages under a local number, moves
 * them to the server's number with replaceMessage, and reads a conversation's latest messages back
 * with getMessageList.
 */
package com.weldemex.kuozhi.imserver.managar;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.weldemex.kuozhi.imserver.entity.MessageEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages of the IM conversations kept on the device ("im_message.db"), oldest first.
 */
public class IMMessageManager extends SQLiteOpenHelper {

    private static final String TABLE = "im_message";

    public IMMessageManager(Context context) {
        super(context.getApplicationContext(), "im_message.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (msgNo TEXT PRIMARY KEY, convNo TEXT, msg TEXT, time INTEGER, status INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void saveMessage(MessageEntity message) {
        ContentValues values = new ContentValues();
        values.put("msgNo", message.msgNo);
        values.put("convNo", message.convNo);
        values.put("msg", message.msg);
        values.put("time", message.time);
        values.put("status", message.status);
        getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * A sent message got its number from the server: the row under its local number moves to it.
     */
    public void replaceMessage(String localMsgNo, MessageEntity message) {
        // Deleting the local row before saving keeps one copy; if the server number is already
        // stored, saving replaces that row.
        getWritableDatabase().delete(TABLE, "msgNo=?", new String[]{localMsgNo});
        saveMessage(message);
    }

    public boolean hasMessage(String msgNo) {
        // Finds whether a row exists without reading it; IMClient uses it to drop messages
        // delivered twice.
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT 1 FROM " + TABLE + " WHERE msgNo=?", new String[]{msgNo})) {
            return cursor.moveToFirst();
        }
    }

    /**
     * The last limit messages of the conversation, oldest first.
     */
    public List<MessageEntity> getMessageList(String convNo, int limit) {
        List<MessageEntity> list = new ArrayList<>();
        // Newest first with LIMIT picks the latest messages, and rowid orders ones stored in the
        // same second; a negative limit means no limit in SQLite.
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT msgNo, convNo, msg, time, status FROM " + TABLE
                + " WHERE convNo=? ORDER BY time DESC, rowid DESC LIMIT ?", new String[]{convNo, String.valueOf(limit)})) {
            while (cursor.moveToNext()) {
                MessageEntity message = new MessageEntity();
                message.msgNo = cursor.getString(0);
                message.convNo = cursor.getString(1);
                message.msg = cursor.getString(2);
                message.time = cursor.getLong(3);
                message.status = cursor.getInt(4);
                // Inserting at the front reverses the order: rows with times 30 and 20 under limit
                // 2 give the list 20, 30.
                list.add(0, message);
            }
        }
        return list;
    }
}
