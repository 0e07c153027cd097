/*
 * Inflates or binds the fragment_find_password layout and exposes six of its views as public final
 * fields. These are two ESClearEditText inputs, an ImageView, a RelativeLayout, a TextView and an
 * ESConfirmButton. The LinearLayout root is returned by getRoot. The inflate overloads inflate the
 * layout without attaching it, optionally add it to the given parent, and pass it to bind. Bind
 * looks the six views up by id in a fixed order and either builds the binding or throws naming the
 * first id not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ESClearEditText;
import com.weldemex.zhixiang.core.ui.widget.ESConfirmButton;

/**
 * 找回密码
 */
public final class FragmentFindPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is filled by an unchecked generic lookup in bind, so a view with the right id but a
   * different class throws ClassCastException there rather than a missing-view error.
   */
  @NonNull
  public final ESClearEditText etImgCode;

  @NonNull
  public final ESClearEditText etPhoneOrMail;

  @NonNull
  public final ImageView ivImgCode;

  @NonNull
  public final RelativeLayout rlImgCode;

  @NonNull
  public final TextView tvChangeImgCode;

  /**
   * Typed as ESConfirmButton, so the view with id tv_next must be that class for bind to succeed.
   */
  @NonNull
  public final ESConfirmButton tvNext;

  /**
   * Private; bind is the only caller and passes only views it has already found, so none of the
   * arguments is null.
   */
  private FragmentFindPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ESClearEditText etImgCode, @NonNull ESClearEditText etPhoneOrMail,
      @NonNull ImageView ivImgCode, @NonNull RelativeLayout rlImgCode,
      @NonNull TextView tvChangeImgCode, @NonNull ESConfirmButton tvNext) {
    this.rootView = rootView;
    this.etImgCode = etImgCode;
    this.etPhoneOrMail = etPhoneOrMail;
    this.ivImgCode = ivImgCode;
    this.rlImgCode = rlImgCode;
    this.tvChangeImgCode = tvChangeImgCode;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the root itself comes back. Attaching is done by
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_find_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id being searched, so a break leaves it on the first missing view. For
    // example, if et_img_code and et_phone_or_mail exist but iv_img_code does not, id is
    // R.id.iv_img_code and the remaining three are not searched.
    missingId: {
      id = R.id.et_img_code;
      ESClearEditText etImgCode = ViewBindings.findChildViewById(rootView, id);
      if (etImgCode == null) {
        break missingId;
      }

      id = R.id.et_phone_or_mail;
      ESClearEditText etPhoneOrMail = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneOrMail == null) {
        break missingId;
      }

      id = R.id.iv_img_code;
      ImageView ivImgCode = ViewBindings.findChildViewById(rootView, id);
      if (ivImgCode == null) {
        break missingId;
      }

      id = R.id.rl_img_code;
      RelativeLayout rlImgCode = ViewBindings.findChildViewById(rootView, id);
      if (rlImgCode == null) {
        break missingId;
      }

      id = R.id.tv_change_img_code;
      TextView tvChangeImgCode = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeImgCode == null) {
        break missingId;
      }

      id = R.id.tv_next;
      ESConfirmButton tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Reached only when all six views were found. The cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new FragmentFindPasswordBinding((LinearLayout) rootView, etImgCode, etPhoneOrMail,
          ivImgCode, rlImgCode, tvChangeImgCode, tvNext);
    }
    // Builds the message from the resource name of id, which is the first view the loop failed to
    // find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
