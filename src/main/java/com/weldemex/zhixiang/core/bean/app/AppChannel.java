package com.weldemex.zhixiang.core.bean.app;

import java.util.List;

public class AppChannel {
    public String title;
    public List<Object> data;
}
