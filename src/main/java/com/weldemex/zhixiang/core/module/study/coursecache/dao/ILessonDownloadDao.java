/*
 * Joins the database cache contract and the shared-preference contract into one type, so a single
 * object serves both.
 */
package com.weldemex.zhixiang.core.module.study.coursecache.dao;

import com.weldemex.zhixiang.core.module.study.coursecache.dao.database.ILessonDownloadDatabase;
import com.weldemex.zhixiang.core.module.study.coursecache.dao.file.ILessonDownloadSharedPref;

public interface ILessonDownloadDao extends ILessonDownloadDatabase, ILessonDownloadSharedPref {
}
