/*
 * Room access that lists the media_download_url rows stored for one mediaId, giving an empty list
 * when there are none.
 */
package com.weldemex.zhixiang.core.module.database.coursecache;

import androidx.room.Dao;
import androidx.room.Query;

import com.weldemex.zhixiang.core.bean.study.download.db.MediaDownloadUrlDB;

import java.util.List;

@Dao
public interface MediaDownloadUrlDao {

    @Query("SELECT * FROM media_download_url WHERE mediaId=:mediaId")
    List<MediaDownloadUrlDB> getByMediaId(int mediaId);
}
