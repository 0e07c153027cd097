/*
 * Loads one goods item and its components together, keeps it in mGoods, and shows it. It then
 * either loads the selected course spec's catalogue or, after a free join, asks the view to
 * refresh as a first join. Each action first sends a logged-out user to login, and otherwise works
 * on the loaded mGoods and mGoodsId. The mJoined flag links a join to the load that follows it.
 * Every request subscriber is given mSubscriptions.
 */
package com.weldemex.zhixiang.core.ui.study.goods;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.bean.study.goods.Extensions;
import com.weldemex.zhixiang.core.bean.study.goods.Goods;
import com.weldemex.zhixiang.core.bean.study.goods.GoodsType;
import com.weldemex.zhixiang.core.bean.study.goods.Specs;
import com.weldemex.zhixiang.core.module.school.service.ISchoolService;
import com.weldemex.zhixiang.core.module.school.service.SchoolServiceImpl;
import com.weldemex.zhixiang.core.module.study.classroom.service.ClassroomServiceImpl;
import com.weldemex.zhixiang.core.module.study.classroom.service.IClassroomService;
import com.weldemex.zhixiang.core.module.study.course.service.CourseServiceImpl;
import com.weldemex.zhixiang.core.module.study.course.service.ICourseService;
import com.weldemex.zhixiang.core.module.study.goods.service.GoodsServiceImpl;
import com.weldemex.zhixiang.core.module.study.goods.service.IGoodsService;
import com.weldemex.zhixiang.core.module.study.task.service.ITaskService;
import com.weldemex.zhixiang.core.module.study.task.service.TaskServiceImpl;
import com.weldemex.zhixiang.core.module.user.dao.helper.UserHelper;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.base.BaseRecyclePresenter;
import com.weldemex.zhixiang.core.ui.study.goods.helper.GoodsSpcesAccessHelper;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

import org.greenrobot.eventbus.EventBus;

import java.util.LinkedHashMap;

import rx.Observable;

/**
 * Loads a goods page (the goods with its components, and the selected course spec's catalogue),
 * and does its actions: favorite, consult, join a free spec or buy a paid one.
 */
public class GoodsPresenter extends BaseRecyclePresenter implements GoodsContract.Presenter {

    /**
     * Every callback reports through this view.
     */
    private final GoodsContract.View mView;
    /**
     * Id used in every goods and favorite request from this page.
     */
    private final int mGoodsId;
    private final IGoodsService mGoodsService = new GoodsServiceImpl();
    private final ISchoolService mSchoolService = new SchoolServiceImpl();
    private final ICourseService mCourseService = new CourseServiceImpl();
    private final IClassroomService mClassroomService = new ClassroomServiceImpl();
    private final ITaskService mTaskService = new TaskServiceImpl();
    /**
     * Null until the first load succeeds; initCatalog and isShowStudentNum return safely while it
     * is null.
     */
    private Goods mGoods;
    // Set by a free join: the reload after it is the first join's (the page's info collection).
    private boolean mJoined;

    public GoodsPresenter(GoodsContract.View view, int goodsId) {
        mView = view;
        mGoodsId = goodsId;
    }

