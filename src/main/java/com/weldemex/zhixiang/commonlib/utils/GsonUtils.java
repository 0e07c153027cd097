package com.weldemex.zhixiang.commonlib.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class GsonUtils {
    private static final Gson GSON = new Gson();

    public static <T> T parseJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    /**
     * Null for a text that is not JSON of the type (a chat message's plain text, say).
     */
    public static <T> T parseJson(String json, TypeToken<T> typeToken) {
        try {
            return GSON.fromJson(json, typeToken.getType());
        } catch (com.google.gson.JsonSyntaxException e) {
            return null;
        }
    }

    public static String parseString(Object object) {
        return GSON.toJson(object);
    }
}
