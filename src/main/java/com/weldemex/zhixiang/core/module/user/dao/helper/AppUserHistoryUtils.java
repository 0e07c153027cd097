/*
 * Keeps a per-key login history in the "user_login_history" preferences file, stored as Gson JSON
 * of a map from user id to user. The constructor loads that map once into mUsers. save writes a
 * new map with the given user first and the remaining entries after it in their existing order,
 * while getFirstUser and getUsers read mUsers in its iteration order.
 */
package com.weldemex.zhixiang.core.module.user.dao.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.weldemex.zhixiang.commonlib.utils.GsonUtils;
import com.weldemex.zhixiang.core.bean.user.User;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AppUserHistoryUtils {
    private static final String XML_NAME = "user_login_history";

    private Context mContext;
    private String mKey;
    private LinkedHashMap<Integer, User> mUsers;

    public AppUserHistoryUtils(String key) {
        mContext = WeldemexApp.app;
        mKey = key;
        init();
    }

    public void save(User user) {
        // An existing entry for the same id is dropped first so the id appears once and can move
        // to the front; a plain put on a LinkedHashMap would keep its old position.
        User old = mUsers.get(Integer.valueOf(user.id));
        if (old != null) {
            mUsers.remove(user.id);
        }
        // the most recently logged-in user goes first
        LinkedHashMap<Integer, User> users = new LinkedHashMap<>(mUsers.size() + 1);
        users.put(user.id, user);
        for (Map.Entry<Integer, User> item : mUsers.entrySet()) {
            users.put(item.getKey(), item.getValue());
        }
        SharedPreferences preferences = mContext.getSharedPreferences(XML_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(mKey);
        editor.putString(mKey, GsonUtils.parseString(users));
        editor.apply();
    }

    public User getFirstUser() {
        // Returns the first entry in iteration order, which save places as the latest user; null
        // when the map is empty.
        for (Map.Entry<Integer, User> entry : mUsers.entrySet()) {
            return entry.getValue();
        }
        return null;
    }

    public List<User> getUsers() {
        List<User> users = new ArrayList<>(mUsers.size());
        for (Map.Entry<Integer, User> item : mUsers.entrySet()) {
            users.add(item.getValue());
        }
        return users;
    }

    private void init() {
        SharedPreferences preferences = mContext.getSharedPreferences(XML_NAME, Context.MODE_PRIVATE);
        String data = preferences.getString(mKey, "");
        if (TextUtils.isEmpty(data)) {
            mUsers = new LinkedHashMap<>();
            return;
        }
        // The anonymous TypeToken keeps the generic Integer and User types, so Gson builds a
        // LinkedHashMap of User values in the stored order.
        TypeToken<LinkedHashMap<Integer, User>> type = new TypeToken<LinkedHashMap<Integer, User>>() {
        };
        mUsers = GsonUtils.parseJson(data, type);
    }
}
