package com.weldemex.zhixiang.core.bean.app;

import java.util.List;

public class AppChannel {
    public String title;
    /** What the channel lists: "course" or "classroom". */
    public String type;
    public List<Object> data;
}
