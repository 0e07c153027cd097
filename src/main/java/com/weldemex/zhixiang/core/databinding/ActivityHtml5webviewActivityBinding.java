/*
 * Binds the activity_html5webview_activity layout to typed fields. inflate builds the tree and
 * passes its root to bind, which finds the indicator and the WebView among the root's children,
 * takes the root itself as llContent and gives all three to the private constructor. The fields
 * are final and set once, so an instance always holds all three views.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coolindicator.sdk.CoolIndicator;
import com.weldemex.zhixiang.core.R;

public final class ActivityHtml5webviewActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CoolIndicator indicator;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final WebView webView;

  /**
   * Receives the root twice, as rootView and as llContent; both fields end up pointing to one
   * LinearLayout.
   */
  private ActivityHtml5webviewActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CoolIndicator indicator, @NonNull LinearLayout llContent, @NonNull WebView webView) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.llContent = llContent;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHtml5webviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHtml5webviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so LayoutInflater still builds LayoutParams
    // from it; attachToParent true with a null parent throws a NullPointerException at addView,
    // and the root is attached before bind can fail.
    View root = inflater.inflate(R.layout.activity_html5webview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHtml5webviewActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow constructor order. id keeps the last id tried, so the exception names the
    // first missing view, e.g. "Missing required view with ID:
    // com.weldemex.zhixiang.core:id/indicator".
    missingId: {
      id = R.id.indicator;
      CoolIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since ViewBindings.findChildViewById searches only
      // the root's children and would never return the root; a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the repeated cast matches the one made for
      // llContent, so it cannot fail at this point.
      return new ActivityHtml5webviewActivityBinding((LinearLayout) rootView, indicator, llContent,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
