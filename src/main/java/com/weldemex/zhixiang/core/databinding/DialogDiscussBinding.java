/*
 * Binds the dialog_discuss layout, a RelativeLayout root with two ESNewIconView children,
 * tv_question and tv_topic, to typed fields. Both inflate overloads end in bind. bind looks up the
 * two children in order and builds the binding only when both are present. Otherwise it throws a
 * NullPointerException naming the absent id.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ESNewIconView;

public final class DialogDiscussBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ESNewIconView tvQuestion;

  @NonNull
  public final ESNewIconView tvTopic;

  private DialogDiscussBinding(@NonNull RelativeLayout rootView,
      @NonNull ESNewIconView tvQuestion, @NonNull ESNewIconView tvTopic) {
    this.rootView = rootView;
    this.tvQuestion = tvQuestion;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the optional attach is done by hand afterwards.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_discuss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiscussBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.tv_question;
      // findChildViewById is generic, so its result is cast to ESNewIconView at this assignment. A
      // view of another type under this id throws ClassCastException instead of taking the
      // missing-view path.
      ESNewIconView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // Reached only when tv_question was found. If both views are missing, the message names
      // tv_question.
      id = R.id.tv_topic;
      ESNewIconView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed. A root of another type then throws
      // ClassCastException.
      return new DialogDiscussBinding((RelativeLayout) rootView, tvQuestion, tvTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
