package com.weldemex.zhixiang.core.module.study.errorbook.service;

import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.module.study.errorbook.dao.ErrorBookDaoImpl;
import com.weldemex.zhixiang.core.module.study.errorbook.dao.IErrorBookDao;
import com.weldemex.zhixiang.core.bean.study.errorbook.ErrorBookDetailFilter;
import com.weldemex.zhixiang.core.bean.study.errorbook.ExerciseClassify;
import com.weldemex.zhixiang.core.bean.study.errorbook.ExerciseFilter;
import com.weldemex.zhixiang.core.bean.study.errorbook.WrongBookCount;
import com.weldemex.zhixiang.core.bean.study.errorbook.TargetType;
import com.weldemex.zhixiang.core.bean.study.errorbook.WrongBookItem;
import rx.Observable;
import java.util.List;

public class ErrorBookServiceImpl implements IErrorBookService {

    private final IErrorBookDao mErrorBookDao = new ErrorBookDaoImpl();

    @Override
    public Observable<WrongBookCount> getWrongBookCount() {
        return mErrorBookDao.getWrongBookCount();
    }

    @Override
    public Observable<DataPageResult<WrongBookItem>> getWrongBookList(TargetType targetType, int offset, int limit) {
        return mErrorBookDao.getWrongBookList(targetType.name(), null, offset, limit);
    }

    @Override
    public Observable<DataPageResult<WrongBookItem>> searchWrongBookList(TargetType targetType, String keyword, int offset, int limit) {
        return mErrorBookDao.getWrongBookList(targetType.name(), keyword, offset, limit);
    }

    @Override
    public Observable<List<ExerciseClassify>> getExerciseClassify(int poolId) {
        return mErrorBookDao.getExerciseClassify(poolId);
    }

    @Override
    public Observable<ErrorBookDetailFilter> getCourseFilter(int poolId, String courseId, String courseMediaType) {
        return mErrorBookDao.getCourseFilter(poolId, courseId, courseMediaType);
    }

    @Override
    public Observable<ErrorBookDetailFilter> getClassroomFilter(int poolId, String classroomId, String classroomMediaType) {
        return mErrorBookDao.getClassroomFilter(poolId, classroomId, classroomMediaType);
    }

    @Override
    public Observable<ExerciseFilter> getExerciseFilter(int poolId, String mediaType) {
        return mErrorBookDao.getExerciseFilter(poolId, mediaType);
    }
}
