/*
 * Binds a bottom menu whose views are inflated straight into a caller's parent: three
 * AppCompatButtons and a FrameLayout. The root of this binding is the parent passed to inflate, or
 * whatever view is given to bind. bind looks up the four ids under that view in order and throws
 * on the first missing one. There is no detached inflate overload, because the layout is always
 * inflated into a parent.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

public final class IncludeCourseStudyLeftBottomHolderBinding implements ViewBinding {
  /**
   * Held as a plain View because it is the caller's container, whose class this binding does not
   * fix.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatButton btnPublishQuestion;

  @NonNull
  public final AppCompatButton btnPublishReview;

  @NonNull
  public final AppCompatButton btnPublishTopic;

  @NonNull
  public final FrameLayout llBottomMenu;

  private IncludeCourseStudyLeftBottomHolderBinding(@NonNull View rootView,
      @NonNull AppCompatButton btnPublishQuestion, @NonNull AppCompatButton btnPublishReview,
      @NonNull AppCompatButton btnPublishTopic, @NonNull FrameLayout llBottomMenu) {
    this.rootView = rootView;
    this.btnPublishQuestion = btnPublishQuestion;
    this.btnPublishReview = btnPublishReview;
    this.btnPublishTopic = btnPublishTopic;
    this.llBottomMenu = llBottomMenu;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCourseStudyLeftBottomHolderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required; null fails here before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated views to parent, so
    // they become its children.
    inflater.inflate(R.layout.include_course_study_left_bottom_holder, parent);
    // Binding the parent rather than the inflated result makes the parent the binding's root and
    // the search base for the four ids.
    return bind(parent);
  }

  @NonNull
  public static IncludeCourseStudyLeftBottomHolderBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Lookups run question, review, topic, then the menu frame; id holds whichever one failed when
    // control breaks out.
    missingId: {
      id = R.id.btnPublishQuestion;
      AppCompatButton btnPublishQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btnPublishQuestion == null) {
        break missingId;
      }

      id = R.id.btnPublishReview;
      AppCompatButton btnPublishReview = ViewBindings.findChildViewById(rootView, id);
      if (btnPublishReview == null) {
        break missingId;
      }

      id = R.id.btnPublishTopic;
      AppCompatButton btnPublishTopic = ViewBindings.findChildViewById(rootView, id);
      if (btnPublishTopic == null) {
        break missingId;
      }

      id = R.id.llBottomMenu;
      FrameLayout llBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (llBottomMenu == null) {
        break missingId;
      }

      // No cast is needed on the root, so a missing id is the only way bind fails after the null
      // check on parent.
      return new IncludeCourseStudyLeftBottomHolderBinding(rootView, btnPublishQuestion,
          btnPublishReview, btnPublishTopic, llBottomMenu);
    }
    // If parent already lacked btnPublishReview after inflation, id is that button's id and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
