/*
 * Navigates from the page to a course, but opens the goods screen instead when both a goods id and
 * a specs id are positive.
 */
package com.weldemex.zhixiang.core.util.webview.html5.action;

import androidx.appcompat.app.AppCompatActivity;

import com.weldemex.zhixiang.core.bean.app.webview.html5.JsCourse;
import com.weldemex.zhixiang.core.bean.app.webview.html5.JsMessage;
import com.weldemex.zhixiang.core.ui.study.courseset.CourseSetActivity;
import com.weldemex.zhixiang.core.ui.study.goods.GoodsActivity;
import com.weldemex.zhixiang.core.util.webview.html5.JsAction;

public class JsLinkCourseAction extends JsAction<JsMessage<JsCourse>> {
    public static final String ACTION = "kuozhi_course";

    @Override
    protected void handleAction(AppCompatActivity activity, JsMessage<JsCourse> entry) {
        // Both checks must pass, so goodsId 5 with specsId 0 still opens the course set screen for
        // courseId; the return prevents a second launch.
        if (entry.getData().getGoodsId() > 0 && entry.getData().getSpecsId() > 0) {
            GoodsActivity.launch(activity,
                    entry.getData().getGoodsId(), entry.getData().getSpecsId());
            return;
        }
        CourseSetActivity.launchCourse(activity, entry.getData().courseId);
    }
}
