/*
 * Gives the app its school: finding and keeping one, reading the kept school and its settings,
 * fetching school content, and local player preferences. A school is chosen by passing a site URL
 * to getSystemInfo and that result to getSchoolInfo, which saves it. The setting flags and
 * getCurrentSchool read only what the last save stored.
 */
package com.weldemex.zhixiang.core.module.school.service;

import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.school.ApiSign;
import com.weldemex.zhixiang.core.bean.school.Article;
import com.weldemex.zhixiang.core.bean.school.ArticleCategory;
import com.weldemex.zhixiang.core.bean.school.ApiSignConfig;
import com.weldemex.zhixiang.core.bean.school.PlayerConfig;
import com.weldemex.zhixiang.core.bean.school.SchoolInfo;
import com.weldemex.zhixiang.core.bean.school.SiteInfo;
import com.weldemex.zhixiang.core.bean.school.SystemInfo;

import java.util.List;

import rx.Observable;

public interface ISchoolService {

    Observable<SystemInfo> getSystemInfo(String url);

    /**
     * With isPreview true the site is only returned, so a school can be inspected without
     * replacing the current one.
     */
    Observable<SiteInfo> getSchoolInfo(SystemInfo systemInfo, boolean isPreview);

    /**
     * The school's mobile binding setting, read from the school now.
     */
    Observable<com.weldemex.zhixiang.core.bean.user.MobileBind> getMobileBind(String host);

    /**
     * Emits the same siteInfo once every setting request has finished or failed.
     */
    Observable<SiteInfo> saveSchool(SystemInfo systemInfo, SiteInfo siteInfo);

    SchoolInfo getCurrentSchool();

    <T> T getSetting(Class<T> clazz);

    boolean isVIPEnabled();

    String getSchoolHost();

    Observable<ApiSignConfig> getApiSignConfig();

    Observable<ApiSign> getApiSign();

    Observable<List<ArticleCategory>> getArticleCategory();

    Observable<DataPageResult<Article>> getArticleList(int categoryId, int start, int limit);

    Observable<List<com.weldemex.zhixiang.core.bean.school.SchoolBanner>> getBanner();

    Observable<List<com.weldemex.zhixiang.core.bean.app.AppChannel>> getAppChannels();

    /**
     * The school's discovery sections, in order; unknown or empty sections are left out.
     */
    Observable<List<com.weldemex.zhixiang.core.bean.app.DiscoverItemRes>> getDiscoverInfo();

    Observable<com.weldemex.zhixiang.core.bean.school.SchoolFraudInfo> getSchoolFraudInfo();

    boolean isShowCourseStudentNum();

    boolean isShowCourseStudentHitNum();

    /**
     * True when the school's app shows the discovery page instead of the find page.
     */
    boolean isShowDiscovery();

    com.weldemex.zhixiang.core.bean.setting.CoursePurchaseAgreement getCoursePurchaseAgreement();

    boolean isShowClassroomStudentNum();

    PlayerConfig getPlayerConfig();

    /**
     * Changes only the playback multiple in the stored player config; resetPlayerConfig sets it
     * back to 1.0.
     */
    void setPlayerMultiple(Float multiple);

    void resetPlayerConfig();

    boolean isContinuousPlay();

    void setContinuousPlay(boolean continuousPlay);

    void resetContinuousPlay();

    /**
     * Pairs with setShowAssistantStatus: true for a course until that is called with its id, then
     * false.
     */
    boolean isShowAssistantStatus(int courseId);

    void setShowAssistantStatus(int courseId);

    boolean isShowClassroomStudentHitNum();
    /**
     * Unlike the count flags, reviews default to shown when the course setting is absent.
     */
    boolean isShowCourseReview();

    boolean isShowItemBankReview();

    /**
     * Whether the school's study center setting has the given status (1: open).
     */
    boolean isStudyCenterEnabled(int status);
}
