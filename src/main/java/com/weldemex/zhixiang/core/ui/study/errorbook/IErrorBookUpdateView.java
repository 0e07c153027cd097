package com.weldemex.zhixiang.core.ui.study.errorbook;

import com.weldemex.zhixiang.core.bean.study.errorbook.TargetType;
import com.weldemex.zhixiang.core.bean.study.errorbook.WrongBookCount;

/**
 * An error book tab that shows the wrong-question count of its target type.
 */
public interface IErrorBookUpdateView {
    TargetType getType();

    void updateErrorBookCountView(WrongBookCount.Item data);
}
