package com.weldemex.zhixiang.core.util;

import com.blankj.utilcode.util.ActivityUtils;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.util.core.CoreEngine;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens the pages the app once showed in Flutter: list pages go to the main page's course tab
 * (event 76, as RouterHelper posts), the others open the school's page in the H5 screen.
 */
public class FlutterRouterHelper {

    /**
     * type is the course type; the course tab lists normal courses.
     */
    public static void openMoreCourseSets(String type) {
        Map<String, String> params = new HashMap<>();
        params.put("page", "CourseListFragment");
        EventBus.getDefault().postSticky(new MessageEvent<>(params, 76));
    }

    public static void openMoreClassrooms() {
        Map<String, String> params = new HashMap<>();
        params.put("page", "ClassroomListFragment");
        EventBus.getDefault().postSticky(new MessageEvent<>(params, 76));
    }

    public static void openArticle(int articleId) {
        openPage("/article/" + articleId);
    }

    public static void openStudentProfile(int userId) {
        openPage("/user/" + userId);
    }

    /**
     * type is "course" or "classroom", id the course or classroom whose announcements are listed.
     */
    public static void openNoticeLists(String type, int id) {
        openPage("/" + type + "/" + id + "/announcements");
    }

    private static void openPage(String path) {
        CoreEngine.create(ActivityUtils.getTopActivity()).runNormalPlugin("HTML5WebViewActivity",
                ActivityUtils.getTopActivity(), intent -> intent.putExtra("url", WeldemexApp.app.host + path));
    }
}
