/*
 * Loads the signed-in user's study data for the "my study" screen: paged courses, joined items,
 * live course sets, classrooms and item-bank exercises. Each load call sends the current token
 * from ApiTokenUtils to one service and subscribes with a BaseSubscriber registered in the
 * inherited mSubscriptions. On success the matching View method receives the data; in onFinish,
 * after the base handling, the loading dialog is dismissed. Calls are independent, so several may
 * run at once and each dismisses the dialog when it ends.
 */
package com.weldemex.zhixiang.core.ui.study;

import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.study.classroom.ClassroomBean;
import com.weldemex.zhixiang.core.bean.study.course.JoinedItem;
import com.weldemex.zhixiang.core.bean.study.course.StudyCourse;
import com.weldemex.zhixiang.core.bean.study.courseset.Study;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.StudyItemBankExercise;
import com.weldemex.zhixiang.core.module.study.classroom.service.ClassroomServiceImpl;
import com.weldemex.zhixiang.core.module.study.classroom.service.IClassroomService;
import com.weldemex.zhixiang.core.module.study.course.service.CourseServiceImpl;
import com.weldemex.zhixiang.core.module.study.course.service.ICourseService;
import com.weldemex.zhixiang.core.module.study.courseSet.service.CourseSetServiceImpl;
import com.weldemex.zhixiang.core.module.study.courseSet.service.ICourseSetService;
import com.weldemex.zhixiang.core.module.study.itembank.exercises.study.service.IItemBankExerciseStudyService;
import com.weldemex.zhixiang.core.module.study.itembank.exercises.study.service.ItemBankExerciseStudyServiceImpl;
import com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils;
import com.weldemex.zhixiang.core.module.user.service.IUserService;
import com.weldemex.zhixiang.core.module.user.service.UserServiceImpl;
import com.weldemex.zhixiang.core.ui.base.BaseRecyclePresenter;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

import java.util.List;

public class MyStudyPresenter extends BaseRecyclePresenter implements MyStudyContract.Presenter {

    /**
     * The view that receives results and dismisses its loading dialog; it is held for the
     * presenter's lifetime.
     */
    private final MyStudyContract.View mView;
    /**
     * Each service is created once per presenter and shared by all calls of its kind.
     */
    private final ICourseSetService mCourseSetService = new CourseSetServiceImpl();
    private final IClassroomService mClassroomService = new ClassroomServiceImpl();
    private final ICourseService mCourseService = new CourseServiceImpl();
    private final IItemBankExerciseStudyService mItemBankExerciseStudyService = new ItemBankExerciseStudyServiceImpl();
    private final IUserService mUserService = new UserServiceImpl();

    public MyStudyPresenter(MyStudyContract.View view) {
        mView = view;
    }


    @Override
    public void getMyStudyCourse(int start) {
        // Requests pages of 10 from the given start offset; the view gets the data plus the
        // server's offset and total so it can decide whether more pages remain.
        mCourseService.getMyStudyCourse(start, 10, ApiTokenUtils.getToken())
                .subscribe(new BaseSubscriber<DataPageResult<StudyCourse>>(mSubscriptions, true) {
                    @Override
                    public void onNext(DataPageResult<StudyCourse> myCourseSetDataPageResult) {
                        mView.showStudyCourse(myCourseSetDataPageResult.data, myCourseSetDataPageResult.paging.getOffset(), myCourseSetDataPageResult.paging.getTotal());
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        mView.dismissLoadingDialog();
                    }
                });

    }

    @Override
    public void getMyJoined() {
        // Joined items come back as a plain list with no paging, so the view receives the list
        // alone.
        mUserService.getMyJoined(ApiTokenUtils.getToken()).subscribe(new BaseSubscriber<List<JoinedItem>>(mSubscriptions, true) {

            @Override
            public void onNext(List<JoinedItem> joinedItems) {
               mView.showMyJoined(joinedItems);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mView.dismissLoadingDialog();
            }
        });
    }

    @Override
    public void getMyStudyLiveCourseSet(int start) {
        // Asks for up to 1000 from start, so this list is in practice fetched in one request and
        // handed over without paging data.
        mCourseSetService.getMyStudyLiveCourseSet(start, 1000, ApiTokenUtils.getToken())
                .subscribe(new BaseSubscriber<List<Study>>(mSubscriptions, true) {
                    @Override
                    public void onNext(List<Study> courseSets) {
                        mView.showLiveCourse(courseSets);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        mView.dismissLoadingDialog();
                    }
                });

    }

    @Override
    public void getMyStudyClassRoom(int start) {
        // Like the live list, classrooms are requested with a size of 1000 and passed on as a
        // whole list.
        mClassroomService.getMyClassrooms(start, 1000, ApiTokenUtils.getToken())
                .subscribe(new BaseSubscriber<List<ClassroomBean>>(mSubscriptions, true) {
                    @Override
                    public void onNext(List<ClassroomBean> classrooms) {
                        mView.showClassRoom(classrooms);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        mView.dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void findMyStudyItemBankExercises(int start) {
        // Paged like the course list: 10 per request, with offset and total forwarded so the view
        // can load the next page.
        mItemBankExerciseStudyService.findMyItemBankExercises(start, 10, ApiTokenUtils.getToken())
                .subscribe(new BaseSubscriber<DataPageResult<StudyItemBankExercise>>(mSubscriptions, true) {
                    @Override
                    public void onNext(DataPageResult<StudyItemBankExercise> studyItemBankExerciseDataPageResult) {
                        mView.showItemBankExercisesProject(
                                studyItemBankExerciseDataPageResult.data,
                                studyItemBankExerciseDataPageResult.paging.getOffset(),
                                studyItemBankExerciseDataPageResult.paging.getTotal()
                        );
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        mView.dismissLoadingDialog();
                    }
                });
    }


    @Override
    public void subscribe() {

    }
}
