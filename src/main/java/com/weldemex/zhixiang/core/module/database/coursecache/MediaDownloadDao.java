/*
 * Room access to the media_download table. Whole rows are written by save, which replaces on
 * conflict, or by update. The UPDATE queries set single columns of the row with a given mediaId,
 * and each returns how many rows it changed.
 */
package com.weldemex.zhixiang.core.module.database.coursecache;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;
import com.weldemex.zhixiang.core.bean.study.download.db.MediaDownloadDB;
import java.util.List;

@Dao
public interface MediaDownloadDao {

    /**
     * REPLACE removes the row that conflicts with the new one before inserting it, so saving the
     * same key twice leaves one row; the result is the inserted row's id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long save(MediaDownloadDB mediaDownloadDB);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(List<MediaDownloadDB> mediaDownloadDBList);

    @Update
    int update(MediaDownloadDB mediaDownloadDB);

    @Query("UPDATE media_download SET downNum=:downNum WHERE mediaId=:mediaId")
    int updateDownNum(int downNum, int mediaId);

    @Query("UPDATE media_download SET status=:status WHERE mediaId=:mediaId")
    int updateStatus(int status, int mediaId);

    @Query("UPDATE media_download SET downNum=:downNum,status=:status WHERE mediaId=:mediaId")
    int updateDownNumAndStatus(int downNum, int status, int mediaId);

    @Query("UPDATE media_download SET playList=:playlist WHERE mediaId=:mediaId")
    int updateDownPlaylist(String playlist, int mediaId);

    @Query("DELETE FROM media_download WHERE mediaId=:mediaId")
    int deleteByMediaId(int mediaId);

    @Query("DELETE FROM media_download")
    int deleteAll();

    @Query("SELECT * FROM media_download WHERE mediaId=:mediaId")
    MediaDownloadDB getByMediaId(int mediaId);

    @Query("SELECT * FROM media_download WHERE status=:status")
    List<MediaDownloadDB> getByStatus(int status);

    /**
     * Room binds one parameter per array element, so the query matches any status in the array.
     */
    @Query("SELECT * FROM media_download WHERE status IN (:statusList)")
    List<MediaDownloadDB> getByStatusList(int[] statusList);
}
