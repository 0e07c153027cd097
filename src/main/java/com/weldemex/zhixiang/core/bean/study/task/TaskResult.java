package com.weldemex.zhixiang.core.bean.study.task;

import java.io.Serializable;

public class TaskResult implements Serializable {
    private String status;
    private String process;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Learning progress as shown, such as "30%"; no progress gives "0%".
     */
    public String getProcess() {
        return process == null || process.isEmpty() ? "0%" : process;
    }

    /**
     * Where the learner left a media task, in seconds.
     */
    public int lastLearnTime;
}
