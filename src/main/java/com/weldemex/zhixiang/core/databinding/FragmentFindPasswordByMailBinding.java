/*
 * Inflates or binds the fragment_find_password_by_mail layout and holds three of its views in
 * public final fields: a CheckBox, an ESClearEditText and an ESConfirmButton. The LinearLayout
 * root is returned by getRoot. Both inflate overloads go through bind, which checks the three ids
 * in order and throws for the first one absent under the root.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ESClearEditText;
import com.weldemex.zhixiang.core.ui.widget.ESConfirmButton;

/**
 * 重置密码-邮箱
 */
public final class FragmentFindPasswordByMailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbShowOrHidePassword;

  @NonNull
  public final ESClearEditText etResetPassword;

  @NonNull
  public final ESConfirmButton tvSubmit;

  /**
   * Private; only bind calls it, once all three views have been found.
   */
  private FragmentFindPasswordByMailBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbShowOrHidePassword, @NonNull ESClearEditText etResetPassword,
      @NonNull ESConfirmButton tvSubmit) {
    this.rootView = rootView;
    this.cbShowOrHidePassword = cbShowOrHidePassword;
    this.etResetPassword = etResetPassword;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindPasswordByMailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindPasswordByMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the layout root is returned; addView then attaches it, and
    // throws NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.fragment_find_password_by_mail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindPasswordByMailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id first, so a break reports the first missing view in this order. For
    // example, if cb_show_or_hide_password is found but et_reset_password is not, id is
    // R.id.et_reset_password and tv_submit is never searched.
    missingId: {
      id = R.id.cb_show_or_hide_password;
      CheckBox cbShowOrHidePassword = ViewBindings.findChildViewById(rootView, id);
      if (cbShowOrHidePassword == null) {
        break missingId;
      }

      id = R.id.et_reset_password;
      ESClearEditText etResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (etResetPassword == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      // The unchecked generic lookup means a tv_submit view that is not an ESConfirmButton throws
      // ClassCastException here.
      ESConfirmButton tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a LinearLayout; it only runs
      // after all three lookups succeed.
      return new FragmentFindPasswordByMailBinding((LinearLayout) rootView, cbShowOrHidePassword,
          etResetPassword, tvSubmit);
    }
    // The message carries the full resource name of the first missing id, such as one ending in
    // id/et_reset_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
