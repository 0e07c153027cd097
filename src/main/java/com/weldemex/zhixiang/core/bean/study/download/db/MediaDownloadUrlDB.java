/*
 * Serializable record of one media download url and its status.
 */
package com.weldemex.zhixiang.core.bean.study.download.db;

import com.weldemex.zhixiang.core.ui.study.download.v2.cachedatamigration.helper.CacheDataMigrationHelper;

import java.io.Serializable;

public class MediaDownloadUrlDB implements Serializable {
    public int mediaId;
    public int lessonId;
    public int status;
    public String url;

    public MediaDownloadUrlDB(int mediaId) {
        this.mediaId = mediaId;
    }

    /**
     * Sets only url and status, with status 1 when finish is 1 and 0 for any other value; lessonId
     * keeps its prior value.
     */
    public MediaDownloadUrlDB from(CacheDataMigrationHelper.DataM3u8UrlBean m3U8DbModel) {
        this.url = m3U8DbModel.url;
        this.status = m3U8DbModel.finish == 1 ? 1 : 0;
        return this;
    }
}
