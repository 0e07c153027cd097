/*
 * Binds the fragment_vip_course_and_classroom layout, a FrameLayout root with a RecyclerView under
 * rl_vip_rights and a StatusView. inflate creates the tree and hands it to bind. bind resolves
 * both ids in order before it calls the private constructor, so a returned binding always holds
 * two non-null children. The first unresolved id becomes a NullPointerException message.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.StatusView;

public final class FragmentVipCourseAndClassroomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A RecyclerView despite the rl prefix in its id. The field name follows the id.
   */
  @NonNull
  public final RecyclerView rlVipRights;

  @NonNull
  public final StatusView statusView;

  private FragmentVipCourseAndClassroomBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rlVipRights, @NonNull StatusView statusView) {
    this.rootView = rootView;
    this.rlVipRights = rlVipRights;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipCourseAndClassroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipCourseAndClassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only while attachToParent stays false, because addView is called on
    // parent when it is true.
    View root = inflater.inflate(R.layout.fragment_vip_course_and_classroom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipCourseAndClassroomBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // rl_vip_rights is checked first. A break from either check lands on the exception after this
    // block.
    missingId: {
      id = R.id.rl_vip_rights;
      RecyclerView rlVipRights = ViewBindings.findChildViewById(rootView, id);
      if (rlVipRights == null) {
        break missingId;
      }

      id = R.id.statusView;
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException if the tree came from a layout
      // with a different root type.
      return new FragmentVipCourseAndClassroomBinding((FrameLayout) rootView, rlVipRights,
          statusView);
    }
    // For a tree lacking statusView, id is still R.id.statusView here, and the message shows that
    // resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
