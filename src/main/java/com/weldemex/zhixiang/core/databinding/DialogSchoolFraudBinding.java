/*
 * Binds the dialog_school_fraud layout: inflate creates the tree, and bind resolves seven required
 * children under the RelativeLayout root into typed public fields. The lookups run in a fixed
 * order and stop at the first id not found. That id's resource name is then thrown in a
 * NullPointerException, so a successful bind guarantees every field is non-null. Callers that
 * already hold an inflated root may call bind directly.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.noober.background.view.BLTextView;

public final class DialogSchoolFraudBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as ImageView, so the ll_head view in the layout must be an ImageView or a subclass, or
   * bind fails on assignment.
   */
  @NonNull
  public final ImageView llHead;

  @NonNull
  public final RelativeLayout rlMajor;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvTitle;

  private DialogSchoolFraudBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView llHead, @NonNull RelativeLayout rlMajor, @NonNull BLTextView tvConfirm,
      @NonNull TextView tvContent1, @NonNull TextView tvContent2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llHead = llHead;
    this.rlMajor = rlMajor;
    this.tvConfirm = tvConfirm;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSchoolFraudBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view tree with no parent layout params, and the caller is expected to
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSchoolFraudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is done by hand below so that the
    // root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.dialog_school_fraud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSchoolFraudBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Only the root's descendants are searched, so an id placed on the root itself would count as
    // missing.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_head;
      ImageView llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.rl_major;
      RelativeLayout rlMajor = ViewBindings.findChildViewById(rootView, id);
      if (rlMajor == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      // The generic lookup result is cast to BLTextView on assignment. A tv_confirm that exists
      // but is a plain TextView throws ClassCastException here instead of breaking out.
      BLTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All seven views were found, and the unchecked cast requires the root to be a
      // RelativeLayout.
      return new DialogSchoolFraudBinding((RelativeLayout) rootView, ivClose, llHead, rlMajor,
          tvConfirm, tvContent1, tvContent2, tvTitle);
    }
    // id still holds the failing lookup's value, for example tv_content2 if tv_content1 was found
    // but tv_content2 was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
