/*
 * Binds the dialog_error_book_course_filter layout, a FrameLayout root with nine required
 * children, to typed fields. The children are a content FrameLayout, three BLRadioButtons, a
 * BLRadioGroup, an ErrorBookCourseFilterTabView, two TextViews and a ViewPager. Both inflate
 * overloads end in bind. bind looks the nine up in a fixed order and stops at the first absent one
 * with a NullPointerException naming its id. Each view is found independently by id, so the
 * binding records nothing about how the views are nested.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.study.errorbook.detail.view.ErrorBookCourseFilterTabView;
import com.noober.background.view.BLRadioButton;
import com.noober.background.view.BLRadioGroup;

public final class DialogErrorBookCourseFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flChooseContent;

  @NonNull
  public final BLRadioButton rbComprehensiveSort;

  @NonNull
  public final BLRadioButton rbHighToLow;

  @NonNull
  public final BLRadioButton rbLowToHigh;

  /**
   * rgSort and the three radio buttons are separate fields found by their own ids. bind does not
   * check that the buttons sit inside this group.
   */
  @NonNull
  public final BLRadioGroup rgSort;

  @NonNull
  public final ErrorBookCourseFilterTabView tabView;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvShowErrorQuestion;

  @NonNull
  public final ViewPager viewpager;

  private DialogErrorBookCourseFilterBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flChooseContent, @NonNull BLRadioButton rbComprehensiveSort,
      @NonNull BLRadioButton rbHighToLow, @NonNull BLRadioButton rbLowToHigh,
      @NonNull BLRadioGroup rgSort, @NonNull ErrorBookCourseFilterTabView tabView,
      @NonNull TextView tvReset, @NonNull TextView tvShowErrorQuestion,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.flChooseContent = flChooseContent;
    this.rbComprehensiveSort = rbComprehensiveSort;
    this.rbHighToLow = rbHighToLow;
    this.rbLowToHigh = rbLowToHigh;
    this.rgSort = rgSort;
    this.tabView = tabView;
    this.tvReset = tvReset;
    this.tvShowErrorQuestion = tvShowErrorQuestion;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrorBookCourseFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater creates no layout params for the root, so the layout_
    // attributes on the root are not applied until a container assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorBookCourseFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done by hand on the next line, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_error_book_course_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorBookCourseFilterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The lookups run in the order flChooseContent, the three radio buttons, rgSort, tabView,
      // tvReset, tvShowErrorQuestion and viewpager. With rbHighToLow and viewpager both missing,
      // the exception names rbHighToLow.
      id = R.id.flChooseContent;
      FrameLayout flChooseContent = ViewBindings.findChildViewById(rootView, id);
      if (flChooseContent == null) {
        break missingId;
      }

      id = R.id.rbComprehensiveSort;
      BLRadioButton rbComprehensiveSort = ViewBindings.findChildViewById(rootView, id);
      if (rbComprehensiveSort == null) {
        break missingId;
      }

      id = R.id.rbHighToLow;
      BLRadioButton rbHighToLow = ViewBindings.findChildViewById(rootView, id);
      if (rbHighToLow == null) {
        break missingId;
      }

      id = R.id.rbLowToHigh;
      BLRadioButton rbLowToHigh = ViewBindings.findChildViewById(rootView, id);
      if (rbLowToHigh == null) {
        break missingId;
      }

      id = R.id.rgSort;
      BLRadioGroup rgSort = ViewBindings.findChildViewById(rootView, id);
      if (rgSort == null) {
        break missingId;
      }

      id = R.id.tabView;
      // The generic lookup casts to ErrorBookCourseFilterTabView at assignment. A different view
      // type under tabView throws ClassCastException rather than the missing-view error.
      ErrorBookCourseFilterTabView tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvShowErrorQuestion;
      TextView tvShowErrorQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvShowErrorQuestion == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // viewpager is the last check. When it is missing, every earlier view has already been
      // found, yet no binding is built.
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root cast runs only after all nine lookups succeed. A root that is not a FrameLayout
      // then throws ClassCastException.
      return new DialogErrorBookCourseFilterBinding((FrameLayout) rootView, flChooseContent,
          rbComprehensiveSort, rbHighToLow, rbLowToHigh, rgSort, tabView, tvReset,
          tvShowErrorQuestion, viewpager);
    }
    // id still holds the id whose lookup returned null, since each id is assigned just before its
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
