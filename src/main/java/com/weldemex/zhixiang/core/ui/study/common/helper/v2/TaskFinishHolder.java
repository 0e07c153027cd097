package com.weldemex.zhixiang.core.ui.study.common.helper.v2;

import com.weldemex.zhixiang.core.ui.study.common.helper.BaseTaskFinishHelper;

import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;

/**
 * The finish helpers of the tasks in progress, by task id, kept while their host screen lives.
 */
public class TaskFinishHolder {

    // Concurrent, so that a helper may leave while the others are walked through (onResume).
    private static final Map<Integer, BaseTaskFinishHelper> HELPERS = new ConcurrentHashMap<>();

    public static BaseTaskFinishHelper get(int taskId) {
        return HELPERS.get(taskId);
    }

    public static Map<Integer, BaseTaskFinishHelper> getAll() {
        return HELPERS;
    }

    public static void clear() {
        HELPERS.clear();
    }
}
