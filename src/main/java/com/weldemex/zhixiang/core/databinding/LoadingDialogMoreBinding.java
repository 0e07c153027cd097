/*
 * Inflates or wraps the loading_dialog_more layout and keeps typed references to its root
 * LinearLayout and three TextViews. Both inflate overloads end in bind, which looks up each child
 * by id and fails at once if one is absent, so a built instance has every field set.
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

public final class LoadingDialogMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself rather than looking up
   * a child.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMoreShare;

  private LoadingDialogMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout parent, @NonNull TextView tvCancel, @NonNull TextView tvMore,
      @NonNull TextView tvMoreShare) {
    this.rootView = rootView;
    this.parent = parent;
    this.tvCancel = tvCancel;
    this.tvMore = tvMore;
    this.tvMoreShare = tvMoreShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingDialogMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDialogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply that container's layout params, while false leaves
    // attaching to the check below; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.loading_dialog_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDialogMoreBinding bind(@NonNull View rootView) {
    // Each id is kept as it is looked up so a missing view can be named in the error.
    LinearLayout parent = (LinearLayout) rootView;

    int id;
    // The root is cast before this block, so a root that is not a LinearLayout throws
    // ClassCastException first. Inside the block, the first missing view in the order tv_cancel,
    // tv_more, tv_more_share breaks out, and id still holds it for the message below.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_more_share;
      TextView tvMoreShare = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreShare == null) {
        break missingId;
      }

      return new LoadingDialogMoreBinding((LinearLayout) rootView, parent, tvCancel, tvMore,
          tvMoreShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
