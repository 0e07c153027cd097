/*
 * A total count and a list of members. Each member's user, with an id, nickname and avatar, can
 * only be set, because there is no getter.
 */
package com.weldemex.zhixiang.core.bean.study.classroom;

import java.util.List;

public class ClassroomMemberResult {
    public int total;
    public List<ClassroomMember> resources;

    public static class ClassroomMember {
        private UserEntity user;

        public void setUser(UserEntity user) {
            this.user = user;
        }

        public static class UserEntity {
            public int id;
            public String nickname;
            public String avatar;
        }
    }
}
