/*
 * Pairs the paging request with its display callback: the presenter fetches a page by offset and
 * limit, and the view receives that page together with the server's total item count.
 */
package com.weldemex.zhixiang.core.ui.app;

import com.weldemex.zhixiang.core.bean.CalendarSign;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.IBaseView;

import java.util.List;

public interface DailySignListContract {
    interface Presenter extends IBasePresenter {
        void getDailySignList(int offset, int limit);
    }

    interface View extends IBaseView {
        void showDailySignList(List<CalendarSign> list, int total);
    }
}
