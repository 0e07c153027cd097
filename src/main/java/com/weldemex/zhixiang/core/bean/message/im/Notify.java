/*
 * Holds one notification with its type, title, raw content, creation time and owner id, and reads
 * values out of that content. getObjectContent parses the content with Gson as a JSON object on
 * every call. getMessage, getCourseId and getLessonId each go through it, so each call parses the
 * text again. Each falls back to a default when parsing or lookup fails.
 */
package com.weldemex.zhixiang.core.bean.message.im;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

/**
 * A course notification kept in the local database. content is the raw JSON body of the pushed
 * message; its "message" and ids are read from it.
 */
public class Notify {
    private int id;
    private String type;
    private String title;
    private String content;
    private long createdTime;
    private int ownerId;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public int getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    public Map<String, Object> getObjectContent() {
        try {
            // Gson returns null for a null content and throws on malformed JSON, so both cases end
            // as an empty map rather than null.
            Map<String, Object> map = new Gson().fromJson(content, new TypeToken<Map<String, Object>>() {
            }.getType());
            return map != null ? map : new HashMap<>();
        } catch (RuntimeException e) {
            return new HashMap<>();
        }
    }

    public String getMessage() {
        Object message = getObjectContent().get("message");
        // With no message key the whole raw content is returned; a numeric message such as 5
        // prints as "5.0", because Gson reads it as a Double.
        return message != null ? message.toString() : content;
    }

    public int getCourseId() {
        return getInt("courseId");
    }

    public int getLessonId() {
        return getInt("lessonId");
    }

    private int getInt(String key) {
        Object value = getObjectContent().get(key);
        if (value == null) {
            return 0;
        }
        try {
            // Gson reads JSON numbers here as Double, so 12 arrives as 12.0 and is parsed, then
            // cast to 12; text like "abc" gives 0.
            return (int) Double.parseDouble(value.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
