/*
 * Read-only certificate record: a name, a description and whether the user has obtained it.
 */
package com.weldemex.zhixiang.core.bean.certificate;

public class Certificate {
    private int id;
    private String name;
    private String description;
    private boolean obtained;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public boolean isObtained() {
        return obtained;
    }
}
