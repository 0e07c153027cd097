/*
 * Download-state record for one media item, keyed by its id and media type.
 */
package com.weldemex.zhixiang.core.bean.study.download.db;

import com.weldemex.zhixiang.core.bean.study.download.M3U8DbModel;

public class MediaDownloadDB {
    public int mediaId;
    public MediaType mediaType;
    public int status;
    public int totalNum;
    public int downNum;
    public String playList;
    public String resNo;

    public MediaDownloadDB(int mediaId, MediaType mediaType) {
        this.mediaId = mediaId;
        this.mediaType = mediaType;
    }

    /**
     * status becomes 1 only when finish is 1 and 0 otherwise; a finished item reports downNum as
     * totalNum, so totalNum 10 with downloadNum 7 gives 10. resNo is left untouched.
     */
    public MediaDownloadDB from(M3U8DbModel model) {
        status = (model.finish == 1 ? model.finish : 0);
        totalNum = model.totalNum;
        downNum = model.finish == 1 ? model.totalNum : model.downloadNum;
        playList = model.playList;
        return this;
    }
}
