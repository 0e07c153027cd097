/*
 * Cached-course entry that adds a course id, its lessons and its stored course record to the
 * shared cache-list fields, and travels between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor must keep the same field order, because the parcel is read back by
 * position.
 */
package com.weldemex.zhixiang.core.bean.study.download;

import android.os.Parcel;
import android.os.Parcelable;

import com.weldemex.zhixiang.core.bean.study.download.db.CourseDB;

import java.util.ArrayList;

public class CacheCourseBean extends CacheListBean implements Parcelable {
    public int courseId;

    public ArrayList<CacheLessonBean> cacheLessonList;

    public CourseDB courseDB;

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CacheCourseBean> CREATOR = new Parcelable.Creator<CacheCourseBean>() {
        @Override
        public CacheCourseBean createFromParcel(Parcel source) {
            return new CacheCourseBean(source);
        }

        @Override
        public CacheCourseBean[] newArray(int size) {
            return new CacheCourseBean[size];
        }
    };

    /**
     * Only courseId and the nine inherited scalar fields go into the parcel; cacheLessonList and
     * courseDB are not written, so a copy rebuilt through CREATOR has them null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.courseId);
        dest.writeInt(this.id);
        dest.writeString(this.cover);
        dest.writeString(this.title);
        dest.writeLong(this.cacheSize);
        dest.writeInt(this.cacheNum);
        dest.writeInt(this.cachedNum);
        dest.writeInt(this.totalNum);
        dest.writeInt(this.type);
        dest.writeLong(this.createTime);
    }

    public CacheCourseBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; a new field must be added at the same
     * position in both.
     */
    protected CacheCourseBean(Parcel in) {
        this.courseId = in.readInt();
        this.id = in.readInt();
        this.cover = in.readString();
        this.title = in.readString();
        this.cacheSize = in.readLong();
        this.cacheNum = in.readInt();
        this.cachedNum = in.readInt();
        this.totalNum = in.readInt();
        this.type = in.readInt();
        this.createTime = in.readLong();
    }
}
