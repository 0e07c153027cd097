/*
 * Checks that the item bank catalog presenter loads one page of an assessment module from a
 * recording school server and passes it to its view. The school answers a canned body for one path
 * and records each request as method, path with query, and token. The presenter picks the module
 * by its position in the module list, and the test waits for the loading dialog to be dismissed
 * before reading what the view was given.
 */
package com.weldemex.zhixiang.core.ui.study.itembank.exercises.study.catalog;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.AssessmentCategory;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ChapterCategory;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ExerciseModule;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ItemBankExercisesProject;
import com.weldemex.zhixiang.core.bean.user.UserResult;
import com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.util.http.RecordingSchool;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Paging of an item bank's assessment module: the catalog asks for the page at the offset it
 * holds, ten at a time, and hands the page with the server's paging on to the view.
 */
@RunWith(RobolectricTestRunner.class)
public class ItemBankExerciseStudyGammaPresenterTest {

    /**
     * Records each request it receives and answers with the bodies put in its answers map by path.
     */
    private final RecordingSchool mSchool = new RecordingSchool();

    @After
    public void tearDown() {
        mSchool.stop();
    }

    @Test
    public void anAssessmentModuleLoadsThePageAtTheOffsetTenAtATime() throws Exception {
        mSchool.answers.put("/api/me/item_bank_exercises/4/modules/3/assessments",
                "{\"data\":[{\"id\":\"31\"}],\"paging\":{\"total\":11,\"offset\":10}}");
        mSchool.start(30);
        UserResult login = new UserResult();
        login.token = "tk";
        // Saving a token makes it the one the request carries, seen as tk at the end of the
        // recorded line.
        ApiTokenUtils.saveToken(WeldemexApp.app, login);
        Gson gson = new Gson();
        View view = new View();
        ItemBankExerciseStudyGammaPresenter presenter = new ItemBankExerciseStudyGammaPresenter(view,
                gson.fromJson("{\"id\":4}", ItemBankExercisesProject.class),
                gson.fromJson("[{\"id\":1,\"type\":\"chapter\"},{\"id\":3,\"type\":\"assessment\"}]",
                        new TypeToken<List<ExerciseModule>>() {}.getType()));

        // Position 1 picks the second module, id 3 of type assessment, so the path names module 3
        // and its assessments; the offset 10 is sent with a limit of 10.
        presenter.getItemBankExercisesByModulePosition(1, 10);
        // The view's dismissal flag marks the end of the load, so the wait ends there before any
        // assertion.
        RecordingSchool.await(() -> view.mDismissed);

        assertEquals(List.of("GET /api/me/item_bank_exercises/4/modules/3/assessments?offset=10&limit=10 tk"),
                mSchool.requests);
        // The position given is passed back to the view, and the paging comes straight from the
        // canned body: one item, offset 10, total 11.
        assertEquals(1, view.mPosition);
        assertEquals(1, view.mPage.data.size());
        assertEquals(10, view.mPage.paging.getOffset());
        assertEquals(11, view.mPage.paging.getTotal());
    }

    private static class View implements ItemBankExerciseStudyGammaContract.View {
        DataPageResult<AssessmentCategory> mPage;
        /**
         * Starts at -1 so a callback that never came cannot pass for position 0 or 1.
         */
        int mPosition = -1;
        boolean mDismissed;

        public void showAssessmentCategoryExercises(DataPageResult<AssessmentCategory> data, int position) {
            mPage = data;
            mPosition = position;
        }

        public void dismissLoadingDialog() {
            mDismissed = true;
        }

        public void showChapterCategoryExercises(List<ChapterCategory> data, int position) {}
        public void showToast(int defaultResId, String message) {}
        public Context getContext() { return WeldemexApp.app; }
        public void showLoadingDialog() {}
        public void showLoadingDialog(String msg) {}
        public void showToast(int resId) {}
        public void showToast(String msg) {}
        public void showLoadingStatusView() {}
        public void showSuccessStatusView() {}
        public void showEmptyStatusView() {}
        public void showErrorStatusView() {}
        public void close() {}
    }
}
