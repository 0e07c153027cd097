/*
 * Binds the dialog_drag_float layout to typed fields. The layout has a FrameLayout root with six
 * required children: a FrameLayout flClose, a FloatTaskStatusView flStatus and four TextViews.
 * Both inflate overloads end in bind. bind checks the children one by one in declaration order and
 * builds the binding only when all six are present; otherwise it throws a NullPointerException
 * naming the first missing id.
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

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.study.tasks.common.dragfloat.widget.FloatTaskStatusView;

/**
 * The root is kept private and exposed only through getRoot. The six children are public final
 * fields that are set once.
 */
public final class DialogDragFloatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final FloatTaskStatusView flStatus;

  @NonNull
  public final TextView tvFinishCondition;

  @NonNull
  public final TextView tvTaskDes;

  @NonNull
  public final TextView tvTaskDesTitle;

  @NonNull
  public final TextView tvTaskName;

  private DialogDragFloatBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flClose,
      @NonNull FloatTaskStatusView flStatus, @NonNull TextView tvFinishCondition,
      @NonNull TextView tvTaskDes, @NonNull TextView tvTaskDesTitle, @NonNull TextView tvTaskName) {
    this.rootView = rootView;
    this.flClose = flClose;
    this.flStatus = flStatus;
    this.tvFinishCondition = tvFinishCondition;
    this.tvTaskDes = tvTaskDes;
    this.tvTaskDesTitle = tvTaskDesTitle;
    this.tvTaskName = tvTaskName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDragFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDragFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params while attachToRoot stays false. The
    // explicit addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_drag_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDragFloatBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The check order is flClose, flStatus, tvFinishCondition, tvTaskDes, tvTaskDesTitle,
      // tvTaskName. If only tvTaskDes and tvTaskName are missing, the exception names tvTaskDes.
      id = R.id.flClose;
      FrameLayout flClose = ViewBindings.findChildViewById(rootView, id);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.flStatus;
      // The generic lookup casts to FloatTaskStatusView here. A view of another class with this id
      // throws ClassCastException, not the missing-view error.
      FloatTaskStatusView flStatus = ViewBindings.findChildViewById(rootView, id);
      if (flStatus == null) {
        break missingId;
      }

      id = R.id.tvFinishCondition;
      TextView tvFinishCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishCondition == null) {
        break missingId;
      }

      id = R.id.tvTaskDes;
      TextView tvTaskDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDes == null) {
        break missingId;
      }

      id = R.id.tvTaskDesTitle;
      TextView tvTaskDesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDesTitle == null) {
        break missingId;
      }

      id = R.id.tvTaskName;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The root cast still throws
      // ClassCastException if the root is not a FrameLayout.
      return new DialogDragFloatBinding((FrameLayout) rootView, flClose, flStatus, tvFinishCondition,
          tvTaskDes, tvTaskDesTitle, tvTaskName);
    }
    // id equals the id of the lookup that just returned null, because each id is assigned
    // immediately before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
