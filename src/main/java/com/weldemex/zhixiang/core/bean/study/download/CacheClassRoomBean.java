/*
 * Extends CacheListBean with a classroom's Room row and the cached courses listed under it.
 */
package com.weldemex.zhixiang.core.bean.study.download;

import com.weldemex.zhixiang.core.bean.study.download.db.ClassRoomDB;

import java.util.List;

public class CacheClassRoomBean extends CacheListBean {
    public ClassRoomDB classRoomDB;
    public List<CacheCourseBean> cacheCourseBeanList;
}
