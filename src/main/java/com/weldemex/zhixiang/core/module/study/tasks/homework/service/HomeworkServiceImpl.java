/*
 * Gives homework callers their questions, graded results, a result report and answer submission,
 * each as an Observable. Every method checks CompatibleUtils.isSupportVersion(6) on each call.
 * When it is true, the method uses the DAO's _v3 calls and reshapes the HWBean_v3 tree into the
 * older HWBean or HWReportBean types. Otherwise it calls the legacy DAO methods, which already
 * return those types. The token is read from WeldemexApp.app on each call. getHomeworkReport and
 * getHomeworkInfoResult share the same _v3 fetch and differ only in how they convert it.
 */
package com.weldemex.zhixiang.core.module.study.tasks.homework.service;

import com.weldemex.zhixiang.core.bean.study.tasks.homework.HWBean;
import com.weldemex.zhixiang.core.bean.study.tasks.homework.HWBean_v3;
import com.weldemex.zhixiang.core.bean.study.tasks.homework.HWQuestionBean;
import com.weldemex.zhixiang.core.bean.study.tasks.homework.HWQuestionBean_v3;
import com.weldemex.zhixiang.core.bean.study.tasks.homework.HWQuestionItemResultBean;
import com.weldemex.zhixiang.core.bean.study.tasks.homework.HWReportBean;
import com.weldemex.zhixiang.core.module.study.tasks.homework.dao.HomeworkDaoImpl;
import com.weldemex.zhixiang.core.module.study.tasks.homework.dao.IHomeworkDao;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.util.CompatibleUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

public class HomeworkServiceImpl implements IHomeworkService {
    /**
     * Fixed at construction to a HomeworkDaoImpl; every request goes through it.
     */
    private IHomeworkDao mHomeworkDao;

    public HomeworkServiceImpl() {
        this.mHomeworkDao = new HomeworkDaoImpl();
    }

    @Override
    public Observable<HWReportBean> getHomeworkReport(int homeworkId, int resultId, int courseTaskId) {
        if (CompatibleUtils.isSupportVersion(6)) {
            // The report is built from the same detailed result fetch as getHomeworkInfoResult. It
            // keeps only each question's type and status and drops the question content.
            return mHomeworkDao.getHomeworkInfoResult_v3(WeldemexApp.app.token, homeworkId, resultId)
                    .flatMap(new Func1<HWBean_v3, Observable<HWReportBean>>() {
                        @Override
                        public Observable<HWReportBean> call(HWBean_v3 hwBean_v3) {
                            HWReportBean hwReportBean = new HWReportBean();
                            List<HWQuestionItemResultBean> items = new ArrayList<>();
                            // getItems() is iterated with no null check, so the response must
                            // contain a question list; report items keep the response order.
                            for (HWQuestionBean_v3 item : hwBean_v3.getItems()) {
                                HWQuestionItemResultBean hwQuestionResultBean = new HWQuestionItemResultBean();
                                hwQuestionResultBean.setQuestionType(item.getType());
                                // Status is read through each question's result object. Every
                                // question and sub-question in the response needs a non-null
                                // result, or the conversion throws and the subscriber receives the
                                // exception through onError.
                                hwQuestionResultBean.setStatus(item.getResult().getStatus());
                                // A question with a null items list gets no sub-result list, and
                                // sub-results are taken one level deep only.
                                if (item.getItems() != null) {
                                    List<HWQuestionItemResultBean> subItems = new ArrayList<>();
                                    for (HWQuestionBean_v3 subItem : item.getItems()) {
                                        HWQuestionItemResultBean subHwQuestionResultBean = new HWQuestionItemResultBean();
                                        subHwQuestionResultBean.setQuestionType(subItem.getType());
                                        subHwQuestionResultBean.setStatus(subItem.getResult().getStatus());

                                        subItems.add(subHwQuestionResultBean);
                                    }
                                    hwQuestionResultBean.setItems(subItems);
                                }
                                items.add(hwQuestionResultBean);
                            }
                            // Report-level fields map across with one rename: the _v3 testId
                            // becomes homeworkId, while id is the _v3 object's own id, and userId,
                            // passedStatus and status copy straight over.
                            hwReportBean.setId(hwBean_v3.getId());
                            hwReportBean.setHomeworkId(hwBean_v3.getTestId());
                            hwReportBean.setUserId(hwBean_v3.getUserId());
                            hwReportBean.setPassedStatus(hwBean_v3.getPassedStatus());
                            hwReportBean.setStatus(hwBean_v3.getStatus());
                            hwReportBean.setItems(items);
                            // One report is emitted for each response, the same as a map; the
                            // report's items list holds one entry per top-level question.
                            return Observable.just(hwReportBean);
                        }
                    });
        } else {
            // The legacy report is requested by courseTaskId, which goes into the DAO's homeworkId
            // parameter.
            return mHomeworkDao.getHomeworkResultReport(courseTaskId, WeldemexApp.app.token);
        }
    }

