/*
 * Binds the activity_language layout, whose root is a LinearLayout, to six typed fields: an image
 * view, a RelativeLayout and a TextView for each of the en and zh_CN ids. Both inflate overloads
 * build the tree and hand the root to bind. bind looks up all six ids in order and constructs the
 * binding only when every one is found. Otherwise it throws with the resource name of the first
 * one missing.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivLangEn;

  @NonNull
  public final AppCompatImageView ivLangZhCN;

  @NonNull
  public final RelativeLayout rlLangEn;

  @NonNull
  public final RelativeLayout rlLangZhCN;

  @NonNull
  public final TextView tvLangEn;

  @NonNull
  public final TextView tvLangZhCN;

  /**
   * Private, so every instance comes from bind, whose lookups have already checked each view
   * against null.
   */
  private ActivityLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivLangEn, @NonNull AppCompatImageView ivLangZhCN,
      @NonNull RelativeLayout rlLangEn, @NonNull RelativeLayout rlLangZhCN,
      @NonNull TextView tvLangEn, @NonNull TextView tvLangZhCN) {
    this.rootView = rootView;
    this.ivLangEn = ivLangEn;
    this.ivLangZhCN = ivLangZhCN;
    this.rlLangEn = rlLangEn;
    this.rlLangZhCN = rlLangZhCN;
    this.tvLangEn = tvLangEn;
    this.tvLangZhCN = tvLangZhCN;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported
    int id;
    // Ids are searched in this order: iv_lang_en, iv_lang_zh_CN, rl_lang_en, rl_lang_zh_CN,
    // tv_lang_en, tv_lang_zh_CN. For example, if rl_lang_en is absent, the two image views have
    // already been found, the last three ids are never searched, and the message names rl_lang_en.
    missingId: {
      id = R.id.iv_lang_en;
      AppCompatImageView ivLangEn = ViewBindings.findChildViewById(rootView, id);
      if (ivLangEn == null) {
        break missingId;
      }

      id = R.id.iv_lang_zh_CN;
      AppCompatImageView ivLangZhCN = ViewBindings.findChildViewById(rootView, id);
      if (ivLangZhCN == null) {
        break missingId;
      }

      id = R.id.rl_lang_en;
      RelativeLayout rlLangEn = ViewBindings.findChildViewById(rootView, id);
      if (rlLangEn == null) {
        break missingId;
      }

      id = R.id.rl_lang_zh_CN;
      RelativeLayout rlLangZhCN = ViewBindings.findChildViewById(rootView, id);
      if (rlLangZhCN == null) {
        break missingId;
      }

      id = R.id.tv_lang_en;
      TextView tvLangEn = ViewBindings.findChildViewById(rootView, id);
      if (tvLangEn == null) {
        break missingId;
      }

      id = R.id.tv_lang_zh_CN;
      TextView tvLangZhCN = ViewBindings.findChildViewById(rootView, id);
      if (tvLangZhCN == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityLanguageBinding((LinearLayout) rootView, ivLangEn, ivLangZhCN, rlLangEn,
          rlLangZhCN, tvLangEn, tvLangZhCN);
    }
    // Reached only by a break, so id is the first missing view; its full resource name completes
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
