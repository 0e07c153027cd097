/*
 * Groups one cached lesson's ids, creation time and size with its download task and its media
 * download URL rows.
 */
package com.weldemex.zhixiang.core.bean.study.download;

import com.weldemex.zhixiang.core.bean.study.download.db.MediaDownloadUrlDB;

import java.util.List;

public class CacheLessonBean {
    public int courseId;
    public int lessonId;
    public long createTime;
    public long cacheSize;
    public DownloadTaskDbModel downloadTaskDbModel;
    public List<MediaDownloadUrlDB> mediaDownloadUrlDBList;
}
