package com.weldemex.zhixiang.core.bean.setting;

/**
 * The school's course purchase agreement: open is "1" when buyers must agree to it.
 */
public class CoursePurchaseAgreement {
    private String open;
    private String title;
    private String content;

    public String getOpen() {
        return open;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
