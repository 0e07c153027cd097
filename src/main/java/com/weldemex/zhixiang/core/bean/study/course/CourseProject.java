/*
 * Serializable course with many public fields, including its course set, classroom, access,
 * pricing, counts and nested assistant and drainage parts. goodsId and specsId arrive as strings
 * and are read as ints through a parser that returns 0 for bad input. Assistant and Drainage
 * implement Serializable too, because serializing a CourseProject writes them as fields.
 */
package com.weldemex.zhixiang.core.bean.study.course;

import com.weldemex.zhixiang.core.bean.Access;
import com.weldemex.zhixiang.core.bean.study.classroom.ClassroomBean;
import com.weldemex.zhixiang.core.bean.study.courseset.CourseSet;
import com.weldemex.zhixiang.core.bean.study.task.CourseTaskBean;

import java.io.Serializable;

/**
 * A course (a teaching plan of a course set) with the viewer's access to it.
 */
public class CourseProject implements Serializable {
    public int id;
    public String title;
    public String courseSetTitle;
    public String displayedTitle;
    public CourseSet courseSet;
    public ClassroomBean classroom;
    public Access access;
    public String learnMode;
    public int enableFinish;
    public int tryLookable;
    public int vipLevelId;
    public boolean hasCertificate;
    public int hitNum;
    public int studentNum;
    public String largePicture;
    /**
     * Kept as strings; getGoodsId and getSpecsId parse them each time they are called.
     */
    public String goodsId;
    public String specsId;
    public String liveStatus;
    public CourseTaskBean lesson;
    public Assistant assistant;
    public Drainage drainage;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    public int getGoodsId() {
        return parseInt(goodsId);
    }

    public int getSpecsId() {
        return parseInt(specsId);
    }

    private static int parseInt(String value) {
        try {
            // Same rule as in ClassroomBean: null or text such as "7a" or "" gives 0, while "7"
            // gives 7; Integer.parseInt also accepts a leading '+' or '-'.
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static class Assistant implements Serializable {
        private String weChatQrCode;

        public String getWeChatQrCode() {
            return weChatQrCode;
        }
    }

    public static class Drainage implements Serializable {
        /**
         * enabled is a string, not a boolean, and is returned exactly as stored.
         */
        private String enabled;

        public String getEnabled() {
            return enabled;
        }
    }

    public String summary;
    public float price;
    public String isAudioOn;
    public int taskDisplay;
}
