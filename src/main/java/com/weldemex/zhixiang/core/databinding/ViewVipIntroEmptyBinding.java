/*
 * Binds the view_vip_intro_empty layout, whose RelativeLayout root is exposed both through getRoot
 * and as llEmpty, plus an ImageView and a TextView found by id. Instances come only from bind,
 * which is reached directly or through either inflate overload. bind throws a NullPointerException
 * naming the first absent id instead of returning a partial binding.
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

public final class ViewVipIntroEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEmptyLogo;

  /**
   * Same object as rootView; bind fills it with the root rather than a child lookup, so changing
   * it, for example its visibility, affects the whole layout.
   */
  @NonNull
  public final RelativeLayout llEmpty;

  @NonNull
  public final TextView tvEmptyText;

  private ViewVipIntroEmptyBinding(@NonNull RelativeLayout rootView,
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
  public static ViewVipIntroEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVipIntroEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_vip_intro_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVipIntroEmptyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_empty_logo;
      ImageView ivEmptyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyLogo == null) {
        break missingId;
      }

      // No id lookup happens for this field, so id still holds iv_empty_logo's value; failures can
      // only be reported for the two real lookups.
      RelativeLayout llEmpty = (RelativeLayout) rootView;

      id = R.id.tv_empty_text;
      TextView tvEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyText == null) {
        break missingId;
      }

      return new ViewVipIntroEmptyBinding((RelativeLayout) rootView, ivEmptyLogo, llEmpty,
          tvEmptyText);
    }
    // getResourceName gives the full package:type/entry form of the id, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
