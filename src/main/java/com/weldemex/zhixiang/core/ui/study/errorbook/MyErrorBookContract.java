/*
 * Connects the error book list screen and its presenter. The presenter fetches a page of
 * wrong-question sets from an offset for one target type. The view receives that page when the
 * fetch succeeds.
 */
package com.weldemex.zhixiang.core.ui.study.errorbook;

import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.study.errorbook.TargetType;
import com.weldemex.zhixiang.core.bean.study.errorbook.WrongBookItem;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.IBaseView;

public interface MyErrorBookContract {
    interface View extends IBaseView {
        void getWrongBookListSuc(DataPageResult<WrongBookItem> dataPageResult);
    }

    interface Presenter extends IBasePresenter {
        void getWrongBookList(int offset, TargetType targetType);
    }
}

