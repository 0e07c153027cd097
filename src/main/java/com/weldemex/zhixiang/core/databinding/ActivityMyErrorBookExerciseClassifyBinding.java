/*
 * Inflates activity_my_error_book_exercise_classify and ties its LinearLayout root to a
 * RecyclerView and a scwang SmartRefreshLayout. bind looks up recyclerView before
 * smartRefreshLayout. Because the search walks the whole subtree, the list is found even though it
 * is nested in the refresh layout. Any absent id ends in a NullPointerException naming it; a
 * complete lookup returns a binding whose final fields never change.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of activity_my_error_book_exercise_classify. The list sits inside the refresh
 * layout.
 */
public final class ActivityMyErrorBookExerciseClassifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityMyErrorBookExerciseClassifyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyErrorBookExerciseClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyErrorBookExerciseClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; adding the root to it happens in the
    // flag check below.
    View root = inflater.inflate(R.layout.activity_my_error_book_exercise_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyErrorBookExerciseClassifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looking up the nested list before its container changes only which id is reported when
      // both are missing.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new ActivityMyErrorBookExerciseClassifyBinding((LinearLayout) rootView, recyclerView,
          smartRefreshLayout);
    }
    // Only one id is ever reported, because the lookups after the first failure are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
