/*
 * Holds typed references to the views of R.layout.activity_course_qa, so callers look each one up
 * once. Both inflate overloads create the layout and pass its root to bind. bind finds each
 * required child by id in a fixed order, wraps the included toolbar in its own binding, and builds
 * the holder through the private constructor. If any child is absent, bind stops at the first gap
 * and throws a NullPointerException that names that id.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ESNewIconView;

public final class ActivityCourseQaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IncludeToolbarViewBinding layoutToolbarView;

  @NonNull
  public final TextView llDiscussEmpty;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout slRefresh;

  @NonNull
  public final ESNewIconView tvEditTopic;

  private ActivityCourseQaBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeToolbarViewBinding layoutToolbarView, @NonNull TextView llDiscussEmpty,
      @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout slRefresh,
      @NonNull ESNewIconView tvEditTopic) {
    this.rootView = rootView;
    this.layoutToolbarView = layoutToolbarView;
    this.llDiscussEmpty = llDiscussEmpty;
    this.rv = rv;
    this.slRefresh = slRefresh;
    this.tvEditTopic = tvEditTopic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseQaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, and false keeps the root
    // detached, so the returned view is the layout root rather than the parent; attaching happens
    // below instead.
    View root = inflater.inflate(R.layout.activity_course_qa, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseQaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_toolbar_view;
      View layoutToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarView == null) {
        break missingId;
      }
      // The view found for the include is passed to IncludeToolbarViewBinding.bind, and the field
      // stores that binding rather than the raw view.
      IncludeToolbarViewBinding binding_layoutToolbarView = IncludeToolbarViewBinding.bind(layoutToolbarView);

      id = R.id.ll_discuss_empty;
      TextView llDiscussEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llDiscussEmpty == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sl_refresh;
      SwipeRefreshLayout slRefresh = ViewBindings.findChildViewById(rootView, id);
      if (slRefresh == null) {
        break missingId;
      }

      id = R.id.tv_edit_topic;
      ESNewIconView tvEditTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvEditTopic == null) {
        break missingId;
      }

      return new ActivityCourseQaBinding((RelativeLayout) rootView, binding_layoutToolbarView,
          llDiscussEmpty, rv, slRefresh, tvEditTopic);
    }
    // id still holds the last value assigned before the break, so the message names the first
    // absent view in lookup order; if only ll_discuss_empty is absent, rv and the later ids are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
