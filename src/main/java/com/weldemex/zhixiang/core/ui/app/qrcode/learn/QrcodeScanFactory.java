/*
 * Chooses the QrcodeBase subclass for a scanned URL by substring tests, returning null when none
 * matches.
 */
package com.weldemex.zhixiang.core.ui.app.qrcode.learn;

/**
 * 扫码学习--URL解析类。
 */
public class QrcodeScanFactory {

    /**
     * QRCODE类型URL的类型。
     */
    public static class QrcodeScanLearnTypeKey {
        //任务
        public static final String TASK = "task";
        //课程
        public static final String COURSE = "course";
        //班级
        public static final String CLASSROOM = "classroom/";
        //班级课程
        public static final String CLASSROOM_COURSE = "?classroomId=";
        //题库
        public static final String ITEM_BANK_EXERCISE = "item_bank_exercise";
    }

    public static QrcodeBase create(String qrcodeUrl) {
        // The first match wins, so order matters. A task URL such as ".../course/12/task/34" also
        // contains "course", and a classroom URL may contain "course" too, so both are tested
        // before COURSE; "?classroomId=" is tested before all of them. The URL must be non-null.
        if (qrcodeUrl.contains(QrcodeScanLearnTypeKey.CLASSROOM_COURSE)) {
            return new QrcodeClassroomCourse(qrcodeUrl);
        } else if (qrcodeUrl.contains(QrcodeScanLearnTypeKey.TASK)) {
            return new QrcodeTask(qrcodeUrl);
        } else if (qrcodeUrl.contains(QrcodeScanLearnTypeKey.CLASSROOM)) {
            return new QrcodeClassroom(qrcodeUrl);
        } else if (qrcodeUrl.contains(QrcodeScanLearnTypeKey.COURSE)) {
            return new QrcodeCourse(qrcodeUrl);
        } else if (qrcodeUrl.contains(QrcodeScanLearnTypeKey.ITEM_BANK_EXERCISE)) {
            return new QrcodeItemBankExercise(qrcodeUrl);
        }
        return null;
    }
}
