/*
 * Builds an in-memory RoomDatabase before each test and checks the course-cache DAO queries
 * against it. The seed is: user 1 has lessons 7 and 8 in course 5 and lesson 20 in course 6, user
 * 2 has lesson 7 in course 5, and classroom 3 links to course 6. One test adds media, course,
 * classroom and empty-course rows and reads user 1's joined task list. The other deletes by course
 * and by classroom and checks that user 2's row is untouched.
 */
package com.weldemex.zhixiang.core.module.database.coursecache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.room.Room;

import com.weldemex.zhixiang.core.bean.study.download.DownloadTaskDbModel;
import com.weldemex.zhixiang.core.bean.study.download.db.ClassRoomCoursesDB;
import com.weldemex.zhixiang.core.bean.study.download.db.ClassRoomDB;
import com.weldemex.zhixiang.core.bean.study.download.db.CourseDB;
import com.weldemex.zhixiang.core.bean.study.download.db.CourseEmptyDB;
import com.weldemex.zhixiang.core.bean.study.download.db.LessonDownloadDB;
import com.weldemex.zhixiang.core.bean.study.download.db.MediaDownloadDB;
import com.weldemex.zhixiang.core.bean.study.download.db.MediaType;
import com.weldemex.zhixiang.core.ui.study.download.v2.service.LessonDownloadService;
import com.weldemex.zhixiang.core.util.database.RoomDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The queries that the cache screens (CacheHelper: the cached list, clearing a course or a
 * classroom) make on the course-cache database.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseCacheDaoTest {

    private RoomDatabase mDb;
    private LessonDownloadDao mLessons;

    @Before
    public void setUp() {
        // allowMainThreadQueries lets every DAO call run synchronously on the test thread; close
        // in tearDown discards the in-memory data.
        mDb = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RoomDatabase.class)
                .allowMainThreadQueries().build();
        mLessons = mDb.getLessonDownloadDao();
        // The arguments are user, course, lesson, media id and create time.
        mLessons.save(lesson(1, 5, 7, 9, 300));
        // Media id 0 matches no media row that either test saves.
        mLessons.save(lesson(1, 5, 8, 0, 100));
        mLessons.save(lesson(1, 6, 20, 0, 200));
        mLessons.save(lesson(2, 5, 7, 9, 400));
        ClassRoomCoursesDB link = new ClassRoomCoursesDB();
        link.classroomId = 3;
        link.courseId = 6;
        mDb.getClassRoomCoursesDao().save(link);
    }

    @After
    public void tearDown() {
        mDb.close();
    }

    @Test
    public void cachedListReadsTheUsersLessonsWithTheirMediaAndCourses() {
        // Media 9 is the media of lesson 7 for both users.
        MediaDownloadDB media = new MediaDownloadDB(9, MediaType.m3u8);
        media.status = LessonDownloadService.STATUS_FINISH;
        media.totalNum = 40;
        media.downNum = 40;
        mDb.getMediaDownloadDao().save(media);
        CourseDB course = new CourseDB();
        course.courseId = 6;
        course.title = "第二课";
        course.cacheNum = 4;
        mDb.getCourseDao().save(course);
        ClassRoomDB classroom = new ClassRoomDB();
        classroom.classroomId = 3;
        classroom.title = "班级";
        classroom.courseNum = 2;
        mDb.getClassRoomDao().save(classroom);
        mDb.getCourseEmptyDao().save(new CourseEmptyDB(1, 6));

        // User 1 owns three lessons, so three tasks return; user 2's lesson 7 shares media 9 but
        // has a different user id.
        List<DownloadTaskDbModel> tasks = mDb.getLessonDownloadDao().getDownloadTaskModelByLessonDownload(1);
        assertEquals(3, tasks.size());
        for (DownloadTaskDbModel task : tasks) {
            assertEquals(1, task.userId);
            if (task.lessonId == 7) {
                assertEquals(MediaType.m3u8, task.mediaType);
                assertEquals(LessonDownloadService.STATUS_FINISH, task.status);
                assertEquals(40, task.totalNum);
                // The create time comes from the lesson row (300), because the media row sets
                // none.
                assertEquals(300, task.createTime);
            } else {
                assertNull(task.mediaType);
                assertEquals(0, task.status);
            }
        }
        assertEquals(4, mDb.getCourseDao().getByCourseId(6).cacheNum);
        // Course 5 was never saved as a CourseDB, so its lookup returns null.
        assertNull(mDb.getCourseDao().getByCourseId(5));
        assertEquals(3, mDb.getClassRoomCoursesDao().getByCourseId(6).classroomId);
        assertNull(mDb.getClassRoomCoursesDao().getByCourseId(5));
        assertEquals(2, mDb.getClassRoomDao().getByClassRoomId(3).courseNum);
        assertEquals(6, mDb.getCourseEmptyDao().getAll().get(0).courseId);
    }

    @Test
    public void clearingACourseOrAClassroomRemovesOnlyThatUsersLessons() {
        // Removes user 1's lessons 7 and 8; user 2's lesson 7 in the same course stays.
        mLessons.deleteByUserIdAndCourseId(1, 5);
        assertEquals(List.of(20), lessonIds(1));
        assertEquals(List.of(7), lessonIds(2));

        // Lesson 7 is added back so that the classroom query has a lesson of user 1 outside the
        // classroom to leave out.
        mLessons.save(lesson(1, 5, 7, 9, 300));
        // Classroom 3 links only to course 6, so only user 1's lesson 20 comes back.
        List<LessonDownloadDB> inClassroom = mLessons.getByUserIdForClassroomId(1, 3);
        assertEquals(1, inClassroom.size());
        assertEquals(20, inClassroom.get(0).lessonId);
        mLessons.delete(inClassroom);
        assertEquals(List.of(7), lessonIds(1));
        assertEquals(List.of(7), lessonIds(2));
    }

    /**
     * The ids come in the order getByUserId returns them; each comparison here involves a single
     * id.
     */
    private List<Integer> lessonIds(int userId) {
        List<Integer> ids = new ArrayList<>();
        for (LessonDownloadDB lesson : mLessons.getByUserId(userId)) {
            ids.add(lesson.lessonId);
        }
        return ids;
    }

    private static LessonDownloadDB lesson(int userId, int courseId, int lessonId, int mediaId, long createTime) {
        LessonDownloadDB lesson = new LessonDownloadDB();
        lesson.userId = userId;
        lesson.courseId = courseId;
        lesson.lessonId = lessonId;
        lesson.mediaId = mediaId;
        lesson.createTime = createTime;
        return lesson;
    }
}
