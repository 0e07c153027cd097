/*
 * Public-field record of a media download for a user's lesson: ids, resNo, MediaType, status,
 * downNum and totalNum counts, and a playList string.
 */
package com.weldemex.zhixiang.core.bean.study.download;

import com.weldemex.zhixiang.core.bean.study.download.db.MediaType;

public class DownloadTaskDbModel {
    public int userId;
    public int courseId;
    public int lessonId;
    public int mediaId;
    public String resNo;
    public long createTime;
    public MediaType mediaType;
    public int status;
    public int totalNum;
    public int downNum;
    public String playList;
}
