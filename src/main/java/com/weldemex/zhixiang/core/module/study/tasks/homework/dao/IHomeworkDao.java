/*
 * A data-access contract for homework in two forms. The first form uses a homework id for fetching
 * and reports and a result id for results and answers. The _v3 forms take the token first and
 * address results under their homework.
 */
package com.weldemex.zhixiang.core.module.study.tasks.homework.dao;

import com.weldemex.zhixiang.core.bean.study.tasks.homework.HWBean;
import com.weldemex.zhixiang.core.bean.study.tasks.homework.HWBean_v3;
import com.weldemex.zhixiang.core.bean.study.tasks.homework.HWReportBean;
import retrofit2.http.FieldMap;
import rx.Observable;
import java.util.LinkedHashMap;
import java.util.Map;

public interface IHomeworkDao {
    Observable<HWBean> getHomework(int homeworkId, String token);
    /**
     * The id here is a result id, not a homework id.
     */
    Observable<HWBean> getHomeworkInfoResult(int resultId, String token);
    /**
     * The report is looked up by homework id.
     */
    Observable<HWReportBean> getHomeworkResultReport(int homeworkId, String token);
    Observable<LinkedHashMap<String, String>> postHomeworkResult(int resultId, @FieldMap Map<String, String> body, String token);
    /**
     * type and courseTaskId are passed along with the homework id.
     */
    Observable<HWBean_v3> getHomework_v3(String token, int homeworkId, String type, int courseTaskId);
    Observable<HWBean_v3> getHomeworkInfoResult_v3(String token, int homeworkId, int homeworkResultId);
    /**
     * resultId picks the result record that the answers update, inside the given homework.
     */
    Observable<LinkedHashMap<String, String>> postHomeworkResult_v3(String token, int homeworkId, int resultId, Map<String, String> body);
}
