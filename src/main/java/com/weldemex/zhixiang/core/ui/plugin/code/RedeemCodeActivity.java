/*
 * Screen where the user enters a redeem code, checks it locally and passes it to the presenter,
 * then shows what was granted. Both the apply button and the keyboard's done action require
 * exactly eight ASCII letters or digits before calling applyRedeemCode. Each edit clears the error
 * state and toggles the clear icon and the button's opacity. The presenter calls back showResult
 * or showCodeError. The result dialog's confirm action opens the course or posts an event, then
 * closes this activity.
 */
package com.weldemex.zhixiang.core.ui.plugin.code;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.weldemex.zhixiang.commonlib.utils.EventUtilsEx;
import com.weldemex.zhixiang.commonlib.utils.RegexUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.app.HomeTabEnmu;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.bean.plugin.ProductResult;
import com.weldemex.zhixiang.core.databinding.ActivityRedeemCodeBinding;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;
import com.weldemex.zhixiang.core.ui.study.course.CourseProjectActivity;
import com.weldemex.zhixiang.core.ui.widget.dialog.ESAlertDialog;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * 学习卡兑换码
 */
public class RedeemCodeActivity
    extends BaseActivity<ActivityRedeemCodeBinding, RedeemCodePresenter>
    implements RedeemCodeContract.View {

  /**
   * Sets the required code length for the regex and for when the text watcher checks a complete
   * entry.
   */
  public static final int CODE_LENGTH = 8;

  public static void launch(Activity activity) {
    activity.startActivity(new Intent(activity, RedeemCodeActivity.class));
  }

  @Override
  protected RedeemCodePresenter createPresenter() {
    return new RedeemCodePresenter(this);
  }

  @Override
  protected void initView() {
    initToolBar(getResources().getString(R.string.my_coupons));
    getBinding().tvApply.setOnClickListener(view -> {
      // Drops taps that EventUtilsEx reports as too fast within a 2000 ms window, so a double tap
      // does not start a second redeem request.
      if (EventUtilsEx.isFastClick(view, 2000)) {
        return;
      }
      // Validation uses the untrimmed text, so a code with surrounding spaces is rejected here and
      // never reaches the presenter.
      if (isRedeemCodeMatch(getBinding().etCode.getText().toString())) {
        mPresenter.applyRedeemCode(getBinding().etCode.getText().toString().trim());
      } else {
        showCodeError(getString(R.string.label_code_validate_error));
      }
    });
    // throttleFirst lets the first editor action through and drops any others in the next two
    // seconds; only IME_ACTION_DONE triggers a redeem.
    RxTextView.editorActions(getBinding().etCode)
        .throttleFirst(2, TimeUnit.SECONDS)
        .subscribe(new Consumer<Integer>() {
          @Override
          public void accept(Integer actionId) throws Exception {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
              if (isRedeemCodeMatch(getBinding().etCode.getText().toString())) {
                mPresenter.applyRedeemCode(
                    getBinding().etCode.getText().toString().trim());
              } else {
                showCodeError(getString(R.string.label_code_validate_error));
              }
            }
          }
        });
    getBinding().ivClearCode.setOnClickListener(v -> {
      getBinding().etCode.setText("");
    });
    getBinding().etCode.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // An empty field hides the clear icon and dims apply to 0.2 alpha. The button still
        // responds, and its handler rejects the empty text through the regex.
        if (s.length() > 0) {
          getBinding().ivClearCode.setVisibility(View.VISIBLE);
          getBinding().tvApply.setAlpha(1f);
        } else {
          getBinding().ivClearCode.setVisibility(View.GONE);
          getBinding().tvApply.setAlpha(0.2f);
        }
        // Every edit resets the error label and text colour, so an earlier error does not outlast
        // a change.
        getBinding().tvCodeError.setVisibility(View.GONE);
        getBinding().etCode.setTextColor(
            getResources().getColor(R.color.primary_font_color));
        // Only an entry of exactly 8 characters is checked while typing. For example, "ABCD-123"
        // fails on the hyphen and shows a toast, while shorter entries are not flagged.
        if (s.length() == CODE_LENGTH && !isRedeemCodeMatch(s.toString())) {
          showCodeError(getString(R.string.label_code_validate_error1));
        }
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });
  }

  @Override
  public void showResult(List<ProductResult.Product> products) {
    // A null or empty list leaves the screen unchanged.
    if (products != null && products.size() > 0) {
      getBinding().tvCodeError.setVisibility(View.GONE);
      String text = null;
      ESAlertDialog alertDialog;
      // Only the first product is used. With a course, the dialog names it; otherwise the text is
      // built from the VIP name, duration and unit.
      if (products.get(0).getCourse() != null) {
        text = String.format("兑换成功\n恭喜您获得《%s》课程", products.get(0).getCourse().displayedTitle + "");
        alertDialog = ESAlertDialog.newInstance(null, text, "去学习", null);
        alertDialog.setConfirmListener(alertDialog1 -> {
          ProductResult.Product product = products.get(0);
          // The course screen opens only for target type "course", but the sticky event 32 is
          // posted either way, so a subscriber that registers later still receives it.
          if (StringUtils.equals("course", product.getTargetType())) {
            CourseProjectActivity.launch(this, product.getTargetId(), 0);
          }
          EventBus.getDefault()
              .postSticky(new MessageEvent(32));
          alertDialog1.dismiss();
          finish();
        });
      } else {
        text = String.format("兑换成功\n恭喜您获得 %s %s %s",
            products.get(0).getVip().name,
            products.get(0).getProductSetting().getDuration(),
            products.get(0).getProductSetting().getSpecUnitText());

        alertDialog = ESAlertDialog.newInstance(null, text, "去学习", null);
        alertDialog.setConfirmListener(alertDialog1 -> {
          alertDialog1.dismiss();
          // Posts a non-sticky event carrying the discover tab name and 50, then closes this
          // screen.
          EventBus.getDefault()
              .post(new MessageEvent(HomeTabEnmu.discover.name(), 50));
          finish();
        });
      }
      alertDialog.show(getSupportFragmentManager(), "code");
    }
  }

  @Override
  public void showCodeError(String errorMsg) {
    ToastUtils.showLong(errorMsg);
  }

  public boolean isRedeemCodeMatch(String str) {
    // The anchored pattern needs exactly CODE_LENGTH letters or digits. "aB3dE6gH" matches; a
    // 7-character code or one containing a space gives no match.
    return RegexUtils.getMatches("^[a-z0-9A-Z]{" + CODE_LENGTH + "}$", str).size() > 0;
  }
}
