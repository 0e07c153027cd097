/*
 * Wraps the inflated bottom-menu dialog layout and exposes its CoordinatorLayout root and five
 * child views as final fields, so callers need no lookups of their own. Both inflate overloads end
 * in bind, which finds each child by id. The private constructor runs only after every lookup has
 * succeeded. If the layout lacks any of the five ids, bind throws rather than returning a partly
 * filled object. A root that is not a CoordinatorLayout fails the cast in bind.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.study.course.widget.CourseMenuButton;
import com.weldemex.zhixiang.core.ui.widget.ESNewIconView;

public final class DialogItemBankExerciseBottomMenuBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CourseMenuButton btnCourseMenuInfo;

  @NonNull
  public final CourseMenuButton btnCourseMenuRate;

  @NonNull
  public final LinearLayout menuLayout1;

  @NonNull
  public final RelativeLayout rlBottomMenuLayout;

  @NonNull
  public final ESNewIconView tvCloseMenu;

  private DialogItemBankExerciseBottomMenuBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CourseMenuButton btnCourseMenuInfo, @NonNull CourseMenuButton btnCourseMenuRate,
      @NonNull LinearLayout menuLayout1, @NonNull RelativeLayout rlBottomMenuLayout,
      @NonNull ESNewIconView tvCloseMenu) {
    this.rootView = rootView;
    this.btnCourseMenuInfo = btnCourseMenuInfo;
    this.btnCourseMenuRate = btnCourseMenuRate;
    this.menuLayout1 = menuLayout1;
    this.rlBottomMenuLayout = rlBottomMenuLayout;
    this.tvCloseMenu = tvCloseMenu;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static DialogItemBankExerciseBottomMenuBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogItemBankExerciseBottomMenuBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is passed only so the inflater can build matching layout params. Attaching is
    // left to the next step so that bind always receives the layout root itself. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_item_bank_exercise_bottom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItemBankExerciseBottomMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break, id names exactly the view that was
      // not found. The lookups run in field order and stop at the first miss.
      id = R.id.btn_course_menu_info;
      CourseMenuButton btnCourseMenuInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnCourseMenuInfo == null) {
        break missingId;
      }

      id = R.id.btn_course_menu_rate;
      CourseMenuButton btnCourseMenuRate = ViewBindings.findChildViewById(rootView, id);
      if (btnCourseMenuRate == null) {
        break missingId;
      }

      id = R.id.menu_layout_1;
      LinearLayout menuLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout1 == null) {
        break missingId;
      }

      id = R.id.rl_bottom_menu_layout;
      RelativeLayout rlBottomMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomMenuLayout == null) {
        break missingId;
      }

      id = R.id.tv_close_menu;
      ESNewIconView tvCloseMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseMenu == null) {
        break missingId;
      }

      return new DialogItemBankExerciseBottomMenuBinding((CoordinatorLayout) rootView,
          btnCourseMenuInfo, btnCourseMenuRate, menuLayout1, rlBottomMenuLayout, tvCloseMenu);
    }
    // Turns the numeric id into its package-qualified resource name, so the exception message
    // names the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
