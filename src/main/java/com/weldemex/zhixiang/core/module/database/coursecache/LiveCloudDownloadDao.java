/*
 * Declares Room access to live_cloud_download rows identified by id. save inserts or replaces,
 * update rewrites the row with the same id, and deleteById and the single lookup act on one id.
 * The status queries count the rows with one status or list them in ascending id order.
 */
package com.weldemex.zhixiang.core.module.database.coursecache;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.weldemex.zhixiang.core.bean.study.download.db.LiveCloudDownloadDB;

import java.util.List;

@Dao
public interface LiveCloudDownloadDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long save(LiveCloudDownloadDB liveCloudDownloadDB);

    @Update
    int update(LiveCloudDownloadDB liveCloudDownloadDB);

    @Query("DELETE FROM live_cloud_download WHERE id=:id")
    int deleteById(int id);

    @Query("SELECT * FROM live_cloud_download WHERE id=:id")
    LiveCloudDownloadDB getLiveCloudDownloadInfo(int id);

    @Query("SELECT COUNT(*) FROM live_cloud_download WHERE status=:status")
    int getCountByStatus(int status);

    @Query("SELECT * FROM live_cloud_download WHERE status=:status ORDER BY id ASC")
    List<LiveCloudDownloadDB> getLiveCloudDownloadInfoList(int status);
}
