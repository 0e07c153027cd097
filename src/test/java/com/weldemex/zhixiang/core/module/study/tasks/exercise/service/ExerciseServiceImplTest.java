/*
 * Each test puts a canned body for one path into RecordingSchool, starts it at a compatibility
 * level and calls getExercise(5, 12). It then checks the single recorded request and the parsed
 * HWBean. The token set in setUp appears at the end of each recorded request line, so the same
 * assertion also shows that the token is sent.
 */
package com.weldemex.zhixiang.core.module.study.tasks.exercise.service;

import static org.junit.Assert.assertEquals;

import com.weldemex.zhixiang.core.bean.study.tasks.homework.HWBean;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.util.http.RecordingSchool;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * The version switch that the exercise task rests on: a school at compatibility level 6 or above
 * is asked on the v3 endpoint for the task's exercise, an older one on the legacy endpoint, and
 * both answers reach the exercise screen in the legacy shape.
 */
@RunWith(RobolectricTestRunner.class)
public class ExerciseServiceImplTest {

    private final RecordingSchool mSchool = new RecordingSchool();

    @Before
    public void setUp() {
        // "tk" is the last field of the request lines asserted in both tests.
        WeldemexApp.app.token = "tk";
    }

    @After
    public void tearDown() {
        mSchool.stop();
    }

    @Test
    public void aV3SchoolIsAskedForTheTasksExerciseOnTheV3Endpoint() throws Exception {
        mSchool.answers.put("/api/exercises/5", "{\"id\":77,\"items\":[{\"id\":1,\"type\":\"material\","
                + "\"items\":[{\"id\":2,\"type\":\"single_choice\"}]}]}");
        // Answers are set before start; level 6 is the lowest level that takes the v3 path.
        mSchool.start(6);

        HWBean exercise = get(new ExerciseServiceImpl().getExercise(5, 12));

        // On v3 the task id 12 travels as targetType=task&targetId=12, and the exercise id 5 stays
        // in the path.
        assertEquals(List.of("GET /api/exercises/5?targetType=task&targetId=12 tk"), mSchool.requests);
        // The v3 body's top-level id 77 is read back as the result id, and the nested items under
        // the material item keep their children.
        assertEquals(77, exercise.getResultId());
        assertEquals("material", exercise.getItems().get(0).getType());
        assertEquals(2, exercise.getItems().get(0).getItems().get(0).getId());
    }

    @Test
    public void anOlderSchoolIsAskedOnTheLegacyEndpoint() throws Exception {
        mSchool.answers.put("/api/v1/exercise/5", "{\"id\":5,\"items\":[{\"id\":1,\"type\":\"single_choice\"}]}");
        // Level 5 is below 6, so the legacy path without query parameters is expected.
        mSchool.start(5);

        HWBean exercise = get(new ExerciseServiceImpl().getExercise(5, 12));

        assertEquals(List.of("GET /api/v1/exercise/5 tk"), mSchool.requests);
        // On the legacy endpoint the body's id 5 is read as the exercise id.
        assertEquals(5, exercise.getId());
        assertEquals("single_choice", exercise.getItems().get(0).getType());
    }

    /**
     * Collects the first value or the error into one list and waits until the list is not empty;
     * an error is rethrown as an AssertionError that keeps the cause. Only the first element is
     * read, so later events are ignored.
     */
    private static HWBean get(Observable<HWBean> observable) {
        List<Object> result = new ArrayList<>();
        observable.subscribe(result::add, result::add);
        RecordingSchool.await(() -> !result.isEmpty());
        if (result.get(0) instanceof Throwable) {
            throw new AssertionError((Throwable) result.get(0));
        }
        return (HWBean) result.get(0);
    }
}
