/*
 * Serves the assessment screens by passing answer sessions (start, continue, save, pause, submit,
 * report), file upload, question favorites and item lookups to an IAssessmentDao, and returns its
 * Observables unchanged. Nearly every method is a one-line pass-through that forwards the caller's
 * token. The two cancelQuestionFavorite overloads are the only methods that shape data: they pack
 * the question and target fields into a string map and send it beside the favorite's id.
 * getItemDetail alone finds its token itself, from the app.
 */
package com.weldemex.zhixiang.core.module.study.assessment.service;

import com.weldemex.assessment.bean.AnswerRecordBean;
import com.weldemex.assessment.bean.AssessmentDataBean;
import com.weldemex.assessment.bean.AssessmentResponseBean;
import com.weldemex.itemcard.bean.Item;
import com.weldemex.itemcard.bean.ItemQuestion;
import com.weldemex.itemcard.bean.ItemQuestionFavorite;
import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.module.study.assessment.dao.AssessmentDaoImpl;
import com.weldemex.zhixiang.core.module.study.assessment.dao.IAssessmentDao;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.study.tasks.ItemDetail;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class AssessmentServiceImpl implements IAssessmentService {
    /**
     * Each service instance builds its own AssessmentDaoImpl in this final field, so no other
     * IAssessmentDao can be supplied without changing this line.
     */
    private final IAssessmentDao mAssessmentDao = new AssessmentDaoImpl();

    @Override
    public Observable<AssessmentDataBean> startAnswer(int taskId, String token) {
        return mAssessmentDao.startAnswer(taskId, token);
    }

    @Override
    public Observable<AssessmentDataBean> continueAnswer(int answerRecordId, String token) {
        return mAssessmentDao.continueAnswer(answerRecordId, token);
    }

    /**
     * submitAnswer, saveAnswer and pauseAnswer all send the same response bean; submit and pause
     * yield an AnswerRecordBean, while save yields the response type back.
     */
    @Override
    public Observable<AnswerRecordBean> submitAnswer(AssessmentResponseBean response, String token) {
        return mAssessmentDao.submitAnswer(response, token);
    }

    @Override
    public Observable<AssessmentResponseBean> saveAnswer(AssessmentResponseBean response, String token) {
        return mAssessmentDao.saveAnswer(response, token);
    }

    @Override
    public Observable<AnswerRecordBean> pauseAnswer(AssessmentResponseBean response, String token) {
        return mAssessmentDao.pauseAnswer(response, token);
    }

    @Override
    public Observable<AssessmentDataBean> getAnswerReport(int recordId, String token) {
        return mAssessmentDao.getAnswerReport(recordId, token);
    }

    @Override
    public Observable<JsonObject> uploadFiles(File file, String token) {
        return mAssessmentDao.uploadFiles(file, token);
    }

    @Override
    public Observable<DataPageResult<ItemQuestionFavorite>> findMyQuestionFavorites(int offset, int limit, String token) {
        return mAssessmentDao.findMyQuestionFavorites(offset, limit, token);
    }

    @Override
    public Observable<ItemQuestionFavorite> saveQuestionFavorite(String target_type, int targetId, int questionId, String token) {
        return mAssessmentDao.saveQuestionFavorite(target_type, targetId, questionId, token);
    }

    @Override
    public Observable<JsonObject> cancelQuestionFavorite(ItemQuestion question, String token) {
        // The DAO gets the favorite's id as a separate argument, and this map carries question_id,
        // target_type and target_id as strings.
        Map<String, String> map = new HashMap<>();
        // A question may have no favorite attached; a new empty ItemQuestionFavorite is used then
        // so the getters below do not throw, and whatever its unset fields return goes into the
        // map and the id. The question itself must not be null.
        ItemQuestionFavorite favorite = question.getQuestionFavorite();
        if (favorite == null) {
            favorite = new ItemQuestionFavorite();
        }
        // question_id is read from the question, not the favorite, so it is filled even when no
        // favorite was attached.
        map.put("question_id", question.getId());
        map.put("target_type", favorite.getTargetType());
        map.put("target_id", favorite.getTargetId());
        return mAssessmentDao.cancelQuestionFavorite(favorite.getQuestionFavoriteId(), map, token);
    }

    /**
     * Sends the same request as the overload above, but every value, question_id included, comes
     * from the favorite; there is no empty fallback here, so a null argument fails at the first
     * getter.
     */
    @Override
    public Observable<JsonObject> cancelQuestionFavorite(ItemQuestionFavorite question, String token) {
        Map<String, String> map = new HashMap<>();
        map.put("question_id", question.getQuestionId());
        map.put("target_type", question.getTargetType());
        map.put("target_id", question.getTargetId());
        return mAssessmentDao.cancelQuestionFavorite(question.getQuestionFavoriteId(), map, token);
    }

    @Override
    public Observable<Item> getItemsByItemId(String itemId, String token) {
        return mAssessmentDao.getItemsByItemId(itemId, token);
    }

    @Override
    public Observable<List<ItemQuestionFavorite>> getAssessmentQuestionFavoritesByAssessmentId(String assessmentId, String token) {
        return mAssessmentDao.getAssessmentQuestionFavoritesByAssessmentId(assessmentId, token);
    }

    /**
     * This call takes no token parameter. WeldemexApp.app.token is read when the method runs, so
     * the request uses whatever token the app holds at that moment.
     */
    @Override
    public Observable<ItemDetail> getItemDetail(String globalId) {
        return mAssessmentDao.getItemDetail(globalId, WeldemexApp.app.token);
    }
}
