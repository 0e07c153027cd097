/*
 * Gives typed access to the item_course_project_rate layout: a user avatar, a ReviewStarView
 * rating, a RelativeLayout field named rlRateInfo, and text views for rate content, thread create
 * time and user name. Inflation and binding follow one path. inflate creates the view and attaches
 * it if asked, then bind looks up every child by ID and either builds the binding or throws.
 * rlRateInfo is searched for below the root, so it is a separate view from the RelativeLayout that
 * getRoot returns.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ReviewStarView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemCourseProjectRateBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RoundedImageView civUserAvatar;

  public final ReviewStarView rbRating;

  public final RelativeLayout rlRateInfo;

  public final TextView tvRateContent;

  public final TextView tvThreadCreateTime;

  public final TextView tvUserName;

  private ItemCourseProjectRateBinding(RelativeLayout rootView, RoundedImageView civUserAvatar,
      ReviewStarView rbRating, RelativeLayout rlRateInfo, TextView tvRateContent,
      TextView tvThreadCreateTime, TextView tvUserName) {
    this.rootView = rootView;
    this.civUserAvatar = civUserAvatar;
    this.rbRating = rbRating;
    this.rlRateInfo = rlRateInfo;
    this.tvRateContent = tvRateContent;
    this.tvThreadCreateTime = tvThreadCreateTime;
    this.tvUserName = tvUserName;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemCourseProjectRateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCourseProjectRateBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, supplies layout params for the root even though the inflater does
    // not attach it.
    View root = inflater.inflate(R.layout.item_course_project_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCourseProjectRateBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.civ_user_avatar;
      RoundedImageView civUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civUserAvatar == null) {
        break missingId;
      }

      id = R.id.rb_rating;
      ReviewStarView rbRating = ViewBindings.findChildViewById(rootView, id);
      if (rbRating == null) {
        break missingId;
      }

      id = R.id.rl_rate_info;
      // The generic lookup result is cast to RelativeLayout at assignment. A view with this ID but
      // of another class throws ClassCastException rather than giving null and reaching the error
      // path.
      RelativeLayout rlRateInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlRateInfo == null) {
        break missingId;
      }

      id = R.id.tv_rate_content;
      TextView tvRateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRateContent == null) {
        break missingId;
      }

      id = R.id.tv_thread_create_time;
      TextView tvThreadCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvThreadCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The constructor receives the views in the same order as the lookups above; changing the
      // layout's bound views means editing the fields, the constructor and this call together.
      return new ItemCourseProjectRateBinding((RelativeLayout) rootView, civUserAvatar, rbRating,
          rlRateInfo, tvRateContent, tvThreadCreateTime, tvUserName);
    }
    // The message ends with the full resource name of the missing ID, in the form
    // package:id/entry; for a missing rating view that entry is rb_rating.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
