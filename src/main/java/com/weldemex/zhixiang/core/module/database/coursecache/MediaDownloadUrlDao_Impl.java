/*
 * Runs MediaDownloadUrlDao's single query on the given RoomDatabase and turns each cursor row into
 * a MediaDownloadUrlDB holding its mediaId, url and status.
 */
package com.weldemex.zhixiang.core.module.database.coursecache;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.weldemex.zhixiang.core.bean.study.download.db.MediaDownloadUrlDB;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MediaDownloadUrlDao_Impl implements MediaDownloadUrlDao {
  private final RoomDatabase __db;

  public MediaDownloadUrlDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<MediaDownloadUrlDB> getByMediaId(final int mediaId) {
    final String _sql = "SELECT * FROM media_download_url WHERE mediaId=?";
    // Borrows a pooled statement with one bind slot; the finally block returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind indexes start at 1, and the int mediaId is bound as a long.
    _statement.bindLong(_argIndex, mediaId);
    __db.assertNotSuspendingTransaction();
    // false leaves the cursor uncopied, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if the result lacks that column, so a schema change fails here instead
      // of reading a wrong column.
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final List<MediaDownloadUrlDB> _result = new ArrayList<MediaDownloadUrlDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MediaDownloadUrlDB _item;
        final int _tmpMediaId;
        _tmpMediaId = _cursor.getInt(_cursorIndexOfMediaId);
        _item = new MediaDownloadUrlDB(_tmpMediaId);
        // url may be NULL in the table, and it then stays null on the item.
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _item.url = null;
        } else {
          _item.url = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // This DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
