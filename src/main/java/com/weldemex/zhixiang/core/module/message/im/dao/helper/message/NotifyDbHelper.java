package com.weldemex.zhixiang.core.module.message.im.dao.helper.message;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.weldemex.zhixiang.core.bean.message.im.Notify;

import java.util.ArrayList;
import java.util.List;

/**
 * The pushed notifications of a school's database, newest first. The thread (question)
 * notifications and the course ones are listed apart.
 */
public class NotifyDbHelper {

    private static final String THREAD_TYPES = "('question.created', 'question.answered')";

    private final ESDbManager mDbManager;
    private String mMsgNo;

    public NotifyDbHelper(Context context, ESDbManager dbManager) {
        mDbManager = dbManager;
    }

    /**
     * True when the message was stored already; createNotify files the next notification under it.
     */
    public boolean hasNotifyByMsgNo(String msgNo) {
        mMsgNo = msgNo;
        try (Cursor cursor = mDbManager.getReadableDatabase().rawQuery("SELECT 1 FROM notify WHERE msgNo=?", new String[]{msgNo})) {
            return cursor.moveToFirst();
        }
    }

    public long createNotify(Notify notify) {
        ContentValues values = new ContentValues();
        values.put("msgNo", mMsgNo);
        values.put("type", notify.getType());
        values.put("title", notify.getTitle());
        values.put("content", notify.getContent());
        values.put("createdTime", notify.getCreatedTime());
        values.put("ownerId", notify.getOwnerId());
        return mDbManager.getWritableDatabase().insert("notify", null, values);
    }

    public List<Notify> getCourseNotifyListByUserId(int userId, int offset, int limit) {
        return query("type NOT IN " + THREAD_TYPES, userId, offset, limit);
    }

    public List<Notify> getThreadNotificationsByUserId(int userId, int offset, int limit) {
        return query("type IN " + THREAD_TYPES, userId, offset, limit);
    }

    private List<Notify> query(String types, int userId, int offset, int limit) {
        List<Notify> list = new ArrayList<>();
        try (Cursor cursor = mDbManager.getReadableDatabase().rawQuery("SELECT type, title, content, createdTime, ownerId FROM notify WHERE "
                + types + " AND ownerId=? ORDER BY createdTime DESC, id DESC LIMIT ? OFFSET ?",
                new String[]{String.valueOf(userId), String.valueOf(limit), String.valueOf(offset)})) {
            while (cursor.moveToNext()) {
                Notify notify = new Notify();
                notify.setType(cursor.getString(0));
                notify.setTitle(cursor.getString(1));
                notify.setContent(cursor.getString(2));
                notify.setCreatedTime(cursor.getLong(3));
                notify.setOwnerId(cursor.getInt(4));
                list.add(notify);
            }
        }
        return list;
    }
}
