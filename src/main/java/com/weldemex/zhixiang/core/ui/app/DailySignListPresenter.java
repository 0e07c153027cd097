/*
 * Fetches one page of daily signs from the user service, passing offset and limit through
 * unchanged. It hands the page items and the total from the result's paging info to the view's
 * showDailySignList.
 */
package com.weldemex.zhixiang.core.ui.app;

import com.weldemex.zhixiang.core.bean.CalendarSign;
import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.module.user.service.IUserService;
import com.weldemex.zhixiang.core.module.user.service.UserServiceImpl;
import com.weldemex.zhixiang.core.ui.base.BaseRecyclePresenter;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

public class DailySignListPresenter extends BaseRecyclePresenter<DailySignListContract.View> implements DailySignListContract.Presenter {

    private final IUserService mUserService = new UserServiceImpl();

    public DailySignListPresenter(DailySignListContract.View v) {
        super(v);
    }

    @Override
    public void getDailySignList(int offset, int limit) {
        mUserService.getDailySignList(offset, limit)
                .subscribe(new BaseSubscriber<DataPageResult<CalendarSign>>(mSubscriptions, true) {
                    @Override
                    public void onNext(DataPageResult<CalendarSign> result) {
                        // The activity compares this total with its running offset to decide when
                        // to stop loading more.
                        getView().showDailySignList(result.data, result.paging.getTotal());
                    }
                });
    }
}
