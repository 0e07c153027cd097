/*
 * Inflates activity_article_detail and ties its LinearLayout root to the title and publish-time
 * TextViews and to the WebView that holds the body. The inflate overloads hand the new root to
 * bind. bind checks the three ids in order and either returns a binding holding all three views or
 * throws naming the first one that is missing.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

/**
 * Instances come only from bind through the private constructor, so a binding never exists with a
 * missing view.
 */
public final class ActivityArticleDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView wvBody;

  private ActivityArticleDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPublishTime, @NonNull TextView tvTitle, @NonNull WebView wvBody) {
    this.rootView = rootView;
    this.tvPublishTime = tvPublishTime;
    this.tvTitle = tvTitle;
    this.wvBody = wvBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is left to the flag check
    // below.
    View root = inflater.inflate(R.layout.activity_article_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_publish_time;
      TextView tvPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wv_body;
      // The WebView is found by the same child search as the TextViews; the lookup order only
      // decides which id is reported when several are absent.
      WebView wvBody = ViewBindings.findChildViewById(rootView, id);
      if (wvBody == null) {
        break missingId;
      }

      return new ActivityArticleDetailBinding((LinearLayout) rootView, tvPublishTime, tvTitle,
          wvBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
