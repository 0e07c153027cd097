/*
 * Drives a VIP screen: `subscribe` loads the user's VIP record, then fetches every VIP level and
 * the user's own level together. It shows them, then loads courses and classrooms for one level.
 * Each request is tied to the inherited `mSubscriptions` through `BaseSubscriber`. Results reach
 * the view only as side effects inside `flatMap` and `zip` functions. Those functions return null,
 * so subscribers see completion, not data. A separate call looks up a course's set id before
 * asking the view to open that course.
 */
package com.weldemex.zhixiang.core.ui.vip.main;

import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.plugin.SimpleVip;
import com.weldemex.zhixiang.core.bean.plugin.VipLevel;
import com.weldemex.zhixiang.core.bean.study.classroom.ClassroomBean;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.module.plugin.service.IPluginService;
import com.weldemex.zhixiang.core.module.plugin.service.PluginServiceImpl;
import com.weldemex.zhixiang.core.module.study.classroom.service.ClassroomServiceImpl;
import com.weldemex.zhixiang.core.module.study.classroom.service.IClassroomService;
import com.weldemex.zhixiang.core.module.study.course.service.CourseServiceImpl;
import com.weldemex.zhixiang.core.module.study.course.service.ICourseService;
import com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.base.BaseRecyclePresenter;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VIPMainPresenter extends BaseRecyclePresenter implements VIPCardContract.Presenter {

    /**
     * Page size for both the course and classroom queries by VIP level.
     */
    public final static int DEFAULT_NUM = 4;

    private IClassroomService mClassroomService;

    private ICourseService mCourseService;

    private IPluginService mPluginService;

    VIPCardContract.View mView;

    int mUserId;

    /**
     * Set only by the three-argument constructor; the two-argument one leaves it at 0.
     */
    int mUserVIPId;

    public VIPMainPresenter(VIPCardContract.View view, int userId) {
        mClassroomService = new ClassroomServiceImpl();
        mCourseService = new CourseServiceImpl();
        mPluginService = new PluginServiceImpl();
        mView = view;
        this.mUserId = userId;
    }

    public VIPMainPresenter(VIPCardContract.View view, int userVIPId, int userId) {
        mClassroomService = new ClassroomServiceImpl();
        mCourseService = new CourseServiceImpl();
        mPluginService = new PluginServiceImpl();
        mView = view;
        this.mUserVIPId = userVIPId;
        mUserId = userId;
    }

    @Override
    public void subscribe() {
        // Chain order matters: the level id is known only after the VIP record arrives. The level
        // list and the user's level are then zipped, so `showVipInfo` runs once, after both have
        // emitted.
        getVIPByUserId(mUserId)
                .flatMap(vip -> {

                    mView.setUserVip(vip);

                    // Only the level id goes downstream; the view already holds the whole record.
                    return Observable.just(vip.getLevelId());
                })
                .observeOn(Schedulers.io())
                .flatMap(levelId -> Observable.zip(
                        getVIPLevels(),
                        getVipLevel(levelId),
                        (vipLevels, userLevel) -> {

                            // without a VIP level, fall back to the first available level
                            if (levelId != 0) {
                                // Example: `levelId` 3 loads level 3. `levelId` 0 with levels
                                // whose first id is 5 loads level 5. `levelId` 0 with an empty
                                // list loads nothing, but VIP info is still shown.
                                getCoursesAndClassroomsByVIPId(levelId);
                            } else if(vipLevels.size()>0){
                                VipLevel vipLevel = vipLevels.get(0);
                                getCoursesAndClassroomsByVIPId(vipLevel.getId());
                            }

                            mView.showVipInfo(vipLevels, userLevel);
                            // Null here makes the outer subscriber's `onNext` receive null; only
                            // `onStart`, `onError` and `onCompleted` matter below.
                            return null;
                        }))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Object>(mSubscriptions){
                    @Override
                    public void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    public void onError(ErrorResult.Error error) {
                        super.onError(error);
                        mView.showError();
                    }

                    @Override
                    public void onCompleted() {
                        mView.showComplete();
                    }
                });
    }

    @Override
    public void getCoursesAndClassroomsByVIPId(int id) {
        // The inner load starts its own subscription, so the outer chain may complete before
        // courses and classrooms arrive.
        getCoursesAndClassrooms(id)
                .subscribe(new BaseSubscriber(mSubscriptions));
    }

    @Override
    public void onRedirectCourseSetActivityByCourseId(int courseId) {

        // Fetches the full course only to learn which course set it belongs to.
        mCourseService.getCourse(courseId, ApiTokenUtils.getToken())
                .subscribe(new BaseSubscriber<CourseProject>(mSubscriptions) {
                    @Override
                    public void onNext(CourseProject courseProject) {
                        // The view needs both ids: the set to open and the course inside it.
                        mView.launchCourseSetActivity(courseProject.courseSet.id, courseProject.id);
                    }

                    @Override
                    public void onError(ErrorResult.Error error) {
                        // Failures here show the server message instead of an error screen.
                        mView.showToast(error.message);
                    }
                });
    }

    private Observable<Object> getCoursesAndClassrooms(int id) {

        // `zip` emits once both requests succeed, so counts and lists update together; an error in
        // either cancels both updates.
        return Observable.zip(
                getCourseProjectsByVIPLevelId(id),
                getClassroomsByVIPLevelId(id),
                (courseSetResult, classroomResult) -> {

                    mView.showCoursesAndClassrooms(courseSetResult.data, classroomResult.data);
                    // Totals come from paging, not list size, so they can exceed `DEFAULT_NUM`.
                    mView.updateCourseAndClassroomNums(courseSetResult.paging.getTotal(), classroomResult.paging.getTotal());

                    return null;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private Observable<SimpleVip> getVIPByUserId(int userId) {

        // Uses the app-wide token field, while course requests use `ApiTokenUtils.getToken()`.
        return mPluginService.getSimpleVipByUserId(userId, WeldemexApp.app.token);
    }

    private Observable<List<VipLevel>> getVIPLevels() {

        return mPluginService.getVIPLevels(WeldemexApp.app.token);
    }

    private Observable<VipLevel> getVipLevel(int id) {

        return mPluginService.getVipLevel(id, WeldemexApp.app.token);
    }

    private Observable<DataPageResult<CourseProject>> getCourseProjectsByVIPLevelId(int id) {

        // Courses are sorted by the `"-price"` key.
        return mCourseService.getCourseByLevelId(id, 0, DEFAULT_NUM, 0, "-price", ApiTokenUtils.getToken());
    }

    private Observable<DataPageResult<ClassroomBean>> getClassroomsByVIPLevelId(int id) {

        // Unlike the course query, no token is passed.
        return mClassroomService.getClassroomByLevelId(id, 0, DEFAULT_NUM, "-price");
    }
}
