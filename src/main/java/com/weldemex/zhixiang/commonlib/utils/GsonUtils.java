package com.weldemex.zhixiang.commonlib.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class GsonUtils {
    private static final Gson GSON = new Gson();

    public static <T> T parseJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static <T> T parseJson(String json, TypeToken<T> typeToken) {
        return GSON.fromJson(json, typeToken.getType());
    }

    public static String parseString(Object object) {
        return GSON.toJson(object);
    }
}
