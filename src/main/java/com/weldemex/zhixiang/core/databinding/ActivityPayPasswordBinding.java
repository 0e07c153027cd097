/*
 * Wraps activity_pay_password. bind resolves three ESClearEditText fields, three TextView labels
 * and an ESConfirmButton by id, in declaration order, into final fields of one object. Both
 * inflate overloads end in bind, so an instance exists only when all seven views were found;
 * otherwise a NullPointerException names the first missing id. getRoot returns the LinearLayout
 * root that bind was given.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ESClearEditText;
import com.weldemex.zhixiang.core.ui.widget.ESConfirmButton;

public final class ActivityPayPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ESClearEditText etConfirmPayPassword;

  @NonNull
  public final ESClearEditText etPassword;

  @NonNull
  public final ESClearEditText etPayPassword;

  @NonNull
  public final TextView tvConfirmPayPassword;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPayPassword;

  @NonNull
  public final ESConfirmButton tvSubmit;

  /**
   * Private, so every instance comes from bind with all seven references already checked non-null.
   */
  private ActivityPayPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ESClearEditText etConfirmPayPassword, @NonNull ESClearEditText etPassword,
      @NonNull ESClearEditText etPayPassword, @NonNull TextView tvConfirmPayPassword,
      @NonNull TextView tvPassword, @NonNull TextView tvPayPassword,
      @NonNull ESConfirmButton tvSubmit) {
    this.rootView = rootView;
    this.etConfirmPayPassword = etConfirmPayPassword;
    this.etPassword = etPassword;
    this.etPayPassword = etPayPassword;
    this.tvConfirmPayPassword = tvConfirmPayPassword;
    this.tvPassword = tvPassword;
    this.tvPayPassword = tvPayPassword;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Covariant override that returns LinearLayout instead of View, matching the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root; when attachToParent is true
    // the method adds the root itself, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pay_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Every successful path returns inside this block, so the code after it is reached only
    // through break.
    missingId: {
      // The first failing lookup stops the sequence; e.g. if et_pay_password is absent, id is
      // R.id.et_pay_password and the tv_* views are never searched.
      id = R.id.et_confirm_pay_password;
      ESClearEditText etConfirmPayPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPayPassword == null) {
        break missingId;
      }

      id = R.id.et_password;
      ESClearEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_pay_password;
      ESClearEditText etPayPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPayPassword == null) {
        break missingId;
      }

      id = R.id.tv_confirm_pay_password;
      TextView tvConfirmPayPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPayPassword == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_pay_password;
      TextView tvPayPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPassword == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      ESConfirmButton tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityPayPasswordBinding((LinearLayout) rootView, etConfirmPayPassword,
          etPassword, etPayPassword, tvConfirmPayPassword, tvPassword, tvPayPassword, tvSubmit);
    }
    // Converts the stored int id into its package:type/entry resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
