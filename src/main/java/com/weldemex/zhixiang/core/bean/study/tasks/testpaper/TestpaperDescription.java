/*
 * Test paper header: id, name, total score as a string, item count, time limit, and the order of
 * question types in metas.
 */
package com.weldemex.zhixiang.core.bean.study.tasks.testpaper;

import java.util.ArrayList;

public class TestpaperDescription {
    public int id;
    public String name;
    public Metas metas;

    public static class Metas {
        public ArrayList<QuestionType> question_type_seq;
    }

    public String score;
    public int itemCount;
    public int limitedTime;
}
