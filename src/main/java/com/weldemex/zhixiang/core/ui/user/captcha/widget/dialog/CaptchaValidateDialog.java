/*
 * Hosts the slide-to-fit captcha dialog and acts as the view for CaptchaValidatePresenter.
 * initView reads the type from the arguments, wires the seek bar to move the puzzle piece, and has
 * a new presenter request a captcha. When Glide finishes loading the captcha image, the background
 * and the decoded slider piece are drawn, and a touch listener submits the piece's offset when the
 * finger lifts. A successful validation passes the token to the DismissListener and closes the
 * dialog.
 */
package com.weldemex.zhixiang.core.ui.user.captcha.widget.dialog;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Base64;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.weldemex.zhixiang.commonlib.utils.EventUtilsEx;
import com.weldemex.zhixiang.commonlib.utils.GlideApp;
import com.weldemex.zhixiang.commonlib.utils.ImageUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.user.DragCaptcha;
import com.weldemex.zhixiang.core.databinding.DialogValidateBinding;
import com.weldemex.zhixiang.core.ui.base.standard.BaseDialogFragment;
import com.weldemex.zhixiang.core.ui.user.captcha.CaptchaValidateContract;
import com.weldemex.zhixiang.core.ui.user.captcha.CaptchaValidatePresenter;

public class CaptchaValidateDialog extends BaseDialogFragment<DialogValidateBinding, CaptchaValidateContract.Presenter> implements CaptchaValidateContract.View {

  public static final String TYPE = "type";

  DismissListener mDismissListener;

  String mType;

  /**
   * Pixel width of the most recently loaded background bitmap, overwritten on each load.
   */
  int originalWidth;

  /**
   * Create the dialog through this factory so the type is stored in the arguments, where initView
   * reads it back under TYPE.
   */
  public static CaptchaValidateDialog newInstance(String type) {
    Bundle args = new Bundle();
    CaptchaValidateDialog fragment = new CaptchaValidateDialog();
    args.putString(TYPE, type);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onStart() {
    super.onStart();
    Window window = getDialog().getWindow();
    WindowManager.LayoutParams params = window.getAttributes();
    params.gravity = Gravity.CENTER;
    params.width = WindowManager.LayoutParams.WRAP_CONTENT;
    //设置宽度和位置
    window.setAttributes(params);
    //去除dialog默认的padding
    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
  }

  @Override
  protected void initView(View view) {
    super.initView(view);
    mType = getArguments().getString(TYPE);
    // With a max of 10000, progress maps to a 0 to 1 fraction in steps of 0.0001, so progress 2500
    // moves the piece by 0.25.
    getBinding().svValidate.setMax(10000);
    getBinding().svValidate.setSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        getBinding().vivCaptcha.setMove(0.0001 * progress);
      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {

      }

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {

      }
    });
    // The presenter is created only after mType is read, because its captcha type is fixed at
    // construction.
    mPresenter = new CaptchaValidatePresenter(this, mType);
    mPresenter.onRequestCaptcha();
  }

  public void setDismissListener(DismissListener dismissListener) {
    this.mDismissListener = dismissListener;
  }

  @Override
  public void onShowCaptcha(final DragCaptcha dragCaptcha) {
    SimpleTarget<Bitmap> simpleTarget = new SimpleTarget<Bitmap>() {
      @Override
      public void onResourceReady(final Bitmap resource, Transition<? super Bitmap> transition) {
        try {
          // Loading and the slider stay locked from onRequestCaptcha until the image is ready.
          // Each new image also resets the piece and sets the progress back to 0.
          showLoading(false);
          getBinding().svValidate.setEnabled(true);
          initValidate();
          originalWidth = resource.getWidth();
          String jigsaw = dragCaptcha.getJigsaw();
          // Only the text after the first comma is Base64-decoded, which strips a data-URI style
          // prefix. With no comma, indexOf returns -1 and the whole string is decoded.
          Bitmap slider = ImageUtils.bytes2Bitmap(Base64.decode(jigsaw.substring(jigsaw.indexOf(",") + 1), Base64.DEFAULT));
          // Drawing width is the dialog's decor view width minus captcha_margin on each side.
          int maxWidth = getDialog().getWindow().getDecorView().getWidth() - getResources().getDimensionPixelSize(R.dimen.captcha_margin) * 2;
          getBinding().vivCaptcha.setResource(resource, slider, maxWidth);
          getBinding().vivCaptcha.invalidate();
          getBinding().svValidate.setSeekBarTouchListener((v, event) -> {
            // Only a finger lift submits, and no more often than once per 800 ms on this seek bar.
            if (event.getAction() == MotionEvent.ACTION_UP && !EventUtilsEx.isFastClick(getBinding().svValidate, 800)) {
              // getBitmapDeltaX is multiplied by the source image width and truncated to int, so a
              // width of 300 with 0.4 sends "120".
              mPresenter.onValidateCaptcha(dragCaptcha.getToken(), "" + (int) (resource.getWidth() * getBinding().vivCaptcha.getBitmapDeltaX()));
            }
            v.performClick();
            // The seek bar's own touch handling still runs after the submit check, so normal
            // dragging keeps working.
            return v.onTouchEvent(event);
          });
        } catch (Exception e) {
          LogUtils.d("flag--", "onResourceReady: " + e.getMessage());
        }
      }
    };
    GlideApp.with(this).asBitmap().load(dragCaptcha.getUrl()).into(simpleTarget);
  }

  @Override
  public void onValidateSuccess(String dragCaptchaToken) {
    // mDismissListener must be set before a success arrives. It receives the reversed Base64
    // string built by the presenter.
    mDismissListener.close(dragCaptchaToken);
    dismiss();
  }

  @Override
  public void showLoading(boolean visible) {
    getBinding().esLoading.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  @Override
  public void setEnableSlideView(boolean enable) {
    getBinding().svValidate.setEnabled(enable);
  }

  private void initValidate() {
    getBinding().vivCaptcha.init();
    getBinding().svValidate.setProgress(0);
  }

  public interface DismissListener {
    void close(String dragCaptchaToken);
  }
}
