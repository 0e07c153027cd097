package com.weldemex.zhixiang.core.bean.study.tasks.testpaper;

public class TestpaperResult {
    public int id;
    public String status;
}
