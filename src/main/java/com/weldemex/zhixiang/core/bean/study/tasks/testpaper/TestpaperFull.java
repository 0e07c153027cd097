package com.weldemex.zhixiang.core.bean.study.tasks.testpaper;

import java.util.LinkedHashMap;
import java.util.List;

public class TestpaperFull {

    public TestpaperDescription testpaper;
    /** The questions by type, in the paper's order. */
    public LinkedHashMap<QuestionType, List<QuestionItem>> items;
    public TestpaperResult testpaperResult;
}
