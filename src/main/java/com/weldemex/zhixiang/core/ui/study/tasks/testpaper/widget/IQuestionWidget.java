package com.weldemex.zhixiang.core.ui.study.tasks.testpaper.widget;

import com.weldemex.zhixiang.core.bean.study.tasks.testpaper.QuestionItem;

/**
 * A question view of a test paper, filled with its question and 1-based index.
 */
public interface IQuestionWidget {
    void setData(QuestionItem questionItem, int index);
}
