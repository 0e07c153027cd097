/*
 * A course id, a task id and a task type; liveOpen is the only type.
 */
package com.weldemex.zhixiang.core.bean.app.webview.html5;

public class JsLearnTask {
    public int courseId;
    public int taskId;
    public TaskType taskType;

    public enum TaskType {
        liveOpen
    }
}
