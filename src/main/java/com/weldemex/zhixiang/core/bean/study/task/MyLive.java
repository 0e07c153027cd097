/*
 * Public-field live session with a title and start and end times kept as strings, plus nested
 * course, classroom and activity summaries, where activity holds only a replayStatus.
 */
package com.weldemex.zhixiang.core.bean.study.task;

public class MyLive {
    public int id;
    public String title;
    public String startTime;
    public String endTime;
    public CourseBean course;
    public ClassroomBean classroom;
    public ActivityBean activity;

    public static class CourseBean {
        public int id;
        public String displayedTitle;
        public String courseSetTitle;
    }

    public static class ClassroomBean {
        public int id;
        public String title;
    }

    public static class ActivityBean {
        public String replayStatus;
    }
}
