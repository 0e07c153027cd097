package com.weldemex.zhixiang.core.ui.study.tasks.exercise;

import android.content.Intent;

/**
 * The parse of a handed-in exercise: its questions read-only with the key, the answer given and
 * the analysis, loaded by the result id the answering screen passes ("exericseResultId").
 */
public class ExerciseParseActivity extends ExerciseActivity {

    @Override
    protected void initIntentData(Intent intent) {
        super.initIntentData(intent);
        mExerciseResultId = intent.getStringExtra("exericseResultId");
    }

    @Override
    protected boolean isParse() {
        return true;
    }
}
