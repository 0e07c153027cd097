/*
 * Holds typed references to the views of the activity_register_confirm layout, whose root is a
 * LinearLayout, so callers read fields instead of calling findViewById. The one-argument inflate
 * passes no parent to the three-argument inflate. That method inflates the layout, optionally adds
 * it to the parent, then hands the root to bind. bind looks up ten child views by id in a fixed
 * order and builds the object through the private constructor only when every lookup succeeds;
 * otherwise it throws. All fields are final and set once, so a binding stays tied to the view tree
 * it was created from.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ESClearEditText;

public final class ActivityRegisterConfirmBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; being private, callers reach it only through
   * that method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbProtocol;

  @NonNull
  public final AppCompatCheckBox cbPwdSwitch;

  @NonNull
  public final ESClearEditText etAuth;

  @NonNull
  public final ESClearEditText etPwd;

  @NonNull
  public final LinearLayout rlAuth;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvShow;

  /**
   * Private so that instances come only from bind, where each argument has already been checked
   * for null.
   */
  private ActivityRegisterConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbProtocol, @NonNull AppCompatCheckBox cbPwdSwitch,
      @NonNull ESClearEditText etAuth, @NonNull ESClearEditText etPwd,
      @NonNull LinearLayout rlAuth, @NonNull TextView tvConfirm, @NonNull TextView tvInfo,
      @NonNull TextView tvProtocol, @NonNull TextView tvSend, @NonNull TextView tvShow) {
    this.rootView = rootView;
    this.cbProtocol = cbProtocol;
    this.cbPwdSwitch = cbPwdSwitch;
    this.etAuth = etAuth;
    this.etPwd = etPwd;
    this.rlAuth = rlAuth;
    this.tvConfirm = tvConfirm;
    this.tvInfo = tvInfo;
    this.tvProtocol = tvProtocol;
    this.tvSend = tvSend;
    this.tvShow = tvShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; passing false stops the inflater from attaching,
    // and attachment is done explicitly below. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_register_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterConfirmBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Ids are checked in field order, and id always holds the last one tried, so if both et_auth
      // and tv_send are missing, the error names et_auth.
      id = R.id.cb_protocol;
      AppCompatCheckBox cbProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.cb_pwd_switch;
      AppCompatCheckBox cbPwdSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cbPwdSwitch == null) {
        break missingId;
      }

      id = R.id.et_auth;
      ESClearEditText etAuth = ViewBindings.findChildViewById(rootView, id);
      if (etAuth == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      ESClearEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.rl_auth;
      LinearLayout rlAuth = ViewBindings.findChildViewById(rootView, id);
      if (rlAuth == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of another type throws
      // ClassCastException.
      return new ActivityRegisterConfirmBinding((LinearLayout) rootView, cbProtocol, cbPwdSwitch,
          etAuth, etPwd, rlAuth, tvConfirm, tvInfo, tvProtocol, tvSend, tvShow);
    }
    // Reached only after a break; id is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
