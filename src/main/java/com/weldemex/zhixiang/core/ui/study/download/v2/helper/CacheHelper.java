/*
 * Builds the offline-cache list for the current user and removes cached lesson records. Download
 * task rows from the Room database become per-lesson beans, each with its on-disk size. These are
 * grouped by course, and courses linked to a classroom are gathered under one classroom bean while
 * the rest stay top-level; courses from the course-empty table are then merged in. The user id and
 * host domain are captured once in the constructor and used by every query, path lookup and
 * deletion after that. getCacheListData clears and refills the same cacheList field on every call,
 * so the list a caller holds changes on the next call.
 */
package com.weldemex.zhixiang.core.ui.study.download.v2.helper;

import android.util.Log;
import android.util.SparseArray;

import com.weldemex.zhixiang.commonlib.utils.CollectionUtils;
import com.weldemex.zhixiang.core.bean.study.download.CacheClassRoomBean;
import com.weldemex.zhixiang.core.bean.study.download.CacheCourseBean;
import com.weldemex.zhixiang.core.bean.study.download.CacheLessonBean;
import com.weldemex.zhixiang.core.bean.study.download.CacheListBean;
import com.weldemex.zhixiang.core.bean.study.download.DownloadTaskDbModel;
import com.weldemex.zhixiang.core.bean.study.download.db.ClassRoomCoursesDB;
import com.weldemex.zhixiang.core.bean.study.download.db.ClassRoomDB;
import com.weldemex.zhixiang.core.bean.study.download.db.CourseDB;
import com.weldemex.zhixiang.core.bean.study.download.db.CourseEmptyDB;
import com.weldemex.zhixiang.core.bean.study.download.db.LessonDownloadDB;
import com.weldemex.zhixiang.core.bean.study.download.db.MediaDownloadUrlDB;
import com.weldemex.zhixiang.core.bean.study.download.db.MediaType;
import com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.cloud.helper.CloudSupportHelper;
import com.weldemex.zhixiang.core.ui.study.download.v2.service.LessonDownloadService;
import com.weldemex.zhixiang.core.util.PathHelper;
import com.weldemex.zhixiang.core.util.database.RoomDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 对数据库数据 清除缓存 等相关功能的统一管理类
 */
public class CacheHelper {

    /**
     * Log tag used only by the size lookup in getDownloadedLessonSize.
     */
    private static final String TAG = "CacheHelper";


    /**
     * Database singleton captured at construction; checkExistEmptyCourse and the two clear methods
     * call RoomDatabase.getInstance() directly instead of using this field.
     */
    private RoomDatabase mAppDatabase;


    /**
     * Shared result list filled in turn by createCacheListData and checkExistEmptyCourse;
     * getCacheListData returns this same object rather than a copy.
     */
    private List<CacheListBean> cacheList = new ArrayList<>();

    /**
     * Domain passed to PathHelper when building m3u8 and PPT resource paths.
     */
    private String mTargetHost;
    /**
     * Current user's id, which scopes the download-task query and both delete methods.
     */
    private int mUserId;

    /**
     * User id and domain are read only here, so an instance keeps the values from its creation; a
     * different user needs a new CacheHelper.
     */
    public CacheHelper() {
        mAppDatabase = RoomDatabase.getInstance();
        mUserId = ApiTokenUtils.getUserInfo().id;
        mTargetHost = WeldemexApp.app.domain;
    }

    /**
     * 获取可打开的缓存数据列表
     * 根据已缓存的课时，按照已缓存的课程来分类数据
     * 根据已缓存的课程的 课时缓存情况来判断 数据存放（课程还是班级对象）
     *
     * @return
     */
    public List<CacheListBean> getCacheListData() {
        // Clearing first stops entries from a previous call from being duplicated, because every
        // later step only appends.
        cacheList.clear();
        // Null when the user has no task records; createCacheListData returns early on empty
        // input.
        ArrayList<CacheLessonBean> cacheLessonBeanList = getCacheLessonBeanList();
        //根据已缓存的课时，按照已缓存的课程来分类数据
        createCacheListData(cacheLessonBeanList);
        // Runs after the lesson-based entries exist, so indexOfClassRoom can find classroom beans
        // built from cached lessons and append empty courses to them rather than creating a second
        // bean for the same classroom.
        checkExistEmptyCourse();
        //对获取到的数据进行排序
        sortCacheList();
        // The same list instance is returned on every call.
        return cacheList;
    }

