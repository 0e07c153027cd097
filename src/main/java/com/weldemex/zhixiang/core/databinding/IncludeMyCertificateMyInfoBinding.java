/*
 * Binds the my-info include: a RoundedImageView head image plus name and user-name text views.
 * inflate adds the layout's views into the given parent and binds that parent, so getRoot returns
 * the caller's parent. bind fails with the first missing id among the three children.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class IncludeMyCertificateMyInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUserName;

  private IncludeMyCertificateMyInfoBinding(@NonNull View rootView,
      @NonNull RoundedImageView ivHead, @NonNull TextView tvName, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvName = tvName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMyCertificateMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The children go straight into parent, which is why bind is given parent rather than a
    // returned view.
    inflater.inflate(R.layout.include_my_certificate_my_info, parent);
    return IncludeMyCertificateMyInfoBinding.bind(parent);
  }

  @NonNull
  public static IncludeMyCertificateMyInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.ivHead;
      // The generic lookup is assigned to RoundedImageView. A view with this id of another class
      // therefore throws ClassCastException here rather than taking the missing-view path.
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new IncludeMyCertificateMyInfoBinding(rootView, ivHead, tvName, tvUserName);
    }
    // getResourceName yields the full resource name of the id. For example, the name ends in
    // id/tvUserName when only that last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
