/*
 * Binds twenty-nine child views of the login layout to typed public fields, along with the
 * RelativeLayout root. inflate builds the view tree from the layout and calls bind, which fetches
 * every view by id in a fixed order and passes them all to the private constructor in one call.
 * Any missing id stops bind with a NullPointerException naming that id, so a returned binding
 * holds a non-null reference in every field, and the references never change after construction.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.user.login.widget.ESLoginTextSwitch;
import com.weldemex.zhixiang.core.ui.widget.ESClearEditText;
import com.weldemex.zhixiang.core.ui.widget.ESConfirmButton;
import com.weldemex.zhixiang.core.ui.widget.ESNewIconView;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot; it is the same view bind received, cast
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbProtocol;

  @NonNull
  public final ESClearEditText etAccountName;

  @NonNull
  public final ESClearEditText etCode;

  @NonNull
  public final ESClearEditText etMobile;

  @NonNull
  public final ESClearEditText etPassword;

  @NonNull
  public final LinearLayout inputEmailLayout;

  /**
   * Declared as the custom ESNewIconView, so bind throws ClassCastException if the view with this
   * id in the layout has another class.
   */
  @NonNull
  public final ESNewIconView ivBack;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivWeibo;

  @NonNull
  public final ImageView ivWeixin;

  @NonNull
  public final RelativeLayout layoutThirdPartyLogin;

  @NonNull
  public final RelativeLayout lineRlayout;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final ESLoginTextSwitch ltsAccountLogin;

  @NonNull
  public final ESLoginTextSwitch ltsMobileLogin;

  @NonNull
  public final RelativeLayout rlLoginInfo;

  @NonNull
  public final RelativeLayout rlMobileCode;

  @NonNull
  public final RelativeLayout rlRegister;

  @NonNull
  public final LinearLayout threeRlayout;

  @NonNull
  public final ESConfirmButton tvAccountLogin;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final ESConfirmButton tvMobileLogin;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvRegisterHint;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvThree;

  /**
   * Typed as plain View, so any kind of view with this id is accepted by bind.
   */
  @NonNull
  public final View v1;

  /**
   * Private, so bind is the only way to get an instance. The argument order matches the field
   * order and the call in bind; swapping two parameters of the same type, such as two TextViews,
   * would still compile but wire the wrong views.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox cbProtocol, @NonNull ESClearEditText etAccountName,
      @NonNull ESClearEditText etCode, @NonNull ESClearEditText etMobile,
      @NonNull ESClearEditText etPassword, @NonNull LinearLayout inputEmailLayout,
      @NonNull ESNewIconView ivBack, @NonNull ImageView ivQq, @NonNull ImageView ivWeibo,
      @NonNull ImageView ivWeixin, @NonNull RelativeLayout layoutThirdPartyLogin,
      @NonNull RelativeLayout lineRlayout, @NonNull LinearLayout llPrivacy,
      @NonNull ESLoginTextSwitch ltsAccountLogin, @NonNull ESLoginTextSwitch ltsMobileLogin,
      @NonNull RelativeLayout rlLoginInfo, @NonNull RelativeLayout rlMobileCode,
      @NonNull RelativeLayout rlRegister, @NonNull LinearLayout threeRlayout,
      @NonNull ESConfirmButton tvAccountLogin, @NonNull TextView tvForget,
      @NonNull ESConfirmButton tvMobileLogin, @NonNull TextView tvMore,
      @NonNull TextView tvProtocol, @NonNull TextView tvRegister,
      @NonNull TextView tvRegisterHint, @NonNull TextView tvSend, @NonNull TextView tvThree,
      @NonNull View v1) {
    this.rootView = rootView;
    this.cbProtocol = cbProtocol;
    this.etAccountName = etAccountName;
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.etPassword = etPassword;
    this.inputEmailLayout = inputEmailLayout;
    this.ivBack = ivBack;
    this.ivQq = ivQq;
    this.ivWeibo = ivWeibo;
    this.ivWeixin = ivWeixin;
    this.layoutThirdPartyLogin = layoutThirdPartyLogin;
    this.lineRlayout = lineRlayout;
    this.llPrivacy = llPrivacy;
    this.ltsAccountLogin = ltsAccountLogin;
    this.ltsMobileLogin = ltsMobileLogin;
    this.rlLoginInfo = rlLoginInfo;
    this.rlMobileCode = rlMobileCode;
    this.rlRegister = rlRegister;
    this.threeRlayout = threeRlayout;
    this.tvAccountLogin = tvAccountLogin;
    this.tvForget = tvForget;
    this.tvMobileLogin = tvMobileLogin;
    this.tvMore = tvMore;
    this.tvProtocol = tvProtocol;
    this.tvRegister = tvRegister;
    this.tvRegisterHint = tvRegisterHint;
    this.tvSend = tvSend;
    this.tvThree = tvThree;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root each time; the covariant return type spares callers a cast when they
    // need RelativeLayout methods.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent and is not
    // attached; the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the layout's own root, not the parent, which is what bind
    // must receive. Attaching is then done explicitly and fails with a NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    // A labeled block replaces early returns: every failed lookup breaks out to the shared error
    // path after the block, and the success path returns from inside it. The label and the String
    // declared below share the name missingId without clashing, because Java keeps labels in their
    // own namespace.
    missingId: {
      id = R.id.cb_protocol;
      // Lookups run in the fixed order below and only the first missing view is reported; if both
      // cb_protocol and tv_send were absent, the message names cb_protocol.
      AppCompatCheckBox cbProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.et_account_name;
      ESClearEditText etAccountName = ViewBindings.findChildViewById(rootView, id);
      if (etAccountName == null) {
        break missingId;
      }

      id = R.id.et_code;
      ESClearEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      ESClearEditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_password;
      ESClearEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.input_email_layout;
      LinearLayout inputEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputEmailLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ESNewIconView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_qq;
      ImageView ivQq = ViewBindings.findChildViewById(rootView, id);
      if (ivQq == null) {
        break missingId;
      }

      id = R.id.iv_weibo;
      ImageView ivWeibo = ViewBindings.findChildViewById(rootView, id);
      if (ivWeibo == null) {
        break missingId;
      }

      id = R.id.iv_weixin;
      ImageView ivWeixin = ViewBindings.findChildViewById(rootView, id);
      if (ivWeixin == null) {
        break missingId;
      }

      id = R.id.layout_third_party_login;
      RelativeLayout layoutThirdPartyLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutThirdPartyLogin == null) {
        break missingId;
      }

      id = R.id.line_rlayout;
      RelativeLayout lineRlayout = ViewBindings.findChildViewById(rootView, id);
      if (lineRlayout == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.lts_account_login;
      ESLoginTextSwitch ltsAccountLogin = ViewBindings.findChildViewById(rootView, id);
      if (ltsAccountLogin == null) {
        break missingId;
      }

      id = R.id.lts_mobile_login;
      ESLoginTextSwitch ltsMobileLogin = ViewBindings.findChildViewById(rootView, id);
      if (ltsMobileLogin == null) {
        break missingId;
      }

      id = R.id.rl_login_info;
      RelativeLayout rlLoginInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlLoginInfo == null) {
        break missingId;
      }

      id = R.id.rl_mobile_code;
      RelativeLayout rlMobileCode = ViewBindings.findChildViewById(rootView, id);
      if (rlMobileCode == null) {
        break missingId;
      }

      id = R.id.rl_register;
      RelativeLayout rlRegister = ViewBindings.findChildViewById(rootView, id);
      if (rlRegister == null) {
        break missingId;
      }

      id = R.id.three_rlayout;
      LinearLayout threeRlayout = ViewBindings.findChildViewById(rootView, id);
      if (threeRlayout == null) {
        break missingId;
      }

      id = R.id.tv_account_login;
      ESConfirmButton tvAccountLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountLogin == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      TextView tvForget = ViewBindings.findChildViewById(rootView, id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tv_mobile_login;
      ESConfirmButton tvMobileLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileLogin == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_register_hint;
      TextView tvRegisterHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterHint == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.v1;
      // The last lookup; reaching the constructor call below means all twenty-nine children were
      // found.
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException when bind is handed a view whose class is
      // not RelativeLayout, even if all child ids were found.
      return new ActivityLoginBinding((RelativeLayout) rootView, cbProtocol, etAccountName, etCode,
          etMobile, etPassword, inputEmailLayout, ivBack, ivQq, ivWeibo, ivWeixin,
          layoutThirdPartyLogin, lineRlayout, llPrivacy, ltsAccountLogin, ltsMobileLogin,
          rlLoginInfo, rlMobileCode, rlRegister, threeRlayout, tvAccountLogin, tvForget,
          tvMobileLogin, tvMore, tvProtocol, tvRegister, tvRegisterHint, tvSend, tvThree, v1);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, for
    // example ending in id/et_code when et_code was the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
