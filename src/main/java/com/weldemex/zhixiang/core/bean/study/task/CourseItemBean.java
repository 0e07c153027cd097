package com.weldemex.zhixiang.core.bean.study.task;

import java.io.Serializable;
import java.util.List;

/**
 * A catalogue row: a chapter or unit (with children and tasks) or a lesson carrying its task.
 */
public class CourseItemBean implements Serializable {
    public String type;
    public String title;
    public int number;
    public int isExist;
    public List<CourseItemBean> children;
    public List<CourseTaskBean> tasks;
    public CourseTaskBean task;
    public List<CourseItemBean> unitLessonList;
    public int cacheNum;
    public int cachedNum;

    public static CourseItemBean convert(CourseTaskBean task, int number, String type) {
        CourseItemBean item = new CourseItemBean();
        item.task = task;
        item.number = number;
        item.type = type;
        item.title = task.title;
        return item;
    }

    /**
     * "课时" with its number and title, e.g. "课时3：导论".
     */
    public String getLessonTitle() {
        String taskNumber = task != null && task.number != null ? task.number : String.valueOf(number);
        return "课时" + taskNumber + "：" + (task != null ? task.title : title);
    }

    public boolean isOptional() {
        return task != null && task.isOptional == 1;
    }
}
