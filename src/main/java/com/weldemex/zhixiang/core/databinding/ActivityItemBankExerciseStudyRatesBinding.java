/*
 * Binds the activity_item_bank_exercise_study_rates layout, whose root is a RelativeLayout, to
 * three typed fields. The inflate overloads create the tree and delegate to bind. bind checks
 * es_publish, fl_content and layout_toolbar_view in that order and builds the binding only if all
 * three are found; otherwise it throws naming the first missing one.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ESNewIconView;

public final class ActivityItemBankExerciseStudyRatesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ESNewIconView esPublish;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout layoutToolbarView;

  private ActivityItemBankExerciseStudyRatesBinding(@NonNull RelativeLayout rootView,
      @NonNull ESNewIconView esPublish, @NonNull FrameLayout flContent,
      @NonNull FrameLayout layoutToolbarView) {
    this.rootView = rootView;
    this.esPublish = esPublish;
    this.flContent = flContent;
    this.layoutToolbarView = layoutToolbarView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItemBankExerciseStudyRatesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemBankExerciseStudyRatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned root is always the layout root that bind
    // expects. An attachToParent of true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_item_bank_exercise_study_rates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItemBankExerciseStudyRatesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported
    int id;
    // Each failed lookup breaks out with id still set to the view just searched. For example, if
    // fl_content is absent, es_publish has already been found, layout_toolbar_view is never
    // searched, and the message names fl_content.
    missingId: {
      id = R.id.es_publish;
      ESNewIconView esPublish = ViewBindings.findChildViewById(rootView, id);
      if (esPublish == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.layout_toolbar_view;
      FrameLayout layoutToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ActivityItemBankExerciseStudyRatesBinding((RelativeLayout) rootView, esPublish,
          flContent, layoutToolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
