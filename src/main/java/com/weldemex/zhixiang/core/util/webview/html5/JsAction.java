package com.weldemex.zhixiang.core.util.webview.html5;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * One native action a page can call by name. An action declared with a message type gets the
 * page's JSON parsed into it; one declared raw handles the JSON text itself.
 */
public abstract class JsAction<T> {

    @SuppressWarnings("unchecked")
    protected void handleAction(AppCompatActivity activity, String jsonStr) {
        Type type = getClass().getGenericSuperclass();
        Type entryType = type instanceof ParameterizedType
                ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
        handleAction(activity, (T) new Gson().fromJson(jsonStr, entryType));
    }

    protected void handleAction(AppCompatActivity activity, T entry) {
    }
}
