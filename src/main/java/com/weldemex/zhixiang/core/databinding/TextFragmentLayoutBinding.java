/*
 * Binds the text_fragment_layout layout, whose RelativeLayout root contains one InnerWebView
 * exposed as lessonWebview. Callers inflate through either overload or pass an existing root to
 * bind, and the private constructor is reached only after the web view is found.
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
import com.weldemex.zhixiang.core.ui.app.webview.widget.InnerWebView;

public final class TextFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final InnerWebView lessonWebview;

  private TextFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull InnerWebView lessonWebview) {
    this.rootView = rootView;
    this.lessonWebview = lessonWebview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.text_fragment_layout, parent, false);
    // Attaching happens after inflation and before bind. With attachToParent true, a null parent
    // throws from addView, and a failed bind leaves the root attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup in this block, the missing-id exception can only name lesson_webview.
    missingId: {
      id = R.id.lesson_webview;
      InnerWebView lessonWebview = ViewBindings.findChildViewById(rootView, id);
      if (lessonWebview == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException.
      return new TextFragmentLayoutBinding((RelativeLayout) rootView, lessonWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
