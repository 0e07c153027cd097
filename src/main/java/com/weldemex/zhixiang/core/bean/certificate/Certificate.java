package com.weldemex.zhixiang.core.bean.certificate;

public class Certificate {
    private int id;
    private String name;

    public String getName() {
        return name;
    }
}
