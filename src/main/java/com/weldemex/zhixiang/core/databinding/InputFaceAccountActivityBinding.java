/*
 * Holds the views of the input_face_account_activity layout: a LinearLayout root with a confirm
 * button, two clearable edit texts and an icon view. The inflate overloads inflate the layout and
 * delegate to bind. bind searches the four children by id in a fixed order (button, password,
 * username, icon). It either returns a binding with all fields set or throws on the first id that
 * is absent.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ESClearEditText;
import com.weldemex.zhixiang.core.ui.widget.ESConfirmButton;
import com.weldemex.zhixiang.core.ui.widget.ESNewIconView;

public final class InputFaceAccountActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ESConfirmButton btnLogin;

  @NonNull
  public final ESClearEditText etPassword;

  @NonNull
  public final ESClearEditText etUsername;

  @NonNull
  public final ESNewIconView ivUserDrop;

  /**
   * Private, so instances come only from bind, which passes non-null views for every field.
   */
  private InputFaceAccountActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ESConfirmButton btnLogin, @NonNull ESClearEditText etPassword,
      @NonNull ESClearEditText etUsername, @NonNull ESNewIconView ivUserDrop) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.ivUserDrop = ivUserDrop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputFaceAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false and added to parent afterwards only when
   * requested; requesting it with a null parent throws NullPointerException.
   */
  @NonNull
  public static InputFaceAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.input_face_account_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputFaceAccountActivityBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported. If both et_password and iv_user_drop are
    // absent, the search stops at et_password, and only that name appears in the message.
    missingId: {
      id = R.id.btn_login;
      ESConfirmButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_password;
      ESClearEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_username;
      ESClearEditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.iv_user_drop;
      ESNewIconView ivUserDrop = ViewBindings.findChildViewById(rootView, id);
      if (ivUserDrop == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child lookup has passed.
      return new InputFaceAccountActivityBinding((LinearLayout) rootView, btnLogin, etPassword,
          etUsername, ivUserDrop);
    }
    // Converts the remembered id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
