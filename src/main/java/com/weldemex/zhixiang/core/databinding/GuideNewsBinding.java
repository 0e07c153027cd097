/*
 * Binds the guide_news layout: a LinearLayout root with one TextView. inflate loads the layout and
 * optionally adds it to a parent. bind then checks that tv_guide_news_close exists beneath the
 * root before building the binding.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

/**
 * Holds the close button of guide_news.
 */
public final class GuideNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id in bind among the root's children and their subtrees, so a constructed binding
   * never holds null here.
   */
  @NonNull
  public final TextView tvGuideNewsClose;

  private GuideNewsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGuideNewsClose) {
    this.rootView = rootView;
    this.tvGuideNewsClose = tvGuideNewsClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With no parent, as from the one-argument inflate, the inflated root receives no
    // parent-derived layout params.
    View root = inflater.inflate(R.layout.guide_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideNewsBinding bind(@NonNull View rootView) {
    // There is a single required view, so the labeled block can only break for
    // tv_guide_news_close, and that is always the name in the thrown message.
    int id;
    missingId: {
      id = R.id.tv_guide_news_close;
      TextView tvGuideNewsClose = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideNewsClose == null) {
        break missingId;
      }

      return new GuideNewsBinding((LinearLayout) rootView, tvGuideNewsClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
