/*
 * Routes the user to list pages, the VIP market and the question-bank web page through one shared
 * instance. When the version check passes, the course and classroom list routes post a sticky
 * MessageEvent carrying the page name, category id and sort. Otherwise they open the matching
 * Flutter route. The VIP route sends users who are not logged in to the login screen first.
 */
package com.weldemex.zhixiang.core.util;

import android.app.Activity;
import android.content.Context;

import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.module.user.dao.helper.UserHelper;
import com.weldemex.zhixiang.core.ui.app.webview.HTML5WebViewActivity;
import com.weldemex.zhixiang.core.ui.user.login.LoginActivity;
import com.weldemex.zhixiang.core.ui.vip.main.VIPMarketActivity;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class RouterHelper {

    private static final RouterHelper instance = new RouterHelper();

    public static RouterHelper getInstance() {
        return instance;
    }

    public void toCourseListPage(Context context, String type, int id) {
        if (CompatibleUtils.isSupportVersion(10)) {
            Map<String, String> params = new HashMap<>();
            params.put("page", "CourseListFragment");
            params.put("category_id", "" + id);
            params.put("sort", type);
            // Posting it sticky means a subscriber that registers after this call still receives
            // the latest event.
            EventBus.getDefault().postSticky(new MessageEvent<>(params, 76));
        } else {
            FlutterRouterHelper.openMoreCourseSets("normal");
        }
    }

    public void toClassRoomListPage(String type, int id) {
        if (CompatibleUtils.isSupportVersion(10)) {
            Map<String, String> params = new HashMap<>();
            params.put("page", "ClassroomListFragment");
            params.put("category_id", "" + id);
            params.put("sort", type);
            EventBus.getDefault().postSticky(new MessageEvent<>(params, 76));
        } else {
            FlutterRouterHelper.openMoreClassrooms();
        }
    }

    public void toVipPage(Context context,int id) {
        if (!UserHelper.isLogin()) {
            // Precondition: context must be an Activity, or this cast throws.
            LoginActivity.startLogin((Activity) context);
            return;
        }
        // An id above zero opens the market on that item; 0 or below opens the default market
        // page.
        if (id > 0) {
            VIPMarketActivity.launch(context, id);
        }else {
            VIPMarketActivity.launch(context);
        }
    }

    public void toItemBankExerciseListPage(Context context, String type, int id) {
        // When the version check fails, this method does nothing.
        if (CompatibleUtils.isSupportVersion(10)) {
            HTML5WebViewActivity.toActivity(context, H5RouterHelper.getItemBankExerciseUrl());
        }
    }
}
