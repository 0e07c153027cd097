/*
 * Fetches a course by the id at the end of the scanned URL and, on success, opens the course-set
 * screen in learn mode, while errors appear as a short toast. The given activity is finished from
 * onFinish, so it stays open until the request completes.
 */
package com.weldemex.zhixiang.core.ui.app.qrcode.learn;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.module.study.course.service.CourseServiceImpl;
import com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils;
import com.weldemex.zhixiang.core.ui.study.courseset.CourseSetActivity;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

/**
 * 扫码学习--Course URL。
 */
public class QrcodeCourse extends QrcodeBase {

    public QrcodeCourse(String qrcodeUrl) {
        super(qrcodeUrl);
    }

    @Override
    public void execute(final AppCompatActivity activity) {
        // Registering before subscribing lets onDestroy in QrcodeBase unsubscribe the request if
        // the activity is destroyed before it returns.
        activity.getLifecycle().addObserver(this);
        // The default branch of getTargetId applies, so ".../course/15" gives 15.
        new CourseServiceImpl().getCourse(Integer.parseInt(getTargetId()), ApiTokenUtils.getToken())
                .subscribe(new BaseSubscriber<CourseProject>(mSubscriptions) {
                    @Override
                    public void onNext(CourseProject courseProject) {
                        // The course-set id comes from the response, not from the URL.
                        CourseSetActivity.launch(activity, courseProject.courseSet.id, courseProject.id, "learn");
                    }

                    @Override
                    public void onError(ErrorResult.Error error) {
                        ToastUtils.showShort(error.message);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        activity.finish();
                    }
                });
    }

    @Override
    public String getTargetType() {
        return QrcodeScanFactory.QrcodeScanLearnTypeKey.COURSE;
    }

}
