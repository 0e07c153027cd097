/*
 * Wraps the common confirm layout: a LinearLayout root holding two check boxes, two
 * ESClearEditText inputs, an auth row, an ESConfirmButton and four text views. Both inflate
 * overloads build the tree from R.layout.common_confirm_layout and pass it to bind. bind resolves
 * the ten children by id in a fixed order and hands them to the private constructor. If any child
 * is absent, bind throws with the resource name of the first one it could not find, so no partly
 * filled binding is ever returned.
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
import com.weldemex.zhixiang.core.ui.widget.ESConfirmButton;

public final class CommonConfirmLayoutBinding implements ViewBinding {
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

  /**
   * Filled from R.id.rl_auth and typed as a LinearLayout.
   */
  @NonNull
  public final LinearLayout rlAuth;

  /**
   * Filled from R.id.tv_confirm; the layout must declare ESConfirmButton for that id, or the typed
   * lookup does not match this field.
   */
  @NonNull
  public final ESConfirmButton tvConfirm;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvShow;

  /**
   * Only bind calls this, after confirming that every argument is non-null.
   */
  private CommonConfirmLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbProtocol, @NonNull AppCompatCheckBox cbPwdSwitch,
      @NonNull ESClearEditText etAuth, @NonNull ESClearEditText etPwd,
      @NonNull LinearLayout rlAuth, @NonNull ESConfirmButton tvConfirm, @NonNull TextView tvInfo,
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
    // Returns the LinearLayout that was passed to bind, not a copy or a new view.
    return rootView;
  }

  @NonNull
  public static CommonConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, LayoutInflater builds no layout params from the root's layout_ attributes,
    // and the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the root take layout params from
    // parent; the addView below does the actual attaching.
    View root = inflater.inflate(R.layout.common_confirm_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonConfirmLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // The lookup order decides which id is reported. For example, if both et_auth and tv_send are
    // absent, the break happens at et_auth, so the message names et_auth and tv_send is never
    // searched.
    missingId: {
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
      ESConfirmButton tvConfirm = ViewBindings.findChildViewById(rootView, id);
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

      // Casts rootView to LinearLayout, so a root of another type fails with ClassCastException
      // after all ten lookups succeed.
      return new CommonConfirmLayoutBinding((LinearLayout) rootView, cbProtocol, cbPwdSwitch,
          etAuth, etPwd, rlAuth, tvConfirm, tvInfo, tvProtocol, tvSend, tvShow);
    }
    // id still holds the value set just before the failed lookup, because the break skips every
    // later assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
