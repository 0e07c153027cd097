package com.weldemex.zhixiang.core.bean.message.im;

import java.util.List;

/**
 * A page of the school's bulletins, the newest first.
 */
public class AnnouncementBean {
    public List<Announcement> data;

    public static class Announcement {
        public int id;
        public String title;
        public String content;
        public long createdTime;
    }
}
