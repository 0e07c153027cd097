/*
 * Binds the certificate-info include: a QR image view and five text views for collect time,
 * effective time, name, number and status. inflate places the layout's views straight into the
 * caller's parent and then binds that parent, so the binding root is the parent, not a new view.
 * bind then resolves each of the six children by id in declaration order. It stops at the first
 * absent one with an exception naming it.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

public final class IncludeMyCertificateInfoBinding implements ViewBinding {
  /**
   * Holds either the parent given to inflate or the view given to bind. It is never cast, so any
   * View type is accepted.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivCertificateInfoQr;

  @NonNull
  public final TextView tvCertificateInfoCollectTime;

  @NonNull
  public final TextView tvCertificateInfoEffectiveTime;

  @NonNull
  public final TextView tvCertificateInfoName;

  @NonNull
  public final TextView tvCertificateInfoNo;

  @NonNull
  public final TextView tvCertificateInfoStatus;

  private IncludeMyCertificateInfoBinding(@NonNull View rootView,
      @NonNull ImageView ivCertificateInfoQr, @NonNull TextView tvCertificateInfoCollectTime,
      @NonNull TextView tvCertificateInfoEffectiveTime, @NonNull TextView tvCertificateInfoName,
      @NonNull TextView tvCertificateInfoNo, @NonNull TextView tvCertificateInfoStatus) {
    this.rootView = rootView;
    this.ivCertificateInfoQr = ivCertificateInfoQr;
    this.tvCertificateInfoCollectTime = tvCertificateInfoCollectTime;
    this.tvCertificateInfoEffectiveTime = tvCertificateInfoEffectiveTime;
    this.tvCertificateInfoName = tvCertificateInfoName;
    this.tvCertificateInfoNo = tvCertificateInfoNo;
    this.tvCertificateInfoStatus = tvCertificateInfoStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMyCertificateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at runtime, so this check is what stops a null
    // parent. It fails here, before any inflation, with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent. Its return value is
    // ignored because the children are looked up from parent on the next line.
    inflater.inflate(R.layout.include_my_certificate_info, parent);
    return IncludeMyCertificateInfoBinding.bind(parent);
  }

  @NonNull
  public static IncludeMyCertificateInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // Lookup order decides which id is reported when several views are absent. With both the
    // status and the name missing, the name is reported because it is checked first.
    missingId: {
      id = R.id.ivCertificateInfoQr;
      ImageView ivCertificateInfoQr = ViewBindings.findChildViewById(rootView, id);
      if (ivCertificateInfoQr == null) {
        break missingId;
      }

      id = R.id.tvCertificateInfoCollectTime;
      TextView tvCertificateInfoCollectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateInfoCollectTime == null) {
        break missingId;
      }

      id = R.id.tvCertificateInfoEffectiveTime;
      TextView tvCertificateInfoEffectiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateInfoEffectiveTime == null) {
        break missingId;
      }

      id = R.id.tvCertificateInfoName;
      TextView tvCertificateInfoName = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateInfoName == null) {
        break missingId;
      }

      id = R.id.tvCertificateInfoNo;
      TextView tvCertificateInfoNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateInfoNo == null) {
        break missingId;
      }

      id = R.id.tvCertificateInfoStatus;
      TextView tvCertificateInfoStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateInfoStatus == null) {
        break missingId;
      }

      return new IncludeMyCertificateInfoBinding(rootView, ivCertificateInfoQr,
          tvCertificateInfoCollectTime, tvCertificateInfoEffectiveTime, tvCertificateInfoName,
          tvCertificateInfoNo, tvCertificateInfoStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
