package com.weldemex.zhixiang.core.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands objects too large for an intent from one screen to the next, by key, within the process.
 */
public class LargeIntentDataHolder {

    private static final Map<String, Object> DATA = new HashMap<>();

    public static synchronized void put(String key, Object value) {
        DATA.put(key, value);
    }

    public static synchronized Object get(String key) {
        return DATA.get(key);
    }

    public static synchronized void clear() {
        DATA.clear();
    }
}
