/*
 * Drives a slide-puzzle captcha: it loads a captcha of the type given at construction, then
 * submits the user's answer in encoded form and reports success to the view. onRequestCaptcha
 * locks the slider and shows loading until a captcha arrives or fails. A failed validation shows
 * the error and requests a fresh captcha, so the two methods form a retry loop.
 */
package com.weldemex.zhixiang.core.ui.user.captcha;

import android.util.Base64;

import com.weldemex.zhixiang.commonlib.utils.GsonUtils;
import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.user.DragCaptcha;
import com.weldemex.zhixiang.core.module.user.service.IUserService;
import com.weldemex.zhixiang.core.module.user.service.UserServiceImpl;
import com.weldemex.zhixiang.core.ui.base.BaseRecyclePresenter;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;
import com.google.gson.JsonObject;
import com.google.gson.internal.LinkedTreeMap;

public class CaptchaValidatePresenter extends BaseRecyclePresenter
    implements CaptchaValidateContract.Presenter {

  private IUserService mUserService;
  private CaptchaValidateContract.View mView;
  /**
   * Captcha type passed to getDragCaptcha, fixed for this presenter's lifetime.
   */
  private String mType;

  public CaptchaValidatePresenter(CaptchaValidateContract.View v, String type) {
    mUserService = new UserServiceImpl();
    mView = v;
    mType = type;
  }

  @Override
  public void onRequestCaptcha() {
    mView.showLoading(true);
    mView.setEnableSlideView(false);
    // Loading and the slider are reset here only on failure; on success the view restores them
    // once the captcha image is ready.
    mUserService.getDragCaptcha(mType).subscribe(new BaseSubscriber<DragCaptcha>(mSubscriptions, true) {
      @Override
      public void onNext(DragCaptcha dragCaptcha) {
        mView.onShowCaptcha(dragCaptcha);
      }

      @Override
      public void onError(ErrorResult.Error error) {
        super.onError(error);
        mView.showLoading(false);
        mView.setEnableSlideView(true);
      }
    });
  }

  @Override
  public void onValidateCaptcha(String token , String dragCaptcha) {
    try {
      // LinkedTreeMap keeps insertion order, so token precedes captcha in the JSON: token "t" and
      // captcha "42" give {"token":"t","captcha":"42"} before encoding.
      LinkedTreeMap linkedTreeMap = new LinkedTreeMap();
      linkedTreeMap.put("token", token);
      linkedTreeMap.put("captcha", dragCaptcha);
      String json = GsonUtils.parseString(linkedTreeMap);
      byte[] bytes = json.trim().getBytes();
      String base64Text = Base64.encodeToString(bytes, 0, bytes.length, Base64.NO_WRAP);
      // The unwrapped Base64 text is reversed character by character, so "abc=" becomes "=cba".
      // The same reversed string is both sent for validation and handed to the view on success.
      String reverseBase64Text = new StringBuilder(base64Text).reverse().toString();
      mUserService.validateDragCaptcha(reverseBase64Text).subscribe(new BaseSubscriber<JsonObject>(mSubscriptions) {
        @Override
        public void onNext(JsonObject jsonObject) {
          // A response without status, or with status false, triggers no callback, so the view
          // stays on the current captcha.
          if (jsonObject.has("status") && jsonObject.get("status").getAsBoolean()) {
            mView.onValidateSuccess(reverseBase64Text);
          }
        }

        @Override
        public void onError(ErrorResult.Error error) {
          mView.showToast(error.message);
          onRequestCaptcha();
        }
      });

    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
