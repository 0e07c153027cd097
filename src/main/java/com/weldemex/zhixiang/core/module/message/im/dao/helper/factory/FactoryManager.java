/*
 * Hands out one shared provider per class, building it on first request through its public
 * constructor that takes a Context.
 */
package com.weldemex.zhixiang.core.module.message.im.dao.helper.factory;

import android.content.Context;

import com.weldemex.zhixiang.core.ui.app.WeldemexApp;

import java.util.HashMap;
import java.util.Map;

/**
 * Makes the IM providers, one per class, each with the application context.
 */
public class FactoryManager {

    private static final FactoryManager sInstance = new FactoryManager();

    private final Map<Class<?>, Object> mProviders = new HashMap<>();

    public static FactoryManager getInstance() {
        return sInstance;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T create(Class<T> clazz) {
        Object provider = mProviders.get(clazz);
        if (provider == null) {
            try {
                // A class with no public (Context) constructor, or whose constructor throws, fails
                // with an IllegalArgumentException that names the class.
                provider = clazz.getConstructor(Context.class).newInstance(WeldemexApp.app.getApplicationContext());
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(clazz.getName(), e);
            }
            mProviders.put(clazz, provider);
        }
        return (T) provider;
    }
}
