/*
 * Single thread for a detail view: title, content, the poster's nickname and avatar, and a posting
 * time that getShowTime formats from createdTime through TimeUtils.getPostDays on each call.
 */
package com.weldemex.zhixiang.core.bean.study.thread;

import com.weldemex.zhixiang.commonlib.utils.TimeUtils;

public class QuestionDetailBean {
    private String title;
    private String content;
    private String createdTime;
    private UserBean user;

    public String getTitle() {
        return title;
    }

    /**
     * Returned unmodified, unlike the tag-stripped text of QAResultBean.
     */
    public String getContent() {
        return content;
    }

    public String getShowTime() {
        return TimeUtils.getPostDays(createdTime);
    }

    public UserBean getUser() {
        return user;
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
