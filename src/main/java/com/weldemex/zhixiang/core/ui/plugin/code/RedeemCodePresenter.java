/*
 * Redeems a code in two steps: it checks the code with the plugin service and, only if the check
 * succeeds, applies it with the app's current token. A failed check is stored so the subscriber
 * can report its message. A loading dialog is shown on start and dismissed on finish. Products or
 * error messages go back to the view.
 */
package com.weldemex.zhixiang.core.ui.plugin.code;

import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.plugin.ProductResult;
import com.weldemex.zhixiang.core.module.plugin.service.IPluginService;
import com.weldemex.zhixiang.core.module.plugin.service.PluginServiceImpl;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.base.BaseRecyclePresenter;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

import java.util.List;

import rx.Observable;

public class RedeemCodePresenter extends BaseRecyclePresenter
    implements RedeemCodeContract.Presenter {

  private RedeemCodeContract.View mView;
  private IPluginService mPluginService;

  public RedeemCodePresenter(RedeemCodeContract.View view) {
    mPluginService = new PluginServiceImpl();
    mView = view;
  }

  @Override
  public void applyRedeemCode(String code) {
    // A one-element array lets the lambda record the failed check result, since captured locals
    // must be effectively final.
    ErrorResult[] codeErrorResult = new ErrorResult[1];
    mPluginService.checkECardCode(code).flatMap(errorResult -> {
      if (errorResult.success) {
        return mPluginService.applyRedeemCode(code, WeldemexApp.app.token);
      } else {
        codeErrorResult[0] = errorResult;
      }
      // After a failed check, null is emitted so that onNext takes the error branch.
      return Observable.just(null);
    }).subscribe(new BaseSubscriber<List<ProductResult.Product>>(mSubscriptions) {

      @Override
      public void onStart() {
        super.onStart();
        mView.showLoadingDialog("");
      }

      @Override
      public void onNext(List<ProductResult.Product> productList) {
        if (productList != null && productList.size() > 0) {
          mView.showResult(productList);
        } else {
          // On a failed check, this shows the message stored by the flatMap step.
          mView.showCodeError(codeErrorResult[0].error.message);
        }
      }

      @Override
      public void onError(ErrorResult.Error error) {
        mView.showCodeError(error.message);
      }

      @Override
      public void onFinish() {
        mView.dismissLoadingDialog();
      }
    });
  }
}
