/*
 * Fetches one page of wrong-book items of a given TargetType and passes it to the view's
 * getWrongBookListSuc. A failed request switches the view to its error status after the
 * subscriber's base error handling has run.
 */
package com.weldemex.zhixiang.core.ui.study.errorbook;

import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.study.errorbook.TargetType;
import com.weldemex.zhixiang.core.bean.study.errorbook.WrongBookItem;
import com.weldemex.zhixiang.core.module.study.errorbook.service.ErrorBookServiceImpl;
import com.weldemex.zhixiang.core.module.study.errorbook.service.IErrorBookService;
import com.weldemex.zhixiang.core.ui.base.BaseRecyclePresenter;
import com.weldemex.zhixiang.core.util.http.SimpleSubscriber;

public class MyErrorBookPresenter extends BaseRecyclePresenter<MyErrorBookContract.View> implements MyErrorBookContract.Presenter {

    private IErrorBookService mErrorBookService = new ErrorBookServiceImpl();

    public MyErrorBookPresenter(MyErrorBookContract.View view) {
        super(view);
    }

    @Override
    public void getWrongBookList(int offset, TargetType targetType) {
        // Page size is fixed at 10; the offset is passed through unchanged, so the caller is
        // responsible for advancing it between pages.
        mErrorBookService.getWrongBookList(targetType, offset, 10)
                .subscribe(new SimpleSubscriber<DataPageResult<WrongBookItem>>(mSubscriptions, true) {
                    @Override
                    public void onSuccess(DataPageResult<WrongBookItem> wrongBookItemDataResult) {
                        getView().getWrongBookListSuc(wrongBookItemDataResult);
                    }

                    @Override
                    public void onError(ErrorResult.Error error) {
                        // Base handling runs first, then the view shows its error status.
                        super.onError(error);
                        getView().showErrorStatusView();
                    }
                });
    }


}
