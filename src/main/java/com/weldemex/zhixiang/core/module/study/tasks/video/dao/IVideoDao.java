/*
 * Video-task data contract: the play-analysis upload takes only a data string, while reading and
 * saving a task record take the token first.
 */
package com.weldemex.zhixiang.core.module.study.tasks.video.dao;

import com.weldemex.zhixiang.core.bean.study.task.TaskResult;
import rx.Observable;

public interface IVideoDao {
    Observable<Void> uploadUserPlayAnalysis(String data);
    Observable<TaskResult> getTaskRecord(String token, int courseId, int taskId);
    Observable<TaskResult> saveTaskRecord(String token, int courseId, int taskId, int lastLearnTime);
}