    /**
     * Adds entries for courses in the course-empty table and skips ids with no CourseDB row. An
     * unlinked course becomes a top-level bean whose totalNum is its cacheNum. A classroom-linked
     * course joins the matching classroom bean, or a new one whose totalNum is courseNum. These
     * beans never go through the calculation methods, so cacheNum, cachedNum, cacheSize and
     * createTime keep their defaults.
     */
    private void checkExistEmptyCourse(){
        List<CourseEmptyDB> courseEmptyDBList = RoomDatabase.getInstance().getCourseEmptyDao().getAll();
        if (CollectionUtils.isEmpty(courseEmptyDBList))return;
        for (CourseEmptyDB courseEmptyDB:courseEmptyDBList){
            CourseDB courseDB = RoomDatabase.getInstance().getCourseDao().getByCourseId(courseEmptyDB.courseId);
            if (courseDB == null)continue;
            ClassRoomCoursesDB classRoomCoursesDB = RoomDatabase.getInstance().getClassRoomCoursesDao().getByCourseId(courseEmptyDB.courseId);
            if (classRoomCoursesDB==null){
                CacheCourseBean courseBean = new CacheCourseBean();
                courseBean.courseDB = courseDB;
                courseBean.type = CacheListBean.TYPE_COURSE;
                courseBean.id = courseDB.courseId;
                courseBean.cover = courseDB.courseSet_cover;
                courseBean.title = courseDB.getTitle();
                courseBean.totalNum = courseDB.cacheNum;
                cacheList.add(courseBean);
            }else {
                int classRoomId = classRoomCoursesDB.classroomId;
                int index = indexOfClassRoom(classRoomId);
                // No classroom bean with this id is in cacheList yet, so one is created with this
                // course as its first child.
                if (index < 0){
                    ClassRoomDB classRoomDB = RoomDatabase.getInstance().getClassRoomDao().getByClassRoomId(classRoomId);
                    CacheClassRoomBean cacheClassRoomBean = new CacheClassRoomBean();
                    cacheClassRoomBean.classRoomDB = classRoomDB;
                    cacheClassRoomBean.type = CacheListBean.TYPE_CLASSROOM;
                    cacheClassRoomBean.id = classRoomDB.classroomId;
                    cacheClassRoomBean.cover = classRoomDB.cover;
                    cacheClassRoomBean.title = classRoomDB.title;
                    cacheClassRoomBean.totalNum = classRoomDB.courseNum;
                    cacheClassRoomBean.cacheCourseBeanList = new ArrayList<>();
                    CacheCourseBean courseBean = new CacheCourseBean();
                    courseBean.courseDB = courseDB;
                    courseBean.type = CacheListBean.TYPE_COURSE;
                    courseBean.id = courseDB.courseId;
                    courseBean.cover = courseDB.courseSet_cover;
                    courseBean.title = courseDB.getTitle();
                    cacheClassRoomBean.cacheCourseBeanList.add(courseBean);
                    cacheList.add(cacheClassRoomBean);
                }else {
                    // The cast holds because indexOfClassRoom returns only indices of
                    // CacheClassRoomBean entries; the existing bean's counts and size are not
                    // recalculated after the append.
                    CacheClassRoomBean cacheClassRoomBean = (CacheClassRoomBean) cacheList.get(index);
                    CacheCourseBean courseBean = new CacheCourseBean();
                    courseBean.courseDB = courseDB;
                    courseBean.type = CacheListBean.TYPE_COURSE;
                    courseBean.id = courseDB.courseId;
                    courseBean.cover = courseDB.courseSet_cover;
                    courseBean.title = courseDB.getTitle();
                    cacheClassRoomBean.cacheCourseBeanList.add(courseBean);
                }
            }
        }
    }

