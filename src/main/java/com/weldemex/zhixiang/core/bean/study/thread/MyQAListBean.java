package com.weldemex.zhixiang.core.bean.study.thread;

/**
 * A row of my questions: a thread I started, or (in my answers) a thread I replied to, with my
 * reply as content. targetType/targetId name the course or classroom it belongs to.
 */
public class MyQAListBean {
    public int id;
    public String targetType;
    public int targetId;
    public String type;
    public String title;
    public String content;
    public String isElite;
    public int postNum;
    public long createdTime;
}
