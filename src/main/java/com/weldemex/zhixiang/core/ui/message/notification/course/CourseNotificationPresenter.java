/*
 * Loads pages of the current user's notifications from the local message database and hands each
 * page to the view. The mode string given at construction picks the course or thread query, both
 * for the first load in subscribe and for later pages in showNotifications. Both queries open a
 * database helper built with the current school's site domain, which is read once when the
 * presenter is created.
 */
package com.weldemex.zhixiang.core.ui.message.notification.course;

import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.message.im.Notify;
import com.weldemex.zhixiang.core.bean.school.SchoolInfo;
import com.weldemex.zhixiang.core.module.message.im.dao.helper.message.ESDbManager;
import com.weldemex.zhixiang.core.module.message.im.dao.helper.message.NotifyDbHelper;
import com.weldemex.zhixiang.core.module.school.service.ISchoolService;
import com.weldemex.zhixiang.core.module.school.service.SchoolServiceImpl;
import com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.base.BaseRecyclePresenter;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

import java.util.List;

import rx.Observable;

public class CourseNotificationPresenter extends BaseRecyclePresenter implements CourseNotificationContract.Presenter {

    private CourseNotificationContract.View mView;
    private ISchoolService mSchoolService = new SchoolServiceImpl();
    /**
     * Read once at construction; every later query uses its site domain.
     */
    private SchoolInfo mSchoolInfo = mSchoolService.getCurrentSchool();
    private String mType;

    public CourseNotificationPresenter(CourseNotificationContract.View view, String type) {
        mView = view;
        mType = type;
    }

    @Override
    public void subscribe() {
        (CourseNotificationActivity.COURSE.equals(mType) ? getCourseNotifications(0, 10) :
                getThreadNotifications(0, 10)).subscribe(new BaseSubscriber<List<Notify>>(mSubscriptions) {

            @Override
            public void onNext(List<Notify> notifies) {
                mView.addNotificationList(notifies);
            }

            @Override
            public void onError(ErrorResult.Error e) {
                super.onError(e);
                mView.showToast(e.message);
                mView.addNotificationList(null);
            }
        });
    }

    @Override
    public void showNotifications(int offset, int limit) {
        (CourseNotificationActivity.COURSE.equals(mType) ? getCourseNotifications(offset, limit) :
                getThreadNotifications(offset, limit)).subscribe(new BaseSubscriber<List<Notify>>(mSubscriptions) {
            @Override
            public void onNext(List<Notify> notifies) {
                mView.addNotificationList(notifies);
            }
        });
    }

    private Observable<List<Notify>> getCourseNotifications(int offset, int limit) {
        // Observable.just takes an already computed value, so the database query runs when this
        // method is called, on the caller's thread, not when the result is subscribed to.
        return Observable.just(new NotifyDbHelper(WeldemexApp.app, new ESDbManager(WeldemexApp.app, mSchoolInfo.getSite().getDomain()))
                .getCourseNotifyListByUserId(ApiTokenUtils.getUserInfo().id, offset, limit));
    }

    private Observable<List<Notify>> getThreadNotifications(int offset, int limit) {
        return Observable.just(new NotifyDbHelper(WeldemexApp.app, new ESDbManager(WeldemexApp.app, mSchoolInfo.getSite().getDomain()))
                .getThreadNotificationsByUserId(ApiTokenUtils.getUserInfo().id, offset, limit));
    }
}
