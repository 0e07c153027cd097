/*
 * Binds the dialog_validate layout, a RelativeLayout root with an ESContentLoadingLayout, a
 * SlideView and a ValidateImageView. inflate builds the tree and hands it to bind. bind finds the
 * three children in the order es_loading, sv_validate, viv_captcha and constructs the binding only
 * when each is present. A missing child ends in a NullPointerException naming its id.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.user.captcha.widget.ValidateImageView;
import com.weldemex.zhixiang.core.ui.user.captcha.widget.slide.SlideView;
import com.weldemex.zhixiang.core.ui.widget.ESContentLoadingLayout;

public final class DialogValidateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each of these three view fields is typed as a project widget, so an id placed on a view of
   * another class makes bind throw ClassCastException.
   */
  @NonNull
  public final ESContentLoadingLayout esLoading;

  @NonNull
  public final SlideView svValidate;

  @NonNull
  public final ValidateImageView vivCaptcha;

  private DialogValidateBinding(@NonNull RelativeLayout rootView,
      @NonNull ESContentLoadingLayout esLoading, @NonNull SlideView svValidate,
      @NonNull ValidateImageView vivCaptcha) {
    this.rootView = rootView;
    this.esLoading = esLoading;
    this.svValidate = svValidate;
    this.vivCaptcha = vivCaptcha;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogValidateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogValidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true adds the root with addView and
    // so needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_validate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogValidateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break carries the failed id out. With es_loading
    // found and sv_validate missing, the message names sv_validate and viv_captcha is never
    // searched.
    missingId: {
      id = R.id.es_loading;
      ESContentLoadingLayout esLoading = ViewBindings.findChildViewById(rootView, id);
      if (esLoading == null) {
        break missingId;
      }

      id = R.id.sv_validate;
      SlideView svValidate = ViewBindings.findChildViewById(rootView, id);
      if (svValidate == null) {
        break missingId;
      }

      id = R.id.viv_captcha;
      ValidateImageView vivCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (vivCaptcha == null) {
        break missingId;
      }

      // The cast succeeds only if the layout root is a RelativeLayout.
      return new DialogValidateBinding((RelativeLayout) rootView, esLoading, svValidate, vivCaptcha);
    }
    // Converts the failed numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
