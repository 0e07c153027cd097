/*
 * Inflates or wraps nav_setting, a LinearLayout root holding five WeldeMexTextBtn views found by
 * id. bind checks the five ids in a fixed order and stops at the first absent one, throwing an
 * exception that carries its resource name. Otherwise all references are stored in one constructor
 * call, so a caller gets either a fully set binding or an exception.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.WeldeMexTextBtn;

public final class NavSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This refers to the same LinearLayout as rootView, because bind takes it from the root itself
   * instead of searching for a child.
   */
  @NonNull
  public final LinearLayout navBottomLayout;

  @NonNull
  public final WeldeMexTextBtn navTabCourse;

  @NonNull
  public final WeldeMexTextBtn navTabFind;

  @NonNull
  public final WeldeMexTextBtn navTabMine;

  @NonNull
  public final WeldeMexTextBtn navTabShop;

  @NonNull
  public final WeldeMexTextBtn navTabStudy;

  private NavSettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout navBottomLayout,
      @NonNull WeldeMexTextBtn navTabCourse, @NonNull WeldeMexTextBtn navTabFind,
      @NonNull WeldeMexTextBtn navTabMine, @NonNull WeldeMexTextBtn navTabShop,
      @NonNull WeldeMexTextBtn navTabStudy) {
    this.rootView = rootView;
    this.navBottomLayout = navBottomLayout;
    this.navTabCourse = navTabCourse;
    this.navTabFind = navTabFind;
    this.navTabMine = navTabMine;
    this.navTabShop = navTabShop;
    this.navTabStudy = navTabStudy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for inflating with no parent and no attaching, which leaves the caller to
    // add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params can be built; addView does the attaching and requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.nav_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavSettingBinding bind(@NonNull View rootView) {
    // Each id is kept as it is looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-id error.
      LinearLayout navBottomLayout = (LinearLayout) rootView;

      id = R.id.nav_tab_course;
      WeldeMexTextBtn navTabCourse = ViewBindings.findChildViewById(rootView, id);
      if (navTabCourse == null) {
        break missingId;
      }

      id = R.id.nav_tab_find;
      WeldeMexTextBtn navTabFind = ViewBindings.findChildViewById(rootView, id);
      if (navTabFind == null) {
        break missingId;
      }

      id = R.id.nav_tab_mine;
      WeldeMexTextBtn navTabMine = ViewBindings.findChildViewById(rootView, id);
      if (navTabMine == null) {
        break missingId;
      }

      id = R.id.nav_tab_shop;
      WeldeMexTextBtn navTabShop = ViewBindings.findChildViewById(rootView, id);
      if (navTabShop == null) {
        break missingId;
      }

      // For example, if nav_tab_shop and nav_tab_study were both absent, the break at nav_tab_shop
      // leaves id there, and only that name appears in the message.
      id = R.id.nav_tab_study;
      WeldeMexTextBtn navTabStudy = ViewBindings.findChildViewById(rootView, id);
      if (navTabStudy == null) {
        break missingId;
      }

      return new NavSettingBinding((LinearLayout) rootView, navBottomLayout, navTabCourse,
          navTabFind, navTabMine, navTabShop, navTabStudy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