    /**
     * Linear scan returning the first classroom entry with a matching id, or -1; course entries
     * are skipped even if their id matches.
     */
    private int indexOfClassRoom(int classRoomId) {
        for (int i = 0; i < cacheList.size(); i++) {
            CacheListBean bean = cacheList.get(i);
            if (bean instanceof CacheClassRoomBean && ((CacheClassRoomBean) bean).id == classRoomId) return i;
        }
        return -1;
    }


    /**
     * 对获取到的数据进行排序
     */
    private void sortCacheList() {
        // Ordering comes from CacheListBean's own compareTo, which here sorts course and classroom
        // entries together in one list.
        Collections.sort(cacheList);
    }

    /**
     * 根据已缓存的课时，按照已缓存的课程来分类数据
     *
     * @param cacheLessonBeanList
     */
    private void createCacheListData(ArrayList<CacheLessonBean> cacheLessonBeanList) {
        // An empty lesson list adds nothing.
        if (CollectionUtils.isEmpty(cacheLessonBeanList)) return;
        // Maps classroom id to the course beans found under it.
        SparseArray<List<CacheCourseBean>> classRoomMap = new SparseArray<>();
        List<CacheCourseBean> cacheCourseBeanList = getCacheCourseBeanList(cacheLessonBeanList);
        for (CacheCourseBean cacheCourseBean : cacheCourseBeanList) {
            // Fills the bean and its totals before deciding where it goes, so courses placed into
            // the classroom map already carry cachedNum, totalNum, cacheSize and createTime for
            // the classroom sums.
            createCourseCacheData(cacheCourseBean);
            int courseId = cacheCourseBean.courseId;
            // A classroom link sends the course into the map; otherwise it is added directly as a
            // top-level entry.
            ClassRoomCoursesDB classRoomCoursesDB = mAppDatabase.getClassRoomCoursesDao().getByCourseId(courseId);
            if (classRoomCoursesDB != null) {
                createClassRoomMap(classRoomMap, cacheCourseBean, classRoomCoursesDB.classroomId);
            } else {
                cacheList.add(cacheCourseBean);
            }
        }
        // Classroom beans are appended after all standalone course beans; the later sort decides
        // their final order.
        if (classRoomMap.size() > 0) {
            createClassRoomCacheListData(classRoomMap, cacheList);
        }
    }

    /**
     * 快速创建课程缓存数据
     *
     * @param cacheCourseBean
     */
    private void createCourseCacheData(CacheCourseBean cacheCourseBean) {
        // Copies display fields from the course row, then derives counts and size from this
        // course's grouped lessons.
        CourseDB courseDB = mAppDatabase.getCourseDao().getByCourseId(cacheCourseBean.courseId);
        cacheCourseBean.courseDB = courseDB;
        cacheCourseBean.type = CacheListBean.TYPE_COURSE;
        cacheCourseBean.id = courseDB.courseId;
        cacheCourseBean.cover = courseDB.courseSet_cover;
        cacheCourseBean.title = courseDB.getTitle();
        calculationCourseCacheNumAndCacheSizeAndCreateTime(cacheCourseBean.cacheLessonList, cacheCourseBean);
    }

    /**
     * 创建已缓存的班级列表数据
     *
     * @param classRoomMap
     * @param cacheList    处理后的数据，存入数组里
     */
    private void createClassRoomCacheListData(SparseArray<List<CacheCourseBean>> classRoomMap, List<CacheListBean> cacheList) {
        CacheClassRoomBean cacheClassRoomBean;
        int classroomId;
        for (int i = 0; i < classRoomMap.size(); i++) {
            cacheClassRoomBean = new CacheClassRoomBean();
            classroomId = classRoomMap.keyAt(i);
            // Each classroom bean's fields come from its ClassRoomDB row, and the grouped course
            // list becomes its children.
            ClassRoomDB classRoomDB = mAppDatabase.getClassRoomDao().getByClassRoomId(classroomId);
            cacheClassRoomBean.type = CacheListBean.TYPE_CLASSROOM;
            cacheClassRoomBean.id = classRoomDB.classroomId;
            cacheClassRoomBean.cover = classRoomDB.cover;
            cacheClassRoomBean.title = classRoomDB.title;
            cacheClassRoomBean.classRoomDB = classRoomDB;
            cacheClassRoomBean.cacheCourseBeanList = classRoomMap.valueAt(i);
            // classRoomMap.get(classroomId) returns the same list as valueAt(i) just above.
            calculationClassRoomCacheNumAndCacheSizeAndCreateTime(classRoomMap.get(classroomId), cacheClassRoomBean);
            cacheList.add(cacheClassRoomBean);
        }
    }

