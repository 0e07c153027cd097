package com.weldemex.zhixiang.core.bean.study.task;

import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;

import java.io.Serializable;

/**
 * What a task plays: its media, resumed time and, for a cached lesson, the cached resource;
 * content is the task's own data (such as a PPT's pages).
 */
public class LessonItemBean<T> implements Serializable {
    public int id;
    public int courseId;
    public String title;
    public String type;
    public int free;
    public int mediaId;
    public String mediaSource;
    public String mediaUri;
    public String mediaStorage;
    public String mediaConvertStatus;
    public String audioUri;
    public String headUrl;
    public int headLength;
    public String remainTime;
    public String replayStatus;
    public T content;
    public String cacheResNo;
    public String cacheResToken;
    public ErrorResult.Error error;

    public void setHeadLength(int headLength) {
        this.headLength = headLength;
    }
}
