/*
 * Parsed M3U8 playlist holder whose type is one of the three constants; emptiness is judged by
 * urlList alone.
 */
package com.weldemex.zhixiang.core.bean.study.download;

import java.util.ArrayList;

public class M3U8File {
    public static int STREAM_LIST = 1;
    public static int PLAY_LIST = 2;
    public static int STREAM = 3;
    public String content;
    public ArrayList<String> keyList;
    public ArrayList<M3U8ListItem> m3u8List;
    public ArrayList<String> urlList;
    public int type;

    public M3U8File() {
        keyList = new ArrayList<>();
        urlList = new ArrayList<>();
    }

    public boolean isEmpty() {
        return urlList.isEmpty();
    }

    public void addUrlList(String url) {
        // Skips a url already present by equals, using a linear scan on each add.
        if (urlList.indexOf(url) < 0) {
            urlList.add(url);
        }
    }
}
