/*
 * Plain holder of six public fields. createByPostContent fills all of them from its arguments in
 * one call, with no checks, and the fields stay writable afterwards.
 */
package com.weldemex.zhixiang.core.bean.message.im;

public class RedirectBody {
    public String title;
    public String content;
    public String targetType;
    public String type;
    public int targetId;
    public String threadId;

    public static RedirectBody createByPostContent(String title, String content, String targetType, String type,
                                                   int targetId, String threadId) {
        RedirectBody body = new RedirectBody();
        body.title = title;
        body.content = content;
        body.targetType = targetType;
        body.type = type;
        body.targetId = targetId;
        body.threadId = threadId;
        return body;
    }
}
