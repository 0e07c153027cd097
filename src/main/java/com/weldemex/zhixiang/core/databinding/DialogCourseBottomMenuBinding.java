/*
 * Binds the course bottom-menu dialog, whose root is a CoordinatorLayout. inflate loads
 * R.layout.dialog_course_bottom_menu, and bind finds a RelativeLayout, a RecyclerView and an
 * ESNewIconView by id, in that order. The binding is built only when all three exist; the first
 * absent one is named in a NullPointerException.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ESNewIconView;

public final class DialogCourseBottomMenuBinding implements ViewBinding {
  /**
   * The root is a CoordinatorLayout, so getRoot returns that type, and bind casts the given root
   * to it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout rlBottomMenuLayout;

  @NonNull
  public final RecyclerView rvBottomMenu;

  @NonNull
  public final ESNewIconView tvCloseMenu;

  private DialogCourseBottomMenuBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout rlBottomMenuLayout, @NonNull RecyclerView rvBottomMenu,
      @NonNull ESNewIconView tvCloseMenu) {
    this.rootView = rootView;
    this.rlBottomMenuLayout = rlBottomMenuLayout;
    this.rvBottomMenu = rvBottomMenu;
    this.tvCloseMenu = tvCloseMenu;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params during inflation; attachment happens in
    // the next step and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_course_bottom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseBottomMenuBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    // For example, a layout with rl_bottom_menu_layout and rvBottomMenu but no tv_close_menu
    // passes two checks, then breaks with id set to R.id.tv_close_menu.
    missingId: {
      id = R.id.rl_bottom_menu_layout;
      RelativeLayout rlBottomMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomMenuLayout == null) {
        break missingId;
      }

      id = R.id.rvBottomMenu;
      RecyclerView rvBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvBottomMenu == null) {
        break missingId;
      }

      id = R.id.tv_close_menu;
      ESNewIconView tvCloseMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseMenu == null) {
        break missingId;
      }

      return new DialogCourseBottomMenuBinding((CoordinatorLayout) rootView, rlBottomMenuLayout,
          rvBottomMenu, tvCloseMenu);
    }
    // The resource-name lookup can itself throw Resources.NotFoundException, which would then
    // replace the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
