/*
 * Inflate or bind the layout, then look up each required child by id in a fixed order; the first
 * one not found stops the lookup and becomes an exception naming its resource id. On success the
 * views are kept as final fields, with the empty view wrapped in its own ViewEmptyGoneBinding, and
 * getRoot returns the root.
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
 * Holds the views of activity_about_school: the web view, the rich text view and the included empty
 * view.
 */
public final class ActivityAboutSchoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewEmptyGoneBinding layoutEmpty;

  @NonNull
  public final TextView tvRichText;

  @NonNull
  public final WebView webView;

  private ActivityAboutSchoolBinding(@NonNull LinearLayout rootView,
      @NonNull ViewEmptyGoneBinding layoutEmpty, @NonNull TextView tvRichText,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.tvRichText = tvRichText;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards, so bind gets the layout's
    // own root; passing true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_about_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutSchoolBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still naming the missing view,
    // which the code after the block reports.
    missingId: {
      id = R.id.layout_empty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      ViewEmptyGoneBinding binding_layoutEmpty = ViewEmptyGoneBinding.bind(layoutEmpty);

      id = R.id.tv_rich_text;
      TextView tvRichText = ViewBindings.findChildViewById(rootView, id);
      if (tvRichText == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new ActivityAboutSchoolBinding((LinearLayout) rootView, binding_layoutEmpty,
          tvRichText, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
