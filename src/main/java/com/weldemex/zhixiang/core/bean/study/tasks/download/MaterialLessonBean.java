package com.weldemex.zhixiang.core.bean.study.tasks.download;

/**
 * A downloadable material of a lesson. status 0 is not downloaded; links have no download.
 */
public class MaterialLessonBean {
    public int id;
    public String title;
    public String description;
    public String type;
    public String fileType;
    public long fileSize;
    public long progress;
    public int status;
    public transient boolean isSelected;

    public boolean canSelect() {
        return !"link".equals(type) && status == 0;
    }
}