    /**
     * 计算班级的缓存量，缓存大小，取最早创建缓存时间来作为比较依据
     *
     * @param cacheCourseBeanList
     * @param cacheClassRoomBean
     */
    private void calculationClassRoomCacheNumAndCacheSizeAndCreateTime(List<CacheCourseBean> cacheCourseBeanList, CacheClassRoomBean cacheClassRoomBean) {
        // Example: three cached courses with sizes 10, 20 and 5 and createTimes 300, 100 and 200
        // give cacheNum 3, cacheSize 35 and createTime 100. cachedNum counts only the courses
        // whose cachedNum equals their totalNum.
        cacheClassRoomBean.totalNum = cacheClassRoomBean.classRoomDB.courseNum;
        cacheClassRoomBean.cacheNum = cacheCourseBeanList.size();
        for (CacheCourseBean cacheCourseBean : cacheCourseBeanList) {
            if (cacheCourseBean.cachedNum == cacheCourseBean.totalNum) {
                cacheClassRoomBean.cachedNum += 1;
            }
            cacheClassRoomBean.cacheSize += cacheCourseBean.cacheSize;
            // A createTime of 0 means not yet set, so the first course always sets it and after
            // that the earliest time wins.
            if (cacheClassRoomBean.createTime == 0 || cacheCourseBean.createTime < cacheClassRoomBean.createTime) {
                cacheClassRoomBean.createTime = cacheCourseBean.createTime;
            }
        }
    }

    /**
     * 获取班级缓存的映射表单，装在数组中，key为班级id，value为courseBean列表
     *
     * @param classRoomMap
     * @param cacheCourseBean
     * @param classroomId
     */
    private void createClassRoomMap(SparseArray<List<CacheCourseBean>> classRoomMap, CacheCourseBean cacheCourseBean, int classroomId) {
        // Gets the classroom's list, creating and registering it on first use so later courses of
        // the same classroom land in it.
        List<CacheCourseBean> cacheCourseList = classRoomMap.get(classroomId);
        if (cacheCourseList == null) {
            cacheCourseList = new ArrayList<>();
            classRoomMap.put(classroomId, cacheCourseList);
        }
        cacheCourseList.add(cacheCourseBean);
    }

    /**
     * 计算课程的缓存量和缓存数据大小
     * 已知该课程的课时ID列表，获得该课时的所有下载缓存信息
     *
     * @param cacheLessonList
     * @param cacheCourseBean
     */
    private void calculationCourseCacheNumAndCacheSizeAndCreateTime(List<CacheLessonBean> cacheLessonList, CacheCourseBean cacheCourseBean) {
        // totalNum comes from the course row's cacheNum, and cacheNum is the number of task
        // records. Example: lessons of size 100, 0 and 50 with statuses finish, paused and finish
        // give cacheNum 3, cachedNum 2 and cacheSize 150.
        cacheCourseBean.totalNum = cacheCourseBean.courseDB.cacheNum;
        cacheCourseBean.cacheNum = cacheLessonList.size();
        for (CacheLessonBean cacheLessonBean : cacheLessonList) {
            if (cacheLessonBean.downloadTaskDbModel.status == LessonDownloadService.STATUS_FINISH) {
                cacheCourseBean.cachedNum += 1;
            }
            // Zero sizes are skipped; a lesson keeps size 0 when its mediaId is not positive or
            // its resource path is missing.
            if (cacheLessonBean.cacheSize > 0) {
                cacheCourseBean.cacheSize += cacheLessonBean.cacheSize;
            }
            // As for classrooms, 0 marks an unset time, and the earliest lesson createTime becomes
            // the course's.
            if (cacheCourseBean.createTime == 0 || cacheLessonBean.createTime < cacheCourseBean.createTime) {
                cacheCourseBean.createTime = cacheLessonBean.createTime;
            }
        }
    }

