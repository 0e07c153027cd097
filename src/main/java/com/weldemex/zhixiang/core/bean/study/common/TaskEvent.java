/*
 * Holds one TaskResult, exposed through a getter and no setter.
 */
package com.weldemex.zhixiang.core.bean.study.common;

import com.weldemex.zhixiang.core.bean.study.task.TaskResult;

public class TaskEvent {
    private TaskResult result;

    public TaskResult getResult() {
        return result;
    }
}
