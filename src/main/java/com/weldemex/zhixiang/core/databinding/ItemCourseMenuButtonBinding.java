/*
 * Exposes the item_course_menu_button layout as a binding whose fields hold its menu icon, menu
 * text and new-function text views. The two inflate overloads create the RelativeLayout-rooted
 * view and route it through bind, which looks up the three children in a fixed order. A binding is
 * built only when all three are found; otherwise bind throws with the name of the first one that
 * is absent.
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
import com.weldemex.zhixiang.core.ui.widget.ESNewIconView;

public final class ItemCourseMenuButtonBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ESNewIconView ivMenuIcon;

  public final TextView tvMenuText;

  public final TextView tvNewFunctionText;

  private ItemCourseMenuButtonBinding(RelativeLayout rootView, ESNewIconView ivMenuIcon,
      TextView tvMenuText, TextView tvNewFunctionText) {
    this.rootView = rootView;
    this.ivMenuIcon = ivMenuIcon;
    this.tvMenuText = tvMenuText;
    this.tvNewFunctionText = tvNewFunctionText;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A convenience form with no parent: the root is not attached, and no container supplies its
   * layout params.
   */
  public static ItemCourseMenuButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCourseMenuButtonBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, so attaching happens below only when requested; parent
    // may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_course_menu_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCourseMenuButtonBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.iv_menu_icon;
      // ViewBindings.findChildViewById searches the root's children and their descendants but not
      // the root itself, and it returns null rather than throwing when the ID is absent.
      ESNewIconView ivMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuIcon == null) {
        break missingId;
      }

      id = R.id.tv_menu_text;
      TextView tvMenuText = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuText == null) {
        break missingId;
      }

      id = R.id.tv_new_function_text;
      TextView tvNewFunctionText = ViewBindings.findChildViewById(rootView, id);
      if (tvNewFunctionText == null) {
        break missingId;
      }

      return new ItemCourseMenuButtonBinding((RelativeLayout) rootView, ivMenuIcon, tvMenuText,
          tvNewFunctionText);
    }
    // Turns the numeric ID into its resource name, so the exception message names a layout ID
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
