/*
 * A public list of chat rooms, each with an id, a title, a type and a convNo string.
 */
package com.weldemex.zhixiang.core.bean.message.im;

import java.util.List;

public class ChatRoomResult {
    public List<ChatRoom> data;

    public static class ChatRoom {
        public int id;
        public String title;
        public String type;
        public String convNo;
    }
}
