/*
 * Each reply in resources holds its content, a raw createdTime string and the poster's nickname
 * and avatar; display code reads getShowTime, which passes createdTime to TimeUtils.getPostDays
 * for the shown time.
 */
package com.weldemex.zhixiang.core.bean.study.thread;

import com.weldemex.zhixiang.commonlib.utils.TimeUtils;

import java.util.List;

/**
 * A page of replies to a thread.
 */
public class QAReplayResultBean {
    public List<ResourcesBean> resources;

    public static class ResourcesBean {
        private String content;
        private String createdTime;
        private UserBean user;

        public String getContent() {
            return content;
        }

        /**
         * Formats on every call; the raw createdTime has no getter of its own.
         */
        public String getShowTime() {
            return TimeUtils.getPostDays(createdTime);
        }

        public UserBean getUser() {
            return user;
        }
    }

    public static class UserBean {
        private String nickname;
        private String avatar;

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
