package com.weldemex.zhixiang.core.util;

import com.weldemex.zhixiang.core.ui.app.WeldemexApp;

/**
 * The school's H5 pages that native entries open in the web view, under the school's /h5/ path.
 */
public class H5RouterHelper {

    public static String getLiveTableUrl() {
        return getUrl("live_table");
    }

    public static String getStudyHistoryUrl() {
        return getUrl("study_history");
    }

    public static String getItemBankExerciseUrl() {
        return getUrl("item_bank_exercise");
    }

    private static String getUrl(String page) {
        return WeldemexApp.app.host + "/h5/" + page;
    }
}
