/*
 * Wraps the item_course_member layout so callers reach its avatar image and member-name text
 * through typed fields instead of repeated view lookups. Either inflate overload builds the view
 * tree and hands its root to bind, which resolves each child by ID and builds the binding. bind is
 * public, so it can also wrap a root that other code inflated.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.circleImageView.CircularImageView;

public final class ItemCourseMemberBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CircularImageView avatarCourseMember;

  public final TextView tvMemberName;

  private ItemCourseMemberBinding(LinearLayout rootView,
      CircularImageView avatarCourseMember, TextView tvMemberName) {
    this.rootView = rootView;
    this.avatarCourseMember = avatarCourseMember;
    this.tvMemberName = tvMemberName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and takes no layout params from a
   * container.
   */
  public static ItemCourseMemberBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCourseMemberBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false means the inflater only uses parent to build layout params, and attaching
    // happens below only on request; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_course_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCourseMemberBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.avatar_course_member;
      CircularImageView avatarCourseMember = ViewBindings.findChildViewById(rootView, id);
      if (avatarCourseMember == null) {
        break missingId;
      }

      id = R.id.tv_member_name;
      TextView tvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, so a root of another class fails
      // here with ClassCastException.
      return new ItemCourseMemberBinding((LinearLayout) rootView, avatarCourseMember, tvMemberName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
