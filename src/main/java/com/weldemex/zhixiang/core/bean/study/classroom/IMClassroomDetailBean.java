/*
 * Classroom detail with an id, title, picture and convNo. It has setters only, so values go in
 * here but are not read back through this class.
 */
package com.weldemex.zhixiang.core.bean.study.classroom;

public class IMClassroomDetailBean {
    private int id;
    private String title;
    private String middlePicture;
    private String convNo;

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMiddlePicture(String middlePicture) {
        this.middlePicture = middlePicture;
    }

    public void setConvNo(String convNo) {
        this.convNo = convNo;
    }
}
