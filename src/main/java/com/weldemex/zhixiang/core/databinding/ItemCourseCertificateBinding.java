/*
 * Binds the course certificate item layout, whose root is a RelativeLayout, to six typed child
 * views: a FrameLayout, a RoundedImageView, a LinearLayout, two TextViews and an RTextView.
 * inflate either leaves the root detached or adds it to the given parent, then calls bind. bind
 * looks up each child by id in order and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.RTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemCourseCertificateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flCover;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as RTextView, so the layout must use that class under tvStatus; a plain TextView there
   * would fail with a ClassCastException in bind.
   */
  @NonNull
  public final RTextView tvStatus;

  private ItemCourseCertificateBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flCover, @NonNull RoundedImageView ivCover,
      @NonNull LinearLayout llTitle, @NonNull TextView tvDes, @NonNull TextView tvName,
      @NonNull RTextView tvStatus) {
    this.rootView = rootView;
    this.flCover = flCover;
    this.ivCover = ivCover;
    this.llTitle = llTitle;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root keep layout params suited to parent;
    // calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_course_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseCertificateBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // If, for example, ivCover and tvStatus are both absent, the break at ivCover fires first and
    // the message names ivCover; the later lookups never run.
    missingId: {
      id = R.id.flCover;
      FrameLayout flCover = ViewBindings.findChildViewById(rootView, id);
      if (flCover == null) {
        break missingId;
      }

      id = R.id.ivCover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      RTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemCourseCertificateBinding((RelativeLayout) rootView, flCover, ivCover, llTitle,
          tvDes, tvName, tvStatus);
    }
    // The message ends with the package-qualified name from getResourceName, in the form
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
