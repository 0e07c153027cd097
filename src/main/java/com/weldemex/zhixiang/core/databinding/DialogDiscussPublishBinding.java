/*
 * Binds the dialog_discuss_publish layout, a LinearLayout root with two ESNewIconView children,
 * tv_question and tv_topic, to typed fields. The inflate overloads funnel into bind, which finds
 * both children in order and either builds the binding or throws a NullPointerException naming the
 * first missing id.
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
import com.weldemex.zhixiang.core.ui.widget.ESNewIconView;

public final class DialogDiscussPublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ESNewIconView tvQuestion;

  @NonNull
  public final ESNewIconView tvTopic;

  private DialogDiscussPublishBinding(@NonNull LinearLayout rootView,
      @NonNull ESNewIconView tvQuestion, @NonNull ESNewIconView tvTopic) {
    this.rootView = rootView;
    this.tvQuestion = tvQuestion;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiscussPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiscussPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to build layout params. Adding to parent is done by hand
    // below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_discuss_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiscussPublishBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.tv_question;
      // The returned view is cast to ESNewIconView at assignment. A view of another type under
      // this id throws ClassCastException, not the missing-view error.
      ESNewIconView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      ESNewIconView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      // The root must be a LinearLayout. A view tree whose root is a RelativeLayout but has the
      // same two ids passes both lookups and then fails with ClassCastException at this cast.
      return new DialogDiscussPublishBinding((LinearLayout) rootView, tvQuestion, tvTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
