/*
 * Binds the dialog_account_validate layout to final fields: a RelativeLayout root with a title, an
 * EditText, two TextViews used as buttons and two line views. inflate creates the tree, and bind
 * finds each of the six children by id in order. The private constructor runs only once all six
 * are found. This class sets no listeners or text; callers do that through the public fields.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

public final class DialogAccountValidateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etPwd;

  /**
   * Typed as plain View, like verticalLine, because only the id lookup is needed; any view class
   * under these ids is accepted.
   */
  @NonNull
  public final View horizontalLine;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View verticalLine;

  private DialogAccountValidateBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull EditText etPwd,
      @NonNull View horizontalLine, @NonNull TextView tvTitle, @NonNull View verticalLine) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etPwd = etPwd;
    this.horizontalLine = horizontalLine;
    this.tvTitle = tvTitle;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountValidateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountValidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the parent only provides layout params. addView below attaches
    // the root only when asked and needs a non-null parent then.
    View root = inflater.inflate(R.layout.dialog_account_validate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountValidateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and each null breaks out with id still set. If both et_pwd and
    // tv_title are absent, the message names et_pwd.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.horizontal_line;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vertical_line;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // The root view must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogAccountValidateBinding((RelativeLayout) rootView, btnCancel, btnConfirm,
          etPwd, horizontalLine, tvTitle, verticalLine);
    }
    // getResourceName gives the package:type/entry name of the absent id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
