/*
 * Joins the remote school calls, reached through ISchoolDao, with state stored on the device.
 * getSchoolInfo hands an enabled site to saveSchool, which stores the site and system info, then
 * fetches and stores each setting listed in SETTINGS. getCurrentSchool, getSetting and the is*
 * flags parse only that stored JSON, so they answer for the school saved last. Banner, channel,
 * discovery and fraud notice calls use SchoolAPI directly. Player options and assistant prompts
 * live in the separate "player" preferences, and the player config is rewritten whole on each
 * change.
 */
package com.weldemex.zhixiang.core.module.school.service;

import android.text.TextUtils;

import com.weldemex.zhixiang.commonlib.utils.GsonUtils;
import com.weldemex.zhixiang.commonlib.utils.SharedPrefsUtils;
import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.school.ApiSign;
import com.weldemex.zhixiang.core.bean.school.Article;
import com.weldemex.zhixiang.core.bean.school.ArticleCategory;
import com.weldemex.zhixiang.core.bean.school.ApiSignConfig;
import com.weldemex.zhixiang.core.bean.school.PlayerConfig;
import com.weldemex.zhixiang.core.bean.school.SchoolInfo;
import com.weldemex.zhixiang.core.bean.school.SiteInfo;
import com.weldemex.zhixiang.core.bean.school.SystemInfo;
import com.weldemex.zhixiang.core.bean.setting.CloudVideoSetting;
import com.weldemex.zhixiang.core.bean.setting.VIPSetting;
import com.weldemex.zhixiang.core.module.school.dao.ISchoolDao;
import com.weldemex.zhixiang.core.module.school.dao.SchoolDaoImpl;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class SchoolServiceImpl implements ISchoolService {

    /**
     * The school settings kept with the current school, by the name the school serves them under.
     */
    private static final Map<Class<?>, String> SETTINGS = new LinkedHashMap<>();

    static {
        // LinkedHashMap keeps this order, which is the order in which saveSchool requests
        // settings; getSetting also rejects any class not listed here.
        SETTINGS.put(VIPSetting.class, "vip");
        SETTINGS.put(CloudVideoSetting.class, "cloud_video");
        SETTINGS.put(com.weldemex.zhixiang.core.bean.setting.CourseSetting.class, "course");
        SETTINGS.put(com.weldemex.zhixiang.core.bean.setting.DiscoverySetting.class, "app_discovery");
        SETTINGS.put(com.weldemex.zhixiang.core.bean.setting.CoursePurchaseAgreement.class, "course_purchase_agreement");
        SETTINGS.put(com.weldemex.zhixiang.core.bean.setting.ClassroomSetting.class, "classroom");
    }

    private final ISchoolDao mSchoolDao;

    public SchoolServiceImpl() {
        mSchoolDao = new SchoolDaoImpl();
    }

    @Override
    public Observable<SystemInfo> getSystemInfo(String url) {
        return mSchoolDao.getSystemInfo(url);
    }

    /**
     * An enabled site becomes the current school unless isPreview is set; a disabled one is only
     * reported.
     */
    @Override
    public Observable<SiteInfo> getSchoolInfo(SystemInfo systemInfo, boolean isPreview) {
        // A null or disabled site, or any site in preview, is emitted unchanged and nothing is
        // stored; only an enabled site with isPreview false is saved.
        return mSchoolDao.getSchoolSite(systemInfo)
                .flatMap(site -> isPreview || site == null || !site.isEnable()
                        ? Observable.just(site) : saveSchool(systemInfo, site));
    }

    /**
     * Keeps the site and its system info, then loads each setting. A setting that fails to load
     * is cleared, so no setting of an earlier school survives.
     */
    @Override
    public Observable<SiteInfo> saveSchool(SystemInfo systemInfo, SiteInfo siteInfo) {
        // The site is stored before any setting request, so getCurrentSchool already names the new
        // school while its settings still hold earlier or cleared values.
        mSchoolDao.saveSchool(GsonUtils.parseString(systemInfo), GsonUtils.parseString(siteInfo));
        // concatMap sends one request at a time in SETTINGS order. onErrorReturn turns a failed
        // request into "", so the remaining requests still run and the chain does not fail, and
        // storing "" makes getSetting return null for that setting. toList waits for all of them,
        // so siteInfo is emitted once, at the end.
        return Observable.from(SETTINGS.values())
                .concatMap(name -> mSchoolDao.getSetting(siteInfo.host, name)
                        .map(json -> json.toString())
                        .onErrorReturn(e -> "")
                        .doOnNext(json -> mSchoolDao.saveSetting(name, json)))
                .toList()
                .map(settings -> siteInfo);
    }

    @Override
    public Observable<com.weldemex.zhixiang.core.bean.user.MobileBind> getMobileBind(String host) {
        // Read from the school on each call and not stored; unlike in saveSchool, a failed request
        // reaches the subscriber as an error.
        return mSchoolDao.getSetting(host, "mobile_bind")
                .map(json -> GsonUtils.parseJson(json.toString(), com.weldemex.zhixiang.core.bean.user.MobileBind.class));
    }

    /**
     * Null before a school has been chosen.
     */
    @Override
    public SchoolInfo getCurrentSchool() {
        String site = mSchoolDao.getSite();
        if (TextUtils.isEmpty(site)) {
            return null;
        }
        // The stored site JSON is wrapped as {"site": ...} so GsonUtils fills the SchoolInfo's
        // site field from it; the stored system info is not part of the result.
        return GsonUtils.parseJson("{\"site\":" + site + "}", SchoolInfo.class);
    }

    /**
     * Null when the school has not served that setting.
     */
    @Override
    public <T> T getSetting(Class<T> clazz) {
        String name = SETTINGS.get(clazz);
        // A class missing from SETTINGS gives a null name and a null json. TextUtils.isEmpty
        // treats null and the "" stored for a failed setting alike, so both cases return null.
        String json = name == null ? null : mSchoolDao.getSetting(name);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return GsonUtils.parseJson(json, clazz);
    }

    /**
     * A school that has not served its VIP setting counts as VIP disabled.
     */
    @Override
    public boolean isVIPEnabled() {
        VIPSetting setting = getSetting(VIPSetting.class);
        return setting != null && setting.isEnabled();
    }

    /**
     * The current school's base URL, null before a school has been chosen.
     */
    @Override
    public String getSchoolHost() {
        SchoolInfo school = getCurrentSchool();
        // Null when no school is stored or the stored school has no site.
        return school == null || school.getSite() == null ? null : school.getSite().host;
    }

    @Override
    public Observable<ApiSignConfig> getApiSignConfig() {
        return mSchoolDao.getApiSignConfig();
    }

    @Override
    public Observable<ApiSign> getApiSign() {
        // The token is read from the app on each call, so the signing request uses whatever token
        // is current at that moment.
        return mSchoolDao.getApiSign(WeldemexApp.app.token);
    }

    @Override
    public Observable<List<ArticleCategory>> getArticleCategory() {
        return mSchoolDao.getArticleCategory();
    }

    @Override
    public Observable<DataPageResult<Article>> getArticleList(int categoryId, int start, int limit) {
        return mSchoolDao.getArticleList(categoryId, start, limit);
    }

    @Override
    public Observable<List<com.weldemex.zhixiang.core.bean.school.SchoolBanner>> getBanner() {
        // These three calls go straight to SchoolAPI rather than through mSchoolDao, and they send
        // no token header.
        return schoolApi().getBanner().compose(com.weldemex.zhixiang.core.util.RxUtils.switch2Main());
    }

    @Override
    public Observable<List<com.weldemex.zhixiang.core.bean.app.AppChannel>> getAppChannels() {
        return schoolApi().getAppChannels().compose(com.weldemex.zhixiang.core.util.RxUtils.switch2Main());
    }

    @Override
    public Observable<List<com.weldemex.zhixiang.core.bean.app.DiscoverItemRes>> getDiscoverInfo() {
        return schoolApi().getDiscoverInfo().compose(com.weldemex.zhixiang.core.util.RxUtils.switch2Main());
    }

    @Override
    public Observable<com.weldemex.zhixiang.core.bean.school.SchoolFraudInfo> getSchoolFraudInfo() {
        // Unlike the banner, channel and discovery calls, the fraud notice request carries the
        // user's token.
        return com.weldemex.zhixiang.core.util.http.HttpUtils.getInstance().addTokenHeader(WeldemexApp.app.token)
                .createApi(com.weldemex.zhixiang.core.module.school.dao.api.SchoolAPI.class)
                .getSchoolFraudInfo().compose(com.weldemex.zhixiang.core.util.RxUtils.switch2Main());
    }

    /**
     * A school that has not served its course setting shows neither count.
     */
    @Override
    public boolean isShowCourseStudentNum() {
        com.weldemex.zhixiang.core.bean.setting.CourseSetting setting = getSetting(com.weldemex.zhixiang.core.bean.setting.CourseSetting.class);
        return setting != null && setting.isShowStudentNumEnabled();
    }

    @Override
    public boolean isShowCourseStudentHitNum() {
        com.weldemex.zhixiang.core.bean.setting.CourseSetting setting = getSetting(com.weldemex.zhixiang.core.bean.setting.CourseSetting.class);
        return setting != null && setting.isShowHitNumEnabled();
    }

    @Override
    public boolean isShowClassroomStudentNum() {
        com.weldemex.zhixiang.core.bean.setting.ClassroomSetting setting = getSetting(com.weldemex.zhixiang.core.bean.setting.ClassroomSetting.class);
        return setting != null && setting.isShowStudentNumEnabled();
    }

    /**
     * A school that has not served the agreement has none to agree to.
     */
    @Override
    public com.weldemex.zhixiang.core.bean.setting.CoursePurchaseAgreement getCoursePurchaseAgreement() {
        com.weldemex.zhixiang.core.bean.setting.CoursePurchaseAgreement agreement =
                getSetting(com.weldemex.zhixiang.core.bean.setting.CoursePurchaseAgreement.class);
        // An empty agreement instead of null lets callers use the result without a null check.
        return agreement == null ? new com.weldemex.zhixiang.core.bean.setting.CoursePurchaseAgreement() : agreement;
    }

    @Override
    public boolean isShowDiscovery() {
        com.weldemex.zhixiang.core.bean.setting.DiscoverySetting setting = getSetting(com.weldemex.zhixiang.core.bean.setting.DiscoverySetting.class);
        return setting != null && setting.isEnabled();
    }

    /**
     * Asks HttpUtils for a SchoolAPI proxy on every call rather than keeping one.
     */
    private static com.weldemex.zhixiang.core.module.school.dao.api.SchoolAPI schoolApi() {
        return com.weldemex.zhixiang.core.util.http.HttpUtils.getInstance()
                .createApi(com.weldemex.zhixiang.core.module.school.dao.api.SchoolAPI.class);
    }

    // The player settings and the course assistant prompts are kept in the "player" preferences.
    private static final String PLAYER_PREFS = "player";

    @Override
    public PlayerConfig getPlayerConfig() {
        // A null parse result gives a fresh PlayerConfig, so the setters below always have an
        // object to change.
        PlayerConfig config = GsonUtils.parseJson(SharedPrefsUtils.getInstance(PLAYER_PREFS).getString("config", ""), PlayerConfig.class);
        return config == null ? new PlayerConfig() : config;
    }

    private void savePlayerConfig(PlayerConfig config) {
        SharedPrefsUtils.getInstance(PLAYER_PREFS).edit().putString("config", GsonUtils.parseString(config)).apply();
    }

    @Override
    public void setPlayerMultiple(Float multiple) {
        // Reads the whole stored config and writes it back, so the mode survives a change of
        // multiple.
        PlayerConfig config = getPlayerConfig();
        config.setMultiple(multiple);
        savePlayerConfig(config);
    }

    @Override
    public void resetPlayerConfig() {
        PlayerConfig config = getPlayerConfig();
        // Only the multiple returns to 1.0; the continuous-play mode is left as it was.
        config.setMultiple(1.0f);
        savePlayerConfig(config);
    }

    @Override
    public boolean isContinuousPlay() {
        // Any stored mode other than MODE_CONTINUOUS counts as not continuous.
        return getPlayerConfig().getMode() == PlayerConfig.MODE_CONTINUOUS;
    }

    @Override
    public void setContinuousPlay(boolean continuousPlay) {
        PlayerConfig config = getPlayerConfig();
        config.setMode(continuousPlay ? PlayerConfig.MODE_CONTINUOUS : PlayerConfig.MODE_SINGLE);
        savePlayerConfig(config);
    }

    @Override
    public void resetContinuousPlay() {
        // Resetting means single mode, and the multiple is kept.
        setContinuousPlay(false);
    }

    /**
     * The assistant is offered on its own once for each course.
     */
    @Override
    public boolean isShowAssistantStatus(int courseId) {
        // Course 42 uses the key "assistant_42". With no key the stored value reads false, so the
        // prompt shows. After setShowAssistantStatus(42) writes true, it no longer shows for that
        // course.
        return !SharedPrefsUtils.getInstance(PLAYER_PREFS).getBoolean("assistant_" + courseId, false);
    }

    @Override
    public void setShowAssistantStatus(int courseId) {
        SharedPrefsUtils.getInstance(PLAYER_PREFS).edit().putBoolean("assistant_" + courseId, true).apply();
    }

    @Override
    public boolean isShowClassroomStudentHitNum() {
        com.weldemex.zhixiang.core.bean.setting.ClassroomSetting setting = getSetting(com.weldemex.zhixiang.core.bean.setting.ClassroomSetting.class);
        return setting != null && setting.isShowHitNumEnabled();
    }

    /**
     * Reviews show unless the school's course setting turns them off.
     */
    @Override
    public boolean isShowCourseReview() {
        com.weldemex.zhixiang.core.bean.setting.CourseSetting setting = getSetting(com.weldemex.zhixiang.core.bean.setting.CourseSetting.class);
        // A missing course setting leaves reviews shown, the opposite default to the student and
        // hit counts.
        return setting == null || setting.isShowReview();
    }

    @Override
    public boolean isShowItemBankReview() {
        // Item bank reviews follow the course setting's review switch.
        return isShowCourseReview();
    }

    static {
        // Static blocks run in source order, so study_center is added after classroom and is the
        // last setting saveSchool fetches.
        SETTINGS.put(com.weldemex.zhixiang.core.bean.setting.StudyCenterSetting.class, "study_center");
    }

    @Override
    public boolean isStudyCenterEnabled(int status) {
        com.weldemex.zhixiang.core.bean.setting.StudyCenterSetting setting = getSetting(com.weldemex.zhixiang.core.bean.setting.StudyCenterSetting.class);
        // With no stored setting the answer is false for every status, including 0.
        return setting != null && setting.enabled == status;
    }
}
