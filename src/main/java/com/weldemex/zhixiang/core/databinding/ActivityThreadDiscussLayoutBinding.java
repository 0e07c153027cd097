/*
 * Binds the activity_thread_discuss_layout layout, a LinearLayout root with a FrameLayout and two
 * included sub-layouts. The FrameLayout is stored directly. The views found under
 * layout_toolbar_view and td_head_layout are passed to the bind methods of their own binding
 * classes, and the resulting nested bindings are stored as fields, so callers reach the head views
 * through tdHeadLayout.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

public final class ActivityThreadDiscussLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout chatContent;

  /**
   * A nested binding for the included toolbar, not a view; its root is the view found under
   * layout_toolbar_view.
   */
  public final IncludeToolbarViewBinding layoutToolbarView;

  public final ActivityThreadDicussHeadLayoutBinding tdHeadLayout;

  private ActivityThreadDiscussLayoutBinding(LinearLayout rootView, FrameLayout chatContent,
      IncludeToolbarViewBinding layoutToolbarView,
      ActivityThreadDicussHeadLayoutBinding tdHeadLayout) {
    this.rootView = rootView;
    this.chatContent = chatContent;
    this.layoutToolbarView = layoutToolbarView;
    this.tdHeadLayout = tdHeadLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityThreadDiscussLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityThreadDiscussLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_thread_discuss_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityThreadDiscussLayoutBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.chat_content;
      FrameLayout chatContent = ViewBindings.findChildViewById(rootView, id);
      if (chatContent == null) {
        break missingId;
      }

      id = R.id.layout_toolbar_view;
      // Looked up as a plain View because only its presence is checked here; its children are
      // resolved by IncludeToolbarViewBinding.bind.
      View layoutToolbarView = ViewBindings.findChildViewById(rootView, id);
      IncludeToolbarViewBinding layoutToolbarViewBinding;
      if (layoutToolbarView != null) {
        layoutToolbarViewBinding = IncludeToolbarViewBinding.bind(layoutToolbarView);
      }
      else {
        break missingId;
      }

      id = R.id.td_head_layout;
      View tdHeadLayout = ViewBindings.findChildViewById(rootView, id);
      ActivityThreadDicussHeadLayoutBinding tdHeadLayoutBinding;
      if (tdHeadLayout != null) {
        // This nested bind can throw by itself, naming a missing tdh_ child, before this method's
        // own error is reached; the included view must also be a LinearLayout for that method's
        // cast.
        tdHeadLayoutBinding = ActivityThreadDicussHeadLayoutBinding.bind(tdHeadLayout);
      }
      else {
        break missingId;
      }

      return new ActivityThreadDiscussLayoutBinding((LinearLayout) rootView, chatContent,
          layoutToolbarViewBinding, tdHeadLayoutBinding);
    }
    // Reached when chat_content or one of the two include roots is absent; a missing view inside
    // the head layout is reported by ActivityThreadDicussHeadLayoutBinding.bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
