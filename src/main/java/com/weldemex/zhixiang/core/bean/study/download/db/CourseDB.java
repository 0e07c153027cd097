/*
 * Storage record for a cached course, copied from a CourseProject by from, which returns this for
 * chaining.
 */
package com.weldemex.zhixiang.core.bean.study.download.db;

import android.text.TextUtils;

import com.weldemex.zhixiang.core.bean.study.course.CourseProject;

public class CourseDB {
    public int courseId;
    public String title;
    public String courseSet_title;
    public int courseSet_id;
    public String courseSet_type;
    public String courseSet_cover;
    public int cacheNum;

    public CourseDB from(CourseProject courseProject) {
        this.courseId = courseProject.id;
        this.title = courseProject.getTitle();
        this.courseSet_title = courseProject.courseSetTitle;
        // Course-set id, type and cover are copied only when courseSet exists; otherwise they keep
        // their prior values.
        if (courseProject.courseSet != null) {
            this.courseSet_id = courseProject.courseSet.id;
            this.courseSet_type = courseProject.courseSet.type;
            this.courseSet_cover = courseProject.courseSet.cover != null ? courseProject.courseSet.cover.large : null;
        }
        return this;
    }

    /**
     * Joins set title and course title with a dash, so "Java" and "Basics" give "Java-Basics"; an
     * empty or null course title yields the set title alone.
     */
    public String getTitle() {
        if (!TextUtils.isEmpty(title)) {
            return this.courseSet_title + "-" + title;
        }
        return this.courseSet_title;
    }
}
