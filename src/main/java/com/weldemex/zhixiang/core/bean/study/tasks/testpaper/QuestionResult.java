package com.weldemex.zhixiang.core.bean.study.tasks.testpaper;

import java.io.Serializable;
import java.util.List;

/**
 * A submitted answer and how it was marked ("right", "partRight", "wrong", "noAnswer"...).
 */
public class QuestionResult implements Serializable {
    public List<String> answer;
    public String score;
    public String status;

    public String getStatus() {
        return status;
    }
}
