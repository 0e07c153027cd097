/*
 * Binds a visible empty-state layout: a LinearLayout root, also exposed as llEmpty, with a message
 * text view and a proceed text view. Inflation and binding of an existing view both end in bind.
 * bind checks the two text views in order and throws with the first missing id.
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

public final class ViewEmptyVisibleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView tvEmptyText;

  @NonNull
  public final TextView tvProceed;

  private ViewEmptyVisibleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEmpty,
      @NonNull TextView tvEmptyText, @NonNull TextView tvProceed) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.tvEmptyText = tvEmptyText;
    this.tvProceed = tvProceed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyVisibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyVisibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the root of this layout; attaching is done by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_empty_visible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyVisibleBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The root cast runs before any lookup; llEmpty and rootView then refer to the same
      // LinearLayout.
      LinearLayout llEmpty = (LinearLayout) rootView;

      id = R.id.tv_empty_text;
      TextView tvEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyText == null) {
        break missingId;
      }

      // Checked second, so it is reported only when tv_empty_text was found.
      id = R.id.tv_proceed;
      TextView tvProceed = ViewBindings.findChildViewById(rootView, id);
      if (tvProceed == null) {
        break missingId;
      }

      return new ViewEmptyVisibleBinding((LinearLayout) rootView, llEmpty, tvEmptyText, tvProceed);
    }
    // For example, a root that lacks only the proceed view yields a message whose resource name
    // ends in id/tv_proceed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
