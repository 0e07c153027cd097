/*
 * Room entity live_cloud_download keyed by id alone, holding course and live ids, downNum and
 * totalNum counts and a status. It has no no-arg constructor, so Room builds rows through the
 * all-fields one, whose parameter names must keep matching the fields.
 */
package com.weldemex.zhixiang.core.bean.study.download.db;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "live_cloud_download")
public class LiveCloudDownloadDB {
    @PrimaryKey
    public int id;
    public int courseId;
    public int liveId;
    public int totalNum;
    public int downNum;
    public int status;

    public LiveCloudDownloadDB(int id, int courseId, int liveId, int totalNum, int downNum, int status) {
        this.id = id;
        this.courseId = courseId;
        this.liveId = liveId;
        this.totalNum = totalNum;
        this.downNum = downNum;
        this.status = status;
    }
}
