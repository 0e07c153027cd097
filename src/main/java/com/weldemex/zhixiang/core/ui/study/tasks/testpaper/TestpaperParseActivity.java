/*
 * Loads one handed-in paper's result by the id in its launch intent and hands its questions to the
 * shared test paper screen to show. If the load fails, it shows the error and closes.
 * getCardAnswers gives the answer card one answer list per question, in the order of mQuestions.
 */
package com.weldemex.zhixiang.core.ui.study.tasks.testpaper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.study.tasks.testpaper.QuestionItem;
import com.weldemex.zhixiang.core.bean.study.tasks.testpaper.TestpaperResult;
import com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * The parse of a handed-in test paper: each question read-only with the answer given, the key,
 * the score and the analysis.
 */
public class TestpaperParseActivity extends TestpaperBaseActivity {

    /**
     * Starts the screen for one result id. If the extra is missing, onCreate asks for id 0.
     */
    public static void launch(Context context, int resultId) {
        context.startActivity(new Intent(context, TestpaperParseActivity.class).putExtra("resultId", resultId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result id and the current token go to the result request. On success the subscriber
        // sets the title and the questions.
        mTestpaperService.getTestpaperResult(getIntent().getIntExtra("resultId", 0), ApiTokenUtils.getToken())
                .subscribe(new BaseSubscriber<TestpaperResult>() {
                    @Override
                    public void onNext(TestpaperResult result) {
                        mTitle.setText(result.testpaper.name);
                        showQuestions(result.items);
                    }

                    @Override
                    public void onError(ErrorResult.Error error) {
                        ToastUtils.showShort(error.message);
                        // Closes the screen on error, since nothing can be shown without the
                        // result.
                        finish();
                    }
                });
    }

    @Override
    protected List<List<String>> getCardAnswers() {
        List<List<String>> answers = new ArrayList<>();
        for (QuestionItem question : mQuestions) {
            // A question with no result still gets an empty list. This keeps one card entry per
            // question, so the card's indices line up with mQuestions.
            answers.add(question.questionResult == null ? new ArrayList<>() : question.questionResult.answer);
        }
        return answers;
    }
}
