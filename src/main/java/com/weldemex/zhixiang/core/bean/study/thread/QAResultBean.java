/*
 * Each thread in resources exposes its id, type, target id, title, counts and flags as received,
 * plus two derived views: getNoHtmlContent strips markup from the body and getShowTime formats
 * createdTime through TimeUtils.getPostDays.
 */
package com.weldemex.zhixiang.core.bean.study.thread;

import com.weldemex.zhixiang.commonlib.utils.TimeUtils;

import java.util.List;

/**
 * A page of threads (questions or discussions) of a course or classroom.
 */
public class QAResultBean {
    private List<ResourcesBean> resources;

    public List<ResourcesBean> getResources() {
        return resources;
    }

    public static class ResourcesBean {
        private int id;
        private String type;
        private String targetId;
        private String title;
        private String content;
        /**
         * postNum, isStick and isElite are strings, so compare them as text rather than as numbers
         * or booleans.
         */
        private String postNum;
        private String isStick;
        private String isElite;
        private String createdTime;
        private UserBean user;

        public int getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getTargetId() {
            return targetId;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Removes every <...> tag, then turns &nbsp; into spaces and trims; null gives an empty
         * string. Example: "<p>Hi&nbsp;there</p> " becomes "Hi there". Other entities such as
         * &amp; stay as written.
         */
        public String getNoHtmlContent() {
            return content == null ? "" : content.replaceAll("<[^>]*>", "").replaceAll("&nbsp;", " ").trim();
        }

        public String getPostNum() {
            return postNum;
        }

        public String getIsStick() {
            return isStick;
        }

        public String getIsElite() {
            return isElite;
        }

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
