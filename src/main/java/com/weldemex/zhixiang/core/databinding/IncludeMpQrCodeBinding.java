/*
 * Holds typed references to the views of the QR-code include layout: an MpQrCodeView root with two
 * image views and two text views. Either inflate overload builds a view tree and passes it to
 * bind. bind looks up each required child by id and builds the binding, so every public field is
 * non-null once an instance exists. A missing child ends in an exception that names its resource.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.study.goods.widget.MpQrCodeView;

public final class IncludeMpQrCodeBinding implements ViewBinding {
  /**
   * Points to the inflated root itself. bind casts the passed view to MpQrCodeView, so getRoot
   * returns that custom type.
   */
  @NonNull
  private final MpQrCodeView rootView;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivPerson;

  @NonNull
  public final TextView tvMpQrCodeJoin;

  @NonNull
  public final TextView tvTips;

  private IncludeMpQrCodeBinding(@NonNull MpQrCodeView rootView, @NonNull ImageView ivHot,
      @NonNull ImageView ivPerson, @NonNull TextView tvMpQrCodeJoin, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivHot = ivHot;
    this.ivPerson = ivPerson;
    this.tvMpQrCodeJoin = tvMpQrCodeJoin;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public MpQrCodeView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMpQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMpQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching is done by
    // hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.include_mp_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return IncludeMpQrCodeBinding.bind(root);
  }

  @NonNull
  public static IncludeMpQrCodeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.iv_hot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.iv_person;
      ImageView ivPerson = ViewBindings.findChildViewById(rootView, id);
      if (ivPerson == null) {
        break missingId;
      }

      id = R.id.tv_mp_qr_code_join;
      TextView tvMpQrCodeJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvMpQrCodeJoin == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed. A root that is not an MpQrCodeView then
      // throws ClassCastException.
      return new IncludeMpQrCodeBinding((MpQrCodeView) rootView, ivHot, ivPerson, tvMpQrCodeJoin,
          tvTips);
    }
    // For example, if iv_hot is found but iv_person is not, id still holds R.id.iv_person and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
