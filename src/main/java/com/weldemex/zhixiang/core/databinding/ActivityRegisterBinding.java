/*
 * Binds activity_register, mixing plain widget fields with an included toolbar under a
 * LinearLayout root. bind looks up the ESClearEditText et_phone_num, then the layout_toolbar
 * include, which it wraps in IncludeToolbarViewBinding, then the ESConfirmButton tv_next, in that
 * order. Only with all three in hand does it call the private constructor.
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

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ESClearEditText etPhoneNum;

  /**
   * A nested binding rather than a View, built by bind from the include's root view.
   */
  @NonNull
  public final IncludeToolbarViewBinding layoutToolbar;

  @NonNull
  public final ESConfirmButton tvNext;

  private ActivityRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull ESClearEditText etPhoneNum, @NonNull IncludeToolbarViewBinding layoutToolbar,
      @NonNull ESConfirmButton tvNext) {
    this.rootView = rootView;
    this.etPhoneNum = etPhoneNum;
    this.layoutToolbar = layoutToolbar;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.et_phone_num;
      ESClearEditText etPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNum == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      // Fetched as a plain View; bind checks only that it exists before handing it to the nested
      // bind.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The toolbar include is bound before tv_next is looked up. If tv_next is missing, that
      // nested binding has already been built and is dropped when the exception is thrown.
      IncludeToolbarViewBinding binding_layoutToolbar = IncludeToolbarViewBinding.bind(layoutToolbar);

      id = R.id.tv_next;
      ESConfirmButton tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ActivityRegisterBinding((LinearLayout) rootView, etPhoneNum, binding_layoutToolbar,
          tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