    @Override
    public Observable<HWBean> getHomework(int homeworkId, int courseTaskId) {
        if (CompatibleUtils.isSupportVersion(6)) {
            // The _v3 fetch sends the fixed type "task" with courseTaskId, in the token-first
            // argument order.
            return mHomeworkDao.getHomework_v3(WeldemexApp.app.token, homeworkId, "task", courseTaskId)
                    .flatMap(new Func1<HWBean_v3, Observable<HWBean>>() {
                        @Override
                        public Observable<HWBean> call(HWBean_v3 hwBean_v3) {
                            HWBean hwBean = new HWBean();
                            List<HWQuestionBean> items = new ArrayList<>();
                            // Only id, type, stem, analysis and metas are copied for each
                            // question; answer and result stay unset here.
                            for (HWQuestionBean_v3 item : hwBean_v3.getItems()) {
                                HWQuestionBean hwQuestionBean = new HWQuestionBean();
                                hwQuestionBean.setId(item.getId());
                                hwQuestionBean.setType(item.getType());
                                hwQuestionBean.setStem(item.getStem());
                                hwQuestionBean.setAnalysis(item.getAnalysis());
                                hwQuestionBean.setMetas(item.getMetas());
                                // A null items list leaves the question without sub-items, and
                                // levels nested below the first are not copied.
                                if (item.getItems() != null) {
                                    List<HWQuestionBean> subItems = new ArrayList<>();
                                    for (HWQuestionBean_v3 subItem : item.getItems()) {
                                        HWQuestionBean subHwQuestionBean = new HWQuestionBean();
                                        subHwQuestionBean.setId(subItem.getId());
                                        subHwQuestionBean.setType(subItem.getType());
                                        subHwQuestionBean.setStem(subItem.getStem());
                                        subHwQuestionBean.setAnalysis(subItem.getAnalysis());
                                        subHwQuestionBean.setMetas(subItem.getMetas());

                                        subItems.add(subHwQuestionBean);
                                    }
                                    hwQuestionBean.setItems(subItems);
                                }
                                items.add(hwQuestionBean);
                            }
                            // resultId comes from the _v3 object's id; for example, id 17 becomes
                            // resultId 17. getHomeworkInfoResult does not set resultId.
                            hwBean.setResultId(hwBean_v3.getId());
                            hwBean.setItems(items);
                            // flatMap over Observable.just emits exactly one HWBean for each
                            // response, and a conversion exception goes to onError.
                            return Observable.just(hwBean);
                        }
                    });
        } else {
            return mHomeworkDao.getHomework(homeworkId, WeldemexApp.app.token);
        }
    }

    @Override
    public Observable<HWBean> getHomeworkInfoResult(int homeworkId, int resultId) {
        if (CompatibleUtils.isSupportVersion(6)) {
            // Same _v3 fetch and arguments as getHomeworkReport, converted into question beans
            // instead of a report.
            return mHomeworkDao.getHomeworkInfoResult_v3(WeldemexApp.app.token, homeworkId, resultId)
                    .flatMap(new Func1<HWBean_v3, Observable<HWBean>>() {
                        @Override
                        public Observable<HWBean> call(HWBean_v3 hwBean_v3) {
                            HWBean hwBean = new HWBean();
                            List<HWQuestionBean> items = new ArrayList<>();
                            // Converts like getHomework, but also copies answer and result for
                            // each question and sub-question.
                            for (HWQuestionBean_v3 item : hwBean_v3.getItems()) {
                                HWQuestionBean hwQuestionBean = new HWQuestionBean();
                                hwQuestionBean.setId(item.getId());
                                hwQuestionBean.setType(item.getType());
                                hwQuestionBean.setStem(item.getStem());
                                hwQuestionBean.setAnswer(item.getAnswer());
                                hwQuestionBean.setAnalysis(item.getAnalysis());
                                hwQuestionBean.setMetas(item.getMetas());
                                hwQuestionBean.setResult(item.getResult());
                                if (item.getItems() != null) {
                                    List<HWQuestionBean> subItems = new ArrayList<>();
                                    for (HWQuestionBean_v3 subItem : item.getItems()) {
                                        HWQuestionBean subHwQuestionBean = new HWQuestionBean();
                                        subHwQuestionBean.setId(subItem.getId());
                                        subHwQuestionBean.setType(subItem.getType());
                                        subHwQuestionBean.setStem(subItem.getStem());
                                        subHwQuestionBean.setAnswer(subItem.getAnswer());
                                        subHwQuestionBean.setAnalysis(subItem.getAnalysis());
                                        subHwQuestionBean.setMetas(subItem.getMetas());
                                        subHwQuestionBean.setResult(subItem.getResult());

                                        subItems.add(subHwQuestionBean);
                                    }
                                    hwQuestionBean.setItems(subItems);
                                }
                                items.add(hwQuestionBean);
                            }
                            hwBean.setItems(items);
                            return Observable.just(hwBean);
                        }
                    });
        } else {
            // The legacy path sends only resultId and the token; homeworkId is not sent.
            return mHomeworkDao.getHomeworkInfoResult(resultId, WeldemexApp.app.token);
        }
    }

    @Override
    public Observable<LinkedHashMap<String, String>> postHomeworkResult(int homeworkId, int resultId, Map<String, String> params) {
        // Both branches return the server's reply untouched. The _v3 call sends homeworkId and
        // resultId; the legacy call sends homeworkId with params and no resultId.
        if (CompatibleUtils.isSupportVersion(6)) {
            return mHomeworkDao.postHomeworkResult_v3(WeldemexApp.app.token, homeworkId, resultId, params);
        } else {
            return mHomeworkDao.postHomeworkResult(homeworkId, params, WeldemexApp.app.token);
        }
    }
}
