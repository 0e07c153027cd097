/*
 * Serves the order screen by loading order pages and checking whether the user belongs to an
 * ordered course, classroom or item-bank exercise, reporting each result to the view. Each method
 * subscribes to a service Observable with a subscriber registered in mSubscriptions from the base
 * presenter. The status and course lookups show a loading dialog when they start and dismiss it
 * when they finish. getOrders only dismisses, and that dismissal is what ends the fragment's
 * refresh or load-more indicator.
 */
package com.weldemex.zhixiang.core.ui.user.mine.order;

import com.weldemex.zhixiang.core.bean.Member;
import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.order.OrderListItem;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ItemBankExercisesProject;
import com.weldemex.zhixiang.core.module.order.service.IOrderService;
import com.weldemex.zhixiang.core.module.order.service.OrderServiceImpl;
import com.weldemex.zhixiang.core.module.study.classroom.service.ClassroomServiceImpl;
import com.weldemex.zhixiang.core.module.study.classroom.service.IClassroomService;
import com.weldemex.zhixiang.core.module.study.course.service.CourseServiceImpl;
import com.weldemex.zhixiang.core.module.study.course.service.ICourseService;
import com.weldemex.zhixiang.core.module.study.itembank.exercises.unjoin.service.IItemBankExerciseService;
import com.weldemex.zhixiang.core.module.study.itembank.exercises.unjoin.service.ItemBankExerciseServiceImpl;
import com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.base.BaseRecyclePresenter;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;
import com.weldemex.zhixiang.core.util.http.SimpleSubscriber;

import rx.Observable;
import rx.functions.Func1;

public class MyOrderPresenter extends BaseRecyclePresenter implements MyOrderContract.Presenter {
    ICourseService mCourseService;

    IClassroomService mClassroomService;

    IItemBankExerciseService mItemBankExercisesService;

    MyOrderContract.View mView;

    IOrderService orderService;

    /**
     * Builds its own service instances and keeps the view for every callback.
     */
    public MyOrderPresenter(MyOrderContract.View view) {
        mCourseService = new CourseServiceImpl();
        mClassroomService = new ClassroomServiceImpl();
        mItemBankExercisesService = new ItemBankExerciseServiceImpl();
        orderService = new OrderServiceImpl();
        mView = view;
    }

    @Override
    public void getOrders(int start) {
        // The page size of 10 is paired with the fragment's offset + 10. This call uses
        // WeldemexApp.app.token, while getItemBankStatus uses ApiTokenUtils.getToken().
        orderService.getOrders(start, 10, WeldemexApp.app.token).subscribe(
                new BaseSubscriber<DataPageResult<OrderListItem>>(mSubscriptions) {
                    @Override
                    public void onNext(DataPageResult<OrderListItem> orderListItems) {
                        // Passes the server's paging offset back, so the fragment computes the
                        // next page from the server's value rather than the requested start.
                        mView.onShowOrders(orderListItems.data, orderListItems.paging.getOffset(), orderListItems.paging.getTotal());
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // The fragment's dismissLoadingDialog uses this call to finish its refresh
                        // or load-more indicator.
                        mView.dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void onRedirectCourseSetActivity(int courseId) {
        mCourseService.getCourse(courseId, WeldemexApp.app.token).subscribe(
                new BaseSubscriber<CourseProject>(mSubscriptions, true) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        mView.showLoadingDialog("");
                    }

                    @Override
                    public void onNext(CourseProject courseProject) {
                        mView.launchCourseSetActivity(courseProject.courseSet.id, courseProject.id);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        mView.dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void getCourseStatus(final int courseId, final int goodsId, final int specsId) {
        // For a course, the user counts as a member when the returned member has a user.
        mCourseService.getMyCourseMember(courseId, WeldemexApp.app.token)
                .flatMap(new Func1<Member, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(Member member) {
                        // flatMap with Observable.just acts here as a plain map to a single
                        // Boolean.
                        return Observable.just(member.user != null);
                    }
                })
                .subscribe(new SimpleSubscriber<Boolean>(mSubscriptions) {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        // The caller's ids are passed back unchanged so that the view can choose
                        // its target screen.
                        mView.getCourseStatusSuc(courseId, goodsId, specsId, aBoolean);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        mView.showLoadingDialog("");
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        mView.dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void getClassStatus(final int classroomId, final int goodsId, final int specsId) {
        mClassroomService.getClassroomStatus(classroomId, WeldemexApp.app.token)
                .flatMap(new Func1<Member, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(Member member) {
                        // Classroom membership instead needs a non-null member with non-null
                        // access, so a null member yields false.
                        return Observable.just(member != null && member.access != null);
                    }
                })
                .subscribe(new SimpleSubscriber<Boolean>(mSubscriptions) {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        mView.getClassStatusSuc(classroomId, goodsId, specsId, aBoolean);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        mView.showLoadingDialog("");
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        mView.dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void getItemBankStatus(final int exerciseId) {
        // Uses ApiTokenUtils.getToken() and reads membership straight from the exercise project,
        // with no Member lookup.
        mItemBankExercisesService.getItemBankExercises(exerciseId, ApiTokenUtils.getToken())
                .subscribe(new SimpleSubscriber<ItemBankExercisesProject>(mSubscriptions) {
                    @Override
                    public void onSuccess(ItemBankExercisesProject itemBankExercisesProject) {
                        // Only the exercise id and the membership flag return to the view, because
                        // item-bank screens need no goods or specs ids.
                        mView.getItemBankStatusSuc(exerciseId, itemBankExercisesProject.isMember());
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        mView.showLoadingDialog("");
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        mView.dismissLoadingDialog();
                    }
                });
    }
}
