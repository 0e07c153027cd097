/*
 * A typed message about an item-bank exercise task. It holds a type string plus a HistoryTask that
 * bundles the module, answer record, exercise project, chapter category and assessment. All fields
 * are public, and none is checked for null here.
 */
package com.weldemex.zhixiang.core.bean.app.webview.html5;

import com.weldemex.assessment.bean.AnswerRecordBean;
import com.weldemex.assessment.bean.AssessmentBean;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ChapterCategory;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ExerciseModule;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ItemBankExercisesProject;

public class JsItemBankExerciseTask {
    public String type;
    public HistoryTask task;

    public static class HistoryTask {
        public ExerciseModule module;
        public AnswerRecordBean answerRecord;
        public ItemBankExercisesProject exercise;
        public ChapterCategory itemCategory;
        public AssessmentBean assessment;
    }
}
