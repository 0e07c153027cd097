package com.weldemex.zhixiang.core.util;

import android.app.Activity;
import android.os.Build;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the started course study screens by course id, to find the one playing in
 * picture-in-picture.
 */
public enum PIPManager {
    INSTANCE;

    private final Map<Integer, Activity> mActivities = new LinkedHashMap<>();

    public void addActivity(int courseId, Activity activity) {
        mActivities.put(courseId, activity);
    }

    public void removeActivity(int courseId) {
        mActivities.remove(courseId);
    }

    /**
     * The kept screen now in picture-in-picture mode, or null.
     */
    public Activity getPIPActivity() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return null;
        }
        for (Activity activity : mActivities.values()) {
            if (activity.isInPictureInPictureMode()) {
                return activity;
            }
        }
        return null;
    }

    public void closeAllPIPActivity() {
        Activity activity;
        while ((activity = getPIPActivity()) != null) {
            mActivities.values().remove(activity);
            activity.finish();
        }
    }
}
