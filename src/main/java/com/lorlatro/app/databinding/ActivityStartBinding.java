package com.lorlatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorlatro.app.R;

/**
 * View binding for the layout {@code activity_start}.
 * There are three ways to obtain instances of the binding class:
 * <ul>
 *   <li>{@link ActivityStartBinding#inflate(LayoutInflater)}</li>
 *   <li>{@link ActivityStartBinding#inflate(LayoutInflater, ViewGroup, boolean)}</li>
 *   <li>{@link ActivityStartBinding#bind(View)}</li>
 * </ul>
 */
public final class ActivityStartBinding implements ViewBinding {
  /**
   * Root of activity_start. This layout exposes no child views, so the binding holds only the
   * root.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Private, so instances come only from inflate or bind.
   */
  private ActivityStartBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ActivityStartBinding} without a parent.
   *
   * @param inflater The {@link LayoutInflater} for the binding.
   * @return The new instance.
   */
  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ActivityStartBinding} with the given {@link LayoutInflater} and {@link ViewGroup}.
   * Optionally attaches the inflated root view to the parent.
   *
   * @param inflater The {@link LayoutInflater} for the binding.
   * @param parent An optional {@link ViewGroup} parent to attach the inflated root view to.
   * @param attachToParent Whether the inflated root view is attached to the parent.
   * @return The new instance.
   */
  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater builds layout params from the parent
    // without adding the view. Attaching happens below, so the view is added at most once.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided root {@link View} to a new instance of {@link ActivityStartBinding}.
   *
   * @param rootView The root view in this layout.
   * @return The new instance.
   */
  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null argument is rejected here with a named
    // exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView must be a RelativeLayout; any other view throws ClassCastException here.
    return new ActivityStartBinding((RelativeLayout) rootView);
  }
}
