/*
 * Binds the bottom privacy dialog layout, exposing the llSpeed container and the cancel and
 * restart TextViews. The root LinearLayout is available both through getRoot and as parent.
 * inflate builds the view tree, and bind resolves the three ids in order, failing on the first
 * absent one.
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

public final class DialogBottomPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSpeed;

  /**
   * Same instance as rootView, assigned from the root in bind.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRestart;

  private DialogBottomPrivacyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSpeed,
      @NonNull LinearLayout parent, @NonNull TextView tvCancel, @NonNull TextView tvRestart) {
    this.rootView = rootView;
    this.llSpeed = llSpeed;
    this.parent = parent;
    this.tvCancel = tvCancel;
    this.tvRestart = tvRestart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomPrivacyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so when tv_cancel is missing the break leaves id at
    // R.id.tv_cancel and tv_restart is not checked.
    missingId: {
      id = R.id.ll_speed;
      LinearLayout llSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llSpeed == null) {
        break missingId;
      }

      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_restart;
      TextView tvRestart = ViewBindings.findChildViewById(rootView, id);
      if (tvRestart == null) {
        break missingId;
      }

      // rootView is cast twice, here and for parent, so both casts succeed or both fail with
      // ClassCastException.
      return new DialogBottomPrivacyBinding((LinearLayout) rootView, llSpeed, parent, tvCancel,
          tvRestart);
    }
    // The resource name of the missing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
