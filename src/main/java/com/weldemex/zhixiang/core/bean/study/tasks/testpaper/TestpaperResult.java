package com.weldemex.zhixiang.core.bean.study.tasks.testpaper;

import java.util.LinkedHashMap;
import java.util.List;

public class TestpaperResult {
    public int id;
    public String status;

    public String score;
    public String passedStatus;
    public String teacherSay;
    public int usedTime;
    public TestpaperDescription testpaper;
    /** The questions by type with their keys and each one's result. */
    public LinkedHashMap<QuestionType, List<QuestionItem>> items;
}
