/*
 * Gives typed access to the dialog_user_terms layout, a RelativeLayout root with an agree text
 * view and a UserTermsWebView. inflate creates the tree and calls bind. bind requires both
 * children and otherwise throws with the missing id's resource name.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.app.webview.widget.UserTermsWebView;

public final class DialogUserTermsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAgree;

  /**
   * Typed as UserTermsWebView, so the webView id must sit on that class or bind throws
   * ClassCastException.
   */
  @NonNull
  public final UserTermsWebView webView;

  private DialogUserTermsBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvAgree,
      @NonNull UserTermsWebView webView) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation; the addView below does it and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_user_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserTermsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks tv_agree first, then webView; whichever fails first is the id reported.
    missingId: {
      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.webView;
      UserTermsWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout at the top of the layout.
      return new DialogUserTermsBinding((RelativeLayout) rootView, tvAgree, webView);
    }
    // Reached only when a lookup returned null; id still holds that lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
