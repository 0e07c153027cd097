/*
 * Turns a notification type key into the title the lists show for it. It uses a fixed table filled
 * once when the class loads, and a null or unknown type gets the default title.
 */
package com.weldemex.zhixiang.core.util;

import java.util.HashMap;
import java.util.Map;

/**
 * The names of the school's notification types, as the notification lists title them.
 */
public class NotificationHelper {

    /**
     * Written only by the static block below and only read after that, so getName needs no
     * locking.
     */
    private static final Map<String, String> NAMES = new HashMap<>();

    static {
        NAMES.put("course.join", "加入课程");
        NAMES.put("course.quit", "退出课程");
        NAMES.put("course.deadline", "课程到期提醒");
        NAMES.put("classroom.join", "加入班级");
        NAMES.put("classroom.quit", "退出班级");
        NAMES.put("classroom.deadline", "班级到期提醒");
        NAMES.put("course.announcement.create", "课程公告");
        NAMES.put("classroom.announcement.create", "班级公告");
        NAMES.put("live.start", "直播开始");
        // Gives the same title as live.start, so both spellings of the live start type are
        // recognised.
        NAMES.put("live_start", "直播开始");
        NAMES.put("testpaper.reviewed", "试卷批阅完成");
        NAMES.put("question.created", "课程问答");
        NAMES.put("question.answered", "问答回复");
        NAMES.put("course.thread.post.at", "话题中有人@了你");
        NAMES.put("course.thread.elite", "话题被加精");
        NAMES.put("course.thread.unelite", "话题被取消加精");
        NAMES.put("course.thread.stick", "话题被置顶");
        NAMES.put("course.thread.unstick", "话题被取消置顶");
        NAMES.put("course.thread.delete", "话题被删除");
        NAMES.put("course.thread.update", "话题被编辑");
        NAMES.put("course.thread.post.delete", "回复被删除");
        NAMES.put("course.thread.post.update", "回复被编辑");
    }

    /**
     * "通知" for a type without a name of its own.
     */
    public static String getName(String type) {
        // A null type skips the lookup, and a key missing from the table also yields null, so both
        // reach the default on the next line. For example, "course.join" finds its own title,
        // while "course.unknown" finds none.
        String name = type == null ? null : NAMES.get(type);
        return name == null ? "通知" : name;
    }
}
