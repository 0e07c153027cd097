/*
 * Binds the webvideo_fragment layout: a LinearLayout root holding a Toolbar, a back icon, an
 * ESTaskFinishButton, a title TextView and a WebView of the com.tencent.smtt.sdk type rather than
 * the android.webkit one. bind searches five ids in sequence, all under the root, and constructs
 * the binding only after each search succeeds; the inflate overloads just produce the view tree
 * for it. No field aliases the root, so getRoot is the only handle on the LinearLayout.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.study.tasks.common.webview.widget.ESTaskFinishButton;
import com.weldemex.zhixiang.core.ui.widget.ESNewIconView;
import com.tencent.smtt.sdk.WebView;

public final class WebvideoFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ESNewIconView ivBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ESTaskFinishButton tvFinishTask;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Typed as the imported com.tencent.smtt.sdk WebView, so a layout that declares a platform
   * WebView under this id makes bind throw ClassCastException.
   */
  @NonNull
  public final WebView webvideoWebview;

  private WebvideoFragmentBinding(@NonNull LinearLayout rootView, @NonNull ESNewIconView ivBack,
      @NonNull Toolbar toolbar, @NonNull ESTaskFinishButton tvFinishTask,
      @NonNull TextView tvToolbarTitle, @NonNull WebView webvideoWebview) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvFinishTask = tvFinishTask;
    this.tvToolbarTitle = tvToolbarTitle;
    this.webvideoWebview = webvideoWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebvideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebvideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.webvideo_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebvideoFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_back;
      ESNewIconView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Each id is searched from rootView, not from the Toolbar, so placing iv_back or the title
      // inside the Toolbar does not change how they are found.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_finish_task;
      ESTaskFinishButton tvFinishTask = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTask == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.webvideo_webview;
      WebView webvideoWebview = ViewBindings.findChildViewById(rootView, id);
      if (webvideoWebview == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after every lookup succeeds, so a wrong root
      // type surfaces as ClassCastException rather than as the missing-id exception.
      return new WebvideoFragmentBinding((LinearLayout) rootView, ivBack, toolbar, tvFinishTask,
          tvToolbarTitle, webvideoWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
