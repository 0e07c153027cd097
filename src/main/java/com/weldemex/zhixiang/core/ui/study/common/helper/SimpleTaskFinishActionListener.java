package com.weldemex.zhixiang.core.ui.study.common.helper;

import com.blankj.utilcode.util.ToastUtils;
import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.study.common.TaskEvent;

/**
 * A TaskFinishHelper.ActionListener that does nothing of its own but route a finish to
 * onShowFinishDialog and toast an error; callers override what they need.
 */
public class SimpleTaskFinishActionListener implements TaskFinishHelper.ActionListener {

    @Override
    public void onShowFinishDialog(TaskEvent taskEvent) {
    }

    @Override
    public void onFinish(TaskEvent taskEvent) {
        onShowFinishDialog(taskEvent);
    }

    @Override
    public void onError(ErrorResult.Error error) {
        if (error != null && error.message != null) {
            ToastUtils.showShort(error.message);
        }
    }
}