    /**
     * 获取课程缓存列表
     *
     * @param cacheLessonBeanList
     * @return
     */
    private List<CacheCourseBean> getCacheCourseBeanList(ArrayList<CacheLessonBean> cacheLessonBeanList) {
        // SparseArray keeps keys in ascending order, so course beans come out sorted by courseId.
        SparseArray<ArrayList<CacheLessonBean>> courseMap = createCourseMap(cacheLessonBeanList);
        List<CacheCourseBean> cacheCourseList = new ArrayList<>();
        CacheCourseBean cacheCourseBean;
        for (int i = 0; i < courseMap.size(); i++) {
            cacheCourseBean = new CacheCourseBean();
            cacheCourseBean.courseId = courseMap.keyAt(i);
            cacheCourseBean.cacheLessonList = courseMap.valueAt(i);
            cacheCourseList.add(cacheCourseBean);
        }
        return cacheCourseList;
    }

    /**
     * 映射表用来整合数据到数组中
     *
     * @param cacheLessonBeanList
     * @return
     */
    private SparseArray<ArrayList<CacheLessonBean>> createCourseMap(ArrayList<CacheLessonBean> cacheLessonBeanList) {
        // Groups lesson beans by courseId while keeping the input order inside each course.
        SparseArray<ArrayList<CacheLessonBean>> courseMap = new SparseArray<>();
        ArrayList<CacheLessonBean> cacheLessonList;
        for (CacheLessonBean cacheLessonBean : cacheLessonBeanList) {
            cacheLessonList = courseMap.get(cacheLessonBean.courseId);
            if (cacheLessonList == null) {
                cacheLessonList = new ArrayList<>();
                courseMap.put(cacheLessonBean.courseId, cacheLessonList);
            }
            cacheLessonList.add(cacheLessonBean);
        }
        return courseMap;
    }

    /**
     * 按照缓存课程下载成功的规格存入
     *
     * @return
     */
    public ArrayList<CacheLessonBean> getCacheLessonBeanList() {
        List<DownloadTaskDbModel> downloadTaskDbModelList = getDownloadTaskModelByLessonDownload();
        // Returns null rather than an empty list when there are no records.
        if (CollectionUtils.isEmpty(downloadTaskDbModelList)) return null;
        ArrayList<CacheLessonBean> cacheLessonList = new ArrayList<>();
        CacheLessonBean cacheLessonBean;
        for (DownloadTaskDbModel downloadTaskDbModel : downloadTaskDbModelList) {
            cacheLessonBean = new CacheLessonBean();
            cacheLessonBean.courseId = downloadTaskDbModel.courseId;
            cacheLessonBean.lessonId = downloadTaskDbModel.lessonId;
            cacheLessonBean.createTime = downloadTaskDbModel.createTime;
            cacheLessonBean.downloadTaskDbModel = downloadTaskDbModel;
            // Only tasks with a positive mediaId get URL records and a measured size; the others
            // keep the bean defaults.
            if (downloadTaskDbModel.mediaId > 0) {
                cacheLessonBean.mediaDownloadUrlDBList = getMediaDownloadUrlDBListByMediaId(downloadTaskDbModel.mediaId);
                calculationDownloadedLessonSize(downloadTaskDbModel, cacheLessonBean);
            }
            cacheLessonList.add(cacheLessonBean);
        }
        return cacheLessonList;
    }

    public List<MediaDownloadUrlDB> getMediaDownloadUrlDBListByMediaId(int mediaId) {
        return mAppDatabase.getMediaDownloadUrlDao().getByMediaId(mediaId);
    }

    /**
     * 计算课时缓存的大小
     *
     * @param downloadTaskDbModel
     * @param cacheLessonBean
     */
    private void calculationDownloadedLessonSize(DownloadTaskDbModel downloadTaskDbModel, CacheLessonBean cacheLessonBean) {
        // Stores the recursive byte total of the lesson's resource directory.
        cacheLessonBean.cacheSize = getDownloadedLessonSize(downloadTaskDbModel.mediaId, downloadTaskDbModel.mediaType,downloadTaskDbModel.resNo);
    }

