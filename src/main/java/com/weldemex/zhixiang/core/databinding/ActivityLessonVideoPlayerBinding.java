/*
 * Binds the views of the lesson video player layout to typed fields. inflate builds the view tree
 * and passes it to bind, which looks up a container frame, a question marker image and the toolbar
 * by id and keeps them with the root in one object whose fields never change. bind throws a
 * NullPointerException naming the first id it cannot find, so an instance exists only when all
 * three views were found.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.MyToolBar;

public final class ActivityLessonVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivQuestionMarker;

  @NonNull
  public final MyToolBar toolBar;

  private ActivityLessonVideoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivQuestionMarker,
      @NonNull MyToolBar toolBar) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivQuestionMarker = ivQuestionMarker;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLessonVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLessonVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done by hand below. A non-null parent still
    // lets the inflater build the root's layout params, and attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_lesson_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLessonVideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before its lookup, so a break leaves id holding the view that was not
    // found and the error below names it.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_question_marker;
      ImageView ivQuestionMarker = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionMarker == null) {
        break missingId;
      }

      id = R.id.toolBar;
      MyToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityLessonVideoPlayerBinding((ConstraintLayout) rootView, flContainer,
          ivQuestionMarker, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
