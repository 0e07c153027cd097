/*
 * Holds a list of follower notifications, each a created time plus a content of user id and user
 * name. Every part is read-only through getters, which return null or zero for fields left unset.
 */
package com.weldemex.zhixiang.core.bean.message.im;

import java.util.List;

public class FollowerNotificationBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private ContentBean content;

        public ContentBean getContent() {
            return content;
        }

        private long createdTime;

        public long getCreatedTime() {
            return createdTime;
        }

        public static class ContentBean {
            private String userId;

            public String getUserId() {
                return userId;
            }

            private String userName;

            public String getUserName() {
                return userName;
            }
        }
    }
}
