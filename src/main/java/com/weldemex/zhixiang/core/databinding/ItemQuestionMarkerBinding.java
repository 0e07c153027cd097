/*
 * Inflates item_question_marker and exposes a ConstraintLayout root plus four required TextViews,
 * with clItem also pointing at the root. inflate delegates to bind, which takes clItem straight
 * from the root and looks up the other views by id, failing with the name of the first missing id.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

public final class ItemQuestionMarkerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as getRoot(), set from rootView in bind rather than found by lookup, so it can
   * never be reported missing.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvResponseTime;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvResultLabel;

  private ItemQuestionMarkerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull TextView title, @NonNull TextView tvResponseTime,
      @NonNull TextView tvResult, @NonNull TextView tvResultLabel) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.title = title;
    this.tvResponseTime = tvResponseTime;
    this.tvResult = tvResult;
    this.tvResultLabel = tvResultLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params; attaching needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_question_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionMarkerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Because this cast comes before any lookup, a root that is not a ConstraintLayout fails
      // with ClassCastException even when child views are also missing.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      // From here ids are checked in the order title, tv_response_time, tv_result,
      // tv_result_label. For example, if title and tv_result are both absent, the message names
      // title.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_response_time;
      TextView tvResponseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvResponseTime == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_result_label;
      TextView tvResultLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvResultLabel == null) {
        break missingId;
      }

      // This second cast repeats the one above on the same object, so it cannot fail once that one
      // has passed.
      return new ItemQuestionMarkerBinding((ConstraintLayout) rootView, clItem, title,
          tvResponseTime, tvResult, tvResultLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
