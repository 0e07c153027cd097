/*
 * Opens a lesson task named by the page by building a LessonLearnTaskHelper for the hosting
 * activity and handing it the course and task ids.
 */
package com.weldemex.zhixiang.core.util.webview.html5.action;

import androidx.appcompat.app.AppCompatActivity;

import com.weldemex.zhixiang.core.bean.app.webview.html5.JsLearnTask;
import com.weldemex.zhixiang.core.bean.app.webview.html5.JsMessage;
import com.weldemex.zhixiang.core.ui.study.common.helper.LessonLearnTaskHelper;
import com.weldemex.zhixiang.core.util.webview.html5.JsAction;

public class JsLearnTaskAction extends JsAction<JsMessage<JsLearnTask>> {
    public static final String ACTION = "kuozhi_learn_task";
    private LessonLearnTaskHelper learnTaskHelper;

    @Override
    protected void handleAction(AppCompatActivity activity, JsMessage<JsLearnTask> entry) {
        // Only the liveOpen task type selects open course mode, and any other value, including a
        // missing type, selects normal mode. The helper field is replaced on each call.
        learnTaskHelper = new LessonLearnTaskHelper.Builder(activity)
                .setCourseMode(entry.getData().taskType == JsLearnTask.TaskType.liveOpen ?
                        LessonLearnTaskHelper.CourseMode.open : LessonLearnTaskHelper.CourseMode.normal)
                .build();
        learnTaskHelper.toLearnTask(entry.getData().courseId, entry.getData().taskId);
    }
}