    @Override
    public void subscribe() {
        // Goods and components are requested in parallel and combined only when both arrive, so
        // the page is never shown half-filled. If either request fails, the zip fails and onError
        // runs. The components are attached to the goods so getExtensions and the view read them
        // from one object.
        Observable.zip(mGoodsService.getGoods(mGoodsId, WeldemexApp.app.token),
                mGoodsService.getGoodsComponents(mGoodsId, WeldemexApp.app.token),
                (goods, components) -> {
                    goods.setComponents(components);
                    return goods;
                })
                .subscribe(new BaseSubscriber<Goods>(mSubscriptions) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // onStart runs before either request emits, so the load view covers the
                        // whole wait.
                        mView.showLoadView(true);
                    }

                    @Override
                    public void onNext(Goods goods) {
                        // Stored before the view calls, so any action the view triggers from
                        // showGoodsDetail already sees this goods.
                        mGoods = goods;
                        mView.showLoadView(false);
                        mView.showGoodsDetail(goods, getExtensions(goods));
                        mView.showFavorite(goods.isFavorite());
                        // The flag is cleared before the refresh, so only the one load after a
                        // join takes this branch and later loads go back to initCatalog.
                        if (mJoined) {
                            mJoined = false;
                            mView.refreshGoodsLayoutData(true);
                        } else {
                            initCatalog();
                        }
                    }

                    @Override
                    public void onError(ErrorResult.Error error) {
                        // On failure mGoods keeps its earlier value, or stays null on the first
                        // load.
                        mView.showLoadView(false);
                        ToastUtils.showShort(error.message);
                    }
                });
    }

    /**
     * The page's sections in page order; teachers and recommendations only when there are some.
     */
    private LinkedHashMap<Extensions, String> getExtensions(Goods goods) {
        // Insertion order is the section order. Example: goods with no teachers and an empty
        // recommendation list yields SUMMARY, CATALOG, REVIEW.
        LinkedHashMap<Extensions, String> extensions = new LinkedHashMap<>();
        extensions.put(Extensions.SUMMARY, Extensions.SUMMARY.name);
        if (goods.getTeachers() != null && goods.getTeachers().length > 0) {
            extensions.put(Extensions.TEACHER, Extensions.TEACHER.name);
        }
        extensions.put(Extensions.CATALOG, Extensions.CATALOG.name);
        extensions.put(Extensions.REVIEW, Extensions.REVIEW.name);
        if (goods.getComponents() != null && goods.getComponents().getRecommendGoods() != null
                && !goods.getComponents().getRecommendGoods().isEmpty()) {
            extensions.put(Extensions.RECOMMENDED, Extensions.RECOMMENDED.name);
        }
        return extensions;
    }

    @Override
    public void initCatalog() {
        // Only course goods with a selected spec have a course catalogue. Classroom goods, and a
        // page whose goods has not loaded yet, return without a request.
        if (mGoods == null || GoodsType.COURSE != mGoods.getType() || mGoods.getSelectedSpecs() == null) {
            return;
        }
        // For course goods the selected spec's target id is the course id.
        int courseId = mGoods.getSelectedSpecs().getTargetId();
        Observable.zip(mCourseService.getCourse(courseId, WeldemexApp.app.token),
                mTaskService.getCourseItems(courseId, WeldemexApp.app.token),
                (courseProject, items) -> {
                    mView.setCourseCatalogData(courseProject, items);
                    return items;
                })
                .subscribe(new BaseSubscriber<>(mSubscriptions));
    }

    @Override
    public boolean isShowStudentNum() {
        // Classroom goods follow the school's classroom setting; every other type, and an unloaded
        // page, use the course setting.
        if (mGoods != null && GoodsType.CLASSROOM == mGoods.getType()) {
            return mSchoolService.isShowClassroomStudentNum();
        }
        return mSchoolService.isShowCourseStudentNum();
    }

    @Override
    public void addFavorite() {
        if (!UserHelper.isLogin()) {
            mView.launchLoginActivity();
            return;
        }
        // The string names the favorite's kind; the id is this page's goods id.
        mGoodsService.createFavorite("goods", mGoodsId, WeldemexApp.app.token)
                .subscribe(new BaseSubscriber<Object>(mSubscriptions) {
                    @Override
                    public void onNext(Object result) {
                        mView.showFavorite(true);
                        mView.showToast(R.string.goods_favorite_success, mGoods.getTitle());
                    }

                    @Override
                    public void onError(ErrorResult.Error error) {
                        ToastUtils.showShort(error.message);
                    }
                });
    }

    @Override
    public void deleteFavorite() {
        if (!UserHelper.isLogin()) {
            mView.launchLoginActivity();
            return;
        }
        mGoodsService.deleteFavorite(mGoodsId, WeldemexApp.app.token)
                .subscribe(new BaseSubscriber<Boolean>(mSubscriptions) {
                    @Override
                    public void onNext(Boolean deleted) {
                        // The response tells whether the favorite was removed, so it is inverted:
                        // true shows not-favorited, false leaves it favorited.
                        mView.showFavorite(!deleted);
                    }

                    @Override
                    public void onError(ErrorResult.Error error) {
                        ToastUtils.showShort(error.message);
                    }
                });
    }

    /**
     * Consults the goods' first teacher.
     */
    @Override
    public void consult() {
        if (!UserHelper.isLogin()) {
            mView.launchLoginActivity();
        } else if (mGoods.getTeachers() == null || mGoods.getTeachers().length == 0) {
            // With no teacher to chat with, a toast names the goods instead.
            mView.showToast(R.string.goods_no_teacher_to_consult, mGoods.getTitle());
        } else {
            mView.launchChatActivity(mGoods.getTeachers()[0]);
        }
    }

    /**
     * A member goes to study; a free spec (or one the user's VIP level covers) is joined at once;
     * a paid one goes to the confirm-order page; any other access code is shown.
     */
    @Override
    public void buy() {
        if (!UserHelper.isLogin()) {
            mView.launchLoginActivity();
            return;
        }
        Specs specs = mGoods.getSelectedSpecs();
        // A user who is already a member skips every price check.
        if (specs.isMember()) {
            mView.launchStudyActivity();
            return;
        }
        java.util.Map<String, String> access = GoodsSpcesAccessHelper.getAccessInfo(specs);
        String type = access.get(GoodsSpcesAccessHelper.ACCESS_CODE_KEY);
        // Only a displayed price of exactly 0 counts as free; a missing price object counts as not
        // free.
        boolean free = specs.getDisplayPriceObj() != null && specs.getDisplayPriceObj().getPrice() == 0;
        // && binds tighter than ||. Example: code JOIN_BY_NOT_FREE with price 0 joins at once, the
        // same code with price 10 goes to the confirm-order page, and any other code shows its
        // ACCESS_CODE_VALUE text.
        if (StringUtils.equals(GoodsSpcesAccessHelper.JOIN_BY_FREE, type)
                || StringUtils.equals(GoodsSpcesAccessHelper.JOIN_BY_NOT_FREE, type) && free) {
            join(specs);
        } else if (StringUtils.equals(GoodsSpcesAccessHelper.JOIN_BY_NOT_FREE, type)) {
            mView.launchConfirmOrderActivity(null);
        } else {
            ToastUtils.showShort(access.get(GoodsSpcesAccessHelper.ACCESS_CODE_VALUE));
        }
    }

    private void join(Specs specs) {
        // Classroom goods join the classroom; every other goods type joins the target as a course.
        Observable<?> join = GoodsType.CLASSROOM == mGoods.getType()
                ? mClassroomService.joinClassroom(specs.getTargetId(), WeldemexApp.app.token)
                : mCourseService.joinFreeOrVipCourse(specs.getTargetId(), WeldemexApp.app.token);
        join.subscribe(new BaseSubscriber<Object>(mSubscriptions) {
            @Override
            public void onNext(Object member) {
                ToastUtils.showShort(R.string.join_success);
                // The page reloads with the joined spec selected, as a first join.
                mJoined = true;
                EventBus.getDefault().post(new MessageEvent<>(3));
            }

            @Override
            public void onError(ErrorResult.Error error) {
                ToastUtils.showShort(error.message);
            }
        });
    }
}