    /**
     * 按照缓存课程下载成功的规格取出
     *
     * @return
     */
    public List<DownloadTaskDbModel> getDownloadTaskModelByLessonDownload() {
        // The DAO query decides which task rows count as cached lessons; this class only supplies
        // the user id.
        return mAppDatabase.getLessonDownloadDao().getDownloadTaskModelByLessonDownload(mUserId);

    }

    /**
     * 根据mediaId找到资源目录，累加获得该课时已下载资源大小
     *
     * @param mediaId
     * @param mediaType
     * @return
     */
    public long getDownloadedLessonSize(int mediaId, MediaType mediaType,String resNo) {
        // Stays 0 when no path applies to the media type or the path does not exist on disk.
        long cacheSize = 0;
        Log.d(TAG, "getDownloadedLessonSize: " + mediaId);
        File path = getMediaFilePath(mediaId, mediaType,resNo);
        Log.d(TAG, "path: " + path);
        if (path != null && path.exists()) {
            cacheSize = getCacheSize(path);
            Log.d(TAG, "cacheSize: " + cacheSize);
        }
        return cacheSize;
    }

    /**
     * Recursively sums file lengths, and directories add only their contents. Example: a.ts at 100
     * bytes plus sub/b.ts at 50 bytes gives 150.
     */
    public long getCacheSize(File dir) {
        File[] files = dir.listFiles();
        long cacheSize = 0;
        for (File file : files) {
            cacheSize += file.isDirectory() ? getCacheSize(file) : file.length();
        }
        return cacheSize;
    }

    /**
     * 根据课时类型 和 mediaID 判断以何种规则来读取缓存的资源
     *
     * @param mediaId
     * @param mediaType
     * @return
     */
    public File getMediaFilePath(int mediaId, MediaType mediaType,String resNo) {
        // A mediaId of 0 or a null type yields null, and so does any type other than m3u8, ppt or
        // PaaS.
        if (mediaId == 0 || mediaType == null) return null;
        File mediaFilePath = null;
        switch (mediaType) {
            case m3u8:
                mediaFilePath = getM3u8FilePath(mediaId);
                break;
            case ppt:
                mediaFilePath = getPPTFilePath(mediaId);
                break;
            case PaaS:
                // The PaaS path depends only on resNo; mediaId serves just the zero check above.
                mediaFilePath = CloudSupportHelper.getResourceFilePath(resNo);
                break;
            default:
                break;
        }
        return mediaFilePath;
    }

    /**
     * 支持PaaS云播放且mediaId非正时，使用云资源的根目录
     *
     * @param mediaId
     * @return
     */
    public File getM3u8FilePath(int mediaId) {
        // With the PaaS cloud player supported, a non-positive mediaId maps to the cloud resource
        // root; every other case uses the host-and-mediaId path.
        if (CloudSupportHelper.isSupportPasSCloudPlayer()) {
            if (mediaId <= 0) {
                return CloudSupportHelper.getBaseResourceFilePath();
            }
        }
        return PathHelper.getM3u8FilePath(mTargetHost, mediaId);
    }

    public File getPPTFilePath(int mediaId) {
        return PathHelper.getPPTFilePath(mTargetHost, mediaId);
    }

    /**
     * 根据CourseID删除数据库里的本地缓存记录
     *
     * @param courseId
     */
    public void clearLocalCacheByCourseId(final int courseId) {
        // Deletes only the user's lesson-download rows for this course; this method touches no
        // file paths.
        RoomDatabase.getInstance().getLessonDownloadDao().deleteByUserIdAndCourseId(mUserId, courseId);
    }

    public void clearClassRoomCoursesCache(int classRoomId) {
        // Fetches the user's rows for the classroom and deletes them in one batch, returning early
        // when there are none.
        List<LessonDownloadDB> lessonDownloadDBList = RoomDatabase.getInstance().getLessonDownloadDao().getByUserIdForClassroomId(mUserId, classRoomId);
        if (CollectionUtils.isEmpty(lessonDownloadDBList)) return;
        RoomDatabase.getInstance().getLessonDownloadDao().delete(lessonDownloadDBList);
    }
}
