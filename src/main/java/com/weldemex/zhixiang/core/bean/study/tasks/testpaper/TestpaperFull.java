package com.weldemex.zhixiang.core.bean.study.tasks.testpaper;

public class TestpaperFull {
}
