/*
 * Wraps the activity_default layout so its container, guide news panel and included bottom
 * navigation are reached through final fields instead of repeated lookups. Both inflate overloads
 * inflate the layout and pass the root to bind. bind finds each required child by ID in a fixed
 * order, wraps the included navigation view in a NavSettingBinding, and fails on the first ID that
 * has no view.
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
import com.weldemex.zhixiang.core.ui.widget.EduGuideNewsPanel;

public final class ActivityDefaultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final EduGuideNewsPanel guideNewsPanel;

  @NonNull
  public final NavSettingBinding includeNavBottom;

  private ActivityDefaultBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull EduGuideNewsPanel guideNewsPanel,
      @NonNull NavSettingBinding includeNavBottom) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.guideNewsPanel = guideNewsPanel;
    this.includeNavBottom = includeNavBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout parameters for the root without attaching
    // it. Attaching happens below only when requested, so attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDefaultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so breaking out leaves it naming the first missing view. If
    // guide_news_panel is absent, id holds R.id.guide_news_panel and the message names that ID.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.guide_news_panel;
      EduGuideNewsPanel guideNewsPanel = ViewBindings.findChildViewById(rootView, id);
      if (guideNewsPanel == null) {
        break missingId;
      }

      id = R.id.include_nav_bottom;
      View includeNavBottom = ViewBindings.findChildViewById(rootView, id);
      if (includeNavBottom == null) {
        break missingId;
      }
      NavSettingBinding binding_includeNavBottom = NavSettingBinding.bind(includeNavBottom);

      // The cast requires the layout root to be a RelativeLayout.
      return new ActivityDefaultBinding((RelativeLayout) rootView, fragmentContainer,
          guideNewsPanel, binding_includeNavBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
