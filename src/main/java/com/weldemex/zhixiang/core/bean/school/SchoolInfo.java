/*
 * Serializable wrapper around one SiteInfo, null when absent.
 */
package com.weldemex.zhixiang.core.bean.school;

import java.io.Serializable;

public class SchoolInfo implements Serializable {
    private SiteInfo site;

    public SiteInfo getSite() {
        return site;
    }
}
