/*
 * Gives typed access to the toolbar_language layout: a RelativeLayout root, an AppCompatButton, an
 * ESNewIconView and a title TextView, with the root also exposed as toolBarContent. bind looks up
 * three children by id and reuses the root for toolBarContent; both inflate overloads end in the
 * same bind.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ESNewIconView;

public final class ToolbarLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnSaveLang;

  @NonNull
  public final ESNewIconView ivBack;

  /**
   * Always the same object as the root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout toolBarContent;

  @NonNull
  public final TextView tvTitle;

  private ToolbarLanguageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnSaveLang, @NonNull ESNewIconView ivBack,
      @NonNull RelativeLayout toolBarContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSaveLang = btnSaveLang;
    this.ivBack = ivBack;
    this.toolBarContent = toolBarContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLanguageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btn_save_lang, iv_back, tv_title. For example, a layout lacking both iv_back and
    // tv_title throws naming iv_back.
    missingId: {
      id = R.id.btn_save_lang;
      AppCompatButton btnSaveLang = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveLang == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ESNewIconView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // There is no lookup here because this view is the root itself. The cast runs before
      // tv_title is checked, so a root that is not a RelativeLayout throws ClassCastException even
      // when tv_title is also missing, but only after btn_save_lang and iv_back were found.
      RelativeLayout toolBarContent = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ToolbarLanguageBinding((RelativeLayout) rootView, btnSaveLang, ivBack,
          toolBarContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
