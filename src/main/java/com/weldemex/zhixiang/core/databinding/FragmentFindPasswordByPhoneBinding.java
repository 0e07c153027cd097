/*
 * Inflates or binds the fragment_find_password_by_phone layout and keeps seven of its views in
 * public final fields. These are a CheckBox, two ESClearEditText inputs, a LinearLayout, two
 * TextViews and an ESConfirmButton. The LinearLayout root is returned by getRoot. Both inflate
 * overloads inflate the layout detached, optionally add it to a parent, and hand it to bind. Bind
 * looks the views up by id in a fixed order and throws naming the first one it cannot find.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ESClearEditText;
import com.weldemex.zhixiang.core.ui.widget.ESConfirmButton;

/**
 * 重置密码-手机
 */
public final class FragmentFindPasswordByPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbShowOrHidePassword;

  @NonNull
  public final ESClearEditText etPhoneCode;

  @NonNull
  public final ESClearEditText etResetPassword;

  /**
   * Typed as LinearLayout, so the view with id rl_auth must be a LinearLayout or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlAuth;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSmsCode;

  /**
   * Bound to the same id name, tv_submit, used by the mail variant, but looked up only within this
   * layout's root.
   */
  @NonNull
  public final ESConfirmButton tvSubmit;

  /**
   * Private; bind calls it only after all seven lookups succeed, so none of its arguments is null.
   */
  private FragmentFindPasswordByPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbShowOrHidePassword, @NonNull ESClearEditText etPhoneCode,
      @NonNull ESClearEditText etResetPassword, @NonNull LinearLayout rlAuth,
      @NonNull TextView tvSend, @NonNull TextView tvSmsCode, @NonNull ESConfirmButton tvSubmit) {
    this.rootView = rootView;
    this.cbShowOrHidePassword = cbShowOrHidePassword;
    this.etPhoneCode = etPhoneCode;
    this.etResetPassword = etResetPassword;
    this.rlAuth = rlAuth;
    this.tvSend = tvSend;
    this.tvSmsCode = tvSmsCode;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindPasswordByPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the layout is inflated without parent layout
    // params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindPasswordByPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root. If attachToParent
    // is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_find_password_by_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindPasswordByPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before every search, so a break leaves it on the first missing view. For
    // example, if the first four ids are found but tv_send is not, id is R.id.tv_send and
    // tv_sms_code and tv_submit are never searched.
    missingId: {
      id = R.id.cb_show_or_hide_password;
      CheckBox cbShowOrHidePassword = ViewBindings.findChildViewById(rootView, id);
      if (cbShowOrHidePassword == null) {
        break missingId;
      }

      id = R.id.et_phone_code;
      ESClearEditText etPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneCode == null) {
        break missingId;
      }

      id = R.id.et_reset_password;
      ESClearEditText etResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (etResetPassword == null) {
        break missingId;
      }

      id = R.id.rl_auth;
      LinearLayout rlAuth = ViewBindings.findChildViewById(rootView, id);
      if (rlAuth == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_sms_code;
      TextView tvSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsCode == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      ESConfirmButton tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when every view was found; the cast throws ClassCastException if rootView is
      // not a LinearLayout.
      return new FragmentFindPasswordByPhoneBinding((LinearLayout) rootView, cbShowOrHidePassword,
          etPhoneCode, etResetPassword, rlAuth, tvSend, tvSmsCode, tvSubmit);
    }
    // getResourceName turns the first missing id into its package:type/entry name for the
    // exception message, such as one ending in id/tv_send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
