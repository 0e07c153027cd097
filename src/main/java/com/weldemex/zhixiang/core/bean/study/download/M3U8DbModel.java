/*
 * Public-field record for a course of m3u8 counts, a finish value and playList.
 */
package com.weldemex.zhixiang.core.bean.study.download;

public class M3U8DbModel {
    public int courseId;
    public int finish;
    public int totalNum;
    public int downloadNum;
    public String playList;
}
