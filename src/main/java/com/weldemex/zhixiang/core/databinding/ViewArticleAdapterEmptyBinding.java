/*
 * Gives typed access to the view_article_adapter_empty layout: an ImageView and a TextView under a
 * RelativeLayout root, which is exposed both by getRoot and as llEmpty. The inflate overloads
 * inflate unattached, attach on request and then call bind, which builds the holder only after
 * both id lookups succeed.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

public final class ViewArticleAdapterEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEmptyLogo;

  @NonNull
  public final RelativeLayout llEmpty;

  @NonNull
  public final TextView tvEmptyText;

  /**
   * The constructor is private, so every instance comes from bind with all views already checked
   * non-null.
   */
  private ViewArticleAdapterEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivEmptyLogo, @NonNull RelativeLayout llEmpty,
      @NonNull TextView tvEmptyText) {
    this.rootView = rootView;
    this.ivEmptyLogo = ivEmptyLogo;
    this.llEmpty = llEmpty;
    this.tvEmptyText = tvEmptyText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewArticleAdapterEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewArticleAdapterEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_article_adapter_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewArticleAdapterEmptyBinding bind(@NonNull View rootView) {
    int id;
    // If iv_empty_logo is absent, the message names it and tv_empty_text is never looked up. If
    // only tv_empty_text is absent, id was reassigned to it before its lookup, so the message
    // names tv_empty_text.
    missingId: {
      id = R.id.iv_empty_logo;
      ImageView ivEmptyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyLogo == null) {
        break missingId;
      }

      RelativeLayout llEmpty = (RelativeLayout) rootView;

      id = R.id.tv_empty_text;
      TextView tvEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyText == null) {
        break missingId;
      }

      return new ViewArticleAdapterEmptyBinding((RelativeLayout) rootView, ivEmptyLogo, llEmpty,
          tvEmptyText);
    }
    // getResourceName supplies the full resource name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
